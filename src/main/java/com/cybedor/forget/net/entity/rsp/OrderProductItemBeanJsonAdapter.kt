/*
 * Converts OrderProductItemBean to and from a JSON object with one shared nullable string adapter
 * for all ten fields. fromJson reads names in any order, skips unknown ones, and uses a bit mask
 * to track which fields appeared. When all ten appear it calls the primary constructor. Otherwise
 * it calls Kotlin's default-argument constructor so that missing fields get their declared
 * default. toJson always writes all ten names in one fixed order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderProductItemBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderProductItemBean>() {
    /**
     * Field order here fixes the index selectName returns and therefore the branch and mask bit
     * for each field, from activityProductId at index 0 and bit 1 to discountAmount at index 9 and
     * bit 512.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activityProductId",
            "currentPrice", "goodsSpecs", "originalPrice", "productImage", "productName", "quantity",
            "subOrderNo", "totalAmount", "discountAmount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "activityProductId")

    /**
     * Filled on the first decode that misses a field and reused afterwards, so reflection runs
     * again only if it is still null.
     */
    @Volatile
    private var constructorRef: Constructor<OrderProductItemBean>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("OrderProductItemBean").append(')')
        }

    override fun fromJson(reader: JsonReader): OrderProductItemBean {
        var activityProductId: String? = null
        var currentPrice: String? = null
        var goodsSpecs: String? = null
        var originalPrice: String? = null
        var productImage: String? = null
        var productName: String? = null
        var quantity: String? = null
        var subOrderNo: String? = null
        var totalAmount: String? = null
        var discountAmount: String? = null
        reader.beginObject()
        // Starts with every bit set, and each field read clears its own bit. A field whose bit is
        // still set was absent from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            // selectName gives the field's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    activityProductId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // stays null and is not replaced by the "" default.
                    mask = mask and (1.inv())
                }
                1 -> {
                    currentPrice = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    goodsSpecs = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    originalPrice = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    productImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    productName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    quantity = nullableStringAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    subOrderNo = nullableStringAdapter.fromJson(reader)
                    mask = mask and (128.inv())
                }
                8 -> {
                    totalAmount = nullableStringAdapter.fromJson(reader)
                    mask = mask and (256.inv())
                }
                9 -> {
                    discountAmount = nullableStringAdapter.fromJson(reader)
                    mask = mask and (512.inv())
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with the low ten bits cleared, which means every field was present, so
        // no defaults are needed.
        if (mask == 0xfffffc00.toInt()) {
            return OrderProductItemBean(activityProductId, currentPrice, goodsSpecs, originalPrice,
                productImage, productName, quantity, subOrderNo, totalAmount, discountAmount)
        }
        // The trailing int parameter carries the mask and the marker type is the last parameter of
        // Kotlin's synthetic default-argument constructor.
        val localConstructor: Constructor<OrderProductItemBean> = this.constructorRef ?:
            OrderProductItemBean::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A set bit tells the constructor to use the default for that position. For example, if
        // only productName and quantity arrived, mask = -1 and ~96, and the other eight fields
        // become "". The marker argument is passed as null.
        return localConstructor.newInstance(activityProductId, currentPrice, goodsSpecs,
                originalPrice, productImage, productName, quantity, subOrderNo, totalAmount,
                discountAmount, mask, null)
    }

    /**
     * Rejects a null bean rather than writing JSON null; nullable field values are still handed to
     * the string adapter one by one.
     */
    override fun toJson(writer: JsonWriter, value_: OrderProductItemBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activityProductId")
        nullableStringAdapter.toJson(writer, value_.activityProductId)
        writer.name("currentPrice")
        nullableStringAdapter.toJson(writer, value_.currentPrice)
        writer.name("goodsSpecs")
        nullableStringAdapter.toJson(writer, value_.goodsSpecs)
        writer.name("originalPrice")
        nullableStringAdapter.toJson(writer, value_.originalPrice)
        writer.name("productImage")
        nullableStringAdapter.toJson(writer, value_.productImage)
        writer.name("productName")
        nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("quantity")
        nullableStringAdapter.toJson(writer, value_.quantity)
        writer.name("subOrderNo")
        nullableStringAdapter.toJson(writer, value_.subOrderNo)
        writer.name("totalAmount")
        nullableStringAdapter.toJson(writer, value_.totalAmount)
        writer.name("discountAmount")
        nullableStringAdapter.toJson(writer, value_.discountAmount)
        writer.endObject()
    }
}
