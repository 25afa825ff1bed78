/*
 * Reads and writes SubOrderSettlementsBean as JSON through Moshi. fromJson matches each key
 * against options by index, decodes the value with one of two delegate adapters, and records in
 * mask0 which keys appeared. It then builds the bean directly when all eleven keys appeared, or
 * else through Kotlin's default-argument constructor, so that missing fields take the class
 * defaults. toJson writes all eleven names in a fixed order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SubOrderSettlementsBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubOrderSettlementsBean>() {
  /**
   * Positions in this list are the selectName results matched in fromJson; reordering it without
   * changing the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shopUuid", "shopName",
      "shopAddress", "originalTotalAmount", "currentTotalAmount", "discountAmount", "freightAmount",
      "currentAmount", "currentPoints", "items", "hintText")

  /**
   * Shared by all ten string properties; it accepts JSON null as well as strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shopUuid")

  /**
   * Decodes items as a list whose elements go through Moshi's adapter for ProductItemBean.
   */
  private val nullableMutableListOfProductItemBeanAdapter:
      JsonAdapter<MutableList<ProductItemBean>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, ProductItemBean::class.java),
      emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<SubOrderSettlementsBean>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SubOrderSettlementsBean").append(')') }

  override fun fromJson(reader: JsonReader): SubOrderSettlementsBean {
    var shopUuid: String? = null
    var shopName: String? = null
    var shopAddress: String? = null
    var originalTotalAmount: String? = null
    var currentTotalAmount: String? = null
    var discountAmount: String? = null
    var freightAmount: String? = null
    var currentAmount: String? = null
    var currentPoints: String? = null
    var items: MutableList<ProductItemBean>? = null
    var hintText: String? = null
    // Starts with every bit set, and each key found clears its own bit, from bit 0 for shopUuid up
    // to bit 10 for hintText, so a bit still set means that key was absent. For example, with only
    // shopUuid and items present, -1 and ~1 and ~512 gives 0xfffffdfe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is stored as null and still clears the bit, so the "" default is not
          // applied to that field.
          shopUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          shopName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          shopAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          originalTotalAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          currentTotalAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          discountAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          freightAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          currentAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          currentPoints = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          items = nullableMutableListOfProductItemBeanAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          hintText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well, or the next selectName would try to read it as a
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eleven properties were present
    if (mask0 == 0xfffff800.toInt()) {
      // No defaults are needed here, so the ordinary constructor is called without reflection.
      return SubOrderSettlementsBean(
        shopUuid = shopUuid,
        shopName = shopName,
        shopAddress = shopAddress,
        originalTotalAmount = originalTotalAmount,
        currentTotalAmount = currentTotalAmount,
        discountAmount = discountAmount,
        freightAmount = freightAmount,
        currentAmount = currentAmount,
        currentPoints = currentPoints,
        items = items,
        hintText = hintText
      )
    } else {
      // When any key was missing, this constructor, with its extra Int mask and marker parameters,
      // gives each field whose bit is still set its declared default.
      val localConstructor: Constructor<SubOrderSettlementsBean> =
          this.constructorRef ?: SubOrderSettlementsBean::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, MutableList::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The final null fills the marker parameter. For example, with only shopUuid present,
      // shopName becomes "" and items stays null.
      return localConstructor.newInstance(shopUuid, shopName, shopAddress, originalTotalAmount,
          currentTotalAmount, discountAmount, freightAmount, currentAmount, currentPoints, items,
          hintText, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubOrderSettlementsBean?) {
    // A null bean is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eleven properties are handed to the writer whatever their values, in the same order as
    // options, including hintText, which has no @Json name on the class.
    writer.beginObject()
    writer.name("shopUuid")
    nullableStringAdapter.toJson(writer, value_.shopUuid)
    writer.name("shopName")
    nullableStringAdapter.toJson(writer, value_.shopName)
    writer.name("shopAddress")
    nullableStringAdapter.toJson(writer, value_.shopAddress)
    writer.name("originalTotalAmount")
    nullableStringAdapter.toJson(writer, value_.originalTotalAmount)
    writer.name("currentTotalAmount")
    nullableStringAdapter.toJson(writer, value_.currentTotalAmount)
    writer.name("discountAmount")
    nullableStringAdapter.toJson(writer, value_.discountAmount)
    writer.name("freightAmount")
    nullableStringAdapter.toJson(writer, value_.freightAmount)
    writer.name("currentAmount")
    nullableStringAdapter.toJson(writer, value_.currentAmount)
    writer.name("currentPoints")
    nullableStringAdapter.toJson(writer, value_.currentPoints)
    writer.name("items")
    nullableMutableListOfProductItemBeanAdapter.toJson(writer, value_.items)
    writer.name("hintText")
    nullableStringAdapter.toJson(writer, value_.hintText)
    writer.endObject()
  }
}
