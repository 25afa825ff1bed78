/*
 * Converts VersionUpdateResp to and from JSON objects with Moshi, passing each of the seven fields
 * to a nullable Boolean, String or Int adapter obtained once from the Moshi instance. fromJson
 * accepts keys in any order, matches them by index against options and records which keys appeared
 * in a bitmask. It then calls either the plain constructor or a cached reflective constructor, so
 * that absent keys get their declared defaults. toJson always writes all seven keys in a fixed
 * order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VersionUpdateRespJsonAdapter(moshi: Moshi) : JsonAdapter<VersionUpdateResp>() {
  /**
   * The order of these names matters: selectName returns the position in this list, and both the
   * when-branches in fromJson and the bit values (index n clears bit 1 shl n) depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mandatory", "publishTime",
      "code", "os", "link", "version", "desc")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "mandatory")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "publishTime")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<VersionUpdateResp>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("VersionUpdateResp").append(')')
  }

  override fun fromJson(reader: JsonReader): VersionUpdateResp? {
    var mandatory: Boolean? = null
    var publishTime: String? = null
    var code: Int? = null
    var os: String? = null
    var link: String? = null
    var version: String? = null
    var desc: String? = null
    // All bits set means every field is still missing. Each key that is read clears its bit even
    // when its JSON value is null, so an explicit null replaces the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mandatory = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          publishTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          code = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          os = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          desc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has only the low seven bits cleared, which means all seven keys appeared. For
    // example, JSON holding just code and version clears bits 4 and 32, giving 0xffffffdb, and
    // takes the else branch.
    if (mask0 == 0xffffff80.toInt()) {
      return VersionUpdateResp(
          mandatory = mandatory,
          publishTime = publishTime,
          code = code,
          os = os,
          link = link,
          version = version,
          desc = desc
      )
    } else {
      // The Kotlin default-arguments constructor takes the seven values, then the mask, then a
      // marker argument passed as null. A set bit in the mask tells it to use the declared default
      // for that parameter. The constructor is looked up once and kept in constructorRef;
      // concurrent first calls may each look it up before one is stored.
      val localConstructor: Constructor<VersionUpdateResp> = this.constructorRef ?:
          VersionUpdateResp::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          mandatory,
          publishTime,
          code,
          os,
          link,
          version,
          desc,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VersionUpdateResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mandatory")
    nullableBooleanAdapter.toJson(writer, value_.mandatory)
    writer.name("publishTime")
    nullableStringAdapter.toJson(writer, value_.publishTime)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("os")
    nullableStringAdapter.toJson(writer, value_.os)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("desc")
    nullableStringAdapter.toJson(writer, value_.desc)
    writer.endObject()
  }
}
