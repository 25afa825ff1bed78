/*
 * Holds order settlement figures parsed from JSON, mostly as nullable amount strings, and formats
 * selected amounts for display through the toYuan extension; the discount getters add a minus sign
 * and a prefix character, and isCampaignTgMallAmount tests for a positive distributor discount.
 */
package com.cybedor.forget.net.entity.rsp

import android.text.TextUtils
import com.teldavex.base.ext.toYuan
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.math.abs

@JsonClass(generateAdapter = true)
data class OrderInformationResp(
    @Json(name = "saleChannel") var saleChannel: String? = "",
    @Json(name = "originalTotalAmount") var originalTotalAmount: String? = "", //订单原始总金额
    @Json(name = "currentTotalAmount") var currentTotalAmount: String? = "", //当前总金额
    @Json(name = "discountAmount") var discountAmount: String? = "", //折扣金额
    @Json(name = "freightAmount") var freightAmount: String? = "", //运费金额
    @Json(name = "currentAmount") var currentAmount: String? = "", //最终支付价格
    @Json(name = "currentPoints") var currentPoints: String? = "", // 当前可用积分
    @Json(name = "subOrderSettlements") var subOrderSettlements: MutableList<SubOrderSettlementsBean>? = null, //订单结算子订单信息
    @Json(name = "coupons") var coupons: MutableList<CouponsBean>? = null, //可用优惠券
    @Json(name = "campaignTgMallDiscountAmount") var campaignTgMallDiscountAmount: String? = "", //分销商优惠券抵扣金额
    @Json(name = "goldAllowedStatus") var goldAllowedStatus: Int? = 1,// 0：不可用，1：可用
    @Json(name = "goldAmount") var goldAmount: String? = "",// 需支付黄金总值
){
    fun toYuanCurrentAmount(): String {
        // Throws if currentAmount is null; an empty string, the constructor default, is passed to
        // toYuan as is.
        return this.currentAmount!!.toYuan()
    }

    fun toYuanGoldAmount():String{
        return  this.goldAmount!!.toYuan()
    }

    fun toYuanDiscountAmount(): String {
        // Null or empty gives the zero amount with no minus sign. Otherwise abs drops the sign and
        // Double.toString reformats the value, e.g. "-12" becomes "12.0" before toYuan;
        // non-numeric text throws NumberFormatException.
        return if (TextUtils.isEmpty(this.discountAmount)) "\uffe5${"0".toYuan()}"
        else "-\uffe5${abs(this.discountAmount!!.toDouble()).toString().toYuan()}"
    }

    fun toYuanCampaignTgMallDiscountAmount(): String {
        return if (TextUtils.isEmpty(this.campaignTgMallDiscountAmount)) "\uffe5${"0".toYuan()}"
        else "-\uffe5${this.campaignTgMallDiscountAmount!!.toYuan()}"
    }

    val isCampaignTgMallAmount: Boolean
        get() = if (TextUtils.isEmpty(this.campaignTgMallDiscountAmount)) false else !TextUtils.isEmpty(
            this.campaignTgMallDiscountAmount
        ) && this.campaignTgMallDiscountAmount!!.toDouble() > 0
}
