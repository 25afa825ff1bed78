/*
 * Converts between JSON objects and IncomeBean with Moshi, using a key table, a read loop over one
 * shared string adapter and a fixed write order, but no bitmask or reflection. Missing keys keep
 * start values equal to IncomeBean's own defaults, so the primary constructor is always called
 * with all nine arguments.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IncomeBeanJsonAdapter(moshi: Moshi) : JsonAdapter<IncomeBean>() {
  /**
   * Index in this list is what selectName returns and picks the matching when branch below;
   * reordering names here means renumbering those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id",
      "orderId",
      "userId",
      "userType",
      "account",
      "amount",
      "splitAt",
      "splitState",
      "createTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(IncomeBean)"

  override fun fromJson(reader: JsonReader): IncomeBean {
    // Start values match IncomeBean's defaults of "", so an absent key yields "" while a key
    // present with JSON null yields null.
    var id: String? = ""
    var orderId: String? = ""
    var userId: String? = ""
    var userType: String? = ""
    var account: String? = ""
    var amount: String? = ""
    var splitAt: String? = ""
    var splitState: String? = ""
    var createTime: String? = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and -1 from selectName for an unlisted key
        // goes to the else branch.
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> orderId = nullableStringAdapter.fromJson(reader)
        2 -> userId = nullableStringAdapter.fromJson(reader)
        3 -> userType = nullableStringAdapter.fromJson(reader)
        4 -> account = nullableStringAdapter.fromJson(reader)
        5 -> amount = nullableStringAdapter.fromJson(reader)
        6 -> splitAt = nullableStringAdapter.fromJson(reader)
        7 -> splitState = nullableStringAdapter.fromJson(reader)
        8 -> createTime = nullableStringAdapter.fromJson(reader)
        else -> {
          // Unlisted keys and their whole values are consumed and dropped so reading resumes at
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IncomeBean(
        id = id,
        orderId = orderId,
        userId = userId,
        userType = userType,
        account = account,
        amount = amount,
        splitAt = splitAt,
        splitState = splitState,
        createTime = createTime
    )
  }

  /**
   * Throws on null rather than writing JSON null; wrap with nullSafe() for nullable values. All
   * nine properties are then written in options order.
   */
  override fun toJson(writer: JsonWriter, value_: IncomeBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("userType")
    nullableStringAdapter.toJson(writer, value_.userType)
    writer.name("account")
    nullableStringAdapter.toJson(writer, value_.account)
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value_.amount)
    writer.name("splitAt")
    nullableStringAdapter.toJson(writer, value_.splitAt)
    writer.name("splitState")
    nullableStringAdapter.toJson(writer, value_.splitState)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value_.createTime)
    writer.endObject()
  }
}
