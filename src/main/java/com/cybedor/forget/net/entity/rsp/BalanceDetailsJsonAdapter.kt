/*
 * Reads and writes BalanceDetails as JSON. fromJson matches each key by its position in one name
 * list, reads values through shared String? and Int? adapters, and records in a bitmask which keys
 * appeared. If all nine keys appear, it calls the primary constructor directly. Otherwise it
 * reflectively calls the Kotlin defaults constructor, so absent fields get the class's declared
 * defaults. toJson writes all nine keys in a fixed order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BalanceDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceDetails>() {
  /**
   * selectName returns positions in this list, so indices 0–8 must stay aligned with the when
   * branches and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderNumber", "type",
      "balanceName", "money", "beforeBalance", "afterBalance", "dbaRemark", "createTime",
      "updateTime")

  /**
   * This one adapter is reused for all eight String? fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "orderNumber")

  /**
   * The boxed Integer class lets a JSON null come back as a null Int rather than failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  /**
   * The reflected constructor is looked up once and cached. Volatile makes the cached value
   * visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BalanceDetails>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BalanceDetails").append(')') }

  override fun fromJson(reader: JsonReader): BalanceDetails {
    var orderNumber: String? = null
    var type: Int? = null
    var balanceName: String? = null
    var money: String? = null
    var beforeBalance: String? = null
    var afterBalance: String? = null
    var dbaRemark: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    // The mask starts with all bits set, and each key that is seen clears its bit. A key with an
    // explicit JSON null still clears its bit, so that field becomes null rather than its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          balanceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          money = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          beforeBalance = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          afterBalance = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          dbaRemark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          createTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          updateTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is all ones with the low nine bits cleared, meaning every key was present. For
    // example, JSON lacking only "type" leaves 0xfffffe02, which takes the constructor path, where
    // type defaults to 0.
    if (mask0 == 0xfffffe00.toInt()) {
      return BalanceDetails(
          orderNumber = orderNumber,
          type = type,
          balanceName = balanceName,
          money = money,
          beforeBalance = beforeBalance,
          afterBalance = afterBalance,
          dbaRemark = dbaRemark,
          createTime = createTime,
          updateTime = updateTime
      )
    } else {
      // The parameters are the nine fields, the int mask and the default-constructor marker,
      // matching the synthetic constructor Kotlin generates for defaulted parameters.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BalanceDetails> = this.constructorRef ?:
          BalanceDetails::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in mask0 tells the constructor to use that parameter's default instead of the
      // passed value. The trailing null fills the marker slot.
      return localConstructor.newInstance(
          orderNumber,
          type,
          balanceName,
          money,
          beforeBalance,
          afterBalance,
          dbaRemark,
          createTime,
          updateTime,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws here, so callers writing nullable values must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BalanceDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderNumber")
    nullableStringAdapter.toJson(writer, value_.orderNumber)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("balanceName")
    nullableStringAdapter.toJson(writer, value_.balanceName)
    writer.name("money")
    nullableStringAdapter.toJson(writer, value_.money)
    writer.name("beforeBalance")
    nullableStringAdapter.toJson(writer, value_.beforeBalance)
    writer.name("afterBalance")
    nullableStringAdapter.toJson(writer, value_.afterBalance)
    writer.name("dbaRemark")
    nullableStringAdapter.toJson(writer, value_.dbaRemark)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value_.createTime)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value_.updateTime)
    writer.endObject()
  }
}
