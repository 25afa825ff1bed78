/*
 * Moshi adapter that turns JSON objects into EntryRecordsBean and back across eight keys: six read
 * as strings and state and businessType read as integers. fromJson reads keys in any order, drops
 * unknown ones and records each known key in a bit mask. When all eight appear, the mask selects
 * the normal constructor; otherwise a reflective constructor is looked up once and reused, and
 * absent fields take their defaults. toJson emits every key in the same order as the options
 * table.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntryRecordsBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntryRecordsBean>() {
    /**
     * Each name's index here is the branch number in fromJson, so reordering one requires
     * reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderNumber", "incomeName",
            "money", "state", "businessType", "planTime", "dbaRemark", "createTime")

    /**
     * One String adapter serves all six text fields, and one Int adapter serves both state and
     * businessType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "orderNumber")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "state")

    /**
     * Stays null until the first incomplete object is parsed, after which the cached constructor
     * is reused.
     */
    @Volatile
    private var constructorRef: Constructor<EntryRecordsBean>? = null

    override fun fromJson(reader: JsonReader): EntryRecordsBean {
        var orderNumber: String? = null
        var incomeName: String? = null
        var money: String? = null
        var state: Int? = null
        var businessType: Int? = null
        var planTime: String? = null
        var dbaRemark: String? = null
        var createTime: String? = null
        // Starting at -1 sets every bit; bits 0x1 to 0x80 follow the options order, and each is
        // cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unrecognised key is consumed with its value so the loop can move on to
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    orderNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    incomeName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    money = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // State and businessType are parsed as integers, so a non-numeric JSON value
                    // makes the Int adapter throw.
                    state = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    businessType = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    planTime = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    dbaRemark = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    createTime = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF00 is -256, meaning all eight low bits are cleared, so every key was present,
        // even if some held null.
        if (mask0 == 0xFFFFFF00.toInt()) {
            return EntryRecordsBean(
                orderNumber = orderNumber,
                incomeName = incomeName,
                money = money,
                state = state,
                businessType = businessType,
                planTime = planTime,
                dbaRemark = dbaRemark,
                createTime = createTime
            )
        } else {
            // For example, JSON with only money and state gives mask0 = 0xFFFFFFF3, which falls
            // here. The signature is the eight field types, then int and the marker class,
            // matching Kotlin's constructor for default arguments.
            val localConstructor: Constructor<EntryRecordsBean> = this.constructorRef ?:
                    EntryRecordsBean::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Bits still set in mask0 make the constructor use the default for the matching
            // parameter, and the last null fills the marker.
            return localConstructor.newInstance(orderNumber, incomeName, money, state, businessType,
                    planTime, dbaRemark, createTime, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntryRecordsBean?) {
        // The adapter itself does not accept null; nullSafe() adds that handling.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are written as null values, and whether they appear in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("orderNumber")
        this.nullableStringAdapter.toJson(writer, value_.orderNumber)
        writer.name("incomeName")
        this.nullableStringAdapter.toJson(writer, value_.incomeName)
        writer.name("money")
        this.nullableStringAdapter.toJson(writer, value_.money)
        writer.name("state")
        this.nullableIntAdapter.toJson(writer, value_.state)
        writer.name("businessType")
        this.nullableIntAdapter.toJson(writer, value_.businessType)
        writer.name("planTime")
        this.nullableStringAdapter.toJson(writer, value_.planTime)
        writer.name("dbaRemark")
        this.nullableStringAdapter.toJson(writer, value_.dbaRemark)
        writer.name("createTime")
        this.nullableStringAdapter.toJson(writer, value_.createTime)
        writer.endObject()
    }

    /**
     * 38 matches the built text: a 21-character prefix, the 16-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("EntryRecordsBean").append(')') }
}
