/*
 * Converts CustomerResp to and from JSON with Moshi. fromJson reads the six known keys into local
 * variables and clears one mask bit per key found, then builds the object either directly or
 * through the defaults constructor. toJson writes all six keys. The records list goes through a
 * parameterized list adapter obtained from the same Moshi instance.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerResp>() {
  /**
   * The index of each name here sets both its when branch and its mask bit, from records at 0 to
   * pages at 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("records", "total", "size",
      "current", "searchCount", "pages")

  /**
   * Built from the MutableList<CustomerBean> type, so each element is read and written through
   * Moshi's CustomerBean adapter.
   */
  private val nullableMutableListOfCustomerBeanAdapter:
      JsonAdapter<MutableList<CustomerBean>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, CustomerBean::class.java),
      emptySet(), "records")

  /**
   * Shared by total, size, current and pages; it is the boxed Int so that a JSON null stays null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "searchCount")

  @Volatile
  private var constructorRef: Constructor<CustomerResp>? = null

  override fun fromJson(reader: JsonReader): CustomerResp {
    var records: MutableList<CustomerBean>? = null
    var total: Int? = null
    var size: Int? = null
    var current: Int? = null
    var searchCount: Boolean? = null
    var pages: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          records = nullableMutableListOfCustomerBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          total = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          size = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          current = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          searchCount = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          pages = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with bits 0 to 5 cleared, so it matches only when all six keys were
    // present. A JSON null still counts as present, so "total": null yields total = null rather
    // than the default 0.
    if (mask0 == 0xffffffc0.toInt()) {
      return CustomerResp(
        records = records,
        total = total,
        size = size,
        current = current,
        searchCount = searchCount,
        pages = pages
      )
    } else {
      // If any key was missing, the synthetic constructor applies the defaults. For example, with
      // only records and total present, mask0 is 0xfffffffc, so size, current, searchCount and
      // pages take their defaults of 0, 0, false and 0.
      val localConstructor: Constructor<CustomerResp> = this.constructorRef ?:
          CustomerResp::class.java.getDeclaredConstructor(MutableList::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
      records, 
      total, 
      size, 
      current, 
      searchCount, 
      pages,
      mask0,
      /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes the keys in options order; a null value_ throws, so writing null requires nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CustomerResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("records")
    nullableMutableListOfCustomerBeanAdapter.toJson(writer, value_.records)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.name("size")
    nullableIntAdapter.toJson(writer, value_.size)
    writer.name("current")
    nullableIntAdapter.toJson(writer, value_.current)
    writer.name("searchCount")
    nullableBooleanAdapter.toJson(writer, value_.searchCount)
    writer.name("pages")
    nullableIntAdapter.toJson(writer, value_.pages)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CustomerResp").append(')') }
}
