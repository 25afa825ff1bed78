/*
 * Reads and writes WalletResp as a JSON object with the single key currentBalance, whose value is
 * handled by Moshi's adapter for CurrentBalanceResp. fromJson skips unknown keys and uses a
 * one-bit mask to choose a constructor. It calls the direct constructor when currentBalance was
 * present. It calls the cached default-arguments constructor when it was absent, which leaves
 * currentBalance at its default of null.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class WalletRespJsonAdapter(moshi: Moshi) : JsonAdapter<WalletResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currentBalance")

  private val nullableCurrentBalanceRespAdapter: JsonAdapter<CurrentBalanceResp?> =
      moshi.adapter(CurrentBalanceResp::class.java, emptySet(), "currentBalance")

  @Volatile
  private var constructorRef: Constructor<WalletResp>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("WalletResp").append(')')
  }

  override fun fromJson(reader: JsonReader): WalletResp? {
    var currentBalance: CurrentBalanceResp? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentBalance = nullableCurrentBalanceRespAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, so it matches only when the currentBalance key was
    // seen. An object without that key keeps mask0 at -1.
    if (mask0 == 0xfffffffe.toInt()) {
      return WalletResp(
          currentBalance = currentBalance
      )
    } else {
      // The parameters are the field value, the mask and a null marker. Bit 0 still being set
      // makes the constructor apply the default.
      val localConstructor: Constructor<WalletResp> = this.constructorRef ?:
          WalletResp::class.java.getDeclaredConstructor(CurrentBalanceResp::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          currentBalance,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WalletResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentBalance")
    nullableCurrentBalanceRespAdapter.toJson(writer, value_.currentBalance)
    writer.endObject()
  }
}
