/*
 * Converts ShopResp to and from JSON with Moshi, reading each of the 17 known keys through one of
 * two shared delegate adapters and skipping unknown keys. fromJson records which keys it saw in a
 * bit mask. If every key appeared, it calls the normal constructor; otherwise it uses a
 * defaults-aware synthetic constructor, found by reflection once and then cached. toJson writes
 * every field under its JSON name in declaration order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to build the delegate adapters below.
 */
class ShopRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShopResp>() {
  /**
   * Each name's position here is the index selectName returns and also the mask bit fromJson
   * clears, so this order must match the when branches and the constructor parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pkId", "shopName",
      "yfShopUuid", "shopUuid", "headImg", "licenseImg", "licenseNo", "province", "city", "town",
      "addressDetail", "lng", "lat", "createTime", "updateTime", "replenishAddress",
      "replenishPhone")

  /**
   * This one adapter serves all 15 nullable String fields, not only pkId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pkId")

  /**
   * Serves both headImg and licenseImg; the parameterized MutableList<String> type keeps the
   * element type despite erasure.
   */
  private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "headImg")

  @Volatile
  private var constructorRef: Constructor<ShopResp>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ShopResp").append(')') }

  /**
   * Every local starts as null. A key present in the input, even one holding JSON null, overwrites
   * its local and clears its mask bit.
   */
  override fun fromJson(reader: JsonReader): ShopResp {
    var pkId: String? = null
    var shopName: String? = null
    var yfShopUuid: String? = null
    var shopUuid: String? = null
    var headImg: MutableList<String>? = null
    var licenseImg: MutableList<String>? = null
    var licenseNo: String? = null
    var province: String? = null
    var city: String? = null
    var town: String? = null
    var addressDetail: String? = null
    var lng: String? = null
    var lat: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    var replenishAddress: String? = null
    var replenishPhone: String? = null
    // With all 32 bits set, no field has been seen yet; field index i owns bit i, so the 17 fields
    // use bits 0 to 16.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pkId = nullableStringAdapter.fromJson(reader)
          // 0xfffffffe clears bit 0, and each later branch clears the next bit; index 16 uses
          // 0xfffeffff.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          shopName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          yfShopUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          shopUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          headImg = nullableMutableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          licenseImg = nullableMutableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          licenseNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          province = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          town = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          addressDetail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          lng = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          lat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          createTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          updateTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          replenishAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          replenishPhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when all 17 keys appeared are bits 0 to 16 all clear, leaving 0xfffe0000, so every
    // value is known.
    if (mask0 == 0xfffe0000.toInt()) {
      return ShopResp(
        pkId = pkId,
        shopName = shopName,
        yfShopUuid = yfShopUuid,
        shopUuid = shopUuid,
        headImg = headImg,
        licenseImg = licenseImg,
        licenseNo = licenseNo,
        province = province,
        city = city,
        town = town,
        addressDetail = addressDetail,
        lng = lng,
        lat = lat,
        createTime = createTime,
        updateTime = updateTime,
        replenishAddress = replenishAddress,
        replenishPhone = replenishPhone
      )
    } else {
      // For input with only pkId and shopName, the mask is 0xfffffffc, and the still-set bits 2 to
      // 16 tell the synthetic constructor to use the null defaults for those 15 parameters.
      // MutableList parameters are looked up as List because of erasure.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ShopResp> = this.constructorRef ?:
          ShopResp::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, List::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the 17 values, then the mask, then null in the marker slot, matching the
      // parameter types above.
      return localConstructor.newInstance(
        pkId,
        shopName,
        yfShopUuid,
        shopUuid,
        headImg,
        licenseImg,
        licenseNo,
        province,
        city,
        town,
        addressDetail,
        lng,
        lat,
        createTime,
        updateTime,
        replenishAddress,
        replenishPhone,
        mask0,
        null
      )
    }
  }

  /**
   * A nullable ShopResp must be written through nullSafe(), which handles null before this method
   * is reached.
   */
  override fun toJson(writer: JsonWriter, value_: ShopResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in options order. For a null field the delegate writes a JSON null,
    // which Moshi's writer drops along with its name unless serializeNulls is on.
    writer.beginObject()
    writer.name("pkId")
    nullableStringAdapter.toJson(writer, value_.pkId)
    writer.name("shopName")
    nullableStringAdapter.toJson(writer, value_.shopName)
    writer.name("yfShopUuid")
    nullableStringAdapter.toJson(writer, value_.yfShopUuid)
    writer.name("shopUuid")
    nullableStringAdapter.toJson(writer, value_.shopUuid)
    writer.name("headImg")
    nullableMutableListOfStringAdapter.toJson(writer, value_.headImg)
    writer.name("licenseImg")
    nullableMutableListOfStringAdapter.toJson(writer, value_.licenseImg)
    writer.name("licenseNo")
    nullableStringAdapter.toJson(writer, value_.licenseNo)
    writer.name("province")
    nullableStringAdapter.toJson(writer, value_.province)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("town")
    nullableStringAdapter.toJson(writer, value_.town)
    writer.name("addressDetail")
    nullableStringAdapter.toJson(writer, value_.addressDetail)
    writer.name("lng")
    nullableStringAdapter.toJson(writer, value_.lng)
    writer.name("lat")
    nullableStringAdapter.toJson(writer, value_.lat)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value_.createTime)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value_.updateTime)
    writer.name("replenishAddress")
    nullableStringAdapter.toJson(writer, value_.replenishAddress)
    writer.name("replenishPhone")
    nullableStringAdapter.toJson(writer, value_.replenishPhone)
    writer.endObject()
  }
}
