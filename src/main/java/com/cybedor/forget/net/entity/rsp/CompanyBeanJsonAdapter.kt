/*
 * Reads and writes CompanyBean as a JSON object with the keys id and name, both through one shared
 * nullable String adapter. Parsing records the keys it sees in a bitmask. It then picks the direct
 * constructor or a cached reflective one that applies defaults for absent keys.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyBean>() {
  private val options = JsonReader.Options.of("id", "name")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
  @Volatile
  private var constructorRef: Constructor<CompanyBean>? = null
  override fun fromJson(reader: JsonReader): CompanyBean {
    var id: String? = null
    var name: String? = null
    var constructorMask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          constructorMask = constructorMask and -2
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          constructorMask = constructorMask and -3
        }
        -1 -> {
          // Names not in options give -1, and both the name and its whole value are skipped, so
          // unknown keys don't stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys present gives -1 and -2 and -3 = -4. A missing id leaves bit 0 set, so the
    // defaults constructor supplies an empty string for id.
    if (constructorMask == -4) {
      return CompanyBean(id, name)
    } else {
      var constructorRef: Constructor<CompanyBean>? = this.constructorRef
      if (constructorRef == null) {
        constructorRef = CompanyBean::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }

      return constructorRef!!.newInstance(id, name, constructorMask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompanyBean?) {
    // Null input is rejected here, so callers that need null output must use the nullSafe()
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * Capacity 33 is the exact length: 21 for the prefix, 11 for CompanyBean and 1 for the
   * parenthesis.
   */
  override fun toString() = StringBuilder(33).append("GeneratedJsonAdapter(").append("CompanyBean").append(')').toString()
}
