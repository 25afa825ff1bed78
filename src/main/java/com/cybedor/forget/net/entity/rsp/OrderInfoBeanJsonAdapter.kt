/*
 * Converts JSON objects to and from OrderInfoBean. fromJson reads the "type" and "payInfo" keys
 * through an Int and a String delegate and tracks which of them were present in a two-bit mask. It
 * then builds the bean either directly or through Kotlin's default-arguments constructor, which is
 * cached after its first lookup. toJson writes both properties back.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "MemberVisibilityCanBePrivate")
class OrderInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<OrderInfoBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "payInfo")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "payInfo")

    @Volatile
    private var constructorRef: Constructor<OrderInfoBean>? = null

    /**
     * 35 is the length of the text built: 21 characters of prefix, 13 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {apply {
        append("GeneratedJsonAdapter(").append("OrderInfoBean").append(')')
    } }

    override fun fromJson(reader: JsonReader): OrderInfoBean {
        var type: Int? = null
        var payInfo: String? = null
        // Each cleared bit marks a field present in the JSON; set bits take the constructor default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                // With "type": null present, type stays null rather than becoming 0, because
                // presence, not value, clears the bit.
                1 -> {
                    payInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc clears only bits 0 and 1, so the direct call runs only when both keys
        // appeared. JSON {"type":2} leaves mask0 as 0xfffffffe, and payInfo then takes its default
        // through the reflective constructor.
        return if (mask0 == 0xfffffffc.toInt()) {
            OrderInfoBean(type, payInfo)
        } else {
            // The parameter list is the two boxed property types, then the Int mask and the
            // marker. The constructor is found once and kept in constructorRef.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OrderInfoBean> = constructorRef
                ?: OrderInfoBean::class.java.getDeclaredConstructor(java.lang.Integer::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            localConstructor.newInstance(type, payInfo, mask0, null)
        }
    }

    /**
     * Both keys are always written, even when their values are null.
     */
    override fun toJson(writer: JsonWriter, value_: OrderInfoBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("payInfo")
        nullableStringAdapter.toJson(writer, value_.payInfo)
        writer.endObject()
    }
}
