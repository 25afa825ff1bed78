/*
 * Converts GetLicenInfoResp to and from JSON with Moshi, driven by a fixed table of fifteen key
 * names. fromJson matches each key to its slot index, reads it through one of two shared nullable
 * adapters, and records in a bitmask which keys were present. If every key appeared, it calls the
 * constructor directly; otherwise it reflectively calls the Kotlin default-argument constructor so
 * absent keys keep their declared defaults. toJson writes all fifteen keys in the same order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetLicenInfoRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetLicenInfoResp>() {
    /**
     * The position of each name here is the index that selectName returns, so it must stay aligned
     * with the when branches in fromJson and with bit positions in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("capital",
            "address", "reg_num", "business", "valid_period", "type", "companyForm",
            "is_gray", "person", "success", "name", "angle", "establish_date", "captial",
            "request_id")

    /**
     * All thirteen String properties share this adapter; the last argument only names a field for
     * Moshi's messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "capital")

    /**
     * Uses the boxed java.lang.Boolean type so that a JSON null can be read as null rather than
     * failing as a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_gray")

    /**
     * Caches the reflective constructor after its first lookup; concurrent first calls may each
     * look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<GetLicenInfoResp>? = null

    /**
     * The capacity 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for the class name,
     * and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GetLicenInfoResp").append(')')
    }

    /**
     * A duplicate key overwrites the earlier value. A JSON null for a present key is stored as
     * null and also clears that key's bit, so the default is not used for it.
     */
    override fun fromJson(reader: JsonReader): GetLicenInfoResp {
        var capital: String? = null
        var address: String? = null
        var reg_num: String? = null
        var business: String? = null
        var valid_period: String? = null
        var type: String? = null
        var companyForm: String? = null
        var is_gray: Boolean? = null
        var person: String? = null
        var success: Boolean? = null
        var name: String? = null
        var angle: String? = null
        var establish_date: String? = null
        var captial: String? = null
        var request_id: String? = null
        // Starts with every bit set; each key read clears bit n for slot n, so a set bit in the
        // low fifteen means "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value is consumed so the reader stays positioned at the next name.
                    reader.skipValue()
                }
                0 -> {
                    capital = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    reg_num = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    business = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    valid_period = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    companyForm = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    is_gray = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    person = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    angle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    establish_date = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    captial = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    request_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
            }
        }
        reader.endObject()
        // The value 0xFFFF8000 means that all low fifteen bits are cleared, so every key was seen
        // and no defaults are needed. Example: JSON holding only "name" leaves mask0 as -1 with
        // bit 10 cleared (0xFFFFFBFF), which takes the else branch.
        if (mask0 == 0xFFFF8000.toInt()) {
            return GetLicenInfoResp(
                capital = capital,
                address = address,
                reg_num = reg_num,
                business = business,
                valid_period = valid_period,
                type = type,
                companyForm = companyForm,
                is_gray = is_gray,
                person = person,
                success = success,
                name = name,
                angle = angle,
                establish_date = establish_date,
                captial = captial,
                request_id = request_id
            )
        } else {
            // Looks up the synthetic constructor that takes the fifteen properties, an Int default
            // mask and a DefaultConstructorMarker. Absent values are passed as null and replaced
            // by defaults wherever their mask bit is set.
            val localConstructor: Constructor<GetLicenInfoResp> = this.constructorRef ?:
                    GetLicenInfoResp::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Boolean::class.javaObjectType, String::class.java,
                            Boolean::class.javaObjectType, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the DefaultConstructorMarker slot, and mask0 tells the
            // constructor which arguments to replace with defaults.
            return localConstructor.newInstance(
                capital,
                address,
                reg_num,
                business,
                valid_period,
                type,
                companyForm,
                is_gray,
                person,
                success,
                name,
                angle,
                establish_date,
                captial,
                request_id,
                mask0,
                null)
        }
    }

    /**
     * A null object is rejected with an exception instead of being written. Null properties are
     * still passed to the nullable adapters under their key names.
     */
    override fun toJson(writer: JsonWriter, value_: GetLicenInfoResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("capital")
        nullableStringAdapter.toJson(writer, value_.capital)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("reg_num")
        nullableStringAdapter.toJson(writer, value_.reg_num)
        writer.name("business")
        nullableStringAdapter.toJson(writer, value_.business)
        writer.name("valid_period")
        nullableStringAdapter.toJson(writer, value_.valid_period)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("companyForm")
        nullableStringAdapter.toJson(writer, value_.companyForm)
        writer.name("is_gray")
        nullableBooleanAdapter.toJson(writer, value_.is_gray)
        writer.name("person")
        nullableStringAdapter.toJson(writer, value_.person)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("angle")
        nullableStringAdapter.toJson(writer, value_.angle)
        writer.name("establish_date")
        nullableStringAdapter.toJson(writer, value_.establish_date)
        writer.name("captial")
        nullableStringAdapter.toJson(writer, value_.captial)
        writer.name("request_id")
        nullableStringAdapter.toJson(writer, value_.request_id)
        writer.endObject()
    }
}
