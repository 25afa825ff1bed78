/*
 * Converts LoginVo to and from a JSON object with five string fields, reading each value through
 * one shared String adapter. fromJson records in a bitmask which fields appeared. It then builds
 * the object directly when all five are present, or through a cached reflective constructor
 * otherwise. toJson always writes all five fields in a fixed order.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginVoJsonAdapter(moshi: Moshi) : JsonAdapter<LoginVo>() {
    /**
     * The order of these names fixes the indices that selectName returns, so reordering them means
     * changing the when branches in fromJson too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("grantType", "userType",
            "phoneNumber", "smsCode", "action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "grantType")

    /**
     * Filled on the first reflective lookup and reused afterwards; two threads may both do the
     * lookup, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<LoginVo>? = null

    override fun toString(): String {
        // A capacity of 29 is exactly the length of the resulting text.
        val sb = StringBuilder(29)
        return sb.append("GeneratedJsonAdapter(").append("LoginVo").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): LoginVo {
        reader.beginObject()
        // Starts with every bit set; each field read clears its own bit (0x1 through 0x10), so any
        // low bit still set marks a field absent from the JSON.
        var i = -1
        var grantType: String? = null
        var userType: String? = null
        var phoneNumber: String? = null
        var smsCode: String? = null
        var action: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here instead of counting the field as absent.
                    grantType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grantType",
                            "grantType", reader)
                    i = i and 0x1.inv()
                }
                1 -> {
                    userType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userType",
                            "userType", reader)
                    i = i and 0x2.inv()
                }
                2 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                            "phoneNumber", reader)
                    i = i and 0x4.inv()
                }
                3 -> {
                    smsCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smsCode",
                            "smsCode", reader)
                    i = i and 0x8.inv()
                }
                4 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
                            reader)
                    i = i and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is -1 with its low five bits cleared, meaning all five fields were read. Example:
        // if only smsCode is missing, bit 0x8 stays set, i is 0xffffffe8, and the else branch
        // runs.
        if (i == 0xffffffe0.toInt()) {
            // Every property was present, so the primary constructor can be used
            return LoginVo(
                    grantType = grantType as String,
                    userType = userType as String,
                    phoneNumber = phoneNumber as String,
                    smsCode = smsCode as String,
                    action = action as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?: LoginVo::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Absent fields are passed as null, and the mask i tells the constructor which of them
            // to fill with defaults; the final null fills the marker parameter.
            return localConstructor.newInstance(
                    grantType,
                    userType,
                    phoneNumber,
                    smsCode,
                    action,
                    i,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoginVo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the same order as the options table; a JSON null is never written
        // for a field.
        writer.beginObject()
        writer.name("grantType")
        stringAdapter.toJson(writer, value_.grantType)
        writer.name("userType")
        stringAdapter.toJson(writer, value_.userType)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("smsCode")
        stringAdapter.toJson(writer, value_.smsCode)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
