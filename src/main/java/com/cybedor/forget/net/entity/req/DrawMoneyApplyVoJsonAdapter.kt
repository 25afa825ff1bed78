/*
 * Converts DrawMoneyApplyVo to and from a JSON object with the keys bankCardId and drawMoney,
 * using one shared String adapter for both. fromJson records in a bitmask which keys arrived, then
 * calls either the plain constructor or a cached reflective constructor that fills in declared
 * defaults for missing keys. toJson always writes both keys.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DrawMoneyApplyVoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DrawMoneyApplyVo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bankCardId", "drawMoney")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bankCardId")

  /**
   * Filled in on the first object that lacks a key and reused after that; volatile so other
   * threads see it, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DrawMoneyApplyVo>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DrawMoneyApplyVo").append(')') }

  override fun fromJson(reader: JsonReader): DrawMoneyApplyVo {
    var bankCardId: String? = null
    var drawMoney: String? = null
    // There is one bit per constructor parameter, and all bits start set; a bit still set at the
    // end tells the defaults constructor to use that field's default.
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
          bankCardId = stringAdapter.fromJson(reader)
          if (bankCardId == null) {
            // An explicit JSON null throws instead of counting as absent, because the property
            // cannot hold null.
            throw Util.unexpectedNull("bankCardId", "bankCardId", reader)
          }
          // This clears bit 0, and bit 1 is cleared for drawMoney. With both keys present the mask
          // is 0xfffffffc; with only drawMoney present it is 0xfffffffd, so bankCardId gets its
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          drawMoney = stringAdapter.fromJson(reader)
          if (drawMoney == null) {
            throw Util.unexpectedNull("drawMoney", "drawMoney", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DrawMoneyApplyVo(
          bankCardId = bankCardId!!,
          drawMoney = drawMoney!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached)
      val localConstructor: Constructor<DrawMoneyApplyVo> = this.constructorRef ?:
          DrawMoneyApplyVo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // A missing field is passed as null here, but its mask bit is still set, so the constructor
      // stores the default instead.
      return localConstructor.newInstance(
          bankCardId,
          drawMoney,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DrawMoneyApplyVo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bankCardId")
    stringAdapter.toJson(writer, value_.bankCardId)
    writer.name("drawMoney")
    stringAdapter.toJson(writer, value_.drawMoney)
    writer.endObject()
  }
}
