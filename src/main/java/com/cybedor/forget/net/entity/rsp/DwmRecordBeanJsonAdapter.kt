/*
 * Converts DwmRecordBean to and from a JSON object with seven keys. The keys are read through
 * three nullable adapters from the given Moshi instance, one each for strings, Int and Boolean.
 * fromJson clears one bit of mask0 per key it meets. When all seven keys appear, it calls the
 * primary constructor. Otherwise it passes the leftover bits to the synthetic defaults
 * constructor, found once by reflection and kept in constructorRef, so omitted keys take the data
 * class defaults. toJson writes the same seven keys in option order and refuses a null bean.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DwmRecordBeanJsonAdapter(moshi: Moshi) : JsonAdapter<DwmRecordBean>() {

    /**
     * selectName returns the position in this list, and the when branches 0 to 6 depend on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bankName", "cardNo",
            "createTime", "drawMoney", "reason", "state", "isShow")

    /**
     * A single string adapter serves all five string keys, bankName through reason.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bankName")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "state")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isShow")

    /**
     * Set by the first fromJson call that lacks a key. Concurrent first calls may each look up the
     * constructor and store an equal one.
     */
    @Volatile
    private var constructorRef: Constructor<DwmRecordBean>? = null

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("DwmRecordBean").append(')')
        }

    override fun fromJson(reader: JsonReader): DwmRecordBean? {
        var localBankName: String? = null
        var localCardNo: String? = null
        var localCreateTime: String? = null
        var localDrawMoney: String? = null
        var localReason: String? = null
        var localState: Int? = null
        var localIsShow: Boolean? = null
        // Starting at -1 sets every bit, so a key that never appears leaves its bit set to request
        // the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    localBankName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    localCardNo = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    localCreateTime = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    localDrawMoney = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    localReason = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // An explicit JSON null here still clears bit 0x20, so state ends as null
                    // instead of the default 0.
                    localState = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    localIsShow = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read: no defaults are needed.
        if (mask0 == -128) {
            return DwmRecordBean(
                localBankName,
                localCardNo,
                localCreateTime,
                localDrawMoney,
                localReason,
                localState,
                localIsShow
            )
        } else {
            // Remaining bits in mask0 tell the synthetic constructor which defaults to apply.
            val localConstructor: Constructor<DwmRecordBean> = this.constructorRef ?: DwmRecordBean::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Integer::class.java,
                    java.lang.Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // JSON lacking state and isShow leaves mask0 at -32: bits 1 through 0x10 are cleared
            // while 0x20 and 0x40 remain set. The constructor then supplies state 0 and isShow
            // false. The final null fills the marker parameter.
            return localConstructor.newInstance(localBankName,
            localCardNo, localCreateTime, localDrawMoney, localReason, localState,
            localIsShow, mask0, null)
        }
    }

    /**
     * Writes the keys in option order, including isShow. Callers who need null input must wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: DwmRecordBean?) {
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bankName")
        nullableStringAdapter.toJson(writer, value_.bankName)

        writer.name("cardNo")
        nullableStringAdapter.toJson(writer, value_.cardNo)

        writer.name("createTime")
        nullableStringAdapter.toJson(writer, value_.createTime)

        writer.name("drawMoney")
        nullableStringAdapter.toJson(writer, value_.drawMoney)

        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)

        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)

        writer.name("isShow")
        nullableBooleanAdapter.toJson(writer, value_.isShow)

        writer.endObject()
    }
}
