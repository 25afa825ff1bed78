/*
 * Converts PointsGoodsItem to and from a JSON object with Moshi, using three string keys and an
 * integer quantity. fromJson records each key it reads by clearing a bit in a mask. When all four
 * keys are present, it calls the constructor directly; otherwise it calls a cached defaults
 * constructor reflectively so that missing fields keep their declared defaults. toJson always
 * writes the four keys in the same order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PointsGoodsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PointsGoodsItem>() {
  /**
   * The position in this list is the index selectName returns, and it must match the when branches
   * and mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("distributorProductId",
      "productName", "unitPrice", "quantity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "distributorProductId")

  /**
   * Uses the boxed Integer type, so a JSON null gives a null quantity instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantity")

  @Volatile
  private var constructorRef: Constructor<PointsGoodsItem>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PointsGoodsItem").append(')')
  }

  override fun fromJson(reader: JsonReader): PointsGoodsItem {
    var distributorProductId: String? = null
    var productName: String? = null
    var unitPrice: String? = null
    var quantity: Int? = null
    // Bit n is cleared when key n is read, including a JSON null, which then overrides the
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          distributorProductId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          productName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          unitPrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits are cleared. For {"productName":"Pen","quantity":2}, the
    // mask is 0xfffffff5, so distributorProductId and unitPrice fall back to "".
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters are present
      PointsGoodsItem(
          distributorProductId = distributorProductId,
          productName = productName,
          unitPrice = unitPrice,
          quantity = quantity
      )
    } else {
      // Reflection instantiation
      val localConstructor: Constructor<PointsGoodsItem> = this.constructorRef ?:
          PointsGoodsItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Arguments follow the defaults constructor's signature: three Strings, a boxed Integer, the
      // int mask whose set bits pick defaults, then a null marker.
      localConstructor.newInstance(
          distributorProductId,
          productName,
          unitPrice,
          quantity,
          mask0,
          null
      )
    }
  }

  /**
   * A null item throws IllegalArgumentException here unless the adapter is wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, `value_`: PointsGoodsItem?) {
    requireNotNull(`value_`) {
      "value_ was null! Wrap in .nullSafe() to write nullable values."
    }
    writer.beginObject()
    writer.name("distributorProductId")
    nullableStringAdapter.toJson(writer, `value_`.distributorProductId)
    writer.name("productName")
    nullableStringAdapter.toJson(writer, `value_`.productName)
    writer.name("unitPrice")
    nullableStringAdapter.toJson(writer, `value_`.unitPrice)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, `value_`.quantity)
    writer.endObject()
  }
}
