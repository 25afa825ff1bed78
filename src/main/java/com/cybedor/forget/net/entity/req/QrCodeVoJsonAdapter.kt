/*
 * Converts QrCodeVo to and from a JSON object keyed "page" and "paramsMap", passing the nested
 * object to a ParamsMapVo adapter obtained from the same Moshi instance. fromJson records which
 * keys appeared in a bit mask and uses the plain constructor only when both did. Otherwise a
 * defaults constructor, looked up once and cached, supplies the missing values. toJson writes both
 * keys, including paramsMap when it is null.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [QrCodeVo].
 */
public class QrCodeVoJsonAdapter(moshi: Moshi) : JsonAdapter<QrCodeVo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "paramsMap")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "page")

  /**
   * Nullable adapter, so a JSON null for paramsMap is accepted and written back as null.
   */
  private val nullableParamsMapVoAdapter: JsonAdapter<ParamsMapVo?> =
      moshi.adapter(ParamsMapVo::class.java, emptySet(), "paramsMap")

  @Volatile
  private var constructorRef: Constructor<QrCodeVo>? = null

  override fun fromJson(reader: JsonReader): QrCodeVo {
    var page: String? = null
    var paramsMap: ParamsMapVo? = null
    // Bit 0 tracks page and bit 1 tracks paramsMap; a cleared bit means the key was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          page = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Unlike page, a null here is kept and still clears bit 1, so the result holds null
          // explicitly.
          paramsMap = nullableParamsMapVoAdapter.fromJson(reader)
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
    // Example: if only "paramsMap" is present, the mask stays 0xfffffffe, so page takes its
    // default through the defaults constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are present.
      @Suppress("UNCHECKED_CAST")
      return QrCodeVo(
          page = page!!,
          paramsMap = paramsMap
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          QrCodeVo::class.java.getDeclaredConstructor(String::class.java, ParamsMapVo::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          page,
          paramsMap,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: QrCodeVo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    stringAdapter.toJson(writer, value_.page)
    writer.name("paramsMap")
    nullableParamsMapVoAdapter.toJson(writer, value_.paramsMap)
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("QrCodeVo").append(')') }
}
