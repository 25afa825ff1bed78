/*
 * Converts UpdateShopVo to and from JSON objects with ten fixed keys. Nine keys are read and
 * written as strings, and headImg as a list of strings. fromJson records which keys it met in a
 * bit mask. When every key appeared it builds the object through the plain constructor; otherwise
 * it uses a reflective constructor that takes the mask, which is looked up once and cached in
 * constructorRef. toJson writes every property in the same key order. Unknown keys are skipped on
 * read, and a JSON null for any known key throws.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateShopVoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateShopVo>() {
  /**
   * The order of this list fixes the indexes returned by selectName, so index i in fromJson and
   * bit i of the mask both refer to the i-th name here; reordering the list means reordering the
   * when branches and masks too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pkId", "province", "city",
      "town", "addressDetail", "headImg", "lng", "lat", "replenishAddress", "replenishPhone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pkId")

  private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "headImg")

  /**
   * Holds the reflective constructor after its first lookup; concurrent first calls may each look
   * it up, and whichever write lands last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateShopVo>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UpdateShopVo").append(')')
  }

  override fun fromJson(reader: JsonReader): UpdateShopVo {
    var pkId: String? = null
    var province: String? = null
    var city: String? = null
    var town: String? = null
    var addressDetail: String? = null
    var headImg: MutableList<String>? = null
    var lng: String? = null
    var lat: String? = null
    var replenishAddress: String? = null
    var replenishPhone: String? = null
    // Starts with all bits set, and each key read clears its own bit: reading pkId clears bit 0
    // and reading replenishPhone clears bit 9, so a set low bit means that key never appeared. A
    // repeated key overwrites the earlier value and leaves its bit cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null stops parsing with an error naming the key, rather than storing null in a
          // non-null property.
          pkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkId", "pkId",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province",
              "province", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          town = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("town", "town",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          addressDetail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressDetail",
              "addressDetail", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          headImg = mutableListOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("headImg", "headImg", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          lng = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          replenishAddress = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("replenishAddress", "replenishAddress", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          replenishPhone = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("replenishPhone", "replenishPhone", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all ten low bits are cleared, meaning every key appeared, so each local is
    // non-null and the casts hold.
    if (mask0 == 0xfffffc00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return UpdateShopVo(
        pkId = pkId as String,
        province = province as String,
        city = city as String,
        town = town as String,
        addressDetail = addressDetail as String,
        headImg = headImg as MutableList<String>,
        lng = lng as String,
        lat = lat as String,
        replenishAddress = replenishAddress as String,
        replenishPhone = replenishPhone as String
      )
    } else {
      // Reached when at least one key was absent. For example, a body without lat leaves bit 7
      // set, giving 0xfffffc80, and that mask is passed so this constructor applies the parameter
      // default for lat.
      val localConstructor: Constructor<UpdateShopVo>? = this.constructorRef ?:
          UpdateShopVo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, MutableList::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter, which only serves to set this constructor's
      // signature apart.
      return localConstructor!!.newInstance(
        pkId,
        province,
        city,
        town,
        addressDetail,
        headImg,
        lng,
        lat,
        replenishAddress,
        replenishPhone,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateShopVo?) {
    // Null values are rejected here; callers that need null output must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pkId")
    stringAdapter.toJson(writer, value_.pkId)
    writer.name("province")
    stringAdapter.toJson(writer, value_.province)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("town")
    stringAdapter.toJson(writer, value_.town)
    writer.name("addressDetail")
    stringAdapter.toJson(writer, value_.addressDetail)
    writer.name("headImg")
    mutableListOfStringAdapter.toJson(writer, value_.headImg)
    writer.name("lng")
    stringAdapter.toJson(writer, value_.lng)
    writer.name("lat")
    stringAdapter.toJson(writer, value_.lat)
    writer.name("replenishAddress")
    stringAdapter.toJson(writer, value_.replenishAddress)
    writer.name("replenishPhone")
    stringAdapter.toJson(writer, value_.replenishPhone)
    writer.endObject()
  }
}
