/*
 * Converts IncomeRecordsBean to and from JSON with Moshi. It matches the eight keys through a
 * prebuilt options table and hands each value to a nullable String or Int adapter. Reading records
 * in a bitmask which keys appeared. A complete object goes through the normal constructor, and a
 * partial one goes through the Kotlin default-argument constructor, which is looked up by
 * reflection once and cached. Writing emits all eight keys in declaration order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class IncomeRecordsBeanJsonAdapter(moshi: Moshi) : JsonAdapter<IncomeRecordsBean>() {
    /**
     * This order fixes the indexes selectName returns, which the when branches and mask bits in
     * fromJson rely on; reordering one without the others mismaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderNumber", "incomeName", "money", "state", "businessType", "planTime",
        "dbaRemark", "createTime"
    )

    /**
     * One String adapter serves all seven text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "orderNumber"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "businessType"
    )

    /**
     * Volatile so a constructor cached by one thread is seen by others; two threads racing may
     * both look it up, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<IncomeRecordsBean>? = null

    override fun toString(): String {
        // 39 is the exact length of "GeneratedJsonAdapter(IncomeRecordsBean)".
        return StringBuilder(39)
            .append("GeneratedJsonAdapter(").append("IncomeRecordsBean").append(')').toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): IncomeRecordsBean {
        var orderNumber: String? = null
        var incomeName: String? = null
        var money: String? = null
        var state: String? = null
        var businessType: Int? = null
        var planTime: String? = null
        var dbaRemark: String? = null
        var createTime: String? = null
        // Starts with all bits set. Each key read clears its bit, from 0x01 for orderNumber up to
        // 0x80 for createTime, even when the JSON value is null, so an explicit null overrides the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    orderNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    incomeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    money = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    businessType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    planTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    dbaRemark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    createTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // -0x100 means all eight low bits are clear, so every key appeared and no defaults are
        // needed. Example: only orderNumber and money present gives -1 and not 0x05 = -6, which
        // takes the else branch.
        if (mask0 == -0x100) {
            return IncomeRecordsBean(
                orderNumber, incomeName, money, state, businessType, planTime,
                dbaRemark, createTime
            )
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameters are the eight fields, then an int mask saying which defaults to
                // apply, then the marker type that identifies this synthetic constructor.
                localConstructor = IncomeRecordsBean::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Bits still set in mask0 make the constructor use the declared default, e.g. "" for
            // incomeName; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                orderNumber, incomeName, money, state, businessType, planTime,
                dbaRemark, createTime, mask0, null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: IncomeRecordsBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are handed to the nullable adapters as null rather than skipped here.
        writer.beginObject()
        writer.name("orderNumber")
        nullableStringAdapter.toJson(writer, value_.orderNumber)
        writer.name("incomeName")
        nullableStringAdapter.toJson(writer, value_.incomeName)
        writer.name("money")
        nullableStringAdapter.toJson(writer, value_.money)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("businessType")
        nullableIntAdapter.toJson(writer, value_.businessType)
        writer.name("planTime")
        nullableStringAdapter.toJson(writer, value_.planTime)
        writer.name("dbaRemark")
        nullableStringAdapter.toJson(writer, value_.dbaRemark)
        writer.name("createTime")
        nullableStringAdapter.toJson(writer, value_.createTime)
        writer.endObject()
    }
}
