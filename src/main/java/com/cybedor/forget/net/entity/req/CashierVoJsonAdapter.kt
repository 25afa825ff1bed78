/*
 * Reads and writes CashierVo as a JSON object with the keys consumerId, shoppingTime,
 * customerUserId and shopOrderItemList. fromJson records each key it sees in mask0. It then calls
 * the plain constructor when all four keys arrived, and otherwise a cached reflective defaults
 * constructor that fills the missing properties with CashierVo's empty defaults. Order items are
 * parsed and written by the adapter Moshi supplies for lists of ShopOrderItemVo.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CashierVoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CashierVo>() {
  /**
   * Indexes 0 to 3 here match the when branches and mask bits 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consumerId", "shoppingTime",
      "customerUserId", "shopOrderItemList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "consumerId")

  private val mutableListOfShopOrderItemVoAdapter: JsonAdapter<MutableList<ShopOrderItemVo>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, ShopOrderItemVo::class.java),
      emptySet(), "shopOrderItemList")

  @Volatile
  private var constructorRef: Constructor<CashierVo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CashierVo)"

  override fun fromJson(reader: JsonReader): CashierVo {
    // Example: {"consumerId":"a"} clears only bit 0 and leaves 0xfffffffe. That differs from
    // 0xfffffff0, so the reflective path builds a CashierVo with "a", two empty strings and an
    // empty list.
    var mask0 = -1
    var consumerId: String? = null
    var shoppingTime: String? = null
    var customerUserId: String? = null
    var shopOrderItemList: MutableList<ShopOrderItemVo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          consumerId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("consumerId", "consumerId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          shoppingTime = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("shoppingTime", "shoppingTime", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          customerUserId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("customerUserId", "customerUserId", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // An explicit null list throws rather than falling back to the empty default; only an
          // absent key gets the default.
          shopOrderItemList = mutableListOfShopOrderItemVoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("shopOrderItemList", "shopOrderItemList", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -1 with bits 0 to 3 cleared, which is reached only when every one of the four
    // keys was read.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters present - invoke the constructor
      return CashierVo(
          consumerId!!,
          shoppingTime!!,
          customerUserId!!,
          shopOrderItemList!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CashierVo> = this.constructorRef ?:
          CashierVo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Properties that are still null here have their mask bit set, so the constructor replaces
      // them with their defaults.
      return localConstructor.newInstance(
          consumerId,
          shoppingTime,
          customerUserId,
          shopOrderItemList,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Every call emits all four keys, including empty strings and an empty list.
   */
  override fun toJson(writer: JsonWriter, value_: CashierVo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumerId")
    stringAdapter.toJson(writer, value_.consumerId)
    writer.name("shoppingTime")
    stringAdapter.toJson(writer, value_.shoppingTime)
    writer.name("customerUserId")
    stringAdapter.toJson(writer, value_.customerUserId)
    writer.name("shopOrderItemList")
    mutableListOfShopOrderItemVoAdapter.toJson(writer, value_.shopOrderItemList)
    writer.endObject()
  }
}
