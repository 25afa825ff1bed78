/*
 * Converts JSON objects to and from BalanceResp through Moshi, with one string delegate serving
 * all three keys. fromJson clears a mask bit for each key it sees. It then builds the object
 * through the primary constructor when all keys appeared, or else through a cached reflected
 * defaults constructor that receives the mask.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BalanceRespJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceResp>() {
  @Volatile
  private var constructorRef: Constructor<BalanceResp>? = null

  /**
   * Capacity 33 fits the result exactly: 21 prefix characters, 11 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BalanceResp").append(')') }


  /**
   * Indices 0 to 2 map to mask bits 1, 2 and 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("depositFreezenAmount",
      "allAmount", "freezenAmount")


  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "depositFreezenAmount")

  public override fun fromJson(reader: JsonReader): BalanceResp? {
    reader.beginObject()
    var depositFreezenAmount: String? = null
    var allAmount: String? = null
    var freezenAmount: String? = null

    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {

          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          depositFreezenAmount = this.nullableStringAdapter.fromJson(reader)


          mask0 = mask0 and (1.inv())
        }
        1 -> {
          allAmount = this.nullableStringAdapter.fromJson(reader)


          mask0 = mask0 and (2.inv())
        }
        2 -> {
          freezenAmount = this.nullableStringAdapter.fromJson(reader)


          mask0 = mask0 and (4.inv())
        }
        else -> {  }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 means all three keys were seen. Every declared default is null here, so the
    // defaults path gives the same values as passing nulls. For example, if only allAmount is
    // present, the mask is 0xFFFFFFFD and the other two properties stay null.
    return if (mask0 == 0xFFFFFFF8.toInt()) {

      @Suppress("UNCHECKED_CAST")
      BalanceResp(
        depositFreezenAmount = depositFreezenAmount,
        allAmount = allAmount,
        freezenAmount = freezenAmount,
      )
    } else {

      // The lookup normally runs once; concurrent first calls may each store an equal constructor.
      @Suppress("UNCHECKED_CAST")
      val constructorRef = this.constructorRef ?:
          BalanceResp::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      constructorRef.newInstance(
        depositFreezenAmount,
        allAmount,
        freezenAmount,
        mask0,
        null,
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; nullSafe() wraps the adapter for that case.
   */
  public override fun toJson(writer: JsonWriter, value: BalanceResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("depositFreezenAmount")
    nullableStringAdapter.toJson(writer, value.depositFreezenAmount)
    writer.name("allAmount")
    nullableStringAdapter.toJson(writer, value.allAmount)
    writer.name("freezenAmount")
    nullableStringAdapter.toJson(writer, value.freezenAmount)
    writer.endObject()
  }
}
