/*
 * Converts between JSON objects and CustomerUserInfoResp with Moshi, treating all twelve
 * properties as nullable strings handled by one shared string adapter. Reading matches each key
 * against a fixed options table, keeps the value in a local, and clears a bit in a mask to record
 * that the key appeared. When every key was present the constructor is called directly; otherwise
 * a reflected default-argument constructor receives the mask so absent properties take their
 * declared defaults. Writing emits all twelve keys in the same order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerUserInfoRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerUserInfoResp>() {
    /**
     * The position of each name is what selectName returns, and it must line up with the when
     * branches and bit numbers below: index n clears bit 1 shl n, so "shopUuid" at index 7 clears
     * 128.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pkId",
            "customerId", "customerName", "customerPhone", "contractPhone", "userId", "nickName",
            "shopUuid", "sourceType", "giftCount", "actType", "cashCouponCount")

    /**
     * A single adapter serves every property since all twelve are String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "pkId")

    /**
     * Caches the reflected constructor so the lookup is done once; volatile makes a value stored
     * by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<CustomerUserInfoResp>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("CustomerUserInfoResp").append(')') }

    override fun fromJson(reader: JsonReader): CustomerUserInfoResp {
        var pkId: String? = null
        var customerId: String? = null
        var customerName: String? = null
        var customerPhone: String? = null
        var contractPhone: String? = null
        var userId: String? = null
        var nickName: String? = null
        var shopUuid: String? = null
        var sourceType: String? = null
        var giftCount: String? = null
        var actType: String? = null
        var cashCouponCount: String? = null
        // All bits start set; a bit still set among the low twelve after the loop means that
        // property was absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed instead of the
                    // default; a repeated key overwrites the earlier value.
                    pkId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    customerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    customerPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    contractPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    nickName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    shopUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    sourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    giftCount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    actType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    cashCouponCount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
                -1 -> {
                    // Keys not in options are dropped, name and value both, so extra fields in the
                    // JSON do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 is the mask with only the low twelve bits cleared, meaning every key was
        // seen, so no defaults are needed.
        if (mask0 == 0xfffff000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return CustomerUserInfoResp(
                pkId = pkId,
                customerId = customerId,
                customerName = customerName,
                customerPhone = customerPhone,
                contractPhone = contractPhone,
                userId = userId,
                nickName = nickName,
                shopUuid = shopUuid,
                sourceType = sourceType,
                giftCount = giftCount,
                actType = actType,
                cashCouponCount = cashCouponCount
            )
        }
        // Kotlin's default-argument constructor takes the twelve values, an Int mask and a marker
        // argument; each set bit tells it to replace that argument with the declared default.
        // Example: if only pkId and userId arrived, bits 0 and 5 are cleared, mask0 is 0xffffffde,
        // and the other ten properties get defaults.
        val localConstructor = constructorRef ?: CustomerUserInfoResp::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        // The trailing null fills the marker parameter, which only sets this constructor's
        // signature apart.
        return localConstructor.newInstance(
            pkId,
            customerId,
            customerName,
            customerPhone,
            contractPhone,
            userId,
            nickName,
            shopUuid,
            sourceType,
            giftCount,
            actType,
            cashCouponCount,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomerUserInfoResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order, including properties whose value is null; how a
        // null appears in the output is left to the writer's settings.
        writer.beginObject()
        writer.name("pkId")
        nullableStringAdapter.toJson(writer, value_.pkId)
        writer.name("customerId")
        nullableStringAdapter.toJson(writer, value_.customerId)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("customerPhone")
        nullableStringAdapter.toJson(writer, value_.customerPhone)
        writer.name("contractPhone")
        nullableStringAdapter.toJson(writer, value_.contractPhone)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("shopUuid")
        nullableStringAdapter.toJson(writer, value_.shopUuid)
        writer.name("sourceType")
        nullableStringAdapter.toJson(writer, value_.sourceType)
        writer.name("giftCount")
        nullableStringAdapter.toJson(writer, value_.giftCount)
        writer.name("actType")
        nullableStringAdapter.toJson(writer, value_.actType)
        writer.name("cashCouponCount")
        nullableStringAdapter.toJson(writer, value_.cashCouponCount)
        writer.endObject()
    }
}
