/*
 * Moshi adapter mapping the all, refund, verified and waitVerify keys to OnlineOrderCountResp.
 * fromJson reads the four counts and clears one mask bit per key seen. When all four are present
 * it calls the plain constructor. Otherwise it calls the reflective default-argument constructor,
 * cached in constructorRef, so absent counts become 0. toJson writes the four keys back in the
 * same order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnlineOrderCountRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnlineOrderCountResp>() {
    /**
     * Index order here fixes the when branches and the bit each key clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("all", "refund", "verified",
        "waitVerify")

    /**
     * One adapter serves all four counts; a JSON null gives null, not 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "all")

    @Volatile
    private var constructorRef: Constructor<OnlineOrderCountResp>? = null

    /**
     * 42 = 21 for the prefix + 20 for OnlineOrderCountResp + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OnlineOrderCountResp").append(')') }

    override fun fromJson(reader: JsonReader): OnlineOrderCountResp {
        var all: Int? = null
        var refund: Int? = null
        var verified: Int? = null
        var waitVerify: Int? = null
        // Bits 0 to 3 stand for all, refund, verified and waitVerify.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    all = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    refund = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    verified = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    waitVerify = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 are all cleared. Example: a body without refund ends with -1 & ~1
        // & ~4 & ~8 = -14, leaving bit 1 set, so refund becomes 0.
        if (mask0 == -16) {
            return OnlineOrderCountResp(
                all = all,
                refund = refund,
                verified = verified,
                waitVerify = waitVerify
            )
        } else {
            // Four boxed Int parameters, then the mask and the DefaultConstructorMarker that
            // Kotlin adds to constructors with defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                    OnlineOrderCountResp::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // The null fills the marker slot; arguments whose mask bit is set are replaced by 0.
            return localConstructor.newInstance(
                all,
                refund,
                verified,
                waitVerify,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all four keys; null counts follow the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OnlineOrderCountResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("all")
        nullableIntAdapter.toJson(writer, value_.all)
        writer.name("refund")
        nullableIntAdapter.toJson(writer, value_.refund)
        writer.name("verified")
        nullableIntAdapter.toJson(writer, value_.verified)
        writer.name("waitVerify")
        nullableIntAdapter.toJson(writer, value_.waitVerify)
        writer.endObject()
    }
}
