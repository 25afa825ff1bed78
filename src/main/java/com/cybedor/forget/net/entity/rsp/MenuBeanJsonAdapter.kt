/*
 * Converts between JSON objects and MenuBean, reading the keys img, name, number, url and type and
 * writing all five back in that order. fromJson records in a bit mask which keys it met. When all
 * five appeared it calls the plain constructor. Otherwise it calls Kotlin's default-argument
 * constructor, found by reflection and cached in constructorRef, so the parameters for missing
 * keys take the class's declared defaults. toJson requires a non-null value.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuBean>() {
    /**
     * selectName returns the index of the matched name in this list, which picks the branch in
     * fromJson, so reordering these names would assign values to the wrong fields and bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("img", "name", "number",
        "url", "type")

    /**
     * Shared by img and number; a JSON null yields a Kotlin null rather than an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "img")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Used for type; fromJson still checks its result and rejects null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * Reflective handle to the default-argument constructor, cached after first use; volatile so a
     * value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<MenuBean>? = null

    /**
     * Capacity 30 is the exact length: 21 for the prefix, 8 for MenuBean, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MenuBean").append(')') }

    override fun fromJson(reader: JsonReader): MenuBean {
        var img: Int? = null
        var name: String? = null
        var number: Int? = null
        var url: String? = null
        var type: String? = null
        // All bits start set; reading a key clears its bit (img is bit 0 through type at bit 4),
        // so a bit still set afterwards marks a parameter that takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unmatched key, selectName does not consume the name, so both the name
                    // and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    img = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    number = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    // An explicit null for type throws a JsonDataException naming the key and
                    // reader path; an absent key only leaves bit 4 set.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)

                    mask0 = mask0 and (1 shl 4).inv()
                }
            }
        }
        reader.endObject()
        // -32 has the five low bits cleared, meaning every key was present. Example: only img and
        // type present gives -1 & ~1 & ~16 = -18, leaving bits 1 to 3 set.
        if (mask0 == -32) {
            return MenuBean(
                img = img,
                name = name,
                number = number,
                url = url,
                type = type as String
            )
        } else {
            // The trailing Int and DefaultConstructorMarker match the signature Kotlin generates
            // for constructors with default values.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: MenuBean::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // mask0 is passed as the bitmask and null as the marker; arguments whose bit is set
            // are replaced by their defaults.
            return localConstructor.newInstance(
                img,
                name,
                number,
                url,
                type,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all five keys in a fixed order; whether null values are emitted depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MenuBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("img")
        nullableIntAdapter.toJson(writer, value_.img)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("number")
        nullableIntAdapter.toJson(writer, value_.number)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
