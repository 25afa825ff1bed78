/*
 * Converts CheckExpiredTimeResp to and from JSON through Moshi. A two-bit presence mask decides
 * whether the plain constructor or the default-argument constructor builds the result. toJson
 * writes both keys.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CheckExpiredTimeRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckExpiredTimeResp>() {
  /**
   * Indexes 0 and 1 double as the case labels and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("needTips", "days")

  /**
   * The boxed Boolean type lets needTips hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "needTips")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "days")

  @Volatile
  private var constructorRef: Constructor<CheckExpiredTimeResp>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CheckExpiredTimeResp").append(')') }

  override fun fromJson(reader: JsonReader): CheckExpiredTimeResp {
    var needTips: Boolean? = null
    var days: String? = null
    // Bit 0 tracks needTips and bit 1 tracks days, and a bit still set marks a missing key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          needTips = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          days = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has both low bits cleared, meaning both keys were present.
    return if (mask0 == 0xfffffffc.toInt()) {
      CheckExpiredTimeResp(
        needTips = needTips,
        days = days
      )
    } else {
      // Example: JSON with only needTips leaves mask0 at -2, with bit 1 still set, so days takes
      // its default "".
      @Suppress("UNCHECKED_CAST") 
      val localConstructor: Constructor<CheckExpiredTimeResp> = this.constructorRef ?:
          CheckExpiredTimeResp::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the constructor-marker parameter. The constructor is cached in
      // constructorRef after the first lookup.
      localConstructor.newInstance(
          needTips,
          days,
          mask0,
          null
      )
    }
  }

  /**
   * A null response throws here, so callers must wrap the adapter with nullSafe to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: CheckExpiredTimeResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("needTips")
    nullableBooleanAdapter.toJson(writer, value_.needTips)
    writer.name("days")
    nullableStringAdapter.toJson(writer, value_.days)
    writer.endObject()
  }
}
