/*
 * Converts ShopOrderItemListBean to and from JSON through shared nullable String and Int adapters.
 * fromJson records in a bit mask which keys it saw: when all four appear it calls the constructor
 * directly, otherwise it uses a cached reflective constructor that applies the declared defaults.
 * toJson always writes all four keys, nulls included.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopOrderItemListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ShopOrderItemListBean>() {
  /**
   * The order of these names fixes the indexes selectName returns, so 0 to 3 must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("distributorProductId",
      "productName", "unitPrice", "quantity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "distributorProductId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "unitPrice")

  /**
   * Set on the first read that lacks a key; Volatile makes a constructor found on one thread
   * visible to others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ShopOrderItemListBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ShopOrderItemListBean)"

  override fun fromJson(reader: JsonReader): ShopOrderItemListBean {
    var distributorProductId: String? = null
    var productName: String? = null
    var unitPrice: Int? = null
    var quantity: Int? = null
    // All bits start set and each key read clears its own bit, even when its value is null, so the
    // mask tracks presence rather than nullness.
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
          distributorProductId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          productName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          unitPrice = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008).inv()
        }
      }
    }
    reader.endObject()
    // Only the four low bits cleared means every key appeared. For example, JSON with just
    // productName and quantity gives -1 with bits 2 and 8 cleared, which is 0xfffffff5, so the
    // reflective path runs and the other two fields take their defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters were read from JSON
      ShopOrderItemListBean(
          distributorProductId = distributorProductId,
          productName = productName,
          unitPrice = unitPrice,
          quantity = quantity
      )
    } else {
      // Reflection call with masks for default parameters

      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ShopOrderItemListBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The constructor reads the mask to choose which arguments to replace with defaults, and the
      // trailing null fills its marker parameter.
      localConstructor.newInstance(
          distributorProductId,
          productName,
          unitPrice,
          quantity,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShopOrderItemListBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distributorProductId")
    nullableStringAdapter.toJson(writer, value_.distributorProductId)
    writer.name("productName")
    nullableStringAdapter.toJson(writer, value_.productName)
    writer.name("unitPrice")
    nullableIntAdapter.toJson(writer, value_.unitPrice)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
