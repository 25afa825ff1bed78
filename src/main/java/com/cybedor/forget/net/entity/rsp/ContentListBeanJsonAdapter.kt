/*
 * Reads and writes ContentListBean as a JSON object of ten keys holding strings or ints. fromJson
 * matches each key against options, decodes its value with the shared string or int adapter, and
 * clears that key's bit in a mask. It then calls the plain constructor if every key came, or
 * Kotlin's defaults constructor otherwise. toJson writes the ten keys back in the same order. The
 * reflective constructor is looked up once and cached for later reads.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentListBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentListBean>() {
  /**
   * selectName returns the index of the key in this list, so this order must match the when
   * branches below and the bits they clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentId", "themeName", "image",
      "copywriting", "downType", "shelveType", "topType", "updateTopTime", "updateBy",
      "updateTime")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "contentId")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "downType")

  /**
   * Caches the reflective lookup across threads; two threads racing may both look it up, which
   * only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<ContentListBean>? = null

  /**
   * 37 is the exact length: 21 characters for the prefix, 15 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContentListBean").append(')') }

  override fun fromJson(reader: JsonReader): ContentListBean? {
    var contentId: String? = null
    var themeName: String? = null
    var image: String? = null
    var copywriting: String? = null
    var downType: Int? = null
    var shelveType: String? = null
    var topType: Int? = null
    var updateTopTime: String? = null
    var updateBy: String? = null
    var updateTime: String? = null
    // Bit n is cleared when the key at options index n is read, so a bit that is still set marks a
    // key the JSON lacked.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The decoded value is kept even when it is null; a repeated key overwrites the earlier
          // value, and its bit stays cleared.
          contentId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          themeName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          image = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          copywriting = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          downType = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          shelveType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          topType = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          updateTopTime = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          updateBy = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          updateTime = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has only the low ten bits cleared, meaning every key came. If image is missing,
    // bit 2 stays set, mask0 is 0xfffffc04, and the else branch runs.
    return if (mask0 == 0xfffffc00.toInt()) {
      ContentListBean(
          contentId = contentId,
          themeName = themeName,
          image = image,
          copywriting = copywriting,
          downType = downType,
          shelveType = shelveType,
          topType = topType,
          updateTopTime = updateTopTime,
          updateBy = updateBy,
          updateTime = updateTime
      )
    } else {
      // Kotlin's defaults constructor takes the ten values, then the mask, whose set bits select
      // each parameter's default, then a null marker argument. The types listed here must match
      // the declared parameters in order.
      val localConstructor: Constructor<ContentListBean> = this.constructorRef ?:
          ContentListBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          contentId,
          themeName,
          image,
          copywriting,
          downType,
          shelveType,
          topType,
          updateTopTime,
          updateBy,
          updateTime,
          mask0,
          null
      )
    }
  }

  /**
   * A null bean is rejected rather than written; nullSafe() turns it into JSON null. Whether a
   * null field's name appears is left to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ContentListBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    stringAdapter.toJson(writer, value_.contentId)
    writer.name("themeName")
    stringAdapter.toJson(writer, value_.themeName)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("copywriting")
    stringAdapter.toJson(writer, value_.copywriting)
    writer.name("downType")
    intAdapter.toJson(writer, value_.downType)
    writer.name("shelveType")
    stringAdapter.toJson(writer, value_.shelveType)
    writer.name("topType")
    intAdapter.toJson(writer, value_.topType)
    writer.name("updateTopTime")
    stringAdapter.toJson(writer, value_.updateTopTime)
    writer.name("updateBy")
    stringAdapter.toJson(writer, value_.updateBy)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    writer.endObject()
  }
}
