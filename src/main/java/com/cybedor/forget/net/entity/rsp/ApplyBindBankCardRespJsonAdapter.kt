/*
 * Converts ApplyBindBankCardResp to and from JSON objects whose five keys match the property
 * names, reading and writing every value as a nullable string. fromJson walks the object once,
 * storing each known value and clearing that key's bit in a presence mask. After the object
 * closes, the mask decides between the plain constructor and a reflective constructor that fills
 * absent properties with their declared defaults. toJson writes all five keys in a fixed order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplyBindBankCardRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplyBindBankCardResp>() {
    /**
     * Key order here fixes the indices that selectName returns and the branch numbers in fromJson,
     * so reordering one without the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bankCode", "bankName",
            "cardType", "tranceNum", "transDate")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "bankCode")

    @Volatile
    private var constructorRef: Constructor<ApplyBindBankCardResp>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ApplyBindBankCardResp"})"

    override fun fromJson(reader: JsonReader): ApplyBindBankCardResp {
        var bankCode: String? = ""
        var bankName: String? = ""
        var cardType: String? = null
        var tranceNum: String? = null
        var transDate: String? = null
        // Starts with every bit set; bit n is cleared when the key at option index n is read, even
        // if its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bankCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1u).inv().toInt()
                }
                1 -> {
                    bankName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2u).inv().toInt()
                }
                2 -> {
                    cardType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4u).inv().toInt()
                }
                3 -> {
                    tranceNum = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8u).inv().toInt()
                }
                4 -> {
                    transDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10u).inv().toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, which means every key appeared in the
        // object.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApplyBindBankCardResp(
                bankCode = bankCode,
                bankName = bankName,
                cardType = cardType,
                tranceNum = tranceNum,
                transDate = transDate
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: ApplyBindBankCardResp::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
            // Set mask bits tell the constructor to use defaults: for {"bankCode":"01"} mask0 is
            // 0xfffffffe, so bankName takes its declared default and the other three become null,
            // whatever the matching locals hold.
            return localConstructor.newInstance(
                bankCode,
                bankName,
                cardType,
                tranceNum,
                transDate,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ApplyBindBankCardResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bankCode")
        nullableStringAdapter.toJson(writer, value_.bankCode)
        writer.name("bankName")
        nullableStringAdapter.toJson(writer, value_.bankName)
        writer.name("cardType")
        nullableStringAdapter.toJson(writer, value_.cardType)
        writer.name("tranceNum")
        nullableStringAdapter.toJson(writer, value_.tranceNum)
        writer.name("transDate")
        nullableStringAdapter.toJson(writer, value_.transDate)
        writer.endObject()
    }
}
