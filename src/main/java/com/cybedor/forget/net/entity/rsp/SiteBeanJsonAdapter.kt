/*
 * Converts SiteBean values to and from JSON objects with Moshi, using the keys id, name, lon, lat
 * and limitRange for the five string properties. While reading, a bit mask records which keys
 * appeared. If all five appeared, the plain constructor is called. Otherwise the Kotlin defaults
 * constructor is looked up by reflection, cached, and passed the mask. Writing always emits all
 * five keys in a fixed order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SiteBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SiteBean>() {
  /**
   * selectName returns an index into this list, so the order must match the when branches in
   * fromJson: 0 is id and 4 is limitRange.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "lon", "lat",
      "limitRange")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<SiteBean>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("SiteBean").append(')') }

  override fun fromJson(reader: JsonReader): SiteBean {
    var id: String? = null
    var name: String? = null
    var lon: String? = null
    var lat: String? = null
    var limitRange: String? = null
    // Every bit starts set, and each key read clears its own bit (id 1, name 2, lon 4, lat 8,
    // limitRange 16); a bit still set at the end means that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read again, and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          lon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          lat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          limitRange = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the five low bits cleared, meaning every key was present. For example,
    // if only id and lat arrive, the mask is 0xfffffff6, so name, lon and limitRange get their
    // null defaults through the reflective path below.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SiteBean(
          id = id,
          name = name,
          lon = lon,
          lat = lat,
          limitRange = limitRange
      )
    }

    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<SiteBean> = this.constructorRef ?:
        SiteBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The last two arguments, the mask and a null marker, fit the extra Int and
    // DefaultConstructorMarker parameters of the Kotlin defaults constructor.
    return localConstructor.newInstance(
        id,
        name,
        lon,
        lat,
        limitRange,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SiteBean?) {
    // A null top-level value is rejected here, but null properties are passed to the string
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("lon")
    nullableStringAdapter.toJson(writer, value_.lon)
    writer.name("lat")
    nullableStringAdapter.toJson(writer, value_.lat)
    writer.name("limitRange")
    nullableStringAdapter.toJson(writer, value_.limitRange)
    writer.endObject()
  }
}
