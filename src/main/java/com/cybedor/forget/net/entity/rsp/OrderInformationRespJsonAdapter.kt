/*
 * Converts between JSON objects and OrderInformationResp for Moshi. fromJson reads keys in any
 * order, matches them by index against options, and records in a bitmask which of the twelve
 * properties appeared. When all of them did, it calls the primary constructor; otherwise it calls
 * Kotlin's synthetic defaults constructor through reflection, so missing properties take their
 * declared defaults. toJson writes all twelve keys in a fixed order, and both directions reuse
 * delegate adapters built once from the Moshi instance given to the constructor.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderInformationRespJsonAdapter(moshi: Moshi) : JsonAdapter<OrderInformationResp>() {
    /**
     * The order here fixes the indices selectName returns in fromJson, so reordering or inserting
     * a name must be matched by the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("saleChannel",
            "originalTotalAmount", "currentTotalAmount", "discountAmount", "freightAmount",
            "currentAmount", "currentPoints", "subOrderSettlements", "coupons",
            "campaignTgMallDiscountAmount", "goldAllowedStatus", "goldAmount")

    /**
     * One adapter serves every String? property; the saleChannel name is only the label Moshi uses
     * in its error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "saleChannel")

    private val nullableMutableListOfSubOrderSettlementsBeanAdapter:
            JsonAdapter<MutableList<SubOrderSettlementsBean>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
                    SubOrderSettlementsBean::class.java), emptySet(), "subOrderSettlements")

    private val nullableMutableListOfCouponsBeanAdapter:
            JsonAdapter<MutableList<CouponsBean>?> = moshi.adapter(Types.newParameterizedType(
            MutableList::class.java, CouponsBean::class.java), emptySet(), "coupons")

    /**
     * javaObjectType requests the boxed Integer, so a JSON null can become a null
     * goldAllowedStatus.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "goldAllowedStatus")

    @Volatile
    private var constructorRef: Constructor<OrderInformationResp>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("OrderInformationResp").append(')') }

    override fun fromJson(reader: JsonReader): OrderInformationResp {
        var saleChannel: String? = null
        var originalTotalAmount: String? = null
        var currentTotalAmount: String? = null
        var discountAmount: String? = null
        var freightAmount: String? = null
        var currentAmount: String? = null
        var currentPoints: String? = null
        var subOrderSettlements: MutableList<SubOrderSettlementsBean>? = null
        var coupons: MutableList<CouponsBean>? = null
        var campaignTgMallDiscountAmount: String? = null
        var goldAllowedStatus: Int? = null
        var goldAmount: String? = null
        // Starts with all 32 bits set, and each property read clears its own bit, from 0x1 for
        // saleChannel up to 0x800 for goldAmount. A key present with a JSON null still clears its
        // bit, so that property becomes null instead of its default. A repeated key is read again,
        // and the last value wins.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    saleChannel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    originalTotalAmount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    currentTotalAmount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    discountAmount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    freightAmount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    currentAmount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    currentPoints = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    subOrderSettlements =
                            nullableMutableListOfSubOrderSettlementsBeanAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    coupons = nullableMutableListOfCouponsBeanAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    campaignTgMallDiscountAmount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    goldAllowedStatus = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    goldAmount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All twelve low bits cleared means every key appeared, so no defaults are needed and
        // reflection is avoided.
        if (mask == 0xfffff000.toInt()) {
            return OrderInformationResp(
                    saleChannel = saleChannel,
                    originalTotalAmount = originalTotalAmount,
                    currentTotalAmount = currentTotalAmount,
                    discountAmount = discountAmount,
                    freightAmount = freightAmount,
                    currentAmount = currentAmount,
                    currentPoints = currentPoints,
                    subOrderSettlements = subOrderSettlements,
                    coupons = coupons,
                    campaignTgMallDiscountAmount = campaignTgMallDiscountAmount,
                    goldAllowedStatus = goldAllowedStatus,
                    goldAmount = goldAmount
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            OrderInformationResp::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, MutableList::class.java,
                    MutableList::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Bits still set tell the constructor which arguments to replace with defaults. For
            // example, if only saleChannel and goldAmount were absent, mask is 0xfffff801, so both
            // get "" while the other ten take the parsed values; the trailing null fills the
            // marker slot.
            return localConstructor.newInstance(
                    saleChannel,
                    originalTotalAmount,
                    currentTotalAmount,
                    discountAmount,
                    freightAmount,
                    currentAmount,
                    currentPoints,
                    subOrderSettlements,
                    coupons,
                    campaignTgMallDiscountAmount,
                    goldAllowedStatus,
                    goldAmount,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderInformationResp?) {
        // A null object is refused rather than written; callers that need null output wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is always named, but whether a null value is actually emitted is left to the
        // writer's serializeNulls setting.
        writer.name("saleChannel")
        nullableStringAdapter.toJson(writer, value_.saleChannel)
        writer.name("originalTotalAmount")
        nullableStringAdapter.toJson(writer, value_.originalTotalAmount)
        writer.name("currentTotalAmount")
        nullableStringAdapter.toJson(writer, value_.currentTotalAmount)
        writer.name("discountAmount")
        nullableStringAdapter.toJson(writer, value_.discountAmount)
        writer.name("freightAmount")
        nullableStringAdapter.toJson(writer, value_.freightAmount)
        writer.name("currentAmount")
        nullableStringAdapter.toJson(writer, value_.currentAmount)
        writer.name("currentPoints")
        nullableStringAdapter.toJson(writer, value_.currentPoints)
        writer.name("subOrderSettlements")
        nullableMutableListOfSubOrderSettlementsBeanAdapter.toJson(writer,
                value_.subOrderSettlements)
        writer.name("coupons")
        nullableMutableListOfCouponsBeanAdapter.toJson(writer, value_.coupons)
        writer.name("campaignTgMallDiscountAmount")
        nullableStringAdapter.toJson(writer, value_.campaignTgMallDiscountAmount)
        writer.name("goldAllowedStatus")
        nullableIntAdapter.toJson(writer, value_.goldAllowedStatus)
        writer.name("goldAmount")
        nullableStringAdapter.toJson(writer, value_.goldAmount)
        writer.endObject()
    }
}
