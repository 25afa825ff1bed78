/*
 * Converts BankInfoBean to and from a JSON object through Moshi. fromJson matches each key against
 * a fixed option list and reads its value with a nullable adapter. It clears one bit of a mask per
 * key it sees, and the mask then picks between the plain constructor and Kotlin's default-argument
 * constructor. toJson writes all eight keys in the same order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BankInfoBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankInfoBean>() {
  /**
   * Each index here is both the case number in fromJson and the mask bit position, so the order
   * must match both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bankCode", "bankName", "cardBin",
      "cardLenth", "cardName", "cardState", "cardType", "cardTypeLabel")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bankCode")

  /**
   * The boxed Integer type lets cardType hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cardType")

  /**
   * The constructor is looked up once and then reused. It is volatile so other threads see the
   * cached value, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BankInfoBean>? = null

  /**
   * Capacity 34 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BankInfoBean").append(')') }

  override fun fromJson(reader: JsonReader): BankInfoBean {
    var bankCode: String? = null
    var bankName: String? = null
    var cardBin: String? = null
    var cardLenth: String? = null
    var cardName: String? = null
    var cardState: String? = null
    var cardType: Int? = null
    var cardTypeLabel: String? = null
    // All bits start set, and bit i is cleared when the key at options index i is read, so a bit
    // still set means use the default for that property.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unknown key, which is skipped
      // with its value. A key seen twice keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          bankCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          bankName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          cardBin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          cardLenth = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          cardName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          cardState = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          cardType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          cardTypeLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means all eight low bits were cleared, so every key was present, even if only
    // with a JSON null. In that case the primary constructor gets the read values directly.
    return if (mask0 == 0xffffff00.toInt()) {
      BankInfoBean(
        bankCode = bankCode,
        bankName = bankName,
        cardBin = cardBin,
        cardLenth = cardLenth,
        cardName = cardName,
        cardState = cardState,
        cardType = cardType,
        cardTypeLabel = cardTypeLabel
      )
    } else {
      // Some key was missing. Example: if only bankCode and cardType are present, bits 1-5 and 7
      // stay set, so those properties take their default of "".
      @Suppress("UNCHECKED_CAST") 
      val localConstructor: Constructor<BankInfoBean> = this.constructorRef ?:
          BankInfoBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the constructor-marker parameter.
      localConstructor.newInstance(
          bankCode,
          bankName,
          cardBin,
          cardLenth,
          cardName,
          cardState,
          cardType,
          cardTypeLabel,
          mask0,
          null
      )
    }
  }

  /**
   * A null bean throws, while null property values are passed through the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: BankInfoBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bankCode")
    nullableStringAdapter.toJson(writer, value_.bankCode)
    writer.name("bankName")
    nullableStringAdapter.toJson(writer, value_.bankName)
    writer.name("cardBin")
    nullableStringAdapter.toJson(writer, value_.cardBin)
    writer.name("cardLenth")
    nullableStringAdapter.toJson(writer, value_.cardLenth)
    writer.name("cardName")
    nullableStringAdapter.toJson(writer, value_.cardName)
    writer.name("cardState")
    nullableStringAdapter.toJson(writer, value_.cardState)
    writer.name("cardType")
    nullableIntAdapter.toJson(writer, value_.cardType)
    writer.name("cardTypeLabel")
    nullableStringAdapter.toJson(writer, value_.cardTypeLabel)
    writer.endObject()
  }
}
