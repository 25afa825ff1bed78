/*
 * Converts LoginResult to and from JSON through Moshi. fromJson matches each incoming key against
 * a fixed name table, hands the value to a per-type adapter, and records in a bitmask which
 * properties appeared. When all thirteen appeared it calls the primary constructor directly;
 * otherwise it calls Kotlin's synthetic defaults constructor, which is looked up once by
 * reflection and cached, so absent properties take their declared defaults. toJson writes every
 * property back under the same names.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginResultJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResult>() {
    /**
     * selectName returns the position in this list, so the order here defines the indices 0 to 12
     * matched in fromJson and must stay aligned with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "userName",
        "nickName", "phonenumber", "sex", "avatar", "userType", "yfShopUuid", "birthday",
        "permissions", "roles", "token", "boss")

    /**
     * One string adapter serves all nine String? properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "userId")

    private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "permissions")

    private val nullableUserInfoBeanAdapter: JsonAdapter<UserInfoBean?> =
            moshi.adapter(UserInfoBean::class.java, emptySet(), "token")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "boss")

    /**
     * Holds the reflective defaults constructor after the first partially filled object is built;
     * volatile so a reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<LoginResult>? = null

    /**
     * Capacity 33 is the exact length of "GeneratedJsonAdapter(LoginResult)": 21 + 11 + 1
     * characters.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("LoginResult").append(')') }

    override fun fromJson(reader: JsonReader): LoginResult {
        var userId: String? = null
        var userName: String? = null
        var nickName: String? = null
        var phonenumber: String? = null
        var sex: String? = null
        var avatar: String? = null
        var userType: String? = null
        var yfShopUuid: String? = null
        var birthday: String? = null
        var permissions: MutableList<String>? = null
        var roles: MutableList<String>? = null
        var token: UserInfoBean? = null
        var boss: Boolean? = null
        reader.beginObject()
        // Starts with all 32 bits set; reading a property clears its own bit, bit 0 for userId
        // through bit 12 for boss.
        var mask0 = -1
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; its bit is already clear, so the mask
            // is unchanged.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // instead of its default.
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    nickName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    phonenumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    sex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    userType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    yfShopUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    birthday = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    permissions = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    roles = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    token = nullableUserInfoBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    boss = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // Only when bits 0 to 12 are all clear, meaning every key was present, does the mask equal
        // 0xffffe000 and the plain constructor suffice.
        return if (mask0 == 0xffffe000.toInt()) {
            LoginResult(
                userId,
                userName,
                nickName,
                phonenumber,
                sex,
                avatar,
                userType,
                yfShopUuid,
                birthday,
                permissions,
                roles,
                token,
                boss
            )
        } else {
            // The synthetic constructor takes the thirteen values plus the int mask and a marker
            // argument; these parameter types must match the property list exactly or
            // getDeclaredConstructor throws.
            val localConstructor = this.constructorRef ?:
                LoginResult::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        MutableList::class.java, MutableList::class.java, UserInfoBean::class.java,
                        Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // Each parameter whose bit is still set receives its declared default. Example: JSON
            // with only userId and token clears bits 0 and 11, giving mask 0xfffff7fe, so userName
            // gets "", permissions null and boss false.
            localConstructor.newInstance(
                userId,
                userName,
                nickName,
                phonenumber,
                sex,
                avatar,
                userType,
                yfShopUuid,
                birthday,
                permissions,
                roles,
                token,
                boss,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all thirteen names in declaration order; null property values are passed to the
     * nullable adapters rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: LoginResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("phonenumber")
        nullableStringAdapter.toJson(writer, value_.phonenumber)
        writer.name("sex")
        nullableStringAdapter.toJson(writer, value_.sex)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("userType")
        nullableStringAdapter.toJson(writer, value_.userType)
        writer.name("yfShopUuid")
        nullableStringAdapter.toJson(writer, value_.yfShopUuid)
        writer.name("birthday")
        nullableStringAdapter.toJson(writer, value_.birthday)
        writer.name("permissions")
        nullableMutableListOfStringAdapter.toJson(writer, value_.permissions)
        writer.name("roles")
        nullableMutableListOfStringAdapter.toJson(writer, value_.roles)
        writer.name("token")
        nullableUserInfoBeanAdapter.toJson(writer, value_.token)
        writer.name("boss")
        nullableBooleanAdapter.toJson(writer, value_.boss)
        writer.endObject()
    }
}
