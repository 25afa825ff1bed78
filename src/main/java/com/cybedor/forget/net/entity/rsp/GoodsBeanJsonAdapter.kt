/*
 * Converts GoodsBean objects to and from JSON objects for Moshi, mapping thirteen JSON keys to
 * properties of the same names. Reading walks the object once, keeps each recognised value in a
 * local variable and clears one bit per key it sees in a mask. The mask then decides between
 * calling the GoodsBean constructor directly and calling its defaults-taking constructor through
 * reflection, which is looked up once and kept in constructorRef. Writing emits every property in
 * a fixed order through the same three delegate adapters that reading uses.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GoodsBeanJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsBean>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep the same order. Reordering one list without the other would load values
   * into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("distributorProductId",
      "name", "seriesName", "price", "unit", "typeName", "skuCode", "goodsSpecs", "productionLine",
      "stock", "productStoreItemId", "number", "productStoreItemIds")

  /**
   * One adapter serves all eleven String properties in both directions, even though it is created
   * with the first property's name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "distributorProductId")

  /**
   * Reads and writes number as a boxed Int, so a JSON null or an absent key can be held as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "number")

  /**
   * Built from the runtime type MutableList<String>, so each element of the productStoreItemIds
   * array goes through Moshi's String adapter.
   */
  private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "productStoreItemIds")

  /**
   * Filled on the first fromJson call that needs defaults and reused after that. It is marked
   * volatile so a constructor stored by one thread is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<GoodsBean>? = null

  /**
   * The capacity 31 is exactly the length of the resulting text GeneratedJsonAdapter(GoodsBean).
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("GoodsBean").append(')') }

  override fun fromJson(reader: JsonReader): GoodsBean {
    var distributorProductId: String? = null
    var name: String? = null
    var seriesName: String? = null
    var price: String? = null
    var unit: String? = null
    var typeName: String? = null
    var skuCode: String? = null
    var goodsSpecs: String? = null
    var productionLine: String? = null
    var stock: String? = null
    var productStoreItemId: String? = null
    var number: Int? = null
    var productStoreItemIds: MutableList<String>? = null
    // Bit i stands for the property at index i of options. Starting at -1 sets all bits, which
    // means "use the default", and each key read clears its bit. A key present with a JSON null
    // still clears its bit, so null replaces any default, and if a key repeats, the last value
    // wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          distributorProductId = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          seriesName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          price = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          unit = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          typeName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          skuCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          goodsSpecs = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          productionLine = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          stock = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          productStoreItemId = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          number = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          productStoreItemIds = this.nullableMutableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 is the mask with the low thirteen bits cleared, meaning every key was present and
    // no defaults are needed. For example, an object holding only name and number leaves mask0 at
    // 0xfffff7fd, which differs, so the else branch runs.
    if (mask0 == 0xffffe000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return GoodsBean(
        distributorProductId = distributorProductId,
        name = name,
        seriesName = seriesName,
        price = price,
        unit = unit,
        typeName = typeName,
        skuCode = skuCode,
        goodsSpecs = goodsSpecs,
        productionLine = productionLine,
        stock = stock,
        productStoreItemId = productStoreItemId,
        number = number,
        productStoreItemIds = productStoreItemIds
      )
    } else {
      // The defaults-taking constructor takes the thirteen values, then the int mask, then a
      // marker argument. Bits still set in the mask tell it which parameters to replace with their
      // declared defaults, and the null passed for those parameters is ignored.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GoodsBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, MutableList::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The final null fills the marker parameter, whose type only serves to tell this
      // constructor's signature apart.
      return localConstructor.newInstance(
        distributorProductId,
        name,
        seriesName,
        price,
        unit,
        typeName,
        skuCode,
        goodsSpecs,
        productionLine,
        stock,
        productStoreItemId,
        number,
        productStoreItemIds,
        mask0,
        null
      )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null; callers who want null output wrap
   * the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GoodsBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in the same order as options. Whether a null property appears as a
    // key with a null value depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("distributorProductId")
    this.nullableStringAdapter.toJson(writer, value_.distributorProductId)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("seriesName")
    this.nullableStringAdapter.toJson(writer, value_.seriesName)
    writer.name("price")
    this.nullableStringAdapter.toJson(writer, value_.price)
    writer.name("unit")
    this.nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("typeName")
    this.nullableStringAdapter.toJson(writer, value_.typeName)
    writer.name("skuCode")
    this.nullableStringAdapter.toJson(writer, value_.skuCode)
    writer.name("goodsSpecs")
    this.nullableStringAdapter.toJson(writer, value_.goodsSpecs)
    writer.name("productionLine")
    this.nullableStringAdapter.toJson(writer, value_.productionLine)
    writer.name("stock")
    this.nullableStringAdapter.toJson(writer, value_.stock)
    writer.name("productStoreItemId")
    this.nullableStringAdapter.toJson(writer, value_.productStoreItemId)
    writer.name("number")
    this.nullableIntAdapter.toJson(writer, value_.number)
    writer.name("productStoreItemIds")
    this.nullableMutableListOfStringAdapter.toJson(writer, value_.productStoreItemIds)
    writer.endObject()
  }
}
