/*
 * Converts VersionResp to and from JSON on Moshi's streaming reader and writer, using nullable
 * String, Int and Boolean adapters fetched once from Moshi. fromJson takes keys in any order,
 * keeps each decoded value in a local and clears that field's bit in mask0. The final mask picks
 * either the primary constructor or the reflective defaults constructor, which is cached in
 * constructorRef. toJson writes all ten keys in declaration order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VersionRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VersionResp>() {
    /**
     * Indexes here must line up with the when branches in fromJson and with the mask bits:
     * releaseId is index 0 and bit 0, publishTime is index 9 and bit 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("releaseId", "osType", "appName",
            "appVersionCode", "appVersionName", "appUrl", "remark", "createTime", "mandatory",
            "publishTime")

    /**
     * One adapter serves all eight String fields for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "releaseId")

    /**
     * The boxed Integer type is requested so that a JSON null decodes to null rather than failing
     * as a primitive int adapter would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "appVersionCode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "mandatory")

    /**
     * Volatile so that a constructor found on one thread is seen by others; if two threads race,
     * each looks it up and stores an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<VersionResp>? = null

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("VersionResp").append(')') }

    override fun fromJson(reader: JsonReader): VersionResp {
        var releaseId: String? = null
        var osType: String? = null
        var appName: String? = null
        var appVersionCode: Int? = null
        var appVersionName: String? = null
        var appUrl: String? = null
        var remark: String? = null
        var createTime: String? = null
        var mandatory: Boolean? = null
        var publishTime: String? = null
        // All 32 bits start set and each key read clears its own bit, so a bit still set marks a
        // parameter that takes its default. Example: with only releaseId and mandatory present,
        // bits 0 and 8 are cleared, giving 0xfffffefe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    releaseId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even if the value read is null, so an explicit JSON null
                    // yields a null field instead of the empty-string default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    osType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    appVersionCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    appVersionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    appUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    createTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    mandatory = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    publishTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has bits 0 through 9 cleared, which happens only when each of the ten keys
        // appeared, so no default is needed and nulls pass through as read.
        if (mask0 == 0xfffffc00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return VersionResp(
                releaseId = releaseId,
                osType = osType,
                appName = appName,
                appVersionCode = appVersionCode,
                appVersionName = appVersionName,
                appUrl = appUrl,
                remark = remark,
                createTime = createTime,
                mandatory = mandatory,
                publishTime = publishTime
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    VersionResp::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, java.lang.Integer::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, java.lang.Boolean::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // mask0 tells the synthetic constructor which parameters to replace with their
            // declared defaults, and the trailing null fills its marker parameter. Example: an
            // empty JSON object leaves mask0 at -1, giving empty strings, appVersionCode 0 and
            // mandatory false.
            return localConstructor.newInstance(releaseId,
                    osType,
                    appName,
                    appVersionCode,
                    appVersionName,
                    appUrl,
                    remark,
                    createTime,
                    mandatory,
                    publishTime,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null VersionResp is rejected rather than written as JSON null; callers who need that must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: VersionResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("releaseId")
        nullableStringAdapter.toJson(writer, value.releaseId)
        writer.name("osType")
        nullableStringAdapter.toJson(writer, value.osType)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.name("appVersionCode")
        nullableIntAdapter.toJson(writer, value.appVersionCode)
        writer.name("appVersionName")
        nullableStringAdapter.toJson(writer, value.appVersionName)
        writer.name("appUrl")
        nullableStringAdapter.toJson(writer, value.appUrl)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value.remark)
        writer.name("createTime")
        nullableStringAdapter.toJson(writer, value.createTime)
        writer.name("mandatory")
        nullableBooleanAdapter.toJson(writer, value.mandatory)
        writer.name("publishTime")
        nullableStringAdapter.toJson(writer, value.publishTime)
        writer.endObject()
    }
}
