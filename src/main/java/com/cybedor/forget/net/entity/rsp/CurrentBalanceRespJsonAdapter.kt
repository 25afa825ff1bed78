/*
 * Reads and writes CurrentBalanceResp as a JSON object with the keys msg, traceId, code, data,
 * subCode and sign. fromJson tracks in a bit mask which of the six keys appeared. If all did, it
 * calls the primary constructor; otherwise it calls the Kotlin defaults constructor, found by
 * reflection and cached, so absent keys take the defaults declared in CurrentBalanceResp rather
 * than null. toJson always emits the six keys in the same order, and one nullable string adapter
 * serves every field.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentBalanceRespJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentBalanceResp>() {
    /**
     * Key order fixes the selectName indexes 0 to 5 and so which mask bit each field clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msg", "traceId", "code",
        "data", "subCode", "sign")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    /**
     * Filled on the first use of the reflective path; volatile so other threads see the stored
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CurrentBalanceResp>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CurrentBalanceResp"})"
    }

    override fun fromJson(reader: JsonReader): CurrentBalanceResp {
        var msg: String? = null
        var traceId: String? = null
        var code: String? = null
        var data: String? = null
        var subCode: String? = null
        var sign: String? = null

        // Bit n stays set until key n is read; a key given as JSON null still clears its bit and
        // stores null, overriding the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value, so extra fields do
            // not make parsing fail.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    traceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    data = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    subCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared. Example: JSON with only msg and code
        // leaves mask 0xfffffffa, so traceId, data, subCode and sign come from their defaults.
        if (mask == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CurrentBalanceResp(
                msg = msg,
                traceId = traceId,
                code = code,
                data = data,
                subCode = subCode,
                sign = sign
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<CurrentBalanceResp> = this.constructorRef ?:
            CurrentBalanceResp::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Arguments follow the looked-up signature: six strings, the mask as a primitive int, then
        // null for the marker parameter.
        return localConstructor.newInstance(
            msg,
            traceId,
            code,
            data,
            subCode,
            sign,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CurrentBalanceResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("traceId")
        nullableStringAdapter.toJson(writer, value_.traceId)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.name("subCode")
        nullableStringAdapter.toJson(writer, value_.subCode)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value_.sign)
        writer.endObject()
    }
}
