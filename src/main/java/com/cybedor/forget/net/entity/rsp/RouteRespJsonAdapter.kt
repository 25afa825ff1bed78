/*
 * Converts RouteResp to and from JSON with Moshi. It uses the same mask scheme as the records
 * adapter, but with one property, so only bit 0 matters.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouteRespJsonAdapter(moshi: Moshi) : JsonAdapter<RouteResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<RouteResp>? = null

  /**
   * Capacity 31 fits "GeneratedJsonAdapter(RouteResp)": 21 + 9 + 1 characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RouteResp").append(')') }

  override fun fromJson(reader: JsonReader): RouteResp {
    var name: String? = null
    // Bit 0 is cleared once "name" is read, even if its value is null. All other keys are skipped
    // without being read.
    var mask = -1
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
          mask = mask and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Only a read "name" key gives 0xfffffffe here. An object without it, such as {}, keeps -1 and
    // goes through the reflective constructor with bit 0 set, so name takes its default.
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with reflection defaults are assigned, call the constructor directly
      return RouteResp(
        name = name
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (localConstructor is cached in a
      // @Volatile private var of this adapter)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          RouteResp::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
        name,
        mask,
        /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Passing null throws, so a nullable RouteResp needs this adapter wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RouteResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

    writer.endObject()
  }
}
