/*
 * Moshi adapter that maps JSON objects with the keys records, total, size, current, searchCount
 * and pages to DwmRecordsResp and back. fromJson accepts the keys in any order and notes each one
 * seen in a bit mask. It builds the object directly when all six keys are present, and otherwise
 * through a cached reflective constructor that fills in defaults. toJson always writes the six
 * keys in this fixed order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DwmRecordsRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DwmRecordsResp>() {
    /**
     * The position of each name is what selectName returns, so it must match the when branches: 0
     * is records and 5 is pages.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("records", "total", "size",
            "current", "searchCount", "pages")

    private val nullableMutableListOfDwmRecordBeanAdapter:
            JsonAdapter<MutableList<DwmRecordBean>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DwmRecordBean::class.java),
            emptySet(), "records")

    /**
     * A single nullable Int adapter decodes and encodes total, size, current and pages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "searchCount")

    @Volatile
    private var constructorRef: Constructor<DwmRecordsResp>? = null

    override fun fromJson(reader: JsonReader): DwmRecordsResp {
        var records: MutableList<DwmRecordBean>? = null
        var total: Int? = null
        var size: Int? = null
        var current: Int? = null
        var searchCount: Boolean? = null
        var pages: Int? = null
        // All bits start set, and each key read clears its own bit, so any bit still set marks a
        // field left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // For an unknown key, selectName gives -1, and the name and its whole value,
                    // nested content included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    records = this.nullableMutableListOfDwmRecordBeanAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is passed instead of the
                    // default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    total = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    size = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    current = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    searchCount = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    pages = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 is -1 with the low six bits cleared, so this branch is taken only when every
        // key appeared.
        if (mask0 == 0xFFFFFFC0.toInt()) {
            return DwmRecordsResp(
                records = records,
                total = total,
                size = size,
                current = current,
                searchCount = searchCount,
                pages = pages
            )
        } else {
            // For example, JSON with only records and total leaves mask0 = 0xFFFFFFFC, so size,
            // current, searchCount and pages keep their defaults.
            val localConstructor: Constructor<DwmRecordsResp> = this.constructorRef ?:
                    DwmRecordsResp::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                            Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // arguments to replace.
            return localConstructor.newInstance(records, total, size, current, searchCount, pages,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DwmRecordsResp?) {
        // Null is refused here; wrapping the adapter with nullSafe() lets null be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("records")
        this.nullableMutableListOfDwmRecordBeanAdapter.toJson(writer, value_.records)
        writer.name("total")
        this.nullableIntAdapter.toJson(writer, value_.total)
        writer.name("size")
        this.nullableIntAdapter.toJson(writer, value_.size)
        writer.name("current")
        this.nullableIntAdapter.toJson(writer, value_.current)
        writer.name("searchCount")
        this.nullableBooleanAdapter.toJson(writer, value_.searchCount)
        writer.name("pages")
        this.nullableIntAdapter.toJson(writer, value_.pages)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length of the result: 21 characters of prefix, 14 of the class name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("DwmRecordsResp").append(')') }
}
