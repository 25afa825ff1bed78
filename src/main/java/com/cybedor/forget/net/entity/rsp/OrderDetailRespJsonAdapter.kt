/*
 * Converts JSON objects to and from OrderDetailResp with Moshi. fromJson matches each key against
 * options and reads its value with one of six nullable delegate adapters taken from the Moshi
 * instance at construction. It records in a bitmask which of the 21 keys appeared, and that mask
 * chooses between the plain 21-argument constructor and Kotlin's default-arguments constructor.
 * The default-arguments constructor is looked up by reflection once and cached in constructorRef.
 * toJson writes all 21 properties back, in the same key order, through the same delegates.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "MemberVisibilityCanBePrivate")
class OrderDetailRespJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetailResp>() {
    /**
     * A key's position here is the index selectName returns, the when branch number and the mask
     * bit number in fromJson. A key added or reordered here must therefore be matched in all three
     * places, in both constructor calls and in the mask constant.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payOrderId", "createTime",
            "currentTotalAmount", "freight", "mainOrderId", "mainOrderNo", "orderAddress",
            "orderItemList", "originalTotalAmount", "campaignDiscountAmount", "payCashAmount",
            "payTime", "shipInfo", "status", "selfPurchased", "discountAmount", "expiredTime",
            "remark", "payMethod", "goldAmount", "campaignTgMallDiscountAmount")

    /**
     * One String delegate serves all 16 string-typed keys; the third argument only names the
     * property for Moshi's messages and is not used to match keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "payOrderId")

    /**
     * The boxed Long type lets a JSON null be read as a null createTime instead of failing as a
     * primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "createTime")

    private val nullableAddressListBeanAdapter: JsonAdapter<AddressListBean?> = moshi.adapter<AddressListBean?>(AddressListBean::class.java, emptySet(), "orderAddress")

    /**
     * The element type is carried in a parameterized type, so Moshi resolves an adapter for
     * OrderProductItemBean elements rather than for an untyped list.
     */
    private val nullableMutableListOfOrderProductItemBeanAdapter: JsonAdapter<MutableList<OrderProductItemBean>?> = moshi.adapter<MutableList<OrderProductItemBean>?>(Types.newParameterizedType(MutableList::class.java, OrderProductItemBean::class.java), emptySet(), "orderItemList")

    private val nullableShipInfoBeanAdapter: JsonAdapter<ShipInfoBean?> = moshi.adapter<ShipInfoBean?>(ShipInfoBean::class.java, emptySet(), "shipInfo")

    /**
     * The type is a boxed Boolean, for the same null handling as createTime.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "selfPurchased")

    /**
     * This is filled lazily the first time an object with a missing key is read, and volatile
     * makes the stored value visible to other threads. Two threads racing here may each look up
     * the constructor and store it, and both obtain the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OrderDetailResp>? = null

    /**
     * 37 is exactly the length of the text built: 21 characters of prefix, 15 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {apply {
        append("GeneratedJsonAdapter(").append("OrderDetailResp").append(')')
    } }

    /**
     * This reads one JSON object. A top-level JSON null or a non-object makes beginObject throw,
     * so a caller that wants null results needs nullSafe(). Every local starts null and changes
     * only when its key is read.
     */
    override fun fromJson(reader: JsonReader): OrderDetailResp {
        var payOrderId: String? = null
        var createTime: Long? = null
        var currentTotalAmount: String? = null
        var freight: String? = null
        var mainOrderId: String? = null
        var mainOrderNo: String? = null
        var orderAddress: AddressListBean? = null
        var orderItemList: MutableList<OrderProductItemBean>? = null
        var originalTotalAmount: String? = null
        var campaignDiscountAmount: String? = null
        var payCashAmount: String? = null
        var payTime: String? = null
        var shipInfo: ShipInfoBean? = null
        var status: String? = null
        var selfPurchased: Boolean? = null
        var discountAmount: String? = null
        var expiredTime: String? = null
        var remark: String? = null
        var payMethod: String? = null
        var goldAmount: String? = null
        var campaignTgMallDiscountAmount: String? = null
        // Each cleared bit marks a field present in the JSON; set bits take the constructor default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    payOrderId = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the property ends up null
                    // rather than taking its default. A repeated key overwrites the earlier value,
                    // and its bit is already clear.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    createTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    currentTotalAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    freight = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    mainOrderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    mainOrderNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    orderAddress = nullableAddressListBeanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    orderItemList = nullableMutableListOfOrderProductItemBeanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    originalTotalAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    campaignDiscountAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    payCashAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    payTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    shipInfo = nullableShipInfoBeanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    selfPurchased = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    discountAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    expiredTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    payMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    goldAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    campaignTgMallDiscountAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
            }
        }
        reader.endObject()
        // 0xffe00000 has only the low 21 bits clear, which happens only when all 21 keys were
        // seen. For example, if freight (bit 3) is absent, mask0 is 0xffe00008 and the reflective
        // path is taken.
        return if (mask0 == 0xffe00000.toInt()) {
            // Every key was present, so no default is needed and the constructor is called
            // directly, without reflection.
            OrderDetailResp(payOrderId, createTime, currentTotalAmount, freight, mainOrderId, mainOrderNo, orderAddress, orderItemList, originalTotalAmount, campaignDiscountAmount, payCashAmount, payTime, shipInfo, status, selfPurchased, discountAmount, expiredTime, remark, payMethod, goldAmount, campaignTgMallDiscountAmount)
        } else {
            // The synthetic constructor takes the 21 properties, then the Int mask, then a marker
            // parameter. The parameter types must be exactly these boxed or erased types, or
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OrderDetailResp> = constructorRef
                ?: OrderDetailResp::class.java.getDeclaredConstructor(String::class.java, java.lang.Long::class.java, String::class.java, String::class.java, String::class.java, String::class.java, AddressListBean::class.java, MutableList::class.java, String::class.java, String::class.java, String::class.java, String::class.java, ShipInfoBean::class.java, String::class.java, java.lang.Boolean::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // mask0 is passed unchanged and null fills the marker slot. Locals left null for
            // absent keys are ignored at the positions whose bits are set.
            localConstructor.newInstance(payOrderId, createTime, currentTotalAmount, freight, mainOrderId, mainOrderNo, orderAddress, orderItemList, originalTotalAmount, campaignDiscountAmount, payCashAmount, payTime, shipInfo, status, selfPurchased, discountAmount, expiredTime, remark, payMethod, goldAmount, campaignTgMallDiscountAmount, mask0, null)
        }
    }

    /**
     * Every property is written in options order, including null ones. JsonWriter keeps or drops a
     * null value together with its name, according to its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OrderDetailResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payOrderId")
        nullableStringAdapter.toJson(writer, value_.payOrderId)
        writer.name("createTime")
        nullableLongAdapter.toJson(writer, value_.createTime)
        writer.name("currentTotalAmount")
        nullableStringAdapter.toJson(writer, value_.currentTotalAmount)
        writer.name("freight")
        nullableStringAdapter.toJson(writer, value_.freight)
        writer.name("mainOrderId")
        nullableStringAdapter.toJson(writer, value_.mainOrderId)
        writer.name("mainOrderNo")
        nullableStringAdapter.toJson(writer, value_.mainOrderNo)
        writer.name("orderAddress")
        nullableAddressListBeanAdapter.toJson(writer, value_.orderAddress)
        writer.name("orderItemList")
        nullableMutableListOfOrderProductItemBeanAdapter.toJson(writer, value_.orderItemList)
        writer.name("originalTotalAmount")
        nullableStringAdapter.toJson(writer, value_.originalTotalAmount)
        writer.name("campaignDiscountAmount")
        nullableStringAdapter.toJson(writer, value_.campaignDiscountAmount)
        writer.name("payCashAmount")
        nullableStringAdapter.toJson(writer, value_.payCashAmount)
        writer.name("payTime")
        nullableStringAdapter.toJson(writer, value_.payTime)
        writer.name("shipInfo")
        nullableShipInfoBeanAdapter.toJson(writer, value_.shipInfo)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("selfPurchased")
        nullableBooleanAdapter.toJson(writer, value_.selfPurchased)
        writer.name("discountAmount")
        nullableStringAdapter.toJson(writer, value_.discountAmount)
        writer.name("expiredTime")
        nullableStringAdapter.toJson(writer, value_.expiredTime)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("payMethod")
        nullableStringAdapter.toJson(writer, value_.payMethod)
        writer.name("goldAmount")
        nullableStringAdapter.toJson(writer, value_.goldAmount)
        writer.name("campaignTgMallDiscountAmount")
        nullableStringAdapter.toJson(writer, value_.campaignTgMallDiscountAmount)
        writer.endObject()
    }
}
