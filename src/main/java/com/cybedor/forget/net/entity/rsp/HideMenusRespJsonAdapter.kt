/*
 * Converts HideMenusResp to and from JSON for Moshi using the keys tgMall, shopPointsOrder and
 * selfOrder, all through one nullable Boolean adapter. Reading records which keys appeared in a
 * bit mask. When any key is missing, it calls the defaults-taking constructor, found once by
 * reflection and kept in constructorRef, so missing flags get their declared default of true.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HideMenusRespJsonAdapter(moshi: Moshi) : JsonAdapter<HideMenusResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tgMall", "shopPointsOrder",
      "selfOrder")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "tgMall")

  @Volatile
  private var constructorRef: Constructor<HideMenusResp>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("HideMenusResp").append(')') }

  override fun fromJson(reader: JsonReader): HideMenusResp {
    var tgMall: Boolean? = null
    var shopPointsOrder: Boolean? = null
    var selfOrder: Boolean? = null
    // Bits 0 to 2 match the option indexes, and each key read clears its bit. This happens even
    // when the value is JSON null, which then yields null rather than true.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          tgMall = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          shopPointsOrder = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          selfOrder = this.nullableBooleanAdapter.fromJson(reader)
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
    // 0xfffffff8 means all three keys appeared. For example, {"tgMall": false} leaves mask0 at
    // 0xfffffffe, so the reflective path runs with bits 1 and 2 set, and the result is tgMall
    // false, shopPointsOrder true and selfOrder true.
    return if (mask0 == 0xfffffff8.toInt()) {
      HideMenusResp(
        tgMall = tgMall,
        shopPointsOrder = shopPointsOrder,
        selfOrder = selfOrder
      )
    } else {
      // The signature lists the three boxed Booleans, the primitive int mask and the marker type.
      // Only this exact order matches the defaults-taking constructor.
      val localConstructor = this.constructorRef ?:
          HideMenusResp::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        tgMall,
        shopPointsOrder,
        selfOrder,
        mask0,
        null
      )
    }
  }

  /**
   * As with reading, a null value is refused with an exception instead of being written.
   */
  override fun toJson(writer: JsonWriter, value_: HideMenusResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tgMall")
    this.nullableBooleanAdapter.toJson(writer, value_.tgMall)
    writer.name("shopPointsOrder")
    this.nullableBooleanAdapter.toJson(writer, value_.shopPointsOrder)
    writer.name("selfOrder")
    this.nullableBooleanAdapter.toJson(writer, value_.selfOrder)
    writer.endObject()
  }
}
