/*
 * Converts PayInfoBaseBean to and from a JSON object for Moshi. Reading matches each key against a
 * fixed name list and hands its value to a shared string adapter or to the PayInfoBean adapter. It
 * also clears one mask bit per key seen, and that mask picks between the plain constructor and a
 * cached reflective defaults constructor. Writing emits all six keys in one fixed order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayInfoBaseBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PayInfoBaseBean>() {
  /**
   * selectName returns a key's index in this list, so the order must match cases 0 to 5 in
   * fromJson; any other key yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderNo", "extendInfo",
      "miniprogramPayInfo_VSP", "bizUserId", "bizOrderNo", "reqPayInterfaceNo")

  /**
   * One adapter serves all five string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderNo")

  private val nullablePayInfoBeanAdapter: JsonAdapter<PayInfoBean?> =
      moshi.adapter(PayInfoBean::class.java, emptySet(), "miniprogramPayInfo_VSP")

  @Volatile
  private var constructorRef: Constructor<PayInfoBaseBean>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PayInfoBaseBean").append(')')
    }

  override fun fromJson(reader: JsonReader): PayInfoBaseBean {
    var orderNo: String? = null
    var extendInfo: String? = null
    var miniprogramPayInfoVSP: PayInfoBean? = null
    var bizUserId: String? = null
    var bizOrderNo: String? = null
    var reqPayInterfaceNo: String? = null
    // Starts with all bits set; bit n is cleared once the key with index n is read, even when its
    // JSON value is null, and a repeated key only overwrites the variable.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          extendInfo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          miniprogramPayInfoVSP = nullablePayInfoBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          bizUserId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          bizOrderNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          reqPayInterfaceNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all six keys are seen, only the low six bits are cleared, which gives this value. For
    // example, seeing only orderNo and bizOrderNo clears bits 0 and 4, giving 0xffffffee, so the
    // else branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PayInfoBaseBean(
        orderNo = orderNo,
        extendInfo = extendInfo,
        miniprogramPayInfo_VSP = miniprogramPayInfoVSP,
        bizUserId = bizUserId,
        bizOrderNo = bizOrderNo,
        reqPayInterfaceNo = reqPayInterfaceNo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PayInfoBaseBean> = this.constructorRef ?:
          PayInfoBaseBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          PayInfoBean::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
      // The Kotlin defaults constructor takes the mask after the six arguments and uses the
      // declared default for each parameter whose bit is still set; the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          /* p0 = */ orderNo,
          /* p1 = */ extendInfo,
          /* p2 = */ miniprogramPayInfoVSP,
          /* p3 = */ bizUserId,
          /* p4 = */ bizOrderNo,
          /* p5 = */ reqPayInterfaceNo,
          /* p6 = */ mask0,
          /* p7 = */ null
      )
    }
  }

  /**
   * Each key is written, including those whose value is null, and the null is passed to the
   * nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: PayInfoBaseBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("orderNo")
    nullableStringAdapter.toJson(writer, value_.orderNo)
    writer.name("extendInfo")
    nullableStringAdapter.toJson(writer, value_.extendInfo)
    writer.name("miniprogramPayInfo_VSP")
    nullablePayInfoBeanAdapter.toJson(writer, value_.miniprogramPayInfo_VSP)
    writer.name("bizUserId")
    nullableStringAdapter.toJson(writer, value_.bizUserId)
    writer.name("bizOrderNo")
    nullableStringAdapter.toJson(writer, value_.bizOrderNo)
    writer.name("reqPayInterfaceNo")
    nullableStringAdapter.toJson(writer, value_.reqPayInterfaceNo)
    writer.endObject()
  }
}
