/*
 * Converts ContentListResp to and from a JSON object of seven keys: a list of ContentListBean,
 * four ints, an ExtraDataBean and a boolean. fromJson records which keys it saw in a bit mask.
 * Unless all seven came, it builds the response through Kotlin's defaults constructor, so missing
 * keys take the data class's defaults. That constructor is found by reflection once and cached.
 * toJson writes the seven keys back in options order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentListRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentListResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "total", "size", "current",
      "extraData", "searchCount", "pages")

  /**
   * Moshi resolves this List type to its collection adapter, which decodes each element with
   * whatever adapter it has for ContentListBean.
   */
  private val listAdapter: JsonAdapter<MutableList<ContentListBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentListBean::class.java),
      emptySet(), "rows")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "total")

  private val extraDataBeanAdapter: JsonAdapter<ExtraDataBean?> =
      moshi.adapter(ExtraDataBean::class.java, emptySet(), "extraData")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "searchCount")

  /**
   * Holds the defaults constructor after its first lookup, so later partial objects skip the
   * reflection.
   */
  @Volatile
  private var constructorRef: Constructor<ContentListResp>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContentListResp").append(')') }

  override fun fromJson(reader: JsonReader): ContentListResp? {
    var rows: MutableList<ContentListBean>? = null
    var total: Int? = null
    var size: Int? = null
    var current: Int? = null
    var extraData: ExtraDataBean? = null
    var searchCount: Boolean? = null
    var pages: Int? = null
    // Bit n is cleared when the key at options index n is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rows = listAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          total = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          size = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          current = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          extraData = extraDataBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          searchCount = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          pages = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has only the low seven bits cleared. For {"rows":[],"total":3} the mask is
    // 0xfffffffc, so the else branch runs. There size, current and pages get 0, extraData gets
    // null and searchCount gets false from ContentListResp's defaults.
    return if (mask0 == 0xffffff80.toInt()) {
      ContentListResp(
          rows = rows,
          total = total,
          size = size,
          current = current,
          extraData = extraData,
          searchCount = searchCount,
          pages = pages
      )
    } else {
      // The seven field types come first, then the Int mask and the marker, in the order the data
      // class declares its parameters; a mismatch makes getDeclaredConstructor throw.
      val localConstructor: Constructor<ContentListResp> = this.constructorRef ?:
          ContentListResp::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          ExtraDataBean::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          rows,
          total,
          size,
          current,
          extraData,
          searchCount,
          pages,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null response; all seven names are emitted in order, with nested values written
   * through their own adapters.
   */
  override fun toJson(writer: JsonWriter, value_: ContentListResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    listAdapter.toJson(writer, value_.rows)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("size")
    intAdapter.toJson(writer, value_.size)
    writer.name("current")
    intAdapter.toJson(writer, value_.current)
    writer.name("extraData")
    extraDataBeanAdapter.toJson(writer, value_.extraData)
    writer.name("searchCount")
    booleanAdapter.toJson(writer, value_.searchCount)
    writer.name("pages")
    intAdapter.toJson(writer, value_.pages)
    writer.endObject()
  }
}
