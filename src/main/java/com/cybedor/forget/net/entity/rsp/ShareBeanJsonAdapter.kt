/*
 * Converts ShareBean to and from JSON with Moshi, using one shared nullable-string adapter for
 * every field. fromJson walks the object key by key, storing each matched value and clearing that
 * key's bit in mask0. It then picks either the plain constructor or a reflected one that fills
 * defaults for unseen keys. productSpuId is assigned after construction, and only when its key
 * appeared. The reflected constructor is cached in constructorRef, so only the first parse that
 * needs defaults pays for the lookup.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads ShareBean from a JSON object with twelve nullable string keys and writes it back. Unknown
 * keys are skipped on input, and every key is written on output.
 */
class ShareBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShareBean>() {
  /**
   * The position of each name here is both its selectName index and its bit in mask0, so
   * reordering means changing the when branches and the bits together. The last name,
   * productSpuId, is a body property and has a flag instead of a bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "type",
      "shareShowImg", "shareTitle", "shareBgImg", "shareLiveTime", "shareLiveName",
      "shareLiveRoomId", "path", "description", "schemeId", "productSpuId")

  /**
   * A single adapter reads and writes every field, and the "page" argument is only the field name
   * it carries, so it serves the other eleven keys too.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "page")

  @Volatile
  private var constructorRef: Constructor<ShareBean>? = null

  /**
   * The capacity 31 is the exact length of "GeneratedJsonAdapter(ShareBean)": 21 + 9 + 1.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ShareBean").append(')') }

  override fun fromJson(reader: JsonReader): ShareBean {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    var result5: String? = null
    var result6: String? = null
    var result7: String? = null
    var result8: String? = null
    var result9: String? = null
    var result10: String? = null
    var result11: String? = null
    // result11 stays null both when the key is absent and when its value is JSON null, so this
    // flag tells them apart; a present key overwrites the property even with null.
    var result11Set = false
    // Starts with every bit set, and each recognised constructor key clears its own bit, so a bit
    // still set at the end marks a parameter that must take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a name not listed; a key repeated
      // in the object just overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }

        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }

        2 -> {
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }

        3 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }

        4 -> {
          result4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          result5 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }

        6 -> {
          result6 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }

        7 -> {
          result7 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }

        8 -> {
          result8 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }

        9 ->  {
          result9 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }

        10 ->  {
          result10 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }

        11 -> {
          result11 = nullableStringAdapter.fromJson(reader)
          result11Set = true
        }

        -1 -> {
          // The unknown name and its whole value, nested or not, are consumed so the loop resumes
          // at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all eleven constructor keys are seen, clearing bits 0 to 10 leaves -1 and not 0x7FF,
    // which is -2048. The plain constructor can then run with no defaults.
    val result = if (mask0 == -2048) {
      ShareBean(
        page = result0,
        type = result1,
        shareShowImg = result2,
        shareTitle = result3,
        shareBgImg = result4,
        shareLiveTime = result5,
        shareLiveName = result6,
        shareLiveRoomId = result7,
        path = result8,
        description = result9,
        schemeId = result10     )
    } else {
      // The lookup matches Kotlin's default-argument constructor: the eleven String parameters,
      // then the int mask and the marker type.
      val localConstructor = this.constructorRef ?:
      ShareBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      .also { this.constructorRef = it }
      // Example: with only page and type present, mask0 is -1 with bits 0 and 1 cleared, which is
      // -4, so the nine other parameters take their defaults; the final null fills the marker
      // slot.
      localConstructor.newInstance(
        result0,
        result1,
        result2,
        result3,
        result4,
        result5,
        result6,
        result7,
        result8,
        result9,
        result10,
        mask0,
        null)
    }
    if (result11Set) result.productSpuId = result11
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ShareBean?) {
    // A null value fails at once, so callers writing nullable values must use the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    nullableStringAdapter.toJson(writer, value_.page)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("shareShowImg")
    nullableStringAdapter.toJson(writer, value_.shareShowImg)
    writer.name("shareTitle")
    nullableStringAdapter.toJson(writer, value_.shareTitle)
    writer.name("shareBgImg")
    nullableStringAdapter.toJson(writer, value_.shareBgImg)
    writer.name("shareLiveTime")
    nullableStringAdapter.toJson(writer, value_.shareLiveTime)
    writer.name("shareLiveName")
    nullableStringAdapter.toJson(writer, value_.shareLiveName)
    writer.name("shareLiveRoomId")
    nullableStringAdapter.toJson(writer, value_.shareLiveRoomId)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("schemeId")
    nullableStringAdapter.toJson(writer, value_.schemeId)
    writer.name("productSpuId")
    nullableStringAdapter.toJson(writer, value_.productSpuId)
    writer.endObject()
  }
}
