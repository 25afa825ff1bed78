/*
 * Converts DistributionRoleResp to and from JSON with Moshi's streaming reader and writer. Reading
 * stores each recognised key in a local and clears that key's bit in a mask. It then builds the
 * object directly when all twelve keys appeared, or through a cached reflective constructor that
 * fills in defaults for the rest. The key list, mask bits, locals and constructor arguments share
 * one field order, so they must change together.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DistributionRoleRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DistributionRoleResp>() {
    /**
     * The position in this list is what selectName returns, and each position owns mask bit 1 shl
     * position, so "status" at position 4 clears 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "distributionRoleId", "switchDistribution", "isDistribution",
        "isDistributionMsg", "status", "isStatus", "statusMsg",
        "protocolStatus", "isProtocolStatus", "roleInvalidTime",
        "zeJiaState", "zeJiaStateMsg"
    )

    /**
     * One adapter serves every String property, and Moshi's built-in String adapter maps a JSON
     * null to a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "distributionRoleId"
    )
    /**
     * Uses the boxed Boolean type so a JSON null can be held, and is shared by all Boolean
     * properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "switchDistribution"
    )

    /**
     * Looked up on the first object that lacks some key and then reused; volatile publishes it to
     * other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DistributionRoleResp>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): DistributionRoleResp {
        // Locals start as null, so an absent key and an explicit JSON null look the same here, and
        // only the mask tells them apart.
        var distributionRoleId: String? = null
        var switchDistribution: Boolean? = null
        var isDistribution: Boolean? = null
        var isDistributionMsg: String? = null
        var status: String? = null
        var isStatus: Boolean? = null
        var statusMsg: String? = null
        var protocolStatus: String? = null
        var isProtocolStatus: Boolean? = null
        var roleInvalidTime: String? = null
        var zeJiaState: Boolean? = null
        var zeJiaStateMsg: String? = null
        // All bits set means every property still needs its default; each key read clears its bit,
        // and bits 12 to 31 are never cleared.
        var mask =  -1
        reader.beginObject()
        while (reader.hasNext()) {

            // A repeated key overwrites the earlier value, and because its bit is already clear
            // the mask does not change.
            when (reader.selectName(options)) {
                0 -> {
                    distributionRoleId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                    //=0xFFFFFFFE
                }
                1 -> {
                    switchDistribution = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    isDistribution = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    isDistributionMsg = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    isStatus = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    statusMsg = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    protocolStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    isProtocolStatus = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    roleInvalidTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    zeJiaState = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }
                11 -> {
                    zeJiaStateMsg = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed fully, so the next hasNext call sees the following
                    // name.
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // This equals -4096, the value left once all twelve low bits are cleared; no default is
        // needed then, and a JSON null such as "status": null is passed through as null.
        if (mask == 0xFFFFF000.toInt()) {
            return DistributionRoleResp(
                distributionRoleId, switchDistribution, isDistribution, isDistributionMsg, status,
                isStatus, statusMsg, protocolStatus, isProtocolStatus, roleInvalidTime,
                zeJiaState, zeJiaStateMsg
            )
        }

        // Example: a body with only distributionRoleId and status clears bits 0 and 4, which gives
        // 0xFFFFFFEE, so this path runs and the other ten properties take their declared defaults
        // of empty string or false.
        var constructor = constructorRef
        if (constructor == null) {
            // The parameters are the twelve property types in declaration order, plus the Int mask
            // and the marker type; if they do not match DistributionRoleResp,
            // getDeclaredConstructor throws NoSuchMethodException.
            constructor = DistributionRoleResp::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructor
        }
        // Set mask bits tell the constructor which arguments to replace with defaults, and the
        // trailing null fills the marker parameter.
        return constructor.newInstance(
            distributionRoleId, switchDistribution, isDistribution, isDistributionMsg, status,
            isStatus, statusMsg, protocolStatus, isProtocolStatus, roleInvalidTime,
            zeJiaState, zeJiaStateMsg, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: DistributionRoleResp?) {
        // A null response is rejected here instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
                    )
        }
        // Null properties are still handed to the adapters, so whether their names appear depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("distributionRoleId")
        nullableStringAdapter.toJson(writer, value_.distributionRoleId)
        writer.name("switchDistribution")
        nullableBooleanAdapter.toJson(writer, value_.switchDistribution)
        writer.name("isDistribution")
        nullableBooleanAdapter.toJson(writer, value_.isDistribution)
        writer.name("isDistributionMsg")
        nullableStringAdapter.toJson(writer, value_.isDistributionMsg)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("isStatus")
        nullableBooleanAdapter.toJson(writer, value_.isStatus)
        writer.name("statusMsg")
        nullableStringAdapter.toJson(writer, value_.statusMsg)
        writer.name("protocolStatus")
        nullableStringAdapter.toJson(writer, value_.protocolStatus)
        writer.name("isProtocolStatus")
        nullableBooleanAdapter.toJson(writer, value_.isProtocolStatus)
        writer.name("roleInvalidTime")
        nullableStringAdapter.toJson(writer, value_.roleInvalidTime)
        writer.name("zeJiaState")
        nullableBooleanAdapter.toJson(writer, value_.zeJiaState)
        writer.name("zeJiaStateMsg")
        nullableStringAdapter.toJson(writer, value_.zeJiaStateMsg)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DistributionRoleResp)"
    }
}
