/*
 * Reads and writes EntryRecordsResp as a JSON object for Moshi. fromJson matches each key to an
 * index in options and hands its value to a nested adapter. It clears one bit of mask0 for each
 * key it sees and skips unknown keys. When all six keys were read, it calls the plain constructor;
 * otherwise it uses the Kotlin defaults constructor, whose lookup is cached in constructorRef.
 * toJson writes the six keys in the same order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntryRecordsRespJsonAdapter(
    moshi: Moshi
  ) : JsonAdapter<EntryRecordsResp>() {
  /**
   * Order matters: selectName returns the position in this list, and the when branches and mask
   * bits are keyed to it, so records is 0 and pages is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("records", "total",
      "size", "current", "searchCount", "pages")

  private val nullableMutableListOfEntryRecordsBeanAdapter:
      JsonAdapter<MutableList<EntryRecordsBean>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, EntryRecordsBean::class.java),
      emptySet(), "records")

  /**
   * One Int adapter is shared by total, size, current and pages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")


  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "searchCount")


  /**
   * Caches the reflective lookup of the defaults constructor, filled on the first fromJson call
   * that misses a key, so later calls skip getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<EntryRecordsResp>? = null


  override fun toString(): String =
    "GeneratedJsonAdapter(EntryRecordsResp)"

  override fun fromJson(reader: JsonReader): EntryRecordsResp {

    reader.beginObject() 
    var records: MutableList<EntryRecordsBean>? = null
    var total: Int? = null
    var size: Int? = null
    var current: Int? = null
    var searchCount: Boolean? = null
    var pages: Int? = null
    // Each bit cleared marks a property that was present in the JSON
    var mask0 = -1 
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { 
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          records = nullableMutableListOfEntryRecordsBeanAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null gives a null
          // records instead of the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            total = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 ->
            {
              size = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffb.toInt()
            }
        3 ->
            {
              current = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffff7.toInt()
            }
        4 ->{
              searchCount = nullableBooleanAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffef.toInt()
            }
        5 ->
          {
            pages = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
          }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, meaning every key was read;
    // {"records":[],"total":3} leaves mask0 at 0xfffffffc and goes to the else branch.
    if (mask0 == 0xffffffc0.toInt()) {
      
      @Suppress("UNCHECKED_CAST")
      return EntryRecordsResp(
        records = records,
        total = total,
        size = size,
        current = current,
        searchCount = searchCount,
        pages = pages
      )
    } else {
      // Missing properties fall back to defaults through the synthetic constructor
      val localConstructor: Constructor<EntryRecordsResp> = this.constructorRef ?:
          EntryRecordsResp::class.java.getDeclaredConstructor(MutableList::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing arguments are the mask, whose still-set bits pick defaults (in the example
      // above size, current and pages become 0 and searchCount false), and null for the marker
      // parameter.
      return localConstructor.newInstance(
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

  /**
   * A null value throws instead of writing JSON null; each property, null or not, is passed to its
   * adapter under its key.
   */
  override fun toJson(writer: JsonWriter, value_: EntryRecordsResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("records")
    nullableMutableListOfEntryRecordsBeanAdapter.toJson(writer, value_.records)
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
