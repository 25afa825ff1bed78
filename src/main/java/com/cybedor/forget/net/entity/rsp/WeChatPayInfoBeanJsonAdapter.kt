/*
 * Converts JSON objects to WeChatPayInfoBean and back through Moshi, for eight nullable string
 * properties. fromJson matches each key against options, keeps its value and clears that key's bit
 * in mask0. Once the object ends, the mask picks either the plain constructor or the Kotlin
 * defaults constructor, which is looked up once by reflection and cached in constructorRef. toJson
 * writes the same eight names in the same order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeChatPayInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<WeChatPayInfoBean>() {

    /**
     * Index order is the contract for fromJson: position n maps to when-branch n and to bit n of
     * mask0, so inserting or reordering a name means shifting both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appid",
        "timestamp",
        "nonceStr", "packageVal",
        "signType", "sign",
        "partnerId", "prepayId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "appid")

    @Volatile
    private var constructorRef: Constructor<WeChatPayInfoBean>? = null

    /**
     * Capacity 39 is the exact output length: 21 characters of prefix, 17 of class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("WeChatPayInfoBean").append(')')
    }

    override fun fromJson(reader: JsonReader): WeChatPayInfoBean {
        val result: WeChatPayInfoBean
        // All bits start set and each key read clears its own bit, so any of bits 0 to 7 still set
        // at the end marks a key missing from the JSON.
        var mask0 = -1
        var appid: String? = null
        var timestamp: String? = null
        var nonceStr: String? = null
        var packageVal: String? = null
        var signType: String? = null
        var sign: String? = null
        var partnerId: String? = null
        var prepayId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null also clears the bit, so the property stays null
                    // instead of taking its default; a repeated key overwrites the earlier value.
                    appid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    timestamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    nonceStr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    packageVal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    signType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    partnerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    prepayId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
            }
        }
        reader.endObject()
        // -256 has every bit set except the low eight, so it means all eight keys appeared; if
        // only sign is missing, bit 5 remains and mask0 is -224, which takes the else branch.
        if (mask0 == -256) {
            result = WeChatPayInfoBean(
                appid = appid,
                timestamp = timestamp,
                nonceStr = nonceStr,
                packageVal = packageVal,
                signType = signType,
                sign = sign,
                partnerId = partnerId,
                prepayId = prepayId
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the bit mask.
            var constructor = constructorRef
            if (constructor == null) {
                // Eight strings, then the mask Int and the marker type, the shape Kotlin gives a
                // constructor with default arguments; each set mask bit makes it use that
                // parameter's default.
                constructor = WeChatPayInfoBean::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,String::class.java,String::class.java,String::class.java, String::class.java
                , String::class.java ,String::class.java , Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructor
            }
            // The trailing null fills the marker slot; absent keys pass null here, but their set
            // bits replace it with the default.
            result = constructor.newInstance(
                appid,
                timestamp,
                nonceStr,
                packageVal,
                signType,
                sign,
                partnerId,
                prepayId,
                mask0,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: WeChatPayInfoBean?) {
        if (value_ == null) {
            // Null is rejected rather than written; to emit null, wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appid")
        nullableStringAdapter.toJson(writer, value_.appid)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.name("nonceStr")
        nullableStringAdapter.toJson(writer, value_.nonceStr)
        writer.name("packageVal")
        nullableStringAdapter.toJson(writer, value_.packageVal)
        writer.name("signType")
        nullableStringAdapter.toJson(writer, value_.signType)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value_.sign)
        writer.name("partnerId")
        nullableStringAdapter.toJson(writer, value_.partnerId)
        writer.name("prepayId")
        nullableStringAdapter.toJson(writer, value_.prepayId)
        writer.endObject()
    }
}
