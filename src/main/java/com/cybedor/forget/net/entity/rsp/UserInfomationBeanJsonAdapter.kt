/*
 * Converts UserInfomationBean to and from JSON using Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed list of names and reads every value through one shared
 * nullable-string adapter. It also clears one mask bit per key it finds. The mask then chooses
 * between the plain constructor and a default-argument constructor, which is looked up by
 * reflection once and cached. toJson writes all eleven keys in a fixed order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Objects

class UserInfomationBeanJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfomationBean>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the branch
     * numbers in fromJson; reordering this list without changing those branches would put values
     * into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "nickName", "userType",
            "bindPhone", "bindPhoneChanging", "sex", "birthday", "avatar", "status",
            "delFlag", "lastModifyUserNameTime")

    /**
     * Every property is String?, so one adapter serves all eleven fields.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "userId")

    /**
     * Starts null and is filled on the first read that lacks a key; volatile makes the stored
     * reference visible to other threads, and two threads racing here would only look up the same
     * constructor twice.
     */
    @Volatile
    private var constructorRef: Constructor<UserInfomationBean>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UserInfomationBean").append(')')
    }

    /**
     * Keys may come in any order, and unknown keys are ignored; a repeated key overwrites the
     * earlier value, and its bit is simply cleared again.
     */
    override fun fromJson(reader: JsonReader): UserInfomationBean {
        var userId: String? = null
        var nickName: String? = null
        var userType: String? = null
        var bindPhone: String? = null
        var bindPhoneChanging: String? = null
        var sex: String? = null
        var birthday: String? = null
        var avatar: String? = null
        var status: String? = null
        var delFlag: String? = null
        var lastModifyUserNameTime: String? = null
        // Starts with all 32 bits set; bit i is cleared when option i is read, so a set bit among
        // the low eleven marks a property that should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    reader.skipValue()
                }
                0 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so the property becomes null rather than
                    // the empty-string default.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    nickName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    userType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    bindPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    bindPhoneChanging = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    sex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    birthday = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    delFlag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    lastModifyUserNameTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
            }
        }
        // endObject is required here because it consumes the closing brace and leaves the reader
        // positioned after this object.
        reader.endObject()
        // All eleven fields were present, so no defaults are needed.
        if (mask0 == 0xfffff800.toInt()) {
            // Every value read, null included, is passed straight through.
            return UserInfomationBean(
                    userId = userId,
                    nickName = nickName,
                    userType = userType,
                    bindPhone = bindPhone,
                    bindPhoneChanging = bindPhoneChanging,
                    sex = sex,
                    birthday = birthday,
                    avatar = avatar,
                    status = status,
                    delFlag = delFlag,
                    lastModifyUserNameTime = lastModifyUserNameTime
            )
        } else {
            // Reads the cached field into a local once, so the rest of this branch uses one
            // consistent reference.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Kotlin's synthetic default-argument constructor takes the eleven values, an int
                // mask whose set bits select defaults, and a marker parameter.
                constructorRef = UserInfomationBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Example: if only avatar is missing, bit 7 stays set, the mask is 0xfffff880, and the
            // constructor replaces the passed null for avatar with the empty string.
            return constructorRef.newInstance(
                    userId,
                    nickName,
                    userType,
                    bindPhone,
                    bindPhoneChanging,
                    sex,
                    birthday,
                    avatar,
                    status,
                    delFlag,
                    lastModifyUserNameTime,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every property, including null ones; whether a null value is actually emitted depends
     * on the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: UserInfomationBean?) {
        // A null value throws here with this message instead of writing anything.
        Objects.requireNonNull(value_) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("userId")
        // The non-null assertion is redundant after requireNonNull, and the later reads rely on
        // smart casting.
        nullableStringAdapter.toJson(writer, value_!!.userId)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("userType")
        nullableStringAdapter.toJson(writer, value_.userType)
        writer.name("bindPhone")
        nullableStringAdapter.toJson(writer, value_.bindPhone)
        writer.name("bindPhoneChanging")
        nullableStringAdapter.toJson(writer, value_.bindPhoneChanging)
        writer.name("sex")
        nullableStringAdapter.toJson(writer, value_.sex)
        writer.name("birthday")
        nullableStringAdapter.toJson(writer, value_.birthday)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("delFlag")
        nullableStringAdapter.toJson(writer, value_.delFlag)
        writer.name("lastModifyUserNameTime")
        nullableStringAdapter.toJson(writer, value_.lastModifyUserNameTime)
        writer.endObject()
    }
}
