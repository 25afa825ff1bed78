/*
 * Maps the two-key JSON object for ReceiptsOverviewResp to and from the class for Moshi, with one
 * shared String adapter serving both keys. fromJson records in a bit mask which keys were present
 * and chooses between the primary constructor and a defaults constructor found by reflection and
 * cached.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReceiptsOverviewRespJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ReceiptsOverviewResp>() {

  private val options: JsonReader.Options = JsonReader.Options.of("todayCash",
        "currentMonth")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "todayCash")

  @Volatile
  private var constructorRef: Constructor<ReceiptsOverviewResp>? = null

  /**
   * Capacity 42 is the exact length of the result.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReceiptsOverviewResp").append(')') }

  override fun fromJson(reader: JsonReader): ReceiptsOverviewResp {
    var todayCash: String? = null
    var currentMonth: String? = null
    // Bit 0 tracks todayCash and bit 1 tracks currentMonth; clearing both gives 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          todayCash = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          currentMonth = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      return ReceiptsOverviewResp(
          todayCash = todayCash,
          currentMonth = currentMonth
      )
    } else {
      // Reached when a key is missing: with only todayCash, mask0 is 0xfffffffe, so the
      // constructor keeps currentMonth at its default "0.0", while a key present as null stays
      // null.
      val localConstructor: Constructor<ReceiptsOverviewResp> =
          this.constructorRef ?: ReceiptsOverviewResp::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          todayCash,
          currentMonth,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReceiptsOverviewResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes both keys in the same order as options.
    writer.beginObject()
    writer.name("todayCash")
    this.nullableStringAdapter.toJson(writer, value_.todayCash)
    writer.name("currentMonth")
    this.nullableStringAdapter.toJson(writer, value_.currentMonth)
    writer.endObject()
  }
}
