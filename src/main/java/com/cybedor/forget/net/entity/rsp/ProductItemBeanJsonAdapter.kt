/*
 * Converts between JSON objects and ProductItemBean with Moshi's streaming reader and writer.
 * fromJson reads the eight keys into nullable locals and clears one mask bit for each key it sees.
 * It then builds the bean through the plain constructor when every key was present. Otherwise it
 * uses a lazily cached defaults constructor that substitutes "" for each missing key. toJson
 * writes all eight keys in the order of the options table.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProductItemBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ProductItemBean>() {
  /**
   * The position in this table is the index that selectName returns, so it must stay aligned with
   * the when branches and with bit n being cleared for key n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("skuId", "skuName", "skuHeaderImg",
      "goodsSpecs", "quantity", "originalUnitPrice", "currentUnitPrice", "currentUnitPoints")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "skuId")

  @Volatile
  private var constructorRef: Constructor<ProductItemBean>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductItemBean").append(')') }

  override fun fromJson(reader: JsonReader): ProductItemBean? {
    var skuId: String? = null
    var skuName: String? = null
    var skuHeaderImg: String? = null
    var goodsSpecs: String? = null
    var quantity: String? = null
    var originalUnitPrice: String? = null
    var currentUnitPrice: String? = null
    var currentUnitPoints: String? = null
    // A bit still set after the loop marks a key absent from the JSON; a repeated key overwrites
    // its local and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched key yields -1, and both its name and its value are skipped, so extra fields
      // in the reply do not break parsing.
      when (reader.selectName(options)) {
        0 -> {
          skuId = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          skuName = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          skuHeaderImg = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          goodsSpecs = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          quantity = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          originalUnitPrice = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          currentUnitPrice = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          currentUnitPoints = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 is -1 with bits 0 to 7 cleared, so only a reply containing all eight keys takes
    // the direct path; {"skuId":"1"} leaves 0xfffffffe and goes through the reflective
    // constructor.
    return if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductItemBean(
          skuId,
          skuName,
          skuHeaderImg,
          goodsSpecs,
          quantity,
          originalUnitPrice,
          currentUnitPrice,
          currentUnitPoints
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductItemBean> = this.constructorRef ?:
          ProductItemBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 make the constructor use "" for those parameters, so a missing key
      // becomes "" while a key sent as null stays null; the last null fills the marker parameter.
      localConstructor.newInstance(
          skuId,
          skuName,
          skuHeaderImg,
          goodsSpecs,
          quantity,
          originalUnitPrice,
          currentUnitPrice,
          currentUnitPoints,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductItemBean?) {
    // Writing a null bean throws; wrap this adapter with nullSafe() to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties pass through the string adapter as JSON null, so whether those keys appear
    // in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("skuId")
    nullableStringAdapter.toJson(writer, value_.skuId)
    writer.name("skuName")
    nullableStringAdapter.toJson(writer, value_.skuName)
    writer.name("skuHeaderImg")
    nullableStringAdapter.toJson(writer, value_.skuHeaderImg)
    writer.name("goodsSpecs")
    nullableStringAdapter.toJson(writer, value_.goodsSpecs)
    writer.name("quantity")
    nullableStringAdapter.toJson(writer, value_.quantity)
    writer.name("originalUnitPrice")
    nullableStringAdapter.toJson(writer, value_.originalUnitPrice)
    writer.name("currentUnitPrice")
    nullableStringAdapter.toJson(writer, value_.currentUnitPrice)
    writer.name("currentUnitPoints")
    nullableStringAdapter.toJson(writer, value_.currentUnitPoints)
    writer.endObject()
  }
}
