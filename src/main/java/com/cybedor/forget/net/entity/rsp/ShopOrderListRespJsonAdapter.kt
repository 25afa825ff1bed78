/*
 * Converts ShopOrderListResp, a paged list of ShopOrderListBean records, to and from JSON with
 * Moshi. The records list uses a list adapter that Moshi builds for ShopOrderListBean, so each
 * element goes through that type's own adapter. fromJson records which of the six keys appeared in
 * a bit mask. If all six appeared it calls the plain constructor; otherwise a cached
 * default-argument constructor fills in the class's declared defaults for the missing ones. toJson
 * writes all six names in a fixed order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopOrderListRespJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ShopOrderListResp>() {
    /**
     * This order must match the when branches and mask bits in fromJson: records is index and bit
     * 0, and pages is index and bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("records", "total", "size",
            "current", "searchCount", "pages")

    private val nullableMutableListOfShopOrderListBeanAdapter:
            JsonAdapter<MutableList<ShopOrderListBean>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            ShopOrderListBean::class.java), emptySet(), "records")

    /**
     * Shared by the four Int properties: total, size, current and pages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "searchCount")

    @Volatile
    private var constructorRef: Constructor<ShopOrderListResp>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ShopOrderListResp").append(')') }

    override fun fromJson(reader: JsonReader): ShopOrderListResp {
        // Starts with all bits set, and reading a key clears its bit even when its value is a JSON
        // null. So "total": null yields null, while an absent total keeps the default of 0.
        var mask0 = -1
        var records: MutableList<ShopOrderListBean>? = null
        var total: Int? = null
        var size: Int? = null
        var current: Int? = null
        var searchCount: Boolean? = null
        var pages: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched name is still pending after selectName, so both the name and
                    // its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    records = nullableMutableListOfShopOrderListBeanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002.inv())
                }
                2 -> {
                    size = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004.inv())
                }
                3 -> {
                    current = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008.inv())
                }
                4 -> {
                    searchCount = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010.inv())
                }
                5 -> {
                    pages = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000020.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, meaning every key was present.
        if (mask0 == 0xffffffc0.toInt()) {
            return ShopOrderListResp(
                  records = records,
                  total = total,
                  size = size,
                  current = current,
                  searchCount = searchCount,
                  pages = pages)
        } else {
            // Worked case: {"total":5} leaves mask0 at 0xfffffffd, so bits 0, 2, 3, 4 and 5 stay
            // set. The result has records null, size 0, current 0, searchCount false, pages 0 and
            // total 5. The constructor is found by reflection only while constructorRef is still
            // empty.
            val localConstructorRef =
                    this.constructorRef ?: ShopOrderListResp::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructorRef.newInstance(
                    records,
                    total,
                    size,
                    current,
                    searchCount,
                    pages,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null property values go to each adapter unchanged and are either written or dropped
     * according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ShopOrderListResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("records")
        nullableMutableListOfShopOrderListBeanAdapter.toJson(writer, value_.records)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value_.size)
        writer.name("current")
        nullableIntAdapter.toJson(writer, value_.current)
        writer.name("searchCount")
        nullableBooleanAdapter.toJson(writer, value_.searchCount)
        writer.name("pages")
        nullableIntAdapter.toJson(writer, value_.pages)
        writer.endObject()
    }
}
