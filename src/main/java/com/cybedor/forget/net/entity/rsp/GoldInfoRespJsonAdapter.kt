/*
 * Reads and writes GoldInfoResp as a JSON object with three nullable string keys. fromJson records
 * each key it sees in mask0. When any key is missing, it calls a cached reflective constructor
 * that takes the mask, so GoldInfoResp's "" defaults apply. toJson writes all three keys in a
 * fixed order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoldInfoRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoldInfoResp>() {

  private val options: JsonReader.Options = JsonReader.Options.of("balance", "totalIncome",
      "waitIncome")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType,
      emptySet(), "balance")

  @Volatile
  private var constructorRef: Constructor<GoldInfoResp>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GoldInfoResp").append(')')
  }

  override fun fromJson(reader: JsonReader): GoldInfoResp {
    var balance: String? = null
    var totalIncome: String? = null
    var waitIncome: String? = null
    // Example: {"balance":"100"} clears only bit 0 and leaves 0xfffffffe, so the reflective path
    // builds balance "100" with totalIncome and waitIncome as "".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is stored as null and still clears the bit, so it replaces the "" default
          // instead of falling back to it.
          balance = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          totalIncome = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          waitIncome = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // Both the name and its value must be skipped to leave the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GoldInfoResp(
          balance = balance,
          totalIncome = totalIncome,
          waitIncome = waitIncome
      )
    } else {
      // The parameter list is the three strings, an int mask and the marker type; newInstance
      // below passes null for the marker.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GoldInfoResp> = this.constructorRef ?:
          GoldInfoResp::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          balance,
          totalIncome,
          waitIncome,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GoldInfoResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("balance")
    nullableStringAdapter.toJson(writer, value_.balance)
    writer.name("totalIncome")
    nullableStringAdapter.toJson(writer, value_.totalIncome)
    writer.name("waitIncome")
    nullableStringAdapter.toJson(writer, value_.waitIncome)
    writer.endObject()
  }
}
