/*
 * Converts ContentDetailsResp to and from JSON objects with Moshi. fromJson reads keys in any
 * order and records in a bit mask which of the eleven properties appeared. When every property
 * appeared, it calls the plain constructor; otherwise it uses a reflective constructor that gives
 * the absent ones their declared defaults. toJson names all eleven keys in a fixed order. The
 * field adapters and the cached constructor are built once per adapter instance and shared by
 * every call.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ContentDetailsRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentDetailsResp>() {
    /**
     * Option indices 0 to 10 follow this list order and must match the branch numbers in fromJson;
     * selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentDetailId", "contentId",
        "image", "version", "searchValue", "createBy", "createTime", "updateBy", "updateTime",
        "remark", "isCheck")

    /**
     * One nullable String adapter is shared by all ten text properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contentDetailId")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be stored as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCheck")

    /**
     * Looked up the first time the default-filling path runs, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<ContentDetailsResp>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ContentDetailsResp" + ")"

    override fun fromJson(reader: JsonReader): ContentDetailsResp {
        var contentDetailId: String? = null
        var contentId: String? = null
        var image: String? = null
        var version: String? = null
        var searchValue: String? = null
        var createBy: String? = null
        var createTime: String? = null
        var updateBy: String? = null
        var updateTime: String? = null
        var remark: String? = null
        var isCheck: Boolean? = null
        // Starts with every bit set; reading option i clears bit i, so a bit still set at the end
        // marks an absent key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contentDetailId = nullableStringAdapter.fromJson(reader)
                    // A key present with an explicit JSON null still clears its bit, so the
                    // property ends up null rather than its empty-string default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    contentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    searchValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    createBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    createTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    updateBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    updateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    isCheck = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing all eleven low bits gives 0xfffff800, which means every key was present. For
        // example, JSON holding only contentId and isCheck leaves 0xfffffbfd and takes the else
        // branch.
        if (mask0 == 0xfffff800.toInt()) {
            return ContentDetailsResp(
                contentDetailId = contentDetailId,
                contentId = contentId,
                image = image,
                version = version,
                searchValue = searchValue,
                createBy = createBy,
                createTime = createTime,
                updateBy = updateBy,
                updateTime = updateTime,
                remark = remark,
                isCheck = isCheck
            )
        } else {
            // Looks up the constructor overload that takes the eleven values plus an int mask and
            // a marker; each set bit in that mask makes Kotlin use the declared default for that
            // parameter.
            val localConstructor: Constructor<ContentDetailsResp> =
                this.constructorRef ?: ContentDetailsResp::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing mask0 unchanged makes absent keys take their defaults; for example,
            // contentDetailId becomes "" instead of the null held locally.
            return localConstructor.newInstance(contentDetailId, contentId, image, version, searchValue,
                createBy, createTime, updateBy, updateTime, remark, isCheck, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContentDetailsResp?) {
        // Rejects a null object; nullSafe() is the wrapper that allows nulls to be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, each through the adapter that
        // matches its type.
        writer.beginObject()
        writer.name("contentDetailId")
        nullableStringAdapter.toJson(writer, value_.contentDetailId)
        writer.name("contentId")
        nullableStringAdapter.toJson(writer, value_.contentId)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("searchValue")
        nullableStringAdapter.toJson(writer, value_.searchValue)
        writer.name("createBy")
        nullableStringAdapter.toJson(writer, value_.createBy)
        writer.name("createTime")
        nullableStringAdapter.toJson(writer, value_.createTime)
        writer.name("updateBy")
        nullableStringAdapter.toJson(writer, value_.updateBy)
        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, value_.updateTime)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("isCheck")
        nullableBooleanAdapter.toJson(writer, value_.isCheck)
        writer.endObject()
    }
}
