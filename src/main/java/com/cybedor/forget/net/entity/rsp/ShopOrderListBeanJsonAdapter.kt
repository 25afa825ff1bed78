/*
 * Converts ShopOrderListBean to and from a JSON object with Moshi. Each property goes through a
 * nullable adapter for its type, and these adapters are taken from the Moshi instance once, when
 * the adapter is built. fromJson matches keys against a fixed options table and reads each known
 * key through its adapter. It records which keys appeared in a bit mask and skips unknown keys. If
 * every key appeared it calls the normal constructor; otherwise it looks up the Kotlin
 * default-argument constructor once and keeps it in a volatile field for later calls. toJson
 * writes all nine names in a fixed order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopOrderListBeanJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ShopOrderListBean>() {
    /**
     * The positions in this table, 0 to 8, are what selectName returns, so the when branches and
     * the mask bits in fromJson must keep exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderType",
            "shopOrderNo", "totalPrice", "shoppingTime", "createTime", "consumerName", "consumerPhone",
            "createUserName", "shopOrderItemList")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "orderType")

    /**
     * One String adapter serves all six string properties: shopOrderNo, totalPrice, shoppingTime,
     * consumerName, consumerPhone and createUserName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "shopOrderNo")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "createTime")

    private val nullableMutableListOfShopOrderItemListBeanAdapter:
            JsonAdapter<MutableList<ShopOrderItemListBean>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            ShopOrderItemListBean::class.java), emptySet(), "shopOrderItemList")

    /**
     * Starts empty and is filled on the first fromJson that lacks some key. Volatile makes a value
     * stored by one thread visible to the others, though two threads racing here may each do the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ShopOrderListBean>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ShopOrderListBean").append(')') }

    override fun fromJson(reader: JsonReader): ShopOrderListBean {
        // All bits start set, and reading a key clears its bit (bit i for options index i). The
        // bit is cleared even when the JSON value is null, so an explicit null is passed on rather
        // than replaced by a default.
        var mask0 = -1
        var orderType: Int? = null
        var shopOrderNo: String? = null
        var totalPrice: String? = null
        var shoppingTime: String? = null
        var createTime: Long? = null
        var consumerName: String? = null
        var consumerPhone: String? = null
        var createUserName: String? = null
        var shopOrderItemList: MutableList<ShopOrderItemListBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming the unmatched name, so both the name
                    // and its value must be skipped to keep the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    orderType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    shopOrderNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002.inv())
                }
                2 -> {
                    totalPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004.inv())
                }
                3 -> {
                    shoppingTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008.inv())
                }
                4 -> {
                    createTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010.inv())
                }
                5 -> {
                    consumerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000020.inv())
                }
                6 -> {
                    consumerPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000040.inv())
                }
                7 -> {
                    createUserName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000080.inv())
                }
                8 -> {
                    shopOrderItemList = nullableMutableListOfShopOrderItemListBeanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000100.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with the low nine bits cleared, which means all nine keys were present
        // and no default values are needed.
        if (mask0 == 0xfffffe00.toInt()) {
            return ShopOrderListBean(
                  orderType = orderType,
                  shopOrderNo = shopOrderNo,
                  totalPrice = totalPrice,
                  shoppingTime = shoppingTime,
                  createTime = createTime,
                  consumerName = consumerName,
                  consumerPhone = consumerPhone,
                  createUserName = createUserName,
                  shopOrderItemList = shopOrderItemList)
        } else {
            // Kotlin's synthetic constructor takes the nine values, then the mask, then a marker
            // argument. Each set bit makes it use that parameter's declared default instead of the
            // passed value. For JSON holding only shopOrderNo, mask0 ends as 0xfffffffd, so every
            // property except shopOrderNo gets its default.
            val localConstructorRef =
                    this.constructorRef ?: ShopOrderListBean::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructorRef.newInstance(
                    orderType,
                    shopOrderNo,
                    totalPrice,
                    shoppingTime,
                    createTime,
                    consumerName,
                    consumerPhone,
                    createUserName,
                    shopOrderItemList,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null properties are still handed to their adapters, and Moshi's writer drops those
     * name/value pairs unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: ShopOrderListBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderType")
        nullableIntAdapter.toJson(writer, value_.orderType)
        writer.name("shopOrderNo")
        nullableStringAdapter.toJson(writer, value_.shopOrderNo)
        writer.name("totalPrice")
        nullableStringAdapter.toJson(writer, value_.totalPrice)
        writer.name("shoppingTime")
        nullableStringAdapter.toJson(writer, value_.shoppingTime)
        writer.name("createTime")
        nullableLongAdapter.toJson(writer, value_.createTime)
        writer.name("consumerName")
        nullableStringAdapter.toJson(writer, value_.consumerName)
        writer.name("consumerPhone")
        nullableStringAdapter.toJson(writer, value_.consumerPhone)
        writer.name("createUserName")
        nullableStringAdapter.toJson(writer, value_.createUserName)
        writer.name("shopOrderItemList")
        nullableMutableListOfShopOrderItemListBeanAdapter.toJson(writer, value_.shopOrderItemList)
        writer.endObject()
    }
}
