/*
 * Moshi adapter for ContentBean covering three keys: id and name share one nullable String
 * adapter, and isCheck uses a nullable Boolean adapter. fromJson clears one mask bit for each key
 * it meets. It then uses the direct constructor when all three keys were seen, or a cached
 * reflective defaults constructor otherwise. toJson writes the three keys in declaration order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ContentBean>() {
  private val options = JsonReader.Options.of("id", "name", "isCheck")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCheck")
  @Volatile
  private var constructorRef: Constructor<ContentBean>? = null
  override fun fromJson(reader: JsonReader): ContentBean {
    var id: String? = null
    var name: String? = null
    var isCheck: Boolean? = null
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
        2 -> {
          isCheck = nullableBooleanAdapter.fromJson(reader)
          // -5 clears bit 2, which belongs to the third constructor parameter; bit numbers follow
          // parameter order, not the order of keys in the JSON.
          constructorMask = constructorMask and -5
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0 to 2 cleared. For example, only id and isCheck present gives -1 and -2
    // and -5 = -6, so bit 1 stays set and name takes its default of null.
    if (constructorMask == -8) {
      return ContentBean(id, name, isCheck)
    } else {
      var constructorRef: Constructor<ContentBean>? = this.constructorRef
      if (constructorRef == null) {
        // The parameter list mirrors the synthetic defaults constructor: the three properties, the
        // Int mask, then the marker, which newInstance passes as null.
        constructorRef = ContentBean::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }

      return constructorRef!!.newInstance(id, name, isCheck, constructorMask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ContentBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("isCheck")
    nullableBooleanAdapter.toJson(writer, value_.isCheck)
    writer.endObject()
  }

  override fun toString() = StringBuilder(33).append("GeneratedJsonAdapter(").append("ContentBean").append(')').toString()
}
