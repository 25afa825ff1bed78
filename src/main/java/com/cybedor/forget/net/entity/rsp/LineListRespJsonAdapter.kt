/*
 * Converts LineListResp to and from JSON with the keys records, total and pages. A bitmask records
 * which keys were present. A complete object goes to the primary constructor, and a partial one
 * goes to a cached default-arguments constructor found by reflection. Unlike the two nullable
 * counts, records must be a non-null list whenever its key appears.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LineListRespJsonAdapter(moshi: Moshi) : JsonAdapter<LineListResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("records", "total", "pages")

  /**
   * A non-null list adapter, so fromJson rejects an explicit null for records instead of storing
   * it.
   */
  private val mutableListOfRecordsBeanAdapter: JsonAdapter<MutableList<RecordsBean>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, RecordsBean::class.java),
      emptySet(), "records")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<LineListResp>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LineListResp").append(')') }

  override fun fromJson(reader: JsonReader): LineListResp {
    var records: MutableList<RecordsBean>? = null
    var total: Int? = null
    var pages: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws a JsonDataException naming the path. An absent key leaves bit
          // 0 set, and the property later takes its default empty list.
          records = mutableListOfRecordsBeanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("records", "records", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          total = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pages = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared. The !! cannot fail here, because bit 0 is
    // cleared only after records has received a non-null list.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LineListResp(
        records = records!!,
        total = total,
        pages = pages
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("LocalVariableName")
      var localConstructorRef = constructorRef
      if (localConstructorRef == null) {
        // The parameters mirror the three properties, followed by the Int mask and the marker
        // class. If they don't match the data class, getDeclaredConstructor throws
        // NoSuchMethodException.
        localConstructorRef = LineListResp::class.java.getDeclaredConstructor(
            MutableList::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      return localConstructorRef.newInstance(
        records,
        total,
        pages,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LineListResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("records")
    mutableListOfRecordsBeanAdapter.toJson(writer, value_.records)

    writer.name("total")
    // A null total is passed to the writer, which by Moshi's default drops the name and value
    // unless serializeNulls is enabled.
    nullableIntAdapter.toJson(writer, value_.total)

    writer.name("pages")
    nullableIntAdapter.toJson(writer, value_.pages)

    writer.endObject()
  }
}
