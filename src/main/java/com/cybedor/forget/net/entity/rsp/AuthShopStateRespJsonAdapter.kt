/*
 * Converts AuthShopStateResp to and from JSON with two nullable integer keys and one nullable
 * string key. fromJson records in a bit mask which keys were present. After the object ends, it
 * calls the constructor directly only when all three keys appeared; otherwise a cached reflective
 * constructor applies the class defaults to the missing ones. toJson writes the three keys in
 * declaration order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthShopStateRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthShopStateResp>() {
    /**
     * Index order (checkState 0, authTLState 1, rejectReason 2) must match the when branches and
     * the mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("checkState", "authTLState",
            "rejectReason")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "checkState")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "rejectReason")

    @Volatile
    private var constructorRef: Constructor<AuthShopStateResp>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"AuthShopStateResp"})"

    override fun fromJson(reader: JsonReader): AuthShopStateResp {
        // These null starting values reach the object only for keys that appeared; absent keys
        // take the class defaults through the mask instead.
        var checkState: Int? = null
        var authTLState: Int? = null
        var rejectReason: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    checkState = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1u).inv().toInt()
                }
                1 -> {
                    authTLState = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2u).inv().toInt()
                }
                2 -> {
                    rejectReason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4u).inv().toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, so any missing key sends control to the
        // reflective path.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AuthShopStateResp(
                checkState = checkState,
                authTLState = authTLState,
                rejectReason = rejectReason
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: AuthShopStateResp::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // Stores the looked-up constructor so the next object with a missing key reuses it.
            this.constructorRef = localConstructor
            // For {"checkState":null,"rejectReason":"x"} mask0 is 0xfffffffa: checkState stays
            // null because its key was present, while authTLState, whose bit is still set, becomes
            // the default 0.
            return localConstructor.newInstance(
                checkState,
                authTLState,
                rejectReason,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthShopStateResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkState")
        nullableIntAdapter.toJson(writer, value_.checkState)
        writer.name("authTLState")
        nullableIntAdapter.toJson(writer, value_.authTLState)
        writer.name("rejectReason")
        nullableStringAdapter.toJson(writer, value_.rejectReason)
        writer.endObject()
    }
}
