/*
 * Converts UpdataPointVo to and from a JSON object with the keys lineId, name, lon, lat and id,
 * all read and written through one shared String adapter. fromJson clears one mask bit for each
 * key it reads. If all five keys were read, it calls the constructor directly; otherwise it uses a
 * cached reflective constructor that puts the empty-string defaults into the absent fields. toJson
 * always writes all five keys in the same fixed order.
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
internal class UpdataPointVoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdataPointVo>() {
  /**
   * The position of each key here decides its mask bit in fromJson, from bit 0 for lineId up to
   * bit 4 for id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lineId", "name", "lon", "lat",
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lineId")

  /**
   * Found on the first object that is missing a field, then reused; a race between threads only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UpdataPointVo>? = null

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("UpdataPointVo").append(')') }

  override fun fromJson(reader: JsonReader): UpdataPointVo {
    var lineId: String? = null
    var name: String? = null
    var lon: String? = null
    var lat: String? = null
    var id: String? = null
    // Starts with every bit set; a bit still set after the loop tells the constructor to use that
    // field's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any key throws an exception naming that key instead of storing null; a
          // repeated key keeps its last value.
          lineId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lineId",
              "lineId", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          lon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
              reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped whole, so extra fields in the input do not cause a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all five keys clears bits 0 to 4, leaving 0xffffffe0 (-32), so each cast below has a
    // value.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
       return UpdataPointVo(
          lineId = lineId as String,
          name = name as String,
          lon = lon as String,
          lat = lat as String,
          id = id as String
      )
    }
    // There are unset parameters, use the constructor w/ DefaultConstructorMarker
    val localConstructor: Constructor<UpdataPointVo> = this.constructorRef ?:
    UpdataPointVo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: with only lineId and id present, the mask is 0xffffffee, so name, lon and lat are
    // left as empty strings.
    return localConstructor.newInstance(
      lineId,
      name,
      lon,
      lat,
      id,
      mask,
      /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdataPointVo?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every field is written on each call, even when it still holds the empty default.
    writer.beginObject()
    writer.name("lineId")
    stringAdapter.toJson(writer, value_.lineId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("lon")
    stringAdapter.toJson(writer, value_.lon)
    writer.name("lat")
    stringAdapter.toJson(writer, value_.lat)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
