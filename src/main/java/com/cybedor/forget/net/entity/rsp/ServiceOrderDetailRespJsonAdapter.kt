/*
 * Converts ServiceOrderDetailResp to and from JSON with Moshi. Twenty string properties and one
 * list of ProductBasicBean are read by position from a name table, and a bitmask records which
 * JSON keys were seen. When every key is present, the object is built through its primary
 * constructor. Otherwise a reflected constructor is used, which takes that mask and lets omitted
 * properties keep their Kotlin defaults. Writing emits all twenty-one keys in one fixed order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServiceOrderDetailRespJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceOrderDetailResp>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the when branches and the bit numbers in fromJson. Reordering or inserting a name shifts every
   * later field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("applyRefundTime", "createTime",
      "currentPrice", "expireTime", "orderNo", "originalPrice", "payCashAmount", "discountAmount",
      "skuHeaderImg", "skuName", "shopSplitAmount", "refundAmount", "remark", "status", "userName",
      "userPhone", "verifyTime", "verifyUser", "refundTime", "saleChannel", "productBasicList")

  /**
   * One adapter serves all twenty string fields. The property name passed here only labels this
   * adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "applyRefundTime")

  /**
   * The list adapter is built from a parameterized type, so each element is decoded as
   * ProductBasicBean rather than as a raw map.
   */
  private val nullableMutableListOfProductBasicBeanAdapter:
      JsonAdapter<MutableList<ProductBasicBean>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, ProductBasicBean::class.java),
      emptySet(), "productBasicList")

  /**
   * The constructor is looked up once and cached. Volatile makes a stored reference visible to
   * other threads. Two threads racing on the first call may each look it up, but both store an
   * equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ServiceOrderDetailResp>? = null

  /**
   * 44 is only the starting capacity of the builder.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ServiceOrderDetailResp").append(')') }

  /**
   * Each property is held in a local while the keys stream in, in any order. The object is built
   * only after the closing brace, so a partly read object is never returned.
   */
  override fun fromJson(reader: JsonReader): ServiceOrderDetailResp {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    var result5: String? = null
    var result6: String? = null
    var result7: String? = null
    var result8: String? = null
    var result9: String? = null
    var result10: String? = null
    var result11: String? = null
    var result12: String? = null
    var result13: String? = null
    var result14: String? = null
    var result15: String? = null
    var result16: String? = null
    var result17: String? = null
    var result18: String? = null
    var result19: String? = null
    var result20: MutableList<ProductBasicBean>? = null
    // All bits start set. Reading field i clears bit i, so a set bit means that key was absent. A
    // key whose value is an explicit JSON null still clears its bit, so that property stays null
    // instead of taking its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          result4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          result5 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          result6 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          result7 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          result8 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          result9 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          result10 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          result11 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          result12 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          result13 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          result14 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          result15 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          result16 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          result17 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          result18 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          result19 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          // A missing list and a JSON null both leave result20 null. The mask alone tells those
          // two cases apart.
          result20 = nullableMutableListOfProductBasicBeanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        -1 -> {
          // selectName gives -1 for a name not in options. Both the name and its value must be
          // consumed, or the reader would be out of step for the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All 21 fields were read: use the primary constructor, otherwise the defaults constructor
    if (mask0 == -2097152) {
      @Suppress("UNCHECKED_CAST")
      return ServiceOrderDetailResp(
          applyRefundTime = result0,
          createTime = result1,
          currentPrice = result2,
          expireTime = result3,
          orderNo = result4,
          originalPrice = result5,
          payCashAmount = result6,
          discountAmount = result7,
          skuHeaderImg = result8,
          skuName = result9,
          shopSplitAmount = result10,
          refundAmount = result11,
          remark = result12,
          status = result13,
          userName = result14,
          userPhone = result15,
          verifyTime = result16,
          verifyUser = result17,
          refundTime = result18,
          saleChannel = result19,
          productBasicList = result20
        )
    } else {
      // Reading the volatile field once into a local avoids a second read between the null check
      // and the use.
      var localConstructor: Constructor<ServiceOrderDetailResp>? = constructorRef
      if (localConstructor == null) {
        // This matches the synthetic Kotlin defaults constructor: the twenty-one property types,
        // then an int mask, then the marker type. Changing any property's type or order in
        // ServiceOrderDetailResp without changing this list makes the lookup throw
        // NoSuchMethodException.
        localConstructor = ServiceOrderDetailResp::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, MutableList::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // The constructor is stored only after a successful lookup, so a failed lookup is retried
        // on the next call.
        this.constructorRef = localConstructor
      }
      // Kotlin's defaults constructor replaces the argument for every set mask bit with that
      // property's default value. That is why the absent fields can be passed as null here. The
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          result0,
          result1,
          result2,
          result3,
          result4,
          result5,
          result6,
          result7,
          result8,
          result9,
          result10,
          result11,
          result12,
          result13,
          result14,
          result15,
          result16,
          result17,
          result18,
          result19,
          result20,
          mask0,
          null
      )
    }
  }

  /**
   * This adapter is not null-safe by itself. Callers that may hold a null value must wrap it with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ServiceOrderDetailResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including null ones. Whether a null value's key appears in the
    // output is left to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("applyRefundTime")
    nullableStringAdapter.toJson(writer, value_.applyRefundTime)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value_.createTime)
    writer.name("currentPrice")
    nullableStringAdapter.toJson(writer, value_.currentPrice)
    writer.name("expireTime")
    nullableStringAdapter.toJson(writer, value_.expireTime)
    writer.name("orderNo")
    nullableStringAdapter.toJson(writer, value_.orderNo)
    writer.name("originalPrice")
    nullableStringAdapter.toJson(writer, value_.originalPrice)
    writer.name("payCashAmount")
    nullableStringAdapter.toJson(writer, value_.payCashAmount)
    writer.name("discountAmount")
    nullableStringAdapter.toJson(writer, value_.discountAmount)
    writer.name("skuHeaderImg")
    nullableStringAdapter.toJson(writer, value_.skuHeaderImg)
    writer.name("skuName")
    nullableStringAdapter.toJson(writer, value_.skuName)
    writer.name("shopSplitAmount")
    nullableStringAdapter.toJson(writer, value_.shopSplitAmount)
    writer.name("refundAmount")
    nullableStringAdapter.toJson(writer, value_.refundAmount)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("userPhone")
    nullableStringAdapter.toJson(writer, value_.userPhone)
    writer.name("verifyTime")
    nullableStringAdapter.toJson(writer, value_.verifyTime)
    writer.name("verifyUser")
    nullableStringAdapter.toJson(writer, value_.verifyUser)
    writer.name("refundTime")
    nullableStringAdapter.toJson(writer, value_.refundTime)
    writer.name("saleChannel")
    nullableStringAdapter.toJson(writer, value_.saleChannel)
    writer.name("productBasicList")
    // Each list element is written by the ProductBasicBean adapter that Moshi resolved when this
    // adapter was constructed.
    nullableMutableListOfProductBasicBeanAdapter.toJson(writer, value_.productBasicList)
    writer.endObject()
  }
}
