/*
 * Moshi adapter for MiniCodeResp. fromJson tracks in a bit mask which of image and qrCode
 * appeared. If either key is missing, it builds the object through the cached default-argument
 * constructor, so the missing field becomes "". toJson writes both keys.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MiniCodeRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MiniCodeResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image", "qrCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image")

    /**
     * Set the first time an object with a missing key is built, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<MiniCodeResp>? = null

    /**
     * 34 = 21 for the prefix + 12 for MiniCodeResp + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MiniCodeResp").append(')') }

    override fun fromJson(reader: JsonReader): MiniCodeResp {
        var image: String? = null
        var qrCode: String? = null
        // Bit 0 tracks image and bit 1 tracks qrCode; a bit is cleared when its key is read, even
        // if the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are dropped along with their values.
                    reader.skipValue()
                }
                0 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    qrCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // -4 means both bits are cleared. With only image present the mask is -2, so qrCode gets
        // "", while an explicit "qrCode": null stays null.
        if (mask0 == -4) {
            return MiniCodeResp(
                image = image,
                qrCode = qrCode
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: MiniCodeResp::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // Passing mask0 lets the constructor substitute defaults for the bits still set.
            return localConstructor.newInstance(
                image,
                qrCode,
                mask0,
                null
            )
        }
    }

    /**
     * Fails fast on null instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MiniCodeResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("qrCode")
        nullableStringAdapter.toJson(writer, value_.qrCode)
        writer.endObject()
    }
}
