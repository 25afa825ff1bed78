/*
 * Converts an OrderCreatVo to and from a JSON object with eight named properties. Reading matches
 * each name against a fixed options table, decodes the value with one of three shared delegate
 * adapters and records in a bit mask which properties appeared. When every property appeared, the
 * object is built directly; otherwise a cached reflective constructor fills the missing ones from
 * their declared defaults. Writing emits all eight properties in a fixed order.
 */
package com.cybedor.forget.net.entity.req

import com.cybedor.forget.net.entity.rsp.AddressListBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderCreatVoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderCreatVo>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel",
        "orderAddress", "productSkuId", "quantity", "shoppingCartIds", "remark",
        "couponIds", "goldAmount")

    /**
     * One String adapter serves all six string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "channel")

    /**
     * orderAddress is the only property whose JSON value may be null without an error.
     */
    private val nullableAddressListBeanAdapter: JsonAdapter<AddressListBean?> =
        moshi.adapter(AddressListBean::class.java, emptySet(), "orderAddress")

    /**
     * Both list properties, shoppingCartIds and couponIds, share this adapter.
     */
    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(), "shoppingCartIds")

    /**
     * Looked up on first use and then reused; if two threads race, each looks it up and one result
     * is kept, which does no harm.
     */
    @Volatile
    private var constructorRef: Constructor<OrderCreatVo>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OrderCreatVo").append(')') 
    }

    override fun fromJson(reader: JsonReader): OrderCreatVo {
        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        // Each local stays null until its name is read; the mask, not the null, tells later code
        // whether it was seen.
        var channel: String? = null
        var orderAddress: AddressListBean? = null
        var productSkuId: String? = null
        var quantity: String? = null
        var shoppingCartIds: MutableList<String>? = null
        var remark: String? = null
        var couponIds: MutableList<String>? = null
        var goldAmount: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so the reader stays on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property throws at once instead of being stored
                    // as null.
                    channel = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("channel", "channel", reader)
                    // Bits 0 to 7 map to channel, orderAddress, productSkuId, quantity,
                    // shoppingCartIds, remark, couponIds and goldAmount. A repeated name clears
                    // the same bit again and its later value wins.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A null address still clears bit 1, so an explicit null counts as present and
                    // overrides the default.
                    orderAddress = this.nullableAddressListBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    productSkuId = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("productSkuId", "productSkuId", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    quantity = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("quantity", "quantity", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    shoppingCartIds = this.mutableListOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("shoppingCartIds", "shoppingCartIds", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    remark = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("remark", "remark", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    couponIds = this.mutableListOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("couponIds", "couponIds", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    goldAmount = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("goldAmount", "goldAmount", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 7 of -1 leaves exactly 0xffffff00, so this branch runs only when all
        // eight names were read. The non-null casts then succeed for every property except
        // orderAddress, which is not cast.
        if (mask0 == 0xffffff00.toInt()) {
            return OrderCreatVo(
                channel = channel as String,
                orderAddress = orderAddress,
                productSkuId = productSkuId as String,
                quantity = quantity as String,
                shoppingCartIds = shoppingCartIds as MutableList<String>,
                remark = remark as String,
                couponIds = couponIds as MutableList<String>,
                goldAmount = goldAmount as String
            )
        } else {
            // Missing properties fall back to the constructor's default values
            val localConstructor: Constructor<OrderCreatVo> = this.constructorRef ?:
                OrderCreatVo::class.java.getDeclaredConstructor(String::class.java,
                    AddressListBean::class.java, String::class.java, String::class.java,
                    MutableList::class.java, String::class.java, MutableList::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask goes to the constructor's int parameter, where a set bit selects that
            // parameter's default. For example, if only remark is missing, mask0 is 0xffffff20 and
            // remark takes its default value.
            return localConstructor.newInstance(
                channel,
                orderAddress,
                productSkuId,
                quantity,
                shoppingCartIds,
                remark,
                couponIds,
                goldAmount,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderCreatVo?) {
        // A null value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All eight names are always written, even when a value equals its default.
        writer.name("channel")
        this.stringAdapter.toJson(writer, value_.channel)

        writer.name("orderAddress")
        this.nullableAddressListBeanAdapter.toJson(writer, value_.orderAddress)

        writer.name("productSkuId")
        this.stringAdapter.toJson(writer, value_.productSkuId)

        writer.name("quantity")
        this.stringAdapter.toJson(writer, value_.quantity)

        writer.name("shoppingCartIds")
        this.mutableListOfStringAdapter.toJson(writer, value_.shoppingCartIds)

        writer.name("remark")
        this.stringAdapter.toJson(writer, value_.remark)

        writer.name("couponIds")
        this.mutableListOfStringAdapter.toJson(writer, value_.couponIds)

        writer.name("goldAmount")
        this.stringAdapter.toJson(writer, value_.goldAmount)

        writer.endObject()
    }
}
