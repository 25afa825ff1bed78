/*
 * Converts AddPointVo to and from a JSON object with the string keys lineId, name, lon and lat,
 * and one Moshi String adapter serves every field. fromJson reads the keys in any order and clears
 * one mask bit for each key it sees. It then builds the object directly, or reflectively when keys
 * are missing. toJson writes all four keys in a fixed order. The cached constructor is the only
 * state kept between calls.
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
public class AddPointVoJsonAdapter(moshi: Moshi) : JsonAdapter<AddPointVo>() {

  /**
   * The order of this list fixes the indices that selectName returns, and those indices fix the
   * mask bits, so changing one without the others matches values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lineId", "name", "lon",
      "lat")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lineId")

  @Volatile
  private var constructorRef: Constructor<AddPointVo>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AddPointVo").append(')') }

  override fun fromJson(reader: JsonReader): AddPointVo {
    var lineId: String? = null
    var name: String? = null
    var lon: String? = null
    var lat: String? = null
    // Starts with every bit set. Bits 1, 2, 4 and 8 are cleared as lineId, name, lon and lat are
    // read, so a bit still set marks a missing key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws from Util.unexpectedNull instead of being stored. A repeated key
          // simply overwrites the earlier value.
          lineId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lineId", "lineId",
              reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          lon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
          mask0 = mask0 and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when the low four bits are all clear. With just lineId and name present, the mask
    // is 0xFFFFFFFC and control falls through to the reflective path.
    if (mask0 == 0xFFFFFFF0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AddPointVo(
        lineId = lineId!!,
        name = name!!,
        lon = lon!!,
        lat = lat!!
      )
    }
    // Kotlin's defaults constructor takes the mask and a marker, and each set bit makes it use the
    // default for that parameter. It is looked up once, then cached.
    val localConstructor = this.constructorRef ?:
        AddPointVo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      lineId,
      name,
      lon,
      lat,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddPointVo?): Unit {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("lineId")
    stringAdapter.toJson(writer, value_.lineId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("lon")
    stringAdapter.toJson(writer, value_.lon)
    writer.name("lat")
    stringAdapter.toJson(writer, value_.lat)
    writer.endObject()
  }
}
