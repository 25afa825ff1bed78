/*
 * Converts RecordsBean to and from a JSON object with Moshi. fromJson reads the keys in any order
 * and tracks in a bit mask which of the six properties appeared. It then builds the object with
 * the plain constructor, or with Kotlin's defaults constructor when any key was absent. That
 * constructor is found by reflection once and cached. toJson writes all six keys in a fixed order.
 * The options table, the shared string adapter and the cached constructor are created once per
 * adapter and reused on every call.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecordsBeanJsonAdapter(moshi: Moshi) : JsonAdapter<RecordsBean>() {
  /**
   * The order of these names fixes the indexes that selectName returns, and so the when branches
   * and mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lineId", "lineName",
      "companyName", "pointCount", "createTime", "companyId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lineId")

  @Volatile
  private var constructorRef: Constructor<RecordsBean>? = null

  /**
   * Capacity 33 is the exact length of "GeneratedJsonAdapter(RecordsBean)": 21 + 11 + 1
   * characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RecordsBean").append(')') }

  override fun fromJson(reader: JsonReader): RecordsBean {
    var lineId: String? = null
    var lineName: String? = null
    var companyName: String? = null
    var pointCount: String? = null
    var createTime: String? = null
    var companyId: String? = null
    // Starts with every bit set. Reading the property with option index i clears bit i, so a set
    // low bit marks a property the JSON lacked. An explicit JSON null still clears its bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value. Its bit is already cleared, so the
      // mask is unchanged.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          lineId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          lineName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          companyName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          pointCount = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          createTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          companyId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Reading all six keys leaves -1 with its low six bits cleared, which is 0xffffffc0. If one
    // key is missing, say companyId, bit 5 stays set and the reflective path is taken.
    if (mask == 0xffffffc0.toInt()) {
      // All parameters with reflection defaults are assigned, call the constructor directly
      return RecordsBean(
        lineId = lineId,
        lineName = lineName,
        companyName = companyName,
        pointCount = pointCount,
        createTime = createTime,
        companyId = companyId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (localConstructor is cached in a
      // @Volatile private var of this adapter)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          RecordsBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
        lineId,
        lineName,
        companyName,
        pointCount,
        createTime,
        companyId,
        mask,
        /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Every key is written even when its value is null. Whether nulls reach the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: RecordsBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lineId")
    nullableStringAdapter.toJson(writer, value_.lineId)

    writer.name("lineName")
    nullableStringAdapter.toJson(writer, value_.lineName)

    writer.name("companyName")
    nullableStringAdapter.toJson(writer, value_.companyName)

    writer.name("pointCount")
    nullableStringAdapter.toJson(writer, value_.pointCount)

    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value_.createTime)

    writer.name("companyId")
    nullableStringAdapter.toJson(writer, value_.companyId)

    writer.endObject()
  }
}
