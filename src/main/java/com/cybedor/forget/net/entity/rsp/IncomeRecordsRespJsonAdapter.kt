/*
 * Converts IncomeRecordsResp to and from a six-key JSON object, passing each value to a nested
 * Moshi adapter built once in the constructor. Reading records which keys appeared in a bitmask.
 * If all six appear, the primary constructor is called. Otherwise a cached default-arguments
 * constructor, found by reflection, gets the mask so the missing properties take their defaults.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IncomeRecordsRespJsonAdapter(moshi: Moshi) : JsonAdapter<IncomeRecordsResp>() {
  /**
   * selectName returns a key's index in this list, so this order must match the when branches in
   * fromJson and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("records", "total", "size",
      "current", "searchCount", "pages")

  private val nullableMutableListOfIncomeRecordsBeanAdapter:
      JsonAdapter<MutableList<IncomeRecordsBean>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
          IncomeRecordsBean::class.java), emptySet(), "records")

  /**
   * One adapter serves all four Int? properties; a JSON null yields null rather than the
   * property's default.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "searchCount")

  /**
   * Filled on the first read that lacks a key. Concurrent readers may each look it up, and any of
   * their writes stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<IncomeRecordsResp>? = null

  /**
   * The capacity 39 equals the result's length: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("IncomeRecordsResp").append(')') }

  override fun fromJson(reader: JsonReader): IncomeRecordsResp {
    var records: MutableList<IncomeRecordsBean>? = null
    var total: Int? = null
    var size: Int? = null
    var current: Int? = null
    var searchCount: Boolean? = null
    var pages: Int? = null
    // Starts with every bit set, and each key read clears its own bit, from records at bit 0 to
    // pages at bit 5. A repeated key clears the same bit again, and its later value replaces the
    // earlier one.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          records = nullableMutableListOfIncomeRecordsBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          total = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          size = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          current = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          searchCount = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          pages = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has exactly the low six bits cleared, so every key was present. Example: a body
    // with only records and total leaves mask0 at 0xfffffffc, so the reflective path runs and the
    // other four properties get defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return IncomeRecordsResp(
        records,
        total,
        size,
        current,
        searchCount,
        pages
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("LocalVariableName")
      var localConstructorRef = constructorRef
      if (localConstructorRef == null) {
        localConstructorRef = IncomeRecordsResp::class.java.getDeclaredConstructor(
            MutableList::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      // The trailing null fills the marker parameter, which exists only to give the synthetic
      // constructor a distinct signature.
      return localConstructorRef.newInstance(
        records,
        total,
        size,
        current,
        searchCount,
        pages,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IncomeRecordsResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("records")
    nullableMutableListOfIncomeRecordsBeanAdapter.toJson(writer, value_.records)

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
}
