/*
 * Converts between JSON objects and ProductDistributionResp with Moshi's streaming reader and
 * writer. fromJson stores the string of each recognised key in a local and clears that key's mask
 * bit. The final mask then picks either the plain constructor or a lazily cached defaults
 * constructor. toJson writes the three keys in a fixed order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProductDistributionRespJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDistributionResp>() {
  /**
   * Index order (0 qrCode, 1 roleCode, 2 productSpuId) must match the when branches in fromJson
   * and the mask bit that each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("qrCode", "roleCode", "productSpuId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "qrCode")

  @Volatile
  private var constructorRef: Constructor<ProductDistributionResp>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ProductDistributionResp").append(')') }

  override fun fromJson(reader: JsonReader): ProductDistributionResp? {
    var qrCode: String? = null
    var roleCode: String? = null
    var productSpuId: String? = null
    // All bits start set; a bit still set after the loop means its key was absent, so the
    // constructor default applies to that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          qrCode = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          roleCode = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          productSpuId = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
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
    // 0xfffffff8 is -1 with bits 0 to 2 cleared, so only a reply with all three keys takes this
    // path; {"qrCode":"a"} leaves 0xfffffffe and goes through the reflective constructor.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductDistributionResp(
          qrCode,
          roleCode,
          productSpuId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductDistributionResp> = this.constructorRef ?:
          ProductDistributionResp::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters take their declared null default, and the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          qrCode,
          roleCode,
          productSpuId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductDistributionResp?) {
    // A null bean throws instead of being written; callers must wrap this adapter with nullSafe()
    // to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("qrCode")
    nullableStringAdapter.toJson(writer, value_.qrCode)
    writer.name("roleCode")
    nullableStringAdapter.toJson(writer, value_.roleCode)
    writer.name("productSpuId")
    nullableStringAdapter.toJson(writer, value_.productSpuId)
    writer.endObject()
  }
}
