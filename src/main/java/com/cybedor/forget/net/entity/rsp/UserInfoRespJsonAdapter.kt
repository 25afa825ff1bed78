/*
 * Converts JSON objects to and from UserInfoResp with Moshi, reading nine known keys and skipping
 * any others. fromJson stores each value in a local and clears one bit of a mask for each key it
 * meets. The mask then picks either the plain constructor or Kotlin's default-argument
 * constructor, which fills each absent key with the class's declared default. toJson writes all
 * nine properties in a fixed order. The adapters are taken once from the Moshi instance passed in
 * and reused on every call.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [UserInfoResp]
 */
class UserInfoRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInfoResp>() {
    /**
     * A name's position here is the index selectName returns, and index i pairs with mask bit 1
     * shl i in fromJson, so a reordered list needs matching when branches and mask constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userId",
        "shopUuid",
        "isBoss",
        "nickName",
        "avatar",
        "userType",
        "fgCooperateState",
        "zeJia",
        "miYang"
    )

    /**
     * This one adapter serves all five String properties; "userId" is only the label Moshi reports
     * with.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "isBoss")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "fgCooperateState")

    @Volatile
    private var constructorRef: Constructor<UserInfoResp>? = null

    /**
     * 34 is the exact length of "GeneratedJsonAdapter(UserInfoResp)": 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UserInfoResp").append(')')
    }

    override fun fromJson(reader: JsonReader): UserInfoResp {
        var userId: String? = null
        var shopUuid: String? = null
        var isBoss: Boolean? = null
        var nickName: String? = null
        var avatar: String? = null
        var userType: String? = null
        var fgCooperateState: Int? = null
        var zeJia: Boolean? = null
        var miYang: Boolean? = null
        // -1 sets every bit, and each known key clears its own, so a bit still set among the low
        // nine marks a key absent from the JSON. A key given as JSON null still clears its bit, so
        // that property ends up null rather than at its default. A repeated key overwrites the
        // earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    shopUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    isBoss = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    nickName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    userType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    fgCooperateState = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    zeJia = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    miYang = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value of an unknown key are both consumed, whatever the
                    // value's nesting, so the next hasNext and selectName start at the following
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with bits 0 to 8 cleared, so all nine keys appeared. For example, JSON
        // holding only userId and isBoss leaves mask0 at 0xfffffffa, so the else branch runs:
        // shopUuid, nickName, avatar and userType become "", zeJia and miYang false, and
        // fgCooperateState 1.
        return if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            UserInfoResp(
                userId = userId,
                shopUuid = shopUuid,
                isBoss = isBoss,
                nickName = nickName,
                avatar = avatar,
                userType = userType,
                fgCooperateState = fgCooperateState,
                zeJia = zeJia,
                miYang = miYang
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
                UserInfoResp::class.java.getDeclaredConstructor(String::class.java, 
                String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, 
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The properties come first in declared order, then the mask, where a set bit means
            // "use the default", then null for the marker parameter.
            localConstructor.newInstance(
                userId,
                shopUuid,
                isBoss,
                nickName,
                avatar,
                userType,
                fgCooperateState,
                zeJia,
                miYang,
                mask0,
                null
            )
        }
    }

    /**
     * Every property is written, null ones included; whether a null property shows up in the
     * output depends on the writer's serializeNulls setting. A null value_ is rejected, and
     * wrapping the adapter with nullSafe() covers that case.
     */
    override fun toJson(writer: JsonWriter, value_: UserInfoResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("shopUuid")
        nullableStringAdapter.toJson(writer, value_.shopUuid)
        writer.name("isBoss")
        nullableBooleanAdapter.toJson(writer, value_.isBoss)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("userType")
        nullableStringAdapter.toJson(writer, value_.userType)
        writer.name("fgCooperateState")
        nullableIntAdapter.toJson(writer, value_.fgCooperateState)
        writer.name("zeJia")
        nullableBooleanAdapter.toJson(writer, value_.zeJia)
        writer.name("miYang")
        nullableBooleanAdapter.toJson(writer, value_.miYang)
        writer.endObject()
    }
}
