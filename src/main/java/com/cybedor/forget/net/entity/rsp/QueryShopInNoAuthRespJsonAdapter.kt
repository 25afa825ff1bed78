/*
 * Converts between JSON objects and QueryShopInNoAuthResp for Moshi, reading 21 known keys and
 * writing them back in the same order. fromJson stores each key's value in a local and clears that
 * key's bit in a 32-bit mask. It then calls the primary constructor when every key was seen, or
 * otherwise a defaults constructor found by reflection and cached across calls. The three delegate
 * adapters are shared by all fields of their type. Missing keys take the class's own defaults,
 * while keys present with null stay null, except the two list keys, which reject null.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QueryShopInNoAuthRespJsonAdapter(
        moshi: Moshi
) : JsonAdapter<QueryShopInNoAuthResp>() {

  /**
   * The index of each name is what selectName returns and what the branches in fromJson switch on,
   * and mask bit n stands for index n, so reordering or inserting a name must be mirrored in both
   * places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("licenseNo",
        "pkId",
        "headImg",
        "lng",
        "town",
        "distributorPhone",
        "city",
        "shopName",
        "updateTime",
        "licenseImg",
        "distributorIdNumber",
        "distributorIdCard",
        "distributorName",
        "marketName",
        "addressDetail",
        "province",
        "createTime",
        "shopUuid",
        "idcardMap",
        "lat",
        "yfShopUuid")

  /**
   * One adapter reused for all 18 nullable String fields; the name passed is only used in its
   * error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "licenseNo")

  /**
   * Serves both headImg and licenseImg; a JSON null comes back as null here and fromJson turns
   * that into an error.
   */
  private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "headImg")

  private val nullableIdcardMapBeanAdapter: JsonAdapter<IdcardMapBean?> =
      moshi.adapter(IdcardMapBean::class.java, emptySet(), "idcardMap")

  @Volatile
  private var constructorRef: Constructor<QueryShopInNoAuthResp>? = null

  /**
   * Capacity 43 is the exact length of the result: 21 characters of prefix, 21 of class name and 1
   * closing bracket.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("QueryShopInNoAuthResp").append(')') }

  override fun fromJson(reader: JsonReader): QueryShopInNoAuthResp {
    var licenseNo: String? = null
    var pkId: String? = null
    var headImg: MutableList<String>? = null
    var lng: String? = null
    var town: String? = null
    var distributorPhone: String? = null
    var city: String? = null
    var shopName: String? = null
    var updateTime: String? = null
    var licenseImg: MutableList<String>? = null
    var distributorIdNumber: String? = null
    var distributorIdCard: String? = null
    var distributorName: String? = null
    var marketName: String? = null
    var addressDetail: String? = null
    var province: String? = null
    var createTime: String? = null
    var shopUuid: String? = null
    var idcardMap: IdcardMapBean? = null
    var lat: String? = null
    var yfShopUuid: String? = null
    // Starts with all 32 bits set; each known key clears its bit, so a bit still set afterwards
    // means that key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value along with the name keeps the reader positioned on the next key.
          reader.skipValue()
        }
        0 -> {
          licenseNo = this.nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null reaches the
          // object as null instead of being replaced by the default.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          pkId = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // A present but null list fails at once with a JsonDataException naming the key and the
          // reader path.
          headImg = this.mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headImg", "headImg",
              reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          lng = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          town = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          distributorPhone = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          city = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          shopName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          updateTime = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          licenseImg = this.mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("licenseImg",
              "licenseImg", reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          distributorIdNumber = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          distributorIdCard = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          distributorName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          marketName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          addressDetail = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          province = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          createTime = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          shopUuid = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          idcardMap = this.nullableIdcardMapBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          lat = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          yfShopUuid = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00100000.inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 20 leaves only the upper 11 bits, 0xffe00000, which means every key was
    // seen; the two list locals are then non-null because their reads throw on null.
    if (mask0 == 0xffe00000.toInt()) {
      return QueryShopInNoAuthResp(
          licenseNo = licenseNo,
          pkId = pkId,
          headImg = headImg!!,
          lng = lng,
          town = town,
          distributorPhone = distributorPhone,
          city = city,
          shopName = shopName,
          updateTime = updateTime,
          licenseImg = licenseImg!!,
          distributorIdNumber = distributorIdNumber,
          distributorIdCard = distributorIdCard,
          distributorName = distributorName,
          marketName = marketName,
          addressDetail = addressDetail,
          province = province,
          createTime = createTime,
          shopUuid = shopUuid,
          idcardMap = idcardMap,
          lat = lat,
          yfShopUuid = yfShopUuid
      )
    } else {
      // Example: with only shopName in the input, mask0 is 0xffffff7f, and the synthetic
      // constructor takes the 21 values, this mask, whose set bits mark which parameters get the
      // class defaults, and a marker slot.
      val localConstructor: Constructor<QueryShopInNoAuthResp> =
          this.constructorRef ?: QueryShopInNoAuthResp::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, MutableList::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          MutableList::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, IdcardMapBean::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Locals for absent keys are still null here and are ignored wherever their mask bit
      // requests the default; the final null fills the marker parameter.
      return localConstructor.newInstance(
          licenseNo,
          pkId,
          headImg,
          lng,
          town,
          distributorPhone,
          city,
          shopName,
          updateTime,
          licenseImg,
          distributorIdNumber,
          distributorIdCard,
          distributorName,
          marketName,
          addressDetail,
          province,
          createTime,
          shopUuid,
          idcardMap,
          lat,
          yfShopUuid,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: QueryShopInNoAuthResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every key in options order, passing nullable values to the delegate adapters, which
    // decide how null is written.
    writer.beginObject()
    writer.name("licenseNo")
    this.nullableStringAdapter.toJson(writer, value_.licenseNo)
    writer.name("pkId")
    this.nullableStringAdapter.toJson(writer, value_.pkId)
    writer.name("headImg")
    this.mutableListOfStringAdapter.toJson(writer, value_.headImg)
    writer.name("lng")
    this.nullableStringAdapter.toJson(writer, value_.lng)
    writer.name("town")
    this.nullableStringAdapter.toJson(writer, value_.town)
    writer.name("distributorPhone")
    this.nullableStringAdapter.toJson(writer, value_.distributorPhone)
    writer.name("city")
    this.nullableStringAdapter.toJson(writer, value_.city)
    writer.name("shopName")
    this.nullableStringAdapter.toJson(writer, value_.shopName)
    writer.name("updateTime")
    this.nullableStringAdapter.toJson(writer, value_.updateTime)
    writer.name("licenseImg")
    this.mutableListOfStringAdapter.toJson(writer, value_.licenseImg)
    writer.name("distributorIdNumber")
    this.nullableStringAdapter.toJson(writer, value_.distributorIdNumber)
    writer.name("distributorIdCard")
    this.nullableStringAdapter.toJson(writer, value_.distributorIdCard)
    writer.name("distributorName")
    this.nullableStringAdapter.toJson(writer, value_.distributorName)
    writer.name("marketName")
    this.nullableStringAdapter.toJson(writer, value_.marketName)
    writer.name("addressDetail")
    this.nullableStringAdapter.toJson(writer, value_.addressDetail)
    writer.name("province")
    this.nullableStringAdapter.toJson(writer, value_.province)
    writer.name("createTime")
    this.nullableStringAdapter.toJson(writer, value_.createTime)
    writer.name("shopUuid")
    this.nullableStringAdapter.toJson(writer, value_.shopUuid)
    writer.name("idcardMap")
    this.nullableIdcardMapBeanAdapter.toJson(writer, value_.idcardMap)
    writer.name("lat")
    this.nullableStringAdapter.toJson(writer, value_.lat)
    writer.name("yfShopUuid")
    this.nullableStringAdapter.toJson(writer, value_.yfShopUuid)
    writer.endObject()
  }
}
