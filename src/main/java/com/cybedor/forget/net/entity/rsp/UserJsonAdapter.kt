/*
 * Maps JSON objects to and from User with Moshi for sixteen String keys and ignores unknown keys.
 * fromJson reads each key through a single shared String adapter into a local variable and records
 * which keys appeared in a bitmask. After the object ends, the mask picks the User constructor.
 * When every key appeared, it calls the normal constructor. When any key was absent, it calls
 * Kotlin's default-argument constructor through reflection so that those properties get User's own
 * defaults. toJson emits all sixteen keys in the same order as the options list.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [User]
 */
class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * The index of each name here is what selectName returns, and index i owns mask bit 1 shl i.
     * Matching is exact and case-sensitive, so "birthDay" (index 7) and "birthday" (index 8) are
     * separate keys that fill separate properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userPk",
        "name",
        "account",
        "password",
        "email",
        "ssoticket",
        "sex",
        "birthDay",
        "birthday",
        "phone",
        "areaCode",
        "avatarUrl",
        "note",
        "code",
        "refresh_token",
        "background"
    )

    /**
     * Every property of User is a nullable String, so this one adapter is the only one the class
     * needs; "userPk" is just the label Moshi reports with.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "userPk")

    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * 26 is the exact length of "GeneratedJsonAdapter(User)": 21 + 4 + 1.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("User").append(')')
    }

    override fun fromJson(reader: JsonReader): User {
        var userPk: String? = null
        var name: String? = null
        var account: String? = null
        var password: String? = null
        var email: String? = null
        var ssoticket: String? = null
        var sex: String? = null
        var birthDay: String? = null
        var birthday: String? = null
        var phone: String? = null
        var areaCode: String? = null
        var avatarUrl: String? = null
        var note: String? = null
        var code: String? = null
        var refresh_token: String? = null
        var background: String? = null
        // Starts with all 32 bits set; reading a known key clears bit 1 shl index, so bits still
        // set in the low sixteen mark keys the JSON never contained. Present-but-null keys clear
        // their bit too and yield null, not the default. A duplicate key keeps the last value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any name missing from options, which reaches the skip branch below.
            when (reader.selectName(options)) {
                0 -> {
                    userPk = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    account = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    ssoticket = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    sex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    birthDay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    birthday = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    areaCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    refresh_token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    background = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown key's whole value, nested objects and arrays included,
                    // so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff0000 is -1 with bits 0 to 15 cleared, reached only if all sixteen keys were read.
        // For example, a body with just "userPk" and "phone" clears bits 0 and 9, giving
        // 0xfffffdfe, so the reflective path runs and the other fourteen properties take User's
        // declared defaults.
        return if (mask0 == 0xffff0000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            User(
                userPk = userPk,
                name = name,
                account = account,
                password = password,
                email = email,
                ssoticket = ssoticket,
                sex = sex,
                birthDay = birthDay,
                birthday = birthday,
                phone = phone,
                areaCode = areaCode,
                avatarUrl = avatarUrl,
                note = note,
                code = code,
                refresh_token = refresh_token,
                background = background
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
                User::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, 
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The argument order must match the getDeclaredConstructor signature above: sixteen
            // Strings in declared property order, then the int mask whose set bits request
            // defaults, then null for the marker type.
            localConstructor.newInstance(
                userPk,
                name,
                account,
                password,
                email,
                ssoticket,
                sex,
                birthDay,
                birthday,
                phone,
                areaCode,
                avatarUrl,
                note,
                code,
                refresh_token,
                background,
                mask0,
                null
            )
        }
    }

    /**
     * A null value_ fails immediately; wrapping the adapter with nullSafe() writes JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All sixteen properties are written in options order, whatever was present when the
        // object was read. Null properties pass through the String adapter, and the writer's
        // serializeNulls setting decides whether those names appear.
        writer.beginObject()
        writer.name("userPk")
        nullableStringAdapter.toJson(writer, value_.userPk)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("account")
        nullableStringAdapter.toJson(writer, value_.account)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("ssoticket")
        nullableStringAdapter.toJson(writer, value_.ssoticket)
        writer.name("sex")
        nullableStringAdapter.toJson(writer, value_.sex)
        writer.name("birthDay")
        nullableStringAdapter.toJson(writer, value_.birthDay)
        writer.name("birthday")
        nullableStringAdapter.toJson(writer, value_.birthday)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("areaCode")
        nullableStringAdapter.toJson(writer, value_.areaCode)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value_.refresh_token)
        writer.name("background")
        nullableStringAdapter.toJson(writer, value_.background)
        writer.endObject()
    }
}
