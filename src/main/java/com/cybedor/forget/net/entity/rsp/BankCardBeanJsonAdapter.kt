/*
 * Reads and writes BankCardBean as a JSON object for Moshi, mapping sixteen keys to the
 * constructor parameters in one fixed order. The options table, the when branches in fromJson and
 * the bit positions in mask0 all share that order, so index 0 is bankName and index 15 is isSel.
 * Parsing records which keys appeared. If every key did, the primary constructor is called;
 * otherwise a cached defaults-aware constructor fills the missing ones with their declared
 * defaults. Writing emits all sixteen keys in the same order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BankCardBeanJsonAdapter(moshi: Moshi) : JsonAdapter<BankCardBean>() {
    /**
     * The index of a name in this list is what selectName returns, so it must stay aligned with
     * the when branches and mask bits in fromJson; adding a key means extending all three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bankName", "bizUserId",
        "cardNo", "createBy", "createTime", "delFlag", "img", "params", "phone", "pkId", "remark",
        "searchValue", "updateBy", "updateTime", "userId", "isSel")

    /**
     * Shared by all fifteen String fields; the name argument only labels the adapter, for example
     * in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "bankName")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null can be read into isSel and the
     * type matches the constructor lookup below.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isSel")

    /**
     * Looked up on the first parse that lacks a key, then reused. Two threads may both do the
     * lookup, and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BankCardBean>? = null

    /**
     * The capacity of 34 equals the length of the built text: 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BankCardBean").append(')')
    }

    override fun fromJson(reader: JsonReader): BankCardBean {
        var bankName: String? = null
        var bizUserId: String? = null
        var cardNo: String? = null
        var createBy: String? = null
        var createTime: String? = null
        var delFlag: String? = null
        var img: String? = null
        var params: String? = null
        var phone: String? = null
        var pkId: String? = null
        var remark: String? = null
        var searchValue: String? = null
        var updateBy: String? = null
        var updateTime: String? = null
        var userId: String? = null
        var isSel: Boolean? = null
        // All bits start set, and each key read clears its own bit, so a bit still set later means
        // that parameter was absent. A key present with a JSON null still clears its bit and
        // yields null rather than the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    bankName = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    bizUserId = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    cardNo = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (0x00000004).inv()
                }
                3 -> {
                    createBy = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (0x00000008).inv()
                }
                4 -> {
                    createTime = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (0x00000010).inv()
                }
                5 -> {
                    delFlag = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (0x00000020).inv()
                }
                6 -> {
                    img = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (0x00000040).inv()
                }
                7 -> {
                    params = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (0x00000080).inv()
                }
                8 -> {
                    phone = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (0x00000100).inv()
                }
                9 -> {
                    pkId = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (0x00000200).inv()
                }
                10 -> {
                    remark = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (0x00000400).inv()
                }
                11 -> {
                    searchValue = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (0x00000800).inv()
                }
                12 -> {
                    updateBy = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (0x00001000).inv()
                }
                13 -> {
                    updateTime = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (0x00002000).inv()
                }
                14 -> {
                    userId = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (0x00004000).inv()
                }
                15 -> {
                    isSel = this.nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and (0x00008000).inv()
                }
                -1 -> {
                    // Unknown keys make selectName return -1 and are skipped together with their
                    // values, so extra fields in a response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the low sixteen bits belong to parameters. When every key was seen, mask0 is
        // 0xffff0000, and every value can go to the primary constructor directly.
        if (mask0 == (0xffff0000).toInt()) {
            return BankCardBean(bankName, bizUserId, cardNo, createBy, createTime, delFlag, img,
                    params, phone, pkId, remark, searchValue, updateBy, updateTime, userId,
                    isSel)
        } else {
            // Kotlin's constructor for default arguments takes the sixteen values, an int mask and
            // a marker, and uses the declared default wherever a mask bit is set.
            val localConstructor = this.constructorRef
                    ?: BankCardBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: JSON with only cardNo gives mask0 = -1 and not 4 = 0xfffffffb. So cardNo
            // takes the read value and the other fifteen take their defaults: bankName its default
            // name, and the rest null or false. The trailing null fills the marker slot.
            return localConstructor.newInstance(bankName, bizUserId, cardNo, createBy, createTime,
                    delFlag, img, params, phone, pkId, remark, searchValue, updateBy, updateTime,
                    userId, isSel, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BankCardBean?) {
        // The caller must wrap nullable values with nullSafe; this adapter itself rejects null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each null field goes through its adapter as a JSON null, so whether it appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bankName")
        this.nullableStringAdapter.toJson(writer, value.bankName)
        writer.name("bizUserId")
        this.nullableStringAdapter.toJson(writer, value.bizUserId)
        writer.name("cardNo")
        this.nullableStringAdapter.toJson(writer, value.cardNo)
        writer.name("createBy")
        this.nullableStringAdapter.toJson(writer, value.createBy)
        writer.name("createTime")
        this.nullableStringAdapter.toJson(writer, value.createTime)
        writer.name("delFlag")
        this.nullableStringAdapter.toJson(writer, value.delFlag)
        writer.name("img")
        this.nullableStringAdapter.toJson(writer, value.img)
        writer.name("params")
        this.nullableStringAdapter.toJson(writer, value.params)
        writer.name("phone")
        this.nullableStringAdapter.toJson(writer, value.phone)
        writer.name("pkId")
        this.nullableStringAdapter.toJson(writer, value.pkId)
        writer.name("remark")
        this.nullableStringAdapter.toJson(writer, value.remark)
        writer.name("searchValue")
        this.nullableStringAdapter.toJson(writer, value.searchValue)
        writer.name("updateBy")
        this.nullableStringAdapter.toJson(writer, value.updateBy)
        writer.name("updateTime")
        this.nullableStringAdapter.toJson(writer, value.updateTime)
        writer.name("userId")
        this.nullableStringAdapter.toJson(writer, value.userId)
        writer.name("isSel")
        this.nullableBooleanAdapter.toJson(writer, value.isSel)
        writer.endObject()
    }
}
