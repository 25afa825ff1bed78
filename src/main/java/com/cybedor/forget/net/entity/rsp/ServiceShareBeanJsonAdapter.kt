/*
 * Converts ServiceShareBean to and from JSON objects whose 22 keys all hold nullable strings.
 * fromJson matches each key by its position in a fixed name table, keeps the value in a local and
 * clears a matching bit in a mask. After the object closes, the mask decides the constructor: the
 * plain one when every key arrived, otherwise a defaults constructor found by reflection that
 * fills absent keys with ServiceShareBean's own defaults. That reflective constructor is looked up
 * once and cached. toJson writes all 22 keys in the same order through one shared string adapter.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServiceShareBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceShareBean>() {
  /**
   * The position of each name is the index selectName returns, and that index picks both the
   * branch in fromJson and the mask bit it clears, so reordering or inserting a name means
   * renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productSpuId",
      "productSkuId",
      "name", "introduction", "price", "marketPrice", "subsidyMoney", "pointPrice", "pic",
      "unit", "stock", "buyLimit", "salesCount", "sort", "type", "specType", "status",
      "shelfTime", "createTime", "whetherShopSupported", "shareContent", "sharePic")

  /**
   * One adapter is reused for every field, since all 22 share the type String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productSpuId")

  /**
   * fromJson fills this lazily; it is volatile so a constructor found on one thread is visible to
   * others, and concurrent first calls at worst repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ServiceShareBean>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ServiceShareBean").append(')')
  }

  override fun fromJson(reader: JsonReader): ServiceShareBean {
    reader.beginObject()
    var productSpuId: String? = null
    var productSkuId: String? = null
    var name: String? = null
    var introduction: String? = null
    var price: String? = null
    var marketPrice: String? = null
    var subsidyMoney: String? = null
    var pointPrice: String? = null
    var pic: String? = null
    var unit: String? = null
    var stock: String? = null
    var buyLimit: String? = null
    var salesCount: String? = null
    var sort: String? = null
    var type: String? = null
    var specType: String? = null
    var status: String? = null
    var shelfTime: String? = null
    var createTime: String? = null
    var whetherShopSupported: String? = null
    var shareContent: String? = null
    var sharePic: String? = null
    // All 32 bits start set, and bit i stands for key i. A bit is cleared when its key is read
    // even if the value is JSON null, so an explicit null replaces the default while a missing key
    // keeps it.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productSpuId = nullableStringAdapter.fromJson(reader)
          // For example, -1 and 0xfffffffe clears only bit 0; key 1 clears bit 1 with 0xfffffffd,
          // and so on up to bit 21 for sharePic.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          productSkuId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          introduction = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          price = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          marketPrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          subsidyMoney = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          pointPrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          pic = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          stock = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          buyLimit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          salesCount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          sort = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          specType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          shelfTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          createTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          whetherShopSupported = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          shareContent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          sharePic = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the key and skipValue drops its whole value, nested objects or arrays
          // included, so an unexpected key does not fail parsing and sets no bit.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffc00000 has only the top 10 bits set, meaning bits 0 to 21 were all cleared and every key
    // appeared, so no default is needed. If only "name" arrived, mask0 is 0xfffffffb and the else
    // branch runs.
    if (mask0 == 0xffc00000.toInt()) {
      return ServiceShareBean(
          productSpuId = productSpuId,
          productSkuId = productSkuId,
          name = name,
          introduction = introduction,
          price = price,
          marketPrice = marketPrice,
          subsidyMoney = subsidyMoney,
          pointPrice = pointPrice,
          pic = pic,
          unit = unit,
          stock = stock,
          buyLimit = buyLimit,
          salesCount = salesCount,
          sort = sort,
          type = type,
          specType = specType,
          status = status,
          shelfTime = shelfTime,
          createTime = createTime,
          whetherShopSupported = whetherShopSupported,
          shareContent = shareContent,
          sharePic = sharePic
      )
    } else {
      // This is the synthetic Kotlin defaults constructor: the 22 strings, then the Int mask, then
      // a marker type that keeps it apart from a normal constructor. It is found once and stored
      // in constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef
          ?: @Suppress("DEPRECATION")
          (ServiceShareBean::class.java.getDeclaredConstructor(String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,Int::class.javaPrimitiveType!!,Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      })
      // Each bit still set in mask0 makes this constructor ignore the argument passed (null for an
      // unread key) and apply that parameter's declared default; the trailing null fills the
      // marker slot.
      return localConstructorRef.newInstance(
          productSpuId,
          productSkuId,
          name,
          introduction,
          price,
          marketPrice,
          subsidyMoney,
          pointPrice,
          pic,
          unit,
          stock,
          buyLimit,
          salesCount,
          sort,
          type,
          specType,
          status,
          shelfTime,
          createTime,
          whetherShopSupported,
          shareContent,
          sharePic,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ServiceShareBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every one of the 22 keys is written in table order whatever its value; a null field still
    // goes to the string adapter, and whether it shows up as JSON null depends on the writer's
    // serializeNulls setting.
    writer.name("productSpuId")
    nullableStringAdapter.toJson(writer, value.productSpuId)
    writer.name("productSkuId")
    nullableStringAdapter.toJson(writer, value.productSkuId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("introduction")
    nullableStringAdapter.toJson(writer, value.introduction)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value.price)
    writer.name("marketPrice")
    nullableStringAdapter.toJson(writer, value.marketPrice)
    writer.name("subsidyMoney")
    nullableStringAdapter.toJson(writer, value.subsidyMoney)
    writer.name("pointPrice")
    nullableStringAdapter.toJson(writer, value.pointPrice)
    writer.name("pic")
    nullableStringAdapter.toJson(writer, value.pic)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value.unit)
    writer.name("stock")
    nullableStringAdapter.toJson(writer, value.stock)
    writer.name("buyLimit")
    nullableStringAdapter.toJson(writer, value.buyLimit)
    writer.name("salesCount")
    nullableStringAdapter.toJson(writer, value.salesCount)
    writer.name("sort")
    nullableStringAdapter.toJson(writer, value.sort)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("specType")
    nullableStringAdapter.toJson(writer, value.specType)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("shelfTime")
    nullableStringAdapter.toJson(writer, value.shelfTime)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value.createTime)
    writer.name("whetherShopSupported")
    nullableStringAdapter.toJson(writer, value.whetherShopSupported)
    writer.name("shareContent")
    nullableStringAdapter.toJson(writer, value.shareContent)
    writer.name("sharePic")
    nullableStringAdapter.toJson(writer, value.sharePic)
    writer.endObject()
  }
}
