/*
 * Converts PayOrderInfoBean to and from JSON through adapters taken from the given Moshi instance
 * when the adapter is built. Reading matches each key against a fixed option list and records in a
 * bitmask which of the eight fields appeared. The object is then built either with the plain
 * constructor or, if any key was missing, through the Kotlin defaults constructor, so absent
 * fields keep their declared defaults. Writing emits all eight keys in a fixed order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayOrderInfoBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayOrderInfoBean>() {
  /**
   * Indices 0 to 7 here must match the when branches in fromJson and the bit each branch clears;
   * reordering this list means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "type", "skus",
      "isSelfPurchased", "isUseCoupon", "enableBuyMY", "couponIds", "goldAmount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "channel")

  private val nullableMutableListOfSkuInfoItemAdapter:
      JsonAdapter<MutableList<SkuInfoItem>?> =
          moshi.adapter(Types.newParameterizedType(MutableList::class.java, SkuInfoItem::class.java),
          emptySet(), "skus")

  /**
   * Uses the boxed Boolean type so a JSON null reads as null; shared by all three flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelfPurchased")

  /**
   * Non-null adapter: a JSON null for couponIds makes fromJson throw rather than store null.
   */
  private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "couponIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "goldAmount")

  /**
   * Set on the first read that misses a key, then reused; volatile so other threads see the stored
   * reference.
   */
  @Volatile
  private var constructorRef: Constructor<PayOrderInfoBean>? = null

  /**
   * Capacity 38 is the exact length of "GeneratedJsonAdapter(PayOrderInfoBean)": 21 + 16 + 1
   * characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PayOrderInfoBean").append(')')
   }

   override fun fromJson(reader: JsonReader): PayOrderInfoBean {
      var channel: String? = null
      var type: String? = null
      var skus: MutableList<SkuInfoItem>? = null
      var isSelfPurchased: Boolean? = null
      var isUseCoupon: Boolean? = null
      var enableBuyMY: Boolean? = null
      var couponIds: MutableList<String>? = null
      var goldAmount: String? = null
     // Starts with all 32 bits set; reading field n clears bit n (channel bit 0, goldAmount bit
     // 7), so a bit still set among the low eight marks an absent key.
     var mask0 = -1
       reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Keys not in options are dropped with their values.
            reader.skipName()
           reader.skipValue()
          }
          0 -> {
            channel = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            type = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
            skus = nullableMutableListOfSkuInfoItemAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
          3 -> {
            // An explicit JSON null clears the bit and stores null, so the default of true applies
            // only when the key is missing.
            isSelfPurchased = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
          4 -> {
            isUseCoupon = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
          }
          5 -> {
            enableBuyMY = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
          }
          6 -> {
            // An explicit null here throws an exception naming the field and reader path.
            couponIds = mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponIds", "couponIds", reader)
            mask0 = mask0 and 0xffffffbf.toInt()
          }
          7 -> {
            goldAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goldAmount", "goldAmount", reader)
            mask0 = mask0 and 0xffffff7f.toInt()
          }
          else -> {
          }
        }
      }
     reader.endObject()
      // Equal only when all eight low bits are cleared, meaning every key was present; the !! then
      // cannot fail, since branches 6 and 7 either assign non-null or throw. Example: JSON with
      // only channel and goldAmount leaves 0xffffff7e and takes the reflective path.
      return if (mask0 == 0xffffff00.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        PayOrderInfoBean(
            channel = channel,
            type = type,
            skus = skus,
            isSelfPurchased = isSelfPurchased,
            isUseCoupon = isUseCoupon,
            enableBuyMY = enableBuyMY,
            couponIds = couponIds!!,
            goldAmount = goldAmount!!
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<PayOrderInfoBean> = this.constructorRef ?:
            PayOrderInfoBean::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask0 tells the defaults constructor to substitute declared defaults for each set bit,
        // ignoring the null locals passed there; the trailing null fills the marker parameter.
        localConstructor.newInstance(
            channel,
            type,
            skus,
            isSelfPurchased,
            isUseCoupon,
            enableBuyMY,
            couponIds,
            goldAmount,
            mask0,
            null
        )
      }
    }

   /**
    * A null value throws, so nullable values need the nullSafe wrapper.
    */
   override fun toJson(writer: JsonWriter, value_: PayOrderInfoBean?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

     // Null fields still go through the nullable adapters; whether those pairs appear depends on
     // the writer's serializeNulls setting.
     writer.beginObject()
      writer.name("channel")
      nullableStringAdapter.toJson(writer, value_.channel)
      writer.name("type")
      nullableStringAdapter.toJson(writer, value_.type)
      writer.name("skus")
      nullableMutableListOfSkuInfoItemAdapter.toJson(writer, value_.skus)
      writer.name("isSelfPurchased")
      nullableBooleanAdapter.toJson(writer, value_.isSelfPurchased)
      writer.name("isUseCoupon")
      nullableBooleanAdapter.toJson(writer, value_.isUseCoupon)
      writer.name("enableBuyMY")
      nullableBooleanAdapter.toJson(writer, value_.enableBuyMY)
      writer.name("couponIds")
      mutableListOfStringAdapter.toJson(writer, value_.couponIds)
      writer.name("goldAmount")
      stringAdapter.toJson(writer, value_.goldAmount)
      writer.endObject()
   }
}
