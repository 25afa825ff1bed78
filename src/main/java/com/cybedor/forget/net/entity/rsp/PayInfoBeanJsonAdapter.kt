/*
 * Converts PayInfoBean to and from a JSON object by matching key names explicitly instead of by
 * reflection. Both directions share an options table and a single nullable String adapter, both
 * built once in the constructor. fromJson matches each key to an index in options and stores its
 * value in a local, then builds the bean when the object closes. toJson writes each property under
 * its key through the same adapter. The order of names in options must match the index branches in
 * fromJson.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayInfoBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayInfoBean>() {
  /**
   * selectName returns a name's position in this list, so reordering or inserting a name shifts
   * every branch in fromJson. For example, "reqsn" is index 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appid", "body", "cusid",
      "innerappid", "limit_pay", "notify_url", "orgid", "paytype", "randomstr", "remark", "reqsn",
      "sign", "signtype", "trxamt", "validtime", "version")

  /**
   * All sixteen properties are String?, so this one adapter serves every key. "appid" is only the
   * field-name argument passed to the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appid")

  /**
   * The capacity 33 is the exact length of "GeneratedJsonAdapter(PayInfoBean)": 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PayInfoBean").append(')') }

  /**
   * The locals start as null, so any key absent from the input leaves its property null. A key
   * that appears twice keeps its last value, because each branch simply reassigns.
   */
  override fun fromJson(reader: JsonReader): PayInfoBean {
    var appid: String? = null
    var body: String? = null
    var cusid: String? = null
    var innerappid: String? = null
    var limitPay: String? = null
    var notifyUrl: String? = null
    var orgid: String? = null
    var paytype: String? = null
    var randomstr: String? = null
    var remark: String? = null
    var reqsn: String? = null
    var sign: String? = null
    var signtype: String? = null
    var trxamt: String? = null
    var validtime: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A known key yields its options index. Any other key yields -1 and is not consumed, which
      // is why that branch must skip the name itself.
      when (reader.selectName(options)) {
        // A JSON null here stores null rather than throwing.
        0 -> appid = nullableStringAdapter.fromJson(reader)
        1 -> body = nullableStringAdapter.fromJson(reader)
        2 -> cusid = nullableStringAdapter.fromJson(reader)
        3 -> innerappid = nullableStringAdapter.fromJson(reader)
        4 -> limitPay = nullableStringAdapter.fromJson(reader)
        5 -> notifyUrl = nullableStringAdapter.fromJson(reader)
        6 -> orgid = nullableStringAdapter.fromJson(reader)
        7 -> paytype = nullableStringAdapter.fromJson(reader)
        8 -> randomstr = nullableStringAdapter.fromJson(reader)
        9 -> remark = nullableStringAdapter.fromJson(reader)
        10 -> reqsn = nullableStringAdapter.fromJson(reader)
        11 -> sign = nullableStringAdapter.fromJson(reader)
        12 -> signtype = nullableStringAdapter.fromJson(reader)
        13 -> trxamt = nullableStringAdapter.fromJson(reader)
        14 -> validtime = nullableStringAdapter.fromJson(reader)
        15 -> version = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards nested objects or arrays whole, so unknown keys of any shape are
          // passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The locals limitPay and notifyUrl feed the constructor parameters limit_pay and notify_url.
    return PayInfoBean(
        appid = appid,
        body = body,
        cusid = cusid,
        innerappid = innerappid,
        limit_pay = limitPay,
        notify_url = notifyUrl,
        orgid = orgid,
        paytype = paytype,
        randomstr = randomstr,
        remark = remark,
        reqsn = reqsn,
        sign = sign,
        signtype = signtype,
        trxamt = trxamt,
        validtime = validtime,
        version = version
    )
  }

  /**
   * Keys are written in the same order as options. The object is opened and closed even when every
   * property is null.
   */
  override fun toJson(writer: JsonWriter, value_: PayInfoBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A null property goes through the adapter's null path, so whether the name and null appear
    // depends on the writer's serializeNulls setting.
    writer.name("appid")
    nullableStringAdapter.toJson(writer, value_.appid)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("cusid")
    nullableStringAdapter.toJson(writer, value_.cusid)
    writer.name("innerappid")
    nullableStringAdapter.toJson(writer, value_.innerappid)
    writer.name("limit_pay")
    nullableStringAdapter.toJson(writer, value_.limit_pay)
    writer.name("notify_url")
    nullableStringAdapter.toJson(writer, value_.notify_url)
    writer.name("orgid")
    nullableStringAdapter.toJson(writer, value_.orgid)
    writer.name("paytype")
    nullableStringAdapter.toJson(writer, value_.paytype)
    writer.name("randomstr")
    nullableStringAdapter.toJson(writer, value_.randomstr)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("reqsn")
    nullableStringAdapter.toJson(writer, value_.reqsn)
    writer.name("sign")
    nullableStringAdapter.toJson(writer, value_.sign)
    writer.name("signtype")
    nullableStringAdapter.toJson(writer, value_.signtype)
    writer.name("trxamt")
    nullableStringAdapter.toJson(writer, value_.trxamt)
    writer.name("validtime")
    nullableStringAdapter.toJson(writer, value_.validtime)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
