/*
 * Converts CustomerByUserIdInfoResp to and from JSON. fromJson reads the three known names through
 * per-type delegate adapters and records in a bitmask which names appeared. It then calls either
 * the plain constructor or a reflected defaults constructor, so absent fields get their Kotlin
 * defaults. toJson writes the same three names in fixed order through the same delegates.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerByUserIdInfoRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerByUserIdInfoResp>() {
  /**
   * Name order fixes the indexes selectName returns: 0 is userId, 1 is userInfo and 2 is
   * customerInfo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "userInfo",
      "customerInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  private val nullableUserInfomationBeanAdapter: JsonAdapter<UserInfomationBean?> =
      moshi.adapter(UserInfomationBean::class.java, emptySet(), "userInfo")

  private val nullableCustomerUserInfoRespAdapter: JsonAdapter<CustomerUserInfoResp?> =
      moshi.adapter(CustomerUserInfoResp::class.java, emptySet(), "customerInfo")

  @Volatile
  private var constructorRef: Constructor<CustomerByUserIdInfoResp>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "CustomerByUserIdInfoResp" + ")"

  override fun fromJson(reader: JsonReader): CustomerByUserIdInfoResp {
    var userId: String? = null
    var userInfo: UserInfomationBean? = null
    var customerInfo: CustomerUserInfoResp? = null

    // Starts with all bits set, and each name read clears its own bit (bit 0 userId, bit 1
    // userInfo, bit 2 customerInfo), so the bits still set mark parameters that need defaults. An
    // explicit JSON null still clears the bit, so null is kept rather than the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          userInfo = nullableUserInfomationBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          customerInfo = nullableCustomerUserInfoRespAdapter.fromJson(reader)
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
    // The low three bits are all clear only when every name was read, and in that case no default
    // is needed.
    if (mask0 == 0xfffffff8.toInt()) {
      return CustomerByUserIdInfoResp(
          userId = userId,
          userInfo = userInfo,
          customerInfo = customerInfo
      )
    } else {
      // For example, JSON without userId leaves mask0 at 0xfffffff9, so the defaults constructor
      // gives userId its default "" while taking the other two as read. The constructor is looked
      // up once and cached in constructorRef.
      val localConstructor: Constructor<CustomerByUserIdInfoResp> = this.constructorRef ?:
          CustomerByUserIdInfoResp::class.java.getDeclaredConstructor(String::class.java,
          UserInfomationBean::class.java, CustomerUserInfoResp::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          userId,
          userInfo,
          customerInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerByUserIdInfoResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("userInfo")
    nullableUserInfomationBeanAdapter.toJson(writer, value_.userInfo)
    writer.name("customerInfo")
    nullableCustomerUserInfoRespAdapter.toJson(writer, value_.customerInfo)
    writer.endObject()
  }
}
