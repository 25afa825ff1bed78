/*
 * Converts IncomeListBean to and from a JSON object with the keys records, total, size and pages.
 * Reading starts each field at its data class default and overwrites it for each matching key,
 * skipping unknown keys. Writing emits all four keys in a fixed order, using adapters fetched from
 * Moshi once at construction.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IncomeListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<IncomeListBean>() {
  /**
   * The branches in fromJson depend on this order, because selectName returns the position of the
   * matched name in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("records", "total", "size",
      "pages")

  private val mutableListOfIncomeBeanAdapter: JsonAdapter<MutableList<IncomeBean>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, IncomeBean::class.java),
      emptySet(), "records")

  /**
   * The boxed Integer type matches the nullable Int fields, and this one adapter is shared by
   * total, size and pages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  override fun toString(): String = "GeneratedJsonAdapter(IncomeListBean)"

  override fun fromJson(reader: JsonReader): IncomeListBean {
    // A missing key keeps these defaults, so {"total":null} yields an empty records list, a null
    // total, and 0 for size and pages. A repeated key keeps its last value.
    var records: MutableList<IncomeBean> = mutableListOf()
    var total: Int? = 0
    var size: Int? = 0
    var pages: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the Int fields, an explicit null for records fails the read instead of being
        // stored.
        0 -> records = mutableListOfIncomeBeanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("records", "records", reader)
        1 -> total = nullableIntAdapter.fromJson(reader)
        2 -> size = nullableIntAdapter.fromJson(reader)
        3 -> pages = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value, even a nested object or array, must be consumed before the next key is
          // read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IncomeListBean(
        records = records,
        total = total,
        size = size,
        pages = pages
    )
  }

  override fun toJson(writer: JsonWriter, value_: IncomeListBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("records")
    mutableListOfIncomeBeanAdapter.toJson(writer, value_.records)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.name("size")
    nullableIntAdapter.toJson(writer, value_.size)
    writer.name("pages")
    nullableIntAdapter.toJson(writer, value_.pages)
    writer.endObject()
  }
}
