/*
 * Turns CheckMemberResp into JSON and back, handing each value to a nullable Boolean or String
 * adapter obtained from the given Moshi. Reading records which keys appeared in a bitmask. If both
 * appeared, it builds the object directly; otherwise it goes through a cached reflective
 * constructor that fills in defaults for the rest. Writing emits isMember and then qrCode.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @Description:
 * Moshi适配器
 */
class CheckMemberRespJsonAdapter(moshi: Moshi) : JsonAdapter<CheckMemberResp>() {
    /**
     * The position of each name here fixes the branch numbers below: 0 is isMember and 1 is
     * qrCode.
     */
    private val options = JsonReader.Options.of("isMember", "qrCode")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMember")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "qrCode")
    @Volatile
    private var constructorRef: Constructor<CheckMemberResp>? = null
    override fun fromJson(reader: JsonReader): CheckMemberResp {
        var isMember:Boolean? = null
        var qrCode: String? = null
        // All bits set means every parameter uses its default, and each key that is read clears
        // its bit, so an explicit JSON null still yields null instead of the default.
        var constructorMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isMember = nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and -2
                }
                1 -> {
                    qrCode = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 and -2 and -3, so both bits are cleared. With only isMember present the mask
        // stays -2, and the set bit 1 makes the constructor use qrCode's default empty string.
        if (constructorMask == -4) {
            return CheckMemberResp(isMember, qrCode)
        } else {
            var constructorRef: Constructor<CheckMemberResp>? = this.constructorRef
            if (constructorRef == null) {
                constructorRef = CheckMemberResp::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }

            return constructorRef!!.newInstance(isMember, qrCode, constructorMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CheckMemberResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isMember")
        nullableBooleanAdapter.toJson(writer, value_.isMember)
        writer.name("qrCode")
        nullableStringAdapter.toJson(writer, value_.qrCode)
        writer.endObject()
    }

    override fun toString() = StringBuilder(37).append("GeneratedJsonAdapter(").append("CheckMemberResp").append(')').toString()
}
