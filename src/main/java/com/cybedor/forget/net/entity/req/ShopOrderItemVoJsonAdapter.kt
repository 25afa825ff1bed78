/*
 * Converts between JSON objects and ShopOrderItemVo with Moshi: four string fields go through one
 * String adapter and productStoreItemId through a nullable Int adapter. fromJson clears one bit of
 * a mask for each recognised key. When all five keys were present it calls the constructor
 * directly; otherwise it passes the mask to Kotlin's defaults constructor by reflection, with the
 * lookup cached in constructorRef. toJson writes all five keys in a fixed order.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ShopOrderItemVoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShopOrderItemVo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("distributorProductId",
      "productName", "unitPrice", "quantity", "productStoreItemId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "distributorProductId")

  /**
   * Uses the boxed Int type so that JSON null can be read and written for productStoreItemId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "productStoreItemId")

  @Volatile
  private var constructorRef: Constructor<ShopOrderItemVo>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ShopOrderItemVo").append(')') }

  public override fun fromJson(reader: JsonReader): ShopOrderItemVo {
    var distributorProductId: String? = null
    var productName: String? = null
    var unitPrice: String? = null
    var quantity: String? = null
    var productStoreItemId: Int? = null
    // Bits 0 to 4 track the five keys in options order, and a bit still set after the loop marks a
    // key absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          distributorProductId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("distributorProductId", "distributorProductId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          productName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productName",
              "productName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          unitPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitPrice",
              "unitPrice", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          quantity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
              "quantity", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // Unlike the string keys, an explicit null is kept: it sets productStoreItemId to null
          // and still clears bit 4, so the default 0 is not applied.
          productStoreItemId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Requires bits 0 to 4 all cleared; JSON with only productName and quantity gives -1 cleared
    // at bits 1 and 3, 0xfffffff5, so the reflective path fills distributorProductId and unitPrice
    // with "" and productStoreItemId with 0.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShopOrderItemVo(
          distributorProductId = distributorProductId!!,
          productName = productName!!,
          unitPrice = unitPrice!!,
          quantity = quantity!!,
          productStoreItemId = productStoreItemId
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ShopOrderItemVo> = this.constructorRef ?:
        ShopOrderItemVo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The arguments match the looked-up signature: five field values, then the Int mask, then null
    // for the marker parameter.
    return localConstructor.newInstance(
        distributorProductId,
        productName,
        unitPrice,
        quantity,
        productStoreItemId,
        mask0,
        null
    )
  }

  /**
   * A null item throws, while a null productStoreItemId is written as JSON null by the nullable
   * adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: ShopOrderItemVo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distributorProductId")
    stringAdapter.toJson(writer, value_.distributorProductId)
    writer.name("productName")
    stringAdapter.toJson(writer, value_.productName)
    writer.name("unitPrice")
    stringAdapter.toJson(writer, value_.unitPrice)
    writer.name("quantity")
    stringAdapter.toJson(writer, value_.quantity)
    writer.name("productStoreItemId")
    nullableIntAdapter.toJson(writer, value_.productStoreItemId)
    writer.endObject()
  }
}
