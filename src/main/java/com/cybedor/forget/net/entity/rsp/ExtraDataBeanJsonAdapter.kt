/*
 * Reads and writes ExtraDataBean for Moshi with the same scheme: each matched key clears one bit
 * of mask0, and unknown keys are skipped. If a key is missing, construction goes through the
 * cached defaults constructor, so that field becomes an empty string. toJson writes both strings
 * under their keys.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtraDataBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExtraDataBean>() {

  private val options: JsonReader.Options = JsonReader.Options.of("totalIncomeAmounts", "totalExpensesAmounts")
  /**
   * One String adapter serves both amounts.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "totalIncomeAmounts")
  override fun toString(): String {
   return "GeneratedJsonAdapter(ExtraDataBean)"
  }
  @Volatile
  private var constructorRef: Constructor<ExtraDataBean>? = null

  override fun fromJson(reader: JsonReader): ExtraDataBean {
     reader.beginObject()
     var totalIncomeAmounts: String? = null
     var totalExpensesAmounts: String? =null
     // Each bit cleared marks a property that was present in the JSON
     var mask0 = -1
     while (reader.hasNext()){
       when(reader.selectName(options)){
         -1 -> {
           reader.skipName()
           reader.skipValue()
         }
         0 -> {
           totalIncomeAmounts = nullableStringAdapter.fromJson(reader)
           // An explicit JSON null still clears the bit, giving a null field rather than the
           // empty-string default.
           mask0 = mask0 and 0xfffffffe.toInt()
         }
         1 -> {
           totalExpensesAmounts = nullableStringAdapter.fromJson(reader)
           mask0 = mask0 and 0xfffffffd.toInt()
         }
       }
     }
    reader.endObject()
    // -0x4 is -1 with bits 0 and 1 cleared, so both keys were read; {"totalIncomeAmounts":"5"}
    // leaves mask0 at -2, and the still-set bit 1 makes totalExpensesAmounts default to empty.
    if (mask0 == -0x4){
      return ExtraDataBean(
        totalIncomeAmounts = totalIncomeAmounts,
        totalExpensesAmounts = totalExpensesAmounts
      )
    }else{
      // Missing properties fall back to defaults through the synthetic constructor
      val localConstructor: Constructor<ExtraDataBean> = this.constructorRef ?: ExtraDataBean::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
        this.constructorRef = it
      }
      // The arguments follow the lookup above: both strings, then the mask, then null for the
      // marker.
      return localConstructor.newInstance(totalIncomeAmounts, totalExpensesAmounts, mask0, null)
    }
  }

  /**
   * A null value throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ExtraDataBean?) {
    if (value_ == null){
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalIncomeAmounts")
    nullableStringAdapter.toJson(writer,value_.totalIncomeAmounts)
    writer.name("totalExpensesAmounts")
    nullableStringAdapter.toJson(writer,value_.totalExpensesAmounts)
    writer.endObject()
  }

}
