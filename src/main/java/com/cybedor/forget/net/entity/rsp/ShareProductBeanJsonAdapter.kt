/*
 * Converts ShareProductBean to and from a JSON object of four nullable string keys, skipping
 * unknown keys on input and writing all four on output. fromJson records each recognised key by
 * clearing its bit in mask0. If all four keys were seen, the public constructor runs. Otherwise a
 * reflected default-argument constructor is looked up once, cached in constructorRef and given the
 * mask so that missing parameters get their defaults. Every ShareProductBean default is null, so a
 * missing key and a JSON null give the same result.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShareProductBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShareProductBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productSupId", "productHeadPic",
      "productName", "shareContent")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productSupId")

  @Volatile
  private var constructorRef: Constructor<ShareProductBean>? = null

  /**
   * 38 is the length of "GeneratedJsonAdapter(ShareProductBean)": 21 + 16 + 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ShareProductBean").append(')') }

  override fun fromJson(reader: JsonReader): ShareProductBean {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    // Clearing bits 0 to 3 of -1 leaves -16, the value tested below for every key present; a
    // missing shareContent leaves -8 instead, which takes the reflective path.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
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

        3 ->  {
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -16) {
      ShareProductBean(
        productSupId = result0,
        productHeadPic = result1,
        productName = result2,
            shareContent = result3     )
    } else {
      // Cached after the first lookup; concurrent first calls may both perform it.
      val localConstructor = this.constructorRef ?:
      ShareProductBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      .also { this.constructorRef = it }
      // Set bits in mask0 tell the constructor which parameters to replace with defaults, and the
      // trailing null fills the marker slot.
      localConstructor.newInstance(
        result0,
        result1,
        result2,
        result3,
        mask0,
        null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShareProductBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productSupId")
    nullableStringAdapter.toJson(writer, value_.productSupId)
    writer.name("productHeadPic")
    nullableStringAdapter.toJson(writer, value_.productHeadPic)
    writer.name("productName")
    nullableStringAdapter.toJson(writer, value_.productName)
    writer.name("shareContent")
    nullableStringAdapter.toJson(writer, value_.shareContent)
    writer.endObject()
  }
}
