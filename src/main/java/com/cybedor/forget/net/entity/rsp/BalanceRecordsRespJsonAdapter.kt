/*
 * Converts JSON objects to and from BalanceRecordsResp through Moshi. fromJson matches keys
 * against a prebuilt options table, decodes each value with a per-type delegate adapter, and
 * clears one mask bit for each key it sees. If all seven keys appeared, it calls the primary
 * constructor. Otherwise it calls a reflected synthetic constructor, cached after first use, which
 * takes the mask so the class's own defaults fill the missing properties.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BalanceRecordsRespJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceRecordsResp>() {
  /**
   * Filled lazily on the first partial object; volatile so other threads see the stored reference,
   * and concurrent first calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BalanceRecordsResp>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BalanceRecordsResp").append(')') }


  /**
   * Key order fixes the indices selectName returns, and so the mask bits: records is index 0 and
   * bit 1, and pages is index 6 and bit 64.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("records", "total", "size",
      "current", "extraData", "searchCount", "pages")


  private val nullableMutableListOfBalanceDetailsAdapter: JsonAdapter<MutableList<BalanceDetails>?>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      BalanceDetails::class.java), emptySet(), "records")


  /**
   * Shared by total, size, current and pages; the type is boxed so that a JSON null decodes to
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")


  private val nullableExtraDataBeanAdapter: JsonAdapter<ExtraDataBean?> =
      moshi.adapter(ExtraDataBean::class.java, emptySet(), "extraData")


  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "searchCount")

  public override fun fromJson(reader: JsonReader): BalanceRecordsResp? {
    reader.beginObject()
    var records: MutableList<BalanceDetails>? = null
    var total: Int? = null
    var size: Int? = null
    var current: Int? = null
    var extraData: ExtraDataBean? = null
    var searchCount: Boolean? = null
    var pages: Int? = null

    // All bits start set, so a bit still set after the loop marks a key that was absent.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {

          // Unknown keys are dropped together with their whole value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          records = this.nullableMutableListOfBalanceDetailsAdapter.fromJson(reader)


          mask0 = mask0 and (1.inv())
        }
        1 -> {
          total = this.nullableIntAdapter.fromJson(reader)


          mask0 = mask0 and (2.inv())
        }
        2 -> {
          size = this.nullableIntAdapter.fromJson(reader)


          mask0 = mask0 and (4.inv())
        }
        3 -> {
          current = this.nullableIntAdapter.fromJson(reader)


          mask0 = mask0 and (8.inv())
        }
        4 -> {
          extraData = this.nullableExtraDataBeanAdapter.fromJson(reader)


          mask0 = mask0 and (16.inv())
        }
        5 -> {
          searchCount = this.nullableBooleanAdapter.fromJson(reader)


          mask0 = mask0 and (32.inv())
        }
        6 -> {
          pages = this.nullableIntAdapter.fromJson(reader)


          mask0 = mask0 and (64.inv())
        }
        else -> {  }
      }
    }
    reader.endObject()
    // 0xFFFFFF80 is -1 with the low seven bits cleared, meaning every key was seen, even if some
    // held null.
    return if (mask0 == 0xFFFFFF80.toInt()) {

      @Suppress("UNCHECKED_CAST")
      BalanceRecordsResp(
        records = records,
        total = total,
        size = size,
        current = current,
        extraData = extraData,
        searchCount = searchCount,
        pages = pages,
      )
    } else {

      // The parameters are the seven properties, with records erased to List, then the Int mask
      // and the marker. JSON with only records and total leaves the mask at 0xFFFFFFFC, so size
      // through pages take their declared defaults.
      @Suppress("UNCHECKED_CAST")
      val constructorRef = this.constructorRef ?:
          BalanceRecordsResp::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          ExtraDataBean::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      constructorRef.newInstance(
        records,
        total,
        size,
        current,
        extraData,
        searchCount,
        pages,
        mask0,
        null,
      )
    }
  }

  /**
   * Writes all seven keys in options order; whether null values appear depends on the writer's
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: BalanceRecordsResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("records")
    nullableMutableListOfBalanceDetailsAdapter.toJson(writer, value.records)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value.total)
    writer.name("size")
    nullableIntAdapter.toJson(writer, value.size)
    writer.name("current")
    nullableIntAdapter.toJson(writer, value.current)
    writer.name("extraData")
    nullableExtraDataBeanAdapter.toJson(writer, value.extraData)
    writer.name("searchCount")
    nullableBooleanAdapter.toJson(writer, value.searchCount)
    writer.name("pages")
    nullableIntAdapter.toJson(writer, value.pages)
    writer.endObject()
  }
}
