/*
 * Converts OrdersCountResp to and from a JSON object keyed finished, waiReceive and waiSendShip,
 * all through one nullable Int adapter. fromJson clears one bit in mask0 for each key it reads. If
 * all three keys appeared, it calls the constructor directly. Otherwise it passes the mask to a
 * cached reflective defaults constructor, so missing counts keep their 0 defaults. toJson writes
 * all three keys in a fixed order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OrdersCountRespJsonAdapter(moshi: Moshi) : JsonAdapter<OrdersCountResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("finished", "waiReceive",
      "waiSendShip")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "finished")

  @Volatile
  private var constructorRef: Constructor<OrdersCountResp>? = null

  /**
   * 37 = 21 for the prefix + 15 for the type name + 1 for the closing bracket.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OrdersCountResp").append(')') }

  override fun fromJson(reader: JsonReader): OrdersCountResp {
    var finished: Int? = null
    var waiReceive: Int? = null
    var waiSendShip: Int? = null
    // Bits 1, 2 and 4 stand for finished, waiReceive and waiSendShip; a bit left set tells the
    // defaults constructor to use that parameter's default.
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
          finished = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          waiReceive = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          waiSendShip = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4).inv()
        }
      }
    }
    reader.endObject()
    // Example: reading only finished gives 0xfffffffe, not 0xfffffff8, so waiReceive and
    // waiSendShip are built from their 0 defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults were read, we can call the
      // constructor directly
      return OrdersCountResp(
          finished = finished,
          waiReceive = waiReceive,
          waiSendShip = waiSendShip
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          OrdersCountResp::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // The trailing null fills the marker parameter that sets this constructor's signature apart
      // from the ordinary one.
      return localConstructor.newInstance(
          finished,
          waiReceive,
          waiSendShip,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrdersCountResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("finished")
    nullableIntAdapter.toJson(writer, value_.finished)
    writer.name("waiReceive")
    nullableIntAdapter.toJson(writer, value_.waiReceive)
    writer.name("waiSendShip")
    nullableIntAdapter.toJson(writer, value_.waiSendShip)
    writer.endObject()
  }
}
