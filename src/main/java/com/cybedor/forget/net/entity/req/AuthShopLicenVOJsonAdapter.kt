/*
 * Converts AuthShopLicenVO to and from JSON with Moshi, sharing one String adapter across all
 * three fields. Reading fills nullable locals and clears one mask0 bit per field seen. The mask
 * then picks between the plain constructor and a reflective defaults constructor cached in
 * constructorRef. Writing emits all three names in fixed order.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
class AuthShopLicenVOJsonAdapter(moshi: Moshi) : JsonAdapter<AuthShopLicenVO>() {
  @Volatile
  private var constructorRef: Constructor<AuthShopLicenVO>? = null

  /**
   * Indices 0 to 2 here must match the when branches in fromJson, so reorder both together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shopUuid", "licenseImg", "licenseNo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shopUuid")

  override fun fromJson(reader: JsonReader): AuthShopLicenVO {
    var shopUuid: String? = null
    var licenseImg: String? = null
    var licenseNo: String? = null
    // All bits start set, and a set bit makes the defaults constructor use that parameter's
    // default; reading only shopUuid leaves 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to the empty default.
          shopUuid = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("shopUuid", "shopUuid", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          licenseImg = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("licenseImg", "licenseImg", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          licenseNo = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("licenseNo", "licenseNo", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // This equals 0xfffffff8 only when bits 0 to 2 were all cleared, so every field was read and
    // the !! calls cannot throw.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AuthShopLicenVO(
          shopUuid = shopUuid!!,
          licenseImg = licenseImg!!,
          licenseNo = licenseNo!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached)
      val localConstructor: Constructor<AuthShopLicenVO> = this.constructorRef ?:
          AuthShopLicenVO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Looked up once and then reused; concurrent first calls may each do the lookup.
              this.constructorRef = it }
      // Absent fields arrive as null, and the mask makes the synthetic constructor substitute
      // their empty-string defaults.
      return localConstructor.newInstance(
          shopUuid,
          licenseImg,
          licenseNo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuthShopLicenVO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shopUuid")
    stringAdapter.toJson(writer, value_.shopUuid)
    writer.name("licenseImg")
    stringAdapter.toJson(writer, value_.licenseImg)
    writer.name("licenseNo")
    stringAdapter.toJson(writer, value_.licenseNo)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AuthShopLicenVO").append(')') }
}
