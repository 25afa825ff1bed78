/*
 * Converts UpdateLineResp to and from JSON objects for Moshi. Reading matches each key against a
 * fixed option table, decodes its value with a shared nullable String or Boolean adapter, and
 * clears one mask bit per key seen. When all nine keys appear the data class constructor is called
 * directly; otherwise a cached reflected default-arguments constructor receives the mask so absent
 * fields take their defaults.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateLineRespJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateLineResp>() {
    /**
     * selectName returns these positions as 0 to 8, so the order must match the when branches in
     * fromJson and the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createTime", "updateTime", "id",
        "companyId", "name", "joinCount", "descriptive", "isShow", "orderNum")

    /**
     * A single adapter is shared by all eight String fields, so a JSON null yields a null property
     * rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "createTime")

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("UpdateLineResp").append(')')
        }
    }

    /**
     * Filled on first use by the slow path; a race between threads only repeats the reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateLineResp>? = null

    override fun fromJson(reader: JsonReader): UpdateLineResp {
        // All 32 bits start set; each key read clears its own bit (bit 0 createTime through bit 8
        // orderNum), so a bit still set marks a key absent from the JSON.
        var mask0 = -1
        var createTime: String? = null
        var updateTime: String? = null
        var id: String? = null
        var companyId: String? = null
        var name: String? = null
        var joinCount: String? = null
        var descriptive: String? = null
        var isShow: Boolean? = null
        var orderNum: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    createTime = nullableStringAdapter.fromJson(reader)
                    // A duplicate key overwrites the earlier value, and a JSON null still clears
                    // the bit, so the field is passed as an explicit null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    updateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    companyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    joinCount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    descriptive = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    isShow = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    orderNum = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue together drop the unmatched key and its whole value,
                    // including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 means bits 0 through 8 are all cleared, so every key was present and the
        // plain constructor can be used.
        return if (mask0 == 0xfffffe00.toInt()) {
            @Suppress("UNCHECKED_CAST") UpdateLineResp(
                createTime = createTime,
                updateTime = updateTime,
                id = id,
                companyId = companyId,
                name = name,
                joinCount = joinCount,
                descriptive = descriptive,
                isShow = isShow,
                orderNum = orderNum,
            )
        } else {
            // The synthetic constructor takes the nine values, the mask as an Int and a marker
            // argument; each set bit makes it use that parameter's declared default. Example: JSON
            // with only "id" leaves the mask at 0xfffffffb, so every field but id gets its
            // default.
            val localConstructor: Constructor<UpdateLineResp> = this.constructorRef ?: UpdateLineResp::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                createTime,
                updateTime,
                id,
                companyId,
                name,
                joinCount,
                descriptive,
                isShow,
                orderNum,
                mask0,
                null
            )
        }
    }

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isShow")

    /**
     * Fields are written in declaration order through the same adapters used for reading, so null
     * properties reach the writer as nulls.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateLineResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createTime")
        nullableStringAdapter.toJson(writer, value_.createTime)
        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, value_.updateTime)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("companyId")
        nullableStringAdapter.toJson(writer, value_.companyId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("joinCount")
        nullableStringAdapter.toJson(writer, value_.joinCount)
        writer.name("descriptive")
        nullableStringAdapter.toJson(writer, value_.descriptive)
        writer.name("isShow")
        nullableBooleanAdapter.toJson(writer, value_.isShow)
        writer.name("orderNum")
        nullableStringAdapter.toJson(writer, value_.orderNum)
        writer.endObject()
    }
}
