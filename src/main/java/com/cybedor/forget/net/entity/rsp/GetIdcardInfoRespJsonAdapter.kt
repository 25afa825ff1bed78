/*
 * Converts between JSON objects and GetIdcardInfoResp for Moshi. Reading matches each key against
 * a fixed name table, decodes its value with one of two shared nullable adapters, and clears one
 * bit of an int mask per key seen. When every key was seen the primary constructor is called
 * directly; otherwise the Kotlin default-argument constructor is found by reflection, cached, and
 * given the mask so absent properties take their declared defaults. Writing emits the fifteen keys
 * in the same order as the name table.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetIdcardInfoRespJsonAdapter( moshi: Moshi
) : JsonAdapter<GetIdcardInfoResp>() {
    /**
     * The position of each name is the index selectName returns, and fromJson's branches and mask
     * bits depend on this order: index n clears bit 1 shl n, so "num" at 9 clears 0x200.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("config_str",
        "end_date", "issue", "success", "angle", "is_fake", "request_id", "start_date",
        "address", "num", "sex", "birth", "nationality", "name", "type")

    /**
     * One String? adapter serves all thirteen string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "config_str")

    /**
     * The boxed Boolean type is requested so a JSON null decodes to null; it serves both success
     * and is_fake.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "success")

    /**
     * Holds the default-argument constructor after its first lookup; two threads racing here only
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetIdcardInfoResp>? = null

    /**
     * The capacity 39 equals the length of the text built, so the builder never grows.
     */
    override fun toString(): String {
        val sb = StringBuilder(39) 
            .append("GeneratedJsonAdapter(").append("GetIdcardInfoResp").append(')') 
            return sb.toString()
    }

    override fun fromJson(reader: JsonReader): GetIdcardInfoResp {
        // Starts with all 32 bits set; each bit still set at the end tells the default-argument
        // constructor to use that property's default.
        var mask0 = -1
        var config_str: String? = null
        var end_date: String? = null
        var issue: String? = null
        var success: Boolean? = null
        var angle: String? = null
        var is_fake: Boolean? = null
        var request_id: String? = null
        var start_date: String? = null
        var address: String? = null
        var num: String? = null
        var sex: String? = null
        var birth: String? = null
        var nationality: String? = null
        var name: String? = null
        var type: String? = null

        // beginObject throws when the next token is not an object, so a null or array body fails
        // here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    config_str = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null beats
                    // the default; a repeated key overwrites the earlier value.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    end_date = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    issue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    angle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    is_fake = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    request_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    start_date = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    num = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    sex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    birth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    nationality = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // Every one of the 15 fields was present, so no defaults are needed
        if (mask0 == 0xffff8000.toInt()) {
            // With all fifteen keys seen, bits 0 through 14 are cleared and the upper 17 stay set,
            // giving 0xffff8000.
            return GetIdcardInfoResp(
                config_str = config_str,
                end_date = end_date,
                issue = issue,
                success = success,
                angle = angle,
                is_fake = is_fake,
                request_id = request_id,
                start_date = start_date,
                address = address,
                num = num,
                sex = sex,
                birth = birth,
                nationality = nationality,
                name = name,
                type = type
            )
        } else {
            // The parameter list is the fifteen property types plus the Int mask and the marker
            // type, matching Kotlin's synthetic default-argument constructor; any change to the
            // properties must be mirrored here or the lookup throws NoSuchMethodException.
            val localConstructor: Constructor<GetIdcardInfoResp> = this.constructorRef ?:
                    GetIdcardInfoResp::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Example: a body with only "success" and "name" leaves mask0 as -1 with 0x8 and
            // 0x2000 cleared, so the other thirteen come out as "" or false; the trailing null
            // fills the marker slot.
            return localConstructor.newInstance(
                config_str,
                end_date,
                issue,
                success,
                angle,
                is_fake,
                request_id,
                start_date,
                address,
                num,
                sex,
                birth,
                nationality,
                name,
                type,
                mask0,
                null
            )
        }
    }

    /**
     * A null property is passed to the nullable adapter, and whether its key is emitted then
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GetIdcardInfoResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("config_str")
        nullableStringAdapter.toJson(writer, value_.config_str)

        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value_.end_date)

        writer.name("issue")
        nullableStringAdapter.toJson(writer, value_.issue)

        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)

        writer.name("angle")
        nullableStringAdapter.toJson(writer, value_.angle)

        writer.name("is_fake")
        nullableBooleanAdapter.toJson(writer, value_.is_fake)

        writer.name("request_id")
        nullableStringAdapter.toJson(writer, value_.request_id)

        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value_.start_date)

        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)

        writer.name("num")
        nullableStringAdapter.toJson(writer, value_.num)

        writer.name("sex")
        nullableStringAdapter.toJson(writer, value_.sex)

        writer.name("birth")
        nullableStringAdapter.toJson(writer, value_.birth)

        writer.name("nationality")
        nullableStringAdapter.toJson(writer, value_.nationality)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.endObject()
    }
}
