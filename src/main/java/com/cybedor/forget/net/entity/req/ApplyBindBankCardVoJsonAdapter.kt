/*
 * Reads and writes ApplyBindBankCardVo as a JSON object of seven string keys, and one Moshi String
 * adapter handles all of them. fromJson accepts keys in any order, skips unknown ones and clears
 * one mask bit for each key it reads. If all seven arrive, it calls the primary constructor.
 * Otherwise it passes the collected values and the mask to the Kotlin defaults constructor, so
 * missing keys become the class's empty-string defaults. toJson always emits all seven keys in
 * declaration order.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ArrayInDataClass", "FunctionName", "DeprecatedCallableAddReplaceWith",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "MemberVisibilityCanBePrivate",
    "REDUNDANT_PROJECTION", "DEPRECATION", "USELESS_CAST", "LocalVariableName", "CanBeVal",
    "PropertyName", "EqualsOrHashCode", "ClassName")
public class ApplyBindBankCardVoJsonAdapter(moshi: Moshi) : JsonAdapter<ApplyBindBankCardVo>() {

  /**
   * A key's position in this list is its selectName index and therefore its mask bit: index n
   * clears bit 1 shl n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bankName", "bankCode",
      "cardNo", "img", "phone", "tranceNum", "verificationCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bankName")

  @Volatile
  private var constructorRef: Constructor<ApplyBindBankCardVo>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApplyBindBankCardVo").append(')') }

  override fun fromJson(reader: JsonReader): ApplyBindBankCardVo {
    // Bits 0 to 6 stand for the seven fields in options order, and the other 25 bits stay set
    // throughout.
    var mask0 = -1
    var bankName: String? = null
    var bankCode: String? = null
    var cardNo: String? = null
    var img: String? = null
    var phone: String? = null
    var tranceNum: String? = null
    var verificationCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null JSON value throws JsonDataException instead of falling back to the default.
          bankName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankName",
              "bankName", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          bankCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankCode",
              "bankCode", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          cardNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNo", "cardNo",
              reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img", "img", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
              reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          tranceNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tranceNum",
              "tranceNum", reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          verificationCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("verificationCode", "verificationCode", reader)
          mask0 = mask0 and (64.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is dropped together with its whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a body with only cardNo and phone clears bits 4 and 16, giving 0xFFFFFFEB,
    // which fails this test. Only all seven keys give 0xFFFFFF80.
    if (mask0 == 0xFFFFFF80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApplyBindBankCardVo(
        bankName = bankName!!,
        bankCode = bankCode!!,
        cardNo = cardNo!!,
        img = img!!,
        phone = phone!!,
        tranceNum = tranceNum!!,
        verificationCode = verificationCode!!
      )
    }
    // The synthetic constructor takes the seven values, the mask and a marker argument, and each
    // set bit makes it ignore the null passed in and use the default instead. It is found
    // reflectively the first time it is needed and kept in the volatile field for later calls.
    val localConstructor = this.constructorRef ?:
        ApplyBindBankCardVo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      bankName,
      bankCode,
      cardNo,
      img,
      phone,
      tranceNum,
      verificationCode,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApplyBindBankCardVo?): Unit {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("bankName")
    stringAdapter.toJson(writer, value_.bankName)
    writer.name("bankCode")
    stringAdapter.toJson(writer, value_.bankCode)
    writer.name("cardNo")
    stringAdapter.toJson(writer, value_.cardNo)
    writer.name("img")
    stringAdapter.toJson(writer, value_.img)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("tranceNum")
    stringAdapter.toJson(writer, value_.tranceNum)
    writer.name("verificationCode")
    stringAdapter.toJson(writer, value_.verificationCode)
    // Every field is written unconditionally, so an empty string is sent as an empty value rather
    // than left out.
    writer.endObject()
  }
}
