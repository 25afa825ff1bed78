/*
 * Converts AgreementResp to and from JSON with Moshi, using one nullable string adapter for its
 * four properties: name, content, userType and agmtType. fromJson clears one bit per key found and
 * skips unknown keys. With all four keys present it calls the constructor directly; otherwise it
 * calls the synthetic defaults constructor, which is cached after its first reflective lookup.
 * toJson writes the keys in the same order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AgreementRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgreementResp>() {
    @Volatile
    private var constructorRef: Constructor<AgreementResp>? = null

    /**
     * Indices 0 to 3 must match the when branches and the bits they clear: 1, 2, 4 and 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "content", "userType",
            "agmtType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * 35 is the exact length of GeneratedJsonAdapter(AgreementResp): 21 + 13 + 1 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AgreementResp").append(')') }

    override fun fromJson(reader: JsonReader): AgreementResp {
        var name: String? = null
        var content: String? = null
        var userType: String? = null
        var agmtType: String? = null
        // For example, an object with only name ends with mask -2. The all-present value is
        // 15.inv(), or -16, so the defaults path runs and the other three properties stay null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    userType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    agmtType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four fields were read, so no defaults are needed
        return if (mask == ((1 shl 4) - 1).inv()) {
            AgreementResp(
                name = name,
                content = content,
                userType = userType,
                agmtType = agmtType
            )
        } else {
            val localConstructor: Constructor<AgreementResp> = this.constructorRef ?:
            AgreementResp::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Properties whose bit is still set take their null defaults, and the trailing null
            // fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(name, content, userType, agmtType, mask, null)
        }
    }

    /**
     * Throws on a null value instead of writing JSON null; use nullSafe() for that.
     */
    override fun toJson(writer: JsonWriter, value: AgreementResp?) {
        if (value == null)
        {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("userType")
        nullableStringAdapter.toJson(writer, value.userType)
        writer.name("agmtType")
        nullableStringAdapter.toJson(writer, value.agmtType)
        writer.endObject()
    }
}
