/*
 * Converts UpdateCustomerVo to and from a JSON object with six string fields. fromJson matches
 * each key against the options table, reads its value with the shared String adapter, and clears
 * one bit in a mask for each field it sees. When all six fields are present, it calls the primary
 * constructor directly. Otherwise it calls, by reflection, a constructor that takes the mask and
 * fills in the missing values. toJson writes all six fields in a fixed order.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "ClassName", "REDUNDANT_PROJECTION")
class UpdateCustomerVoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCustomerVo>() {

    /**
     * selectName returns the index of the key in this list, so the order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "userType", "nickName", "avatar", "sex", "birthday")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    @Volatile
    private var constructorRef: Constructor<UpdateCustomerVo>? = null

    override fun fromJson(reader: JsonReader): UpdateCustomerVo {
        reader.beginObject()
        // All bits start set, and bits 0 to 5 (userId to birthday) are cleared as fields are read.
        // For example, if only userId and nickName arrive, the mask is -1 and ~1 and ~4, which is
        // 0xfffffffa.
        var mask = -1
        var userId: String? = null
        var userType: String? = null
        var nickName: String? = null
        var avatar: String? = null
        var sex: String? = null
        var birthday: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is an error, not a request for the default.
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    userType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userType", "userType", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName", "nickName", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    sex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sex", "sex", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    birthday = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthday", "birthday", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means all six low bits are cleared. A repeated key overwrites the value and
        // clears the same bit again.
        return if (mask == 0xffffffc0.toInt()) {
            UpdateCustomerVo(userId!!, userType!!, nickName!!, avatar!!, sex!!, birthday!!)
        } else {
            val localConstructor: Constructor<UpdateCustomerVo> = this.constructorRef ?: UpdateCustomerVo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; fields whose bit is still set take
            // their declared defaults.
            localConstructor.newInstance(userId, userType, nickName, avatar, sex, birthday, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCustomerVo?) {
        // Null values need the adapter wrapped in nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("userType")
        stringAdapter.toJson(writer, value_.userType)
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("sex")
        stringAdapter.toJson(writer, value_.sex)
        writer.name("birthday")
        stringAdapter.toJson(writer, value_.birthday)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("UpdateCustomerVo").append(')').toString()
    }
}
