/*
 * Converts JSON objects to WeChatPayResultResp and back through Moshi, for five nullable string
 * properties. fromJson reads known keys, clears one bit of mask0 per key found and skips unknown
 * keys. When all five keys appear it calls the constructor directly; otherwise it uses the Kotlin
 * defaults constructor, found by reflection once and cached. toJson writes the five names in fixed
 * order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeChatPayResultRespJsonAdapter(moshi: Moshi) : JsonAdapter<WeChatPayResultResp>() {

    /**
     * Position n here must match when-branch n and bit n of mask0 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "extMsg",
        "errCode",
        "errStr", "openId",
        "transaction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "extMsg")

    /**
     * Cached after the first decode with a missing key, so reflection runs at most once per thread
     * race.
     */
    @Volatile
    private var constructorRef: Constructor<WeChatPayResultResp>? = null

    /**
     * Capacity 41 is the exact output length: a 21-character prefix, the 19-character class name
     * and ')'.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("WeChatPayResultResp").append(')')
    }

    override fun fromJson(reader: JsonReader): WeChatPayResultResp {
        val result: WeChatPayResultResp
        // Starts with all bits set; each key read clears its bit, so set bits 0 to 4 at the end
        // mark absent keys.
        var mask0 = -1
        var extMsg: String? = null
        var errCode: String? = null
        var errStr: String? = null
        var openId: String? = null
        var transaction: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null clears the bit too, keeping null rather than the default; a
                    // repeated key keeps the last value.
                    extMsg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    errCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    errStr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    openId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    transaction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
            }
        }
        reader.endObject()
        // -32 means bits 0 to 4 are all cleared, so every key was present; missing only errStr
        // leaves bit 2 and gives -28.
        if (mask0 == -32) {
            result = WeChatPayResultResp(
                extMsg = extMsg,
                errCode = errCode,
                errStr = errStr,
                openId = openId,
                transaction = transaction
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the bit mask.
            var constructor = constructorRef
            if (constructor == null) {
                // Five strings, then the mask Int and marker type, matching Kotlin's constructor
                // for default arguments.
                constructor = WeChatPayResultResp::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,String::class.java,String::class.java,String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructor
            }
            // Since every default in WeChatPayResultResp is null, absent keys end up null either
            // way; the mask only changes results if a default changes.
            result = constructor.newInstance(
                extMsg,
                errCode,
                errStr,
                openId,
                transaction,
                mask0,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: WeChatPayResultResp?) {
        if (value_ == null) {
            // Null is rejected; callers that need null output wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names go out in options order, each written whether or not its value is null.
        writer.name("extMsg")
        nullableStringAdapter.toJson(writer, value_.extMsg)
        writer.name("errCode")
        nullableStringAdapter.toJson(writer, value_.errCode)
        writer.name("errStr")
        nullableStringAdapter.toJson(writer, value_.errStr)
        writer.name("openId")
        nullableStringAdapter.toJson(writer, value_.openId)
        writer.name("transaction")
        nullableStringAdapter.toJson(writer, value_.transaction)
        writer.endObject()
    }
}
