/*
 * Converts OrderResp to and from a JSON object keyed mainOrderId, mainOrderNo, createTime and
 * requiredPay. fromJson reads the keys in any order and records in a bitmask which ones appeared.
 * It then calls either the plain constructor or a cached reflective defaults constructor, so
 * absent keys keep their defaults. toJson writes all four keys in a fixed order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OrderRespJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResp>() {
  /**
   * selectName returns each name's index in this list, 0 for mainOrderId through 3 for
   * requiredPay, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mainOrderId", "mainOrderNo",
      "createTime", "requiredPay")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "mainOrderId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "requiredPay")

  /**
   * Filled on the first read that misses a key and reused afterwards; concurrent first reads may
   * each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<OrderResp>? = null

  /**
   * Capacity 31 is the exact length: 21 for the prefix, 9 for the type name and 1 for the closing
   * bracket.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OrderResp").append(')') }

  override fun fromJson(reader: JsonReader): OrderResp {
    var mainOrderId: String? = null
    var mainOrderNo: String? = null
    var createTime: String? = null
    var requiredPay: Boolean? = null
    // Starts with every bit set; each key read clears its bit (1, 2, 4, 8), so a bit still set
    // marks a parameter that takes its default.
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
          // An explicit JSON null still clears the bit, so null replaces the default rather than
          // keeping it.
          mainOrderId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          mainOrderNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          createTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4).inv()
        }
        3 -> {
          requiredPay = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (8).inv()
        }
      }
    }
    reader.endObject()
    // True only when all four keys appeared; e.g. reading just mainOrderId and createTime leaves
    // 0xfffffffa, so the reflective path gives mainOrderNo and requiredPay their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults were read, we can call the
      // constructor directly
      return OrderResp(
          mainOrderId = mainOrderId,
          mainOrderNo = mainOrderNo,
          createTime = createTime,
          requiredPay = requiredPay
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          OrderResp::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
          mainOrderId,
          mainOrderNo,
          createTime,
          requiredPay,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mainOrderId")
    nullableStringAdapter.toJson(writer, value_.mainOrderId)
    writer.name("mainOrderNo")
    nullableStringAdapter.toJson(writer, value_.mainOrderNo)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value_.createTime)
    writer.name("requiredPay")
    nullableBooleanAdapter.toJson(writer, value_.requiredPay)
    writer.endObject()
  }
}
