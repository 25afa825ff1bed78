/*
 * Converts ExtractProductVo to and from a JSON object with two string keys and one string-array
 * key, productStoreItemId. fromJson records in a bitmask which keys arrived, then calls either the
 * plain constructor or a cached reflective constructor that fills in declared defaults for missing
 * keys. toJson always writes all three keys in a fixed order, whatever order fromJson read them
 * in.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtractProductVoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExtractProductVo>() {
  /**
   * selectName returns index 0, 1 or 2 in this order, and the when branches in fromJson rely on
   * that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("distributorProductId",
      "quantity", "productStoreItemId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "distributorProductId")

  /**
   * The adapter is built for the parameterized type MutableList<String>, so each array element is
   * read and written as a JSON string.
   */
  private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "productStoreItemId")

  /**
   * Filled in on the first object that lacks a key and reused after that; volatile so other
   * threads see it, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ExtractProductVo>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ExtractProductVo").append(')') }

  override fun fromJson(reader: JsonReader): ExtractProductVo {
    var distributorProductId: String? = null
    var quantity: String? = null
    var productStoreItemId: MutableList<String>? = null
    // Each of the three parameters owns one bit, and all bits start set; a bit left set tells the
    // defaults constructor to use that field's default.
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
          distributorProductId = stringAdapter.fromJson(reader)
          if (distributorProductId == null) {
            // An explicit JSON null throws instead of counting as absent, because none of these
            // properties can hold null.
            throw Util.unexpectedNull("distributorProductId", "distributorProductId", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          quantity = stringAdapter.fromJson(reader)
          if (quantity == null) {
            throw Util.unexpectedNull("quantity", "quantity", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          productStoreItemId = mutableListOfStringAdapter.fromJson(reader)
          if (productStoreItemId == null) {
            throw Util.unexpectedNull("productStoreItemId", "productStoreItemId", reader)
          }
          // This clears bit 2. With all three keys present the mask is 0xfffffff8; if
          // productStoreItemId is missing it stays 0xfffffffc, so the list defaults to a new empty
          // one.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExtractProductVo(
          distributorProductId = distributorProductId!!,
          quantity = quantity!!,
          productStoreItemId = productStoreItemId!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached)
      val localConstructor: Constructor<ExtractProductVo> = this.constructorRef ?:
          ExtractProductVo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing field is passed as null here, but its mask bit is still set, so the constructor
      // stores the default instead.
      return localConstructor.newInstance(
          distributorProductId,
          quantity,
          productStoreItemId,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ExtractProductVo?) {
    // A null value is refused here; callers that need null in the output must wrap this adapter
    // with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distributorProductId")
    stringAdapter.toJson(writer, value_.distributorProductId)
    writer.name("quantity")
    stringAdapter.toJson(writer, value_.quantity)
    writer.name("productStoreItemId")
    mutableListOfStringAdapter.toJson(writer, value_.productStoreItemId)
    writer.endObject()
  }
}
