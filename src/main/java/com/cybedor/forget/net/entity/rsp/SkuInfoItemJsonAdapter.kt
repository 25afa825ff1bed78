/*
 * Converts SkuInfoItem values to and from JSON objects with Moshi, reading four string keys and
 * the integer goldAllowedStatus. fromJson clears one mask bit per key it finds. When all five keys
 * are found it calls the plain constructor. When any key is missing it calls the cached Kotlin
 * defaults constructor with the mask, so only missing keys get their defaults. toJson writes every
 * key in declaration order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SkuInfoItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SkuInfoItem>() {
  /**
   * selectName returns the index in this list, so entries must stay in the same order as the when
   * branches below, with goldAllowedStatus at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("skuId", "quantity", "shopUuid",
      "shoppingCartId", "goldAllowedStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "skuId")

  /**
   * The boxed Integer type lets a JSON null be read as null instead of failing as a primitive int
   * would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "goldAllowedStatus")

  @Volatile
  private var constructorRef: Constructor<SkuInfoItem>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SkuInfoItem").append(')') }

  override fun fromJson(reader: JsonReader): SkuInfoItem {
    var skuId: String? = null
    var quantity: String? = null
    var shopUuid: String? = null
    var shoppingCartId: String? = null
    // Starts as null, not 0. An absent key leaves bit 16 set, so the defaults constructor supplies
    // 0. An explicit JSON null clears the bit and keeps null.
    var goldAllowedStatus: Int? = null
    // Bits 1, 2, 4, 8 and 16 stand for skuId, quantity, shopUuid, shoppingCartId and
    // goldAllowedStatus; each one is cleared when its key is read.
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
          skuId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          quantity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          shopUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          shoppingCartId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          goldAllowedStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffffe0 only when all five low bits are cleared. For example, if
    // goldAllowedStatus is missing, the mask is 0xfffffff0, the reflective path runs, and
    // goldAllowedStatus becomes 0.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SkuInfoItem(
          skuId = skuId,
          quantity = quantity,
          shopUuid = shopUuid,
          shoppingCartId = shoppingCartId,
          goldAllowedStatus = goldAllowedStatus
      )
    }

    // The parameter list mirrors the property types plus the Int mask and the
    // DefaultConstructorMarker added for Kotlin default arguments, and the order must match the
    // newInstance call below.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<SkuInfoItem> = this.constructorRef ?:
        SkuInfoItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        skuId,
        quantity,
        shopUuid,
        shoppingCartId,
        goldAllowedStatus,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SkuInfoItem?) {
    // Null top-level values need the nullSafe wrapper, while null properties are handed to the
    // field adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skuId")
    nullableStringAdapter.toJson(writer, value_.skuId)
    writer.name("quantity")
    nullableStringAdapter.toJson(writer, value_.quantity)
    writer.name("shopUuid")
    nullableStringAdapter.toJson(writer, value_.shopUuid)
    writer.name("shoppingCartId")
    nullableStringAdapter.toJson(writer, value_.shoppingCartId)
    writer.name("goldAllowedStatus")
    nullableIntAdapter.toJson(writer, value_.goldAllowedStatus)
    writer.endObject()
  }
}
