/*
 * Reads and writes the JSON object form of PermissionsResp with Moshi, mapping six string keys to
 * same-named constructor parameters. fromJson reads the object once, storing each known value and
 * clearing that key's bit in a mask. The mask then selects either a direct constructor call or a
 * cached reflective call to the Kotlin defaults constructor. toJson writes all six keys in a fixed
 * order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PermissionsRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PermissionsResp>() {
  /**
   * selectName returns the index in this list, so the order must match the when branches and the
   * mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "icon", "link",
      "code", "order")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Looked up on the first partial object and then reused; threads racing here each store an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PermissionsResp>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PermissionsResp").append(')')
  }

  override fun fromJson(reader: JsonReader): PermissionsResp {
    var name: String? = null
    var type: String? = null
    var icon: String? = null
    var link: String? = null
    var code: String? = null
    var order: String? = null
    // Starts with every bit set; bit n is cleared once key n is read, even when its value is a
    // JSON null, so an explicit null replaces the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          order = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, meaning every key was seen. If only name and
    // code are present, the mask is 0xffffffee, so this branch fails and type, icon, link and
    // order take their defaults.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters are present
      PermissionsResp(
          name = name,
          type = type,
          icon = icon,
          link = link,
          code = code,
          order = order
      )
    } else {
      // Reflection instantiation
      val localConstructor: Constructor<PermissionsResp> = this.constructorRef ?:
          PermissionsResp::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The set bits in the mask tell the defaults constructor which arguments to replace with
      // defaults, and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          name,
          type,
          icon,
          link,
          code,
          order,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written; whether a null value appears depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, `value_`: PermissionsResp?) {
    requireNotNull(`value_`) {
      "value_ was null! Wrap in .nullSafe() to write nullable values."
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, `value_`.name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, `value_`.type)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, `value_`.icon)
    writer.name("link")
    nullableStringAdapter.toJson(writer, `value_`.link)
    writer.name("code")
    nullableStringAdapter.toJson(writer, `value_`.code)
    writer.name("order")
    nullableStringAdapter.toJson(writer, `value_`.order)
    writer.endObject()
  }
}
