/*
 * Converts StatusFlagResp to and from a JSON object with keys hasHistory, status, statusName and
 * remainingDays. fromJson reads each known key into a local, clears that key's bit in a mask and
 * skips unknown keys. When all four keys appeared it uses the plain constructor. Otherwise it uses
 * the reflective default-arguments constructor, so absent keys take their declared defaults.
 * toJson writes all four properties unconditionally.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "KDocUnresolvedReference")
public class StatusFlagRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatusFlagResp>() {
    /**
     * Positions in this list are the selectName indices and also the mask bit numbers used in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasHistory", "status",
        "statusName", "remainingDays")

    /**
     * Unlike the three nullable fields, a null result for hasHistory is rejected in fromJson
     * through Util.unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "hasHistory")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "statusName")

    @Volatile
    private var constructorRef: Constructor<StatusFlagResp>? = null

    /**
     * 36 is 21 for the prefix, 14 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("StatusFlagResp").append(')')
    }

    override fun fromJson(
        reader: JsonReader
    ): StatusFlagResp {
        // false is only a placeholder: if hasHistory is absent, bit 0 stays set and the defaults
        // constructor uses the declared default instead of this argument.
        var hasHistory: Boolean = false
        var status: Int? = null
        var statusName: String? = null
        var remainingDays: Int? = null
        // Example: {"status":null} clears only bit 1, giving 0xfffffffd. hasHistory, statusName
        // and remainingDays then take their defaults false, null and 0, while status becomes null
        // rather than its default 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hasHistory = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasHistory",
                        "hasHistory", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    statusName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    remainingDays = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 were all cleared, so every key appeared at least once.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            StatusFlagResp(
                hasHistory = hasHistory,
                status = status,
                statusName = statusName,
                remainingDays = remainingDays
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<StatusFlagResp> = this.constructorRef ?:
            StatusFlagResp::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The whole mask0 is passed, but only its low four bits correspond to parameters, and
            // null fills the marker parameter.
            localConstructor.newInstance(hasHistory, status, statusName, remainingDays, mask0,
                null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StatusFlagResp?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasHistory")
        booleanAdapter.toJson(writer, value_.hasHistory)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("statusName")
        nullableStringAdapter.toJson(writer, value_.statusName)
        writer.name("remainingDays")
        nullableIntAdapter.toJson(writer, value_.remainingDays)
        writer.endObject()
    }
}
