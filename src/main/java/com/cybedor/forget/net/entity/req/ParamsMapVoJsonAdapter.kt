/*
 * Converts ParamsMapVo to and from a JSON object keyed "s" and "sid". fromJson matches keys
 * through the options table and tracks absent keys in a bit mask. It then builds the object with
 * the plain constructor when both keys appeared; otherwise it uses a reflectively found defaults
 * constructor, so absent values keep their Kotlin defaults. toJson writes both keys.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [ParamsMapVo].
 */
public class ParamsMapVoJsonAdapter(moshi: Moshi) : JsonAdapter<ParamsMapVo>() {
  /**
   * Positions match the fromJson branches: 0 is "s" and 1 is "sid"; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("s", "sid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "s")

  @Volatile
  private var constructorRef: Constructor<ParamsMapVo>? = null

  override fun fromJson(reader: JsonReader): ParamsMapVo {
    var s: String? = null
    var sid: String? = null
    // Set bits mark missing parameters: bit 0 for s, bit 1 for sid.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here instead of falling back to the default, since s is non-null.
          s = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s", "s", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sid", "sid", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys read the mask is 0xfffffffc; with only "s" it stays 0xfffffffe, so the
    // defaults constructor fills sid with its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are present.
      @Suppress("UNCHECKED_CAST")
      return ParamsMapVo(
          s = s!!,
          sid = sid!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ParamsMapVo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          s,
          sid,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ParamsMapVo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("s")
    stringAdapter.toJson(writer, value_.s)
    writer.name("sid")
    stringAdapter.toJson(writer, value_.sid)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("ParamsMapVo").append(')') }
}
