/*
 * Holds one order's detail as decoded from JSON by a Moshi-generated adapter, with every field
 * nullable and defaulted so absent keys do not fail decoding. Amounts arrive as strings, and the
 * helper methods turn them into display text through the toYuan extension. The discount-style
 * helpers share one rule: a null, empty or exactly "0" value shows "0.00", and anything else is
 * shown negated with a leading "-".
 */
package com.cybedor.forget.net.entity.rsp

import android.text.TextUtils
import com.teldavex.base.ext.toYuan
import com.cybedor.forget.utils.DateUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 订单详情
 */
@JsonClass(generateAdapter = true)
data class OrderDetailResp(
    @Json(name = "payOrderId")
    var payOrderId: String? = "",
    @Json(name = "createTime")
    var createTime: Long? = null,
    @Json(name = "currentTotalAmount")
    var currentTotalAmount: String? = "",
    @Json(name = "freight")
    var freight: String? = "",
    @Json(name = "mainOrderId")
    var mainOrderId: String? = "",
    @Json(name = "mainOrderNo")
    var mainOrderNo: String? = "",
    @Json(name = "orderAddress")
    var orderAddress: AddressListBean? = null,
    @Json(name = "orderItemList")
    var orderItemList: MutableList<OrderProductItemBean>? = null,
    @Json(name = "originalTotalAmount")
    var originalTotalAmount: String? = "",
    @Json(name = "campaignDiscountAmount")
    var campaignDiscountAmount: String? = "",
    @Json(name = "payCashAmount")
    var payCashAmount: String? = "",
    @Json(name = "payTime")
    var payTime: String? = "",
    @Json(name = "shipInfo")
    var shipInfo: ShipInfoBean? = null,
    @Json(name = "status")
    var status: String? = "",

    @Json(name = "selfPurchased")
    var selfPurchased: Boolean? = false,

    @Json(name = "discountAmount")
    var discountAmount: String? = "",
    @Json(name = "expiredTime")
    var expiredTime: String? = "",

    @Json(name = "remark")
    var remark: String? = "",

    @Json(name = "payMethod")
    var payMethod: String? = "",

    @Json(name = "goldAmount")
    var goldAmount: String? = "",

    @Json(name = "campaignTgMallDiscountAmount")
    var campaignTgMallDiscountAmount: String? = "",
) {
    /**
     * 支付总价（金额形式）
     */
    fun toYuanCurrentTotalAmount(): String {
        // Needs currentTotalAmount to be non-null, since !! throws NullPointerException on null;
        // an empty string is still passed to toYuan.
        return currentTotalAmount!!.toYuan()
    }

    /**
     * 实际支付金额
     */
    fun toYuanPayCashAmount(): String {
        return payCashAmount!!.toYuan()
    }

    /**
     * 优惠券优惠
     */
    fun toYuanDiscountAmount(): String {
        // TextUtils.isEmpty is true for both null and "", so null, "" and "0" all give "0.00".
        // Only the literal "0" counts as zero, so a value such as "0.0" still gets the "-" prefix.
        return if (!TextUtils.isEmpty(discountAmount) && discountAmount != "0") {
            "-" + discountAmount!!.toYuan()
        } else {
            "0.00"
        }
    }

    /**
     * 天工豆抵扣
     */
    fun toYuanGoldAmount(): String {
        return if (!TextUtils.isEmpty(goldAmount) && goldAmount != "0") {
            "-" + goldAmount!!.toYuan()
        } else {
            "0.00"
        }
    }

    /**
     * 天工豆商城优惠
     */
    fun toYuanCampaignTgMallDiscountAmount(): String {
        return if (!TextUtils.isEmpty(campaignTgMallDiscountAmount) && campaignTgMallDiscountAmount != "0") {
            "-" + campaignTgMallDiscountAmount!!.toYuan()
        } else {
            "0.00"
        }
    }


    /**
     * 运费
     */
    fun toYuanFreight(): String {
        // Unlike the discount helpers, freight gets no zero check and no sign, and a null freight
        // throws here.
        return freight!!.toYuan()
    }

    /**
     * 商家优惠折扣
     */
    fun toYuanCampaignDiscountAmount(): String {
        return if (!TextUtils.isEmpty(campaignDiscountAmount) && campaignDiscountAmount != "0") {
            "-" + campaignDiscountAmount!!.toYuan()
        } else {
            "0.00"
        }
    }

    fun time(): String {
        // createTime defaults to null, so this call needs the JSON to have supplied it.
        return DateUtil.longToString2(createTime!!)
    }

}
