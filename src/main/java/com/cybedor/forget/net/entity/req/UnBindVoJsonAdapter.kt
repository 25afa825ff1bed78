/*
 * Converts UnBindVo to and from a JSON object with the keys phoneNumber, userType and smsCode, all
 * through one String adapter. fromJson records which keys arrived in a bit mask. If all three
 * arrived it calls the plain constructor; otherwise it calls a reflectively found constructor that
 * fills in the missing values. toJson writes all three fields back.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Code生成Adapter
 */
internal class UnBindVoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnBindVo>() {
  /**
   * The index of each key here decides which mask bit it clears in fromJson: 0 clears bit 0, 1
   * clears bit 1, 2 clears bit 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "userType",
      "smsCode")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "phoneNumber")

  /**
   * Looked up on the first partial object and reused after that; a race between threads only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UnBindVo>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UnBindVo").append(')') }

  override fun fromJson(reader: JsonReader): UnBindVo {
    var phoneNumber: String? = null
    var userType: String? = null
    var smsCode: String? = null
    // All bits start set and each key read clears its own bit, so a bit still set means that value
    // was absent.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails with an exception naming the key, and a repeated key overwrites the
          // earlier value.
          phoneNumber = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          userType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userType", "userType", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          smsCode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("smsCode", "smsCode", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three keys read, -1 with bits 0, 1 and 2 cleared equals 0xfffffff8, so every cast
    // below has a value.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return UnBindVo(
        phoneNumber = phoneNumber as String,
        userType = userType as String,
        smsCode = smsCode as String
      )
    }
    // There are unset parameters, use the constructor w/ DefaultConstructorMarker
    val localConstructor: Constructor<UnBindVo> = this.constructorRef ?:
        UnBindVo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: if only phoneNumber was read, mask is 0xfffffffe, and bits 1 and 2 make the
    // synthetic constructor use defaults for userType and smsCode.
    return localConstructor.newInstance(
      phoneNumber,
      userType,
      smsCode,
      mask,
      /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnBindVo?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("userType")
    stringAdapter.toJson(writer, value_.userType)
    writer.name("smsCode")
    stringAdapter.toJson(writer, value_.smsCode)
    writer.endObject()
  }
}
