/*
 * Converts IncomeListResp to and from a JSON object with the keys waitIncome, totalIncome and
 * incomeList. Reading starts from the data class defaults, replaces a field for each matching key
 * and skips unknown keys. Writing emits the three keys in a fixed order. The nested incomeList
 * object goes through whichever adapter Moshi resolves for IncomeListBean.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IncomeListRespJsonAdapter(moshi: Moshi) : JsonAdapter<IncomeListResp>() {
  /**
   * selectName returns the position of the matched name in this list, and the when branches in
   * fromJson rely on that.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("waitIncome", "totalIncome",
      "incomeList")

  /**
   * Shared by waitIncome and totalIncome.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "waitIncome")

  private val nullableIncomeListBeanAdapter: JsonAdapter<IncomeListBean?> =
      moshi.adapter(IncomeListBean::class.java, emptySet(), "incomeList")

  override fun toString(): String = "GeneratedJsonAdapter(IncomeListResp)"

  override fun fromJson(reader: JsonReader): IncomeListResp {
    // An absent key leaves a string as "", but an explicit JSON null stores null, so callers can
    // see two different empty states.
    var waitIncome: String? = ""
    var totalIncome: String? = ""
    var incomeList: IncomeListBean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> waitIncome = nullableStringAdapter.fromJson(reader)
        1 -> totalIncome = nullableStringAdapter.fromJson(reader)
        // The field stays null whether incomeList is absent or explicitly null.
        2 -> incomeList = nullableIncomeListBeanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IncomeListResp(
        waitIncome = waitIncome,
        totalIncome = totalIncome,
        incomeList = incomeList
    )
  }

  override fun toJson(writer: JsonWriter, value_: IncomeListResp?) {
    // A null top-level value throws here, while a null incomeList inside it is passed on to its
    // own adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("waitIncome")
    nullableStringAdapter.toJson(writer, value_.waitIncome)
    writer.name("totalIncome")
    nullableStringAdapter.toJson(writer, value_.totalIncome)
    writer.name("incomeList")
    nullableIncomeListBeanAdapter.toJson(writer, value_.incomeList)
    writer.endObject()
  }
}
