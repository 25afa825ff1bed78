/*
 * Reads and writes AddLineVo as a JSON object with three string fields. fromJson rejects a JSON
 * null for any field and records in a bitmask which fields it found. It then calls the plain
 * constructor if all three were present. Otherwise it calls the Kotlin defaults constructor, which
 * it looks up by reflection once and caches, so missing fields take their declared empty defaults.
 * toJson writes all three fields.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddLineVoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddLineVo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("companyId",
      "lineName", "lineId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "companyId")

  /**
   * Volatile makes a constructor looked up on one thread visible to the others; if two threads
   * race, the lookup only runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<AddLineVo>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AddLineVo").append(')') }

  override fun fromJson(reader: JsonReader): AddLineVo {
    var companyId: String? = null
    var lineName: String? = null
    var lineId: String? = null
    // Bits 0, 1 and 2 start set, marking companyId, lineName and lineId as missing; each
    // successful read clears its own bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          companyId = stringAdapter.fromJson(reader)
          if (companyId == null) {
            // A present but null value throws instead of falling back to the default.
            throw Util.unexpectedNull("companyId", "companyId", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lineName = stringAdapter.fromJson(reader)
          if (lineName == null) {
            throw Util.unexpectedNull("lineName", "lineName", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          lineId = stringAdapter.fromJson(reader)
          if (lineId == null) {
            throw Util.unexpectedNull("lineId", "lineId", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means all three low bits are cleared. Example: if only lineName arrived, the mask
    // is 0xfffffffd, so the defaults constructor runs with bits 0 and 2 set, and companyId and
    // lineId become empty.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are aligned, we can use the constructor without defaults
      return AddLineVo(
        companyId = companyId as String,
        lineName = lineName as String,
        lineId = lineId as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddLineVo> = this.constructorRef ?:
          AddLineVo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // mask0 tells the synthetic constructor which arguments to replace with defaults, and the
      // trailing null fills its marker parameter.
      return localConstructor.newInstance(
          companyId, 
          lineName, 
          lineId, 
          mask0, 
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddLineVo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companyId")
    stringAdapter.toJson(writer, value_.companyId)
    writer.name("lineName")
    stringAdapter.toJson(writer, value_.lineName)
    writer.name("lineId")
    stringAdapter.toJson(writer, value_.lineId)
    writer.endObject()
  }
}
