/*
 * Converts ShipInfoBean to and from a JSON object of three nullable string keys, skipping unknown
 * keys and writing all three. fromJson clears one mask bit per recognised key. It calls the plain
 * constructor only when all three keys appeared, and otherwise calls the cached reflected
 * constructor with the mask.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShipInfoBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShipInfoBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sendTime",
      "shipCompanyName", "shipNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sendTime")

  @Volatile
  private var constructorRef: Constructor<ShipInfoBean>? = null

  /**
   * 34 is the length of "GeneratedJsonAdapter(ShipInfoBean)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ShipInfoBean").append(')') }

  override fun fromJson(reader: JsonReader): ShipInfoBean {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    // With all three keys seen, bits 0 to 2 are cleared and mask0 becomes -8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }

        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }

        2 ->  {
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -8) {
      ShipInfoBean(
        sendTime = result0,
        shipCompanyName = result1,
            shipNumber = result2     )
    } else {
      // The signature is the three Strings, the int mask and the marker, and the lookup result is
      // kept in constructorRef for later calls.
      val localConstructor = this.constructorRef ?:
      ShipInfoBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      .also { this.constructorRef = it }
      // A set bit makes that parameter take its declared default, which is an empty string for all
      // three, so a missing sendTime yields "" while an explicit JSON null yields null.
      localConstructor.newInstance(
        result0,
        result1,
        result2,
        mask0,
        null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShipInfoBean?) {
    // A null ShipInfoBean is rejected here; use the nullSafe wrapper to write nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sendTime")
    nullableStringAdapter.toJson(writer, value_.sendTime)
    writer.name("shipCompanyName")
    nullableStringAdapter.toJson(writer, value_.shipCompanyName)
    writer.name("shipNumber")
    nullableStringAdapter.toJson(writer, value_.shipNumber)
    writer.endObject()
  }
}
