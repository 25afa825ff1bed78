/*
 * Reads and writes AdStartAdvertResp as a JSON object with seven string fields through Moshi.
 * fromJson matches each key against a fixed options table and decodes its value with one shared
 * nullable-string adapter. It also clears a bit in mask0 for every field it sees. When all seven
 * were present it calls the primary constructor directly. Otherwise it reflectively calls the
 * defaults constructor so that absent fields take their Kotlin default values. toJson writes the
 * same seven keys in a fixed order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AdStartAdvertRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdStartAdvertResp>() {
    /**
     * The index order here must match the when branches in fromJson: pkId is 0 and advertType is
     * 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pkId", "name", "image", "link", "state", "userType",
            "advertType")

    /**
     * One adapter serves all seven fields because each is String?; the name passed is only the
     * first property's.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "pkId")

    @Volatile
    private var constructorRef: Constructor<AdStartAdvertResp>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AdStartAdvertResp").append(')')
    }

    override fun fromJson(reader: JsonReader): AdStartAdvertResp? {
        var pkId: String? = null
        var name: String? = null
        var image: String? = null
        var link: String? = null
        var state: String? = null
        var userType: String? = null
        var advertType: String? = null
        // mask0 starts with all bits set, and each field read clears its own bit, so a bit still
        // set means the field was absent and should take its default; JSON with only pkId and name
        // leaves mask0 = 0xFFFFFFFC.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null stores null and still clears the bit, so it overrides
                    // the property's default.
                    pkId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004).inv()
                }
                3 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008).inv()
                }
                4 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010).inv()
                }
                5 -> {
                    userType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000020).inv()
                }
                6 -> {
                    advertType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000040).inv()
                }
            }
        }
        reader.endObject()
        // This value has the low seven bits all clear, meaning every field was present and no
        // defaults are needed.
        if (mask0 == 0xFFFFFF80.toInt()) {
            return AdStartAdvertResp(
                pkId = pkId,
                name = name,
                image = image,
                link = link,
                state = state,
                userType = userType,
                advertType = advertType
            )
        }
        // The parameter list is seven Strings, an int bitmask and the default-constructor marker,
        // matching the synthetic constructor Kotlin emits for a constructor with default
        // arguments.
        val localConstructor: Constructor<AdStartAdvertResp> = constructorRef ?:
                AdStartAdvertResp::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // mask0 tells that constructor which parameters to replace with defaults; the trailing
        // null fills the marker slot.
        return localConstructor.newInstance(pkId, name, image, link, state, userType, advertType, mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: AdStartAdvertResp?) {
        // A null value is rejected rather than written, so callers that need nulls must use the
        // wrapped form named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pkId")
        nullableStringAdapter.toJson(writer, value_.pkId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("userType")
        nullableStringAdapter.toJson(writer, value_.userType)
        writer.name("advertType")
        nullableStringAdapter.toJson(writer, value_.advertType)
        writer.endObject()
    }
}
