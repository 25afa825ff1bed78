/*
 * Converts DownloadBean to and from a JSON object with the keys url, postion and isDown, reading
 * and writing each value through a nullable adapter taken from the given Moshi instance. fromJson
 * records in a bit mask which keys it met. If all three appeared, it calls the primary
 * constructor. Otherwise it calls the bean's synthetic defaults constructor through reflection and
 * caches that Constructor in constructorRef. toJson writes the three keys in the same order and
 * rejects a null bean.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DownloadBeanJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadBean>() {

    /**
     * selectName in fromJson returns the position in this list, so the order must match the when
     * branches 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "postion", "isDown")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "postion")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDown")

    @Volatile
    private var constructorRef: Constructor<DownloadBean>? = null

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("DownloadBean").append(')')
        }

    override fun fromJson(reader: JsonReader): DownloadBean? {
        var localUrl: String? = null
        var localPostion: Int? = null
        var localIsDown: Boolean? = null
        // All bits start set, and each key read clears its own bit. A key that appears twice
        // clears the same bit again, and the later value is kept.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    localUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    localPostion = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    localIsDown = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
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
        if (mask0 == -8) {
            return DownloadBean(
                localUrl,
                localPostion,
                localIsDown
            )
        } else {
            // Remaining bits in mask0 tell the synthetic constructor which defaults to apply.
            val localConstructor: Constructor<DownloadBean> = this.constructorRef ?: DownloadBean::class.java.getDeclaredConstructor(
                    String::class.java, java.lang.Integer::class.java, java.lang.Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For JSON holding only url, mask0 ends at -2, with 2 and 4 still set. The constructor
            // then uses the declared defaults for postion and isDown rather than the null locals.
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                localUrl,
                localPostion,
                localIsDown,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DownloadBean?) {
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.name("postion")
        nullableIntAdapter.toJson(writer, value_.postion)

        writer.name("isDown")
        nullableBooleanAdapter.toJson(writer, value_.isDown)

        writer.endObject()
    }
}
