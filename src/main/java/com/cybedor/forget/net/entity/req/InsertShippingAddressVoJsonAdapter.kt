/*
 * Converts InsertShippingAddressVo to and from JSON with Moshi. fromJson matches each name against
 * options, reads the strings through the shared stringAdapter and the integer through intAdapter,
 * and records in mask which of the nine fields arrived. It then builds the object either directly
 * or through the cached defaults constructor, so missing fields keep their declared defaults.
 * toJson writes all nine fields back in a fixed order.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class InsertShippingAddressVoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InsertShippingAddressVo>() {
  /**
   * Names are listed in the index order that the when branches in fromJson rely on, so reordering
   * or inserting one here shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shoppingAddressId",
      "shopUuid", "receiptName", "receiptPhone", "receiptProvince", "receiptCity", "receiptTown",
      "receiptAddressDetail", "defaultAdd")

  /**
   * One String adapter serves all eight string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shoppingAddressId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "defaultAdd")

  /**
   * Looked up the first time an object lacks a field and kept for later calls; volatile, so a
   * reference stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<InsertShippingAddressVo>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("InsertShippingAddressVo").append(')') }

  override fun fromJson(reader: JsonReader): InsertShippingAddressVo {
    // Starts at 0 only so that it has a value; while its mask bit stays set, the constructor
    // ignores it and applies the declared default.
    var defaultAdd: Int? = 0
    reader.beginObject()
    // All 32 bits start set, and reading the field at options index i clears bit i, so a bit still
    // set means that field was absent.
    var mask = -1
    var shoppingAddressId: String? = null
    var shopUuid: String? = null
    var receiptName: String? = null
    var receiptPhone: String? = null
    var receiptProvince: String? = null
    var receiptCity: String? = null
    var receiptTown: String? = null
    var receiptAddressDetail: String? = null
    // A name that appears twice is read twice, and the later value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected with an exception naming the field rather than
          // falling back to the default.
          shoppingAddressId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "shoppingAddressId", "shoppingAddressId", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          shopUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopUuid",
              "shopUuid", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          receiptName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptName",
              "receiptName", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          receiptPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptPhone",
              "receiptPhone", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          receiptProvince = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "receiptProvince", "receiptProvince", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          receiptCity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptCity",
              "receiptCity", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          receiptTown = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptTown",
              "receiptTown", reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          receiptAddressDetail = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("receiptAddressDetail", "receiptAddressDetail", reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          defaultAdd = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultAdd",
              "defaultAdd", reader)
          mask = mask and 0xfffffeff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Only the low nine bits carry field flags, so the mask equals 0xfffffe00 when all nine are
    // cleared; a body lacking only receiptTown leaves bit 6 set, giving 0xfffffe40, and takes the
    // reflective path.
    if (mask == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return InsertShippingAddressVo(
        shoppingAddressId!!,
        shopUuid!!,
        receiptName!!,
        receiptPhone!!,
        receiptProvince!!,
        receiptCity!!,
        receiptTown!!,
        receiptAddressDetail!!,
        defaultAdd!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<InsertShippingAddressVo> = this.constructorRef ?:
        InsertShippingAddressVo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Absent strings are passed as null; the constructor substitutes the default for each
    // parameter whose mask bit is set, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        shoppingAddressId,
        shopUuid,
        receiptName,
        receiptPhone,
        receiptProvince,
        receiptCity,
        receiptTown,
        receiptAddressDetail,
        defaultAdd,
        mask,
        null
    )
  }

  /**
   * Writes every field, including default values, so the output always holds all nine names in
   * options order.
   */
  override fun toJson(writer: JsonWriter, value_: InsertShippingAddressVo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shoppingAddressId")
    stringAdapter.toJson(writer, value_.shoppingAddressId)
    writer.name("shopUuid")
    stringAdapter.toJson(writer, value_.shopUuid)
    writer.name("receiptName")
    stringAdapter.toJson(writer, value_.receiptName)
    writer.name("receiptPhone")
    stringAdapter.toJson(writer, value_.receiptPhone)
    writer.name("receiptProvince")
    stringAdapter.toJson(writer, value_.receiptProvince)
    writer.name("receiptCity")
    stringAdapter.toJson(writer, value_.receiptCity)
    writer.name("receiptTown")
    stringAdapter.toJson(writer, value_.receiptTown)
    writer.name("receiptAddressDetail")
    stringAdapter.toJson(writer, value_.receiptAddressDetail)
    writer.name("defaultAdd")
    intAdapter.toJson(writer, value_.defaultAdd)
    writer.endObject()
  }
}
