/*
 * Converts OssUploadResp to and from a JSON object keyed name, url and type. It reads name and url
 * through a nullable String adapter and type through a nullable Int adapter. fromJson tracks in
 * mask0 which keys appeared and falls back to a cached reflective defaults constructor when any is
 * missing, so an absent name or url stays an empty string and an absent type stays 0. toJson
 * writes all three keys in a fixed order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OssUploadRespJsonAdapter(moshi: Moshi) : JsonAdapter<OssUploadResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "url", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<OssUploadResp>? = null

  /**
   * 35 = 21 for the prefix + 13 for the type name + 1 for the closing bracket.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OssUploadResp").append(')') }

  override fun fromJson(reader: JsonReader): OssUploadResp {
    var name: String? = null
    var url: String? = null
    var type: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          // An explicit null for type still clears its bit, so the result holds null rather than
          // the 0 default.
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4).inv()
        }
      }
    }
    reader.endObject()
    // Example: JSON holding only url gives -1 and ~2 = 0xfffffffd, so name and type take their
    // defaults through the reflective constructor.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults were read, we can call the
      // constructor directly
      return OssUploadResp(
          name = name,
          url = url,
          type = type
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          OssUploadResp::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          name,
          url,
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OssUploadResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, whatever order they were read in.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
