/*
 * Converts ShareDoBean to and from a JSON object with eight keys. All keys are read and written as
 * nullable strings except params, which is a nullable map from string to any value. fromJson reads
 * each field into a local and records in a bitmask which keys appeared. If all eight appeared, it
 * calls the ShareDoBean constructor directly. Otherwise it calls the Kotlin default-arguments
 * constructor through reflection, cached in constructorRef, so missing keys take the class's
 * defaults. toJson writes every field in the same key order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "KDocUnresolvedReference")
public class ShareDoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShareDoBean>() {
    /**
     * The index that selectName returns for a key is its position in this list, so the order must
     * match both the when branches and the bit each branch clears in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "wxPath", "shareShowImg",
        "shareBgImg", "shareTitle", "shareDesc", "source", "params")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "page")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "params")

    @Volatile
    private var constructorRef: Constructor<ShareDoBean>? = null

    /**
     * 33 is the exact length: 21 for the prefix, 11 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ShareDoBean").append(')')
    }

    override fun fromJson(
        reader: JsonReader
    ): ShareDoBean {
        var page: String? = null
        var wxPath: String? = null
        var shareShowImg: String? = null
        var shareBgImg: String? = null
        var shareTitle: String? = null
        var shareDesc: String? = null
        var source: String? = null
        var params: Map<String, Any>? = null
        // All 32 bits start set, and each key found clears its own bit, so a bit still set means
        // the key was absent and tells the defaults constructor to use that parameter's default. A
        // key present with JSON null still clears its bit, so null replaces the default. Example:
        // reading only page and source clears bits 0 and 6, giving 0xffffffbe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1, and their name and value are skipped whole, so extra fields
            // in the JSON do not affect the result.
            when (reader.selectName(options)) {
                0 -> {
                    page = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    wxPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    shareShowImg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    shareBgImg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    shareTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    shareDesc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    params = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this only when all eight low bits were cleared, meaning every key
        // appeared. A repeated key just overwrites its local and clears the same bit again.
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ShareDoBean(
                page = page,
                wxPath = wxPath,
                shareShowImg = shareShowImg,
                shareBgImg = shareBgImg,
                shareTitle = shareTitle,
                shareDesc = shareDesc,
                source = source,
                params = params
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ShareDoBean> = this.constructorRef ?:
            ShareDoBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter that the synthetic constructor requires.
            localConstructor.newInstance(page, wxPath, shareShowImg, shareBgImg, shareTitle, shareDesc,
                source, params, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ShareDoBean?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in the same order as options, and null values go through the
        // nullable adapters.
        writer.beginObject()
        writer.name("page")
        nullableStringAdapter.toJson(writer, value_.page)
        writer.name("wxPath")
        nullableStringAdapter.toJson(writer, value_.wxPath)
        writer.name("shareShowImg")
        nullableStringAdapter.toJson(writer, value_.shareShowImg)
        writer.name("shareBgImg")
        nullableStringAdapter.toJson(writer, value_.shareBgImg)
        writer.name("shareTitle")
        nullableStringAdapter.toJson(writer, value_.shareTitle)
        writer.name("shareDesc")
        nullableStringAdapter.toJson(writer, value_.shareDesc)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("params")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.params)
        writer.endObject()
    }
}
