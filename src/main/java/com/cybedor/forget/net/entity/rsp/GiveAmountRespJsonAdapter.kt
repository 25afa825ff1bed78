/*
 * Maps GiveAmountResp to and from a JSON object with three nullable integer keys through Moshi.
 * fromJson takes keys in any order, finds each by its index in options, and clears one bit of
 * mask0 for every key it reads. toJson writes the three keys back in a fixed order. If all keys
 * were read, the normal constructor is called. Otherwise a reflective constructor that also takes
 * the mask is looked up once, kept in constructorRef, and left to supply the class's defaults for
 * the missing keys.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GiveAmountRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GiveAmountResp>() {

  /**
   * The order here fixes the indexes 0, 1 and 2 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("giveAmountToday",
      "giveAmountThisWeek", "giveAmountThisMonth")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "giveAmountToday")

  /**
   * Filled lazily on the first incomplete object; volatile makes the stored constructor visible to
   * other threads.
   */
  @Volatile
  private var constructorRef: Constructor<GiveAmountResp>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GiveAmountResp").append(')')
  }

  override fun fromJson(reader: JsonReader): GiveAmountResp {
    var giveAmountToday: Int? = null
    var giveAmountThisWeek: Int? = null
    var giveAmountThisMonth: Int? = null
    // Starts with every bit set, and a key that is never read keeps its bit: reading only
    // giveAmountThisWeek leaves 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          giveAmountToday = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          giveAmountThisWeek = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          giveAmountThisMonth = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 to 2 cleared, so this holds only when all three keys appeared, even if
    // a value was a JSON null.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GiveAmountResp(
          giveAmountToday = giveAmountToday,
          giveAmountThisWeek = giveAmountThisWeek,
          giveAmountThisMonth = giveAmountThisMonth
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GiveAmountResp> = this.constructorRef ?:
          GiveAmountResp::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          giveAmountToday,
          giveAmountThisWeek,
          giveAmountThisMonth,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GiveAmountResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("giveAmountToday")
    nullableIntAdapter.toJson(writer, value_.giveAmountToday)
    writer.name("giveAmountThisWeek")
    nullableIntAdapter.toJson(writer, value_.giveAmountThisWeek)
    writer.name("giveAmountThisMonth")
    nullableIntAdapter.toJson(writer, value_.giveAmountThisMonth)
    writer.endObject()
  }
}
