/*
 * Converts PageBean to and from JSON for Moshi. fromJson reads type, page and params into locals
 * and records in a bit mask which of them appeared, while it skips unknown names. When all three
 * arrived it builds PageBean directly. Otherwise it uses the reflective defaults constructor, so
 * missing fields become "".
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PageBean>() {
    /**
     * The position of each name is the index that selectName returns, and it also picks the mask
     * bit the matching branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "page", "params")

    /**
     * One adapter serves all three String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "type")

    @Volatile
    private var constructorRef: Constructor<PageBean>? = null

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("PageBean").append(')')
    }

    override fun fromJson(reader: JsonReader): PageBean {
        var type: String? = null
        var page: String? = null
        var params: String? = null
        // Starts at -1 with every bit set. Bit 0 stands for type, bit 1 for page and bit 2 for
        // params.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    page = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // A JSON null still clears the bit, so params becomes null rather than "".
                    params = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three low bits were cleared, so every field was present.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PageBean(
                    type = type,
                    page = page,
                    params = params
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PageBean> = this.constructorRef ?:
                    PageBean::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, JSON holding only page leaves mask0 at 0xfffffffd. Bits 0 and 2 stay
            // set, so type and params take their "" defaults.
            localConstructor.newInstance(type, page, params, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PageBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the three names in options order, nulls included.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("page")
        nullableStringAdapter.toJson(writer, value_.page)
        writer.name("params")
        nullableStringAdapter.toJson(writer, value_.params)
        writer.endObject()
    }
}
