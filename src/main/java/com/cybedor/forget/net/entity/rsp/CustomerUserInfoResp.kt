package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 用户关联的顾客信息 （返回）
 */
@JsonClass(generateAdapter = true)
data class CustomerUserInfoResp(
    /**
     * 主键Id
     */
    @Json(name = "pkId") var pkId: String? = "",
    /**
     * 顾客Id
     */
    @Json(name = "customerId") var customerId: String? = "",
    /**
     * 顾客名称
     */
    @Json(name = "customerName") var customerName: String? = "",
    /**
     * 顾客手机号
     */
    @Json(name = "customerPhone") var customerPhone: String? = "",
    /**
     * 合同联系电话
     */
    @Json(name = "contractPhone") var contractPhone: String? = "",
    /**
     * 关联用户Id
     */
    @Json(name = "userId") var userId: String? = "",
    /**
     * 用户昵称
     */
    @Json(name = "nickName") var nickName: String? = "",
    /**
     * 门店Uuid
     */
    @Json(name = "shopUuid") var shopUuid: String? = "",
    /**
     * 用户来源
     */
    @Json(name = "sourceType") var sourceType: String? = "",
    @Json(name = "giftCount") var giftCount: String? = "",
    @Json(name = "actType") var actType: String? = "",
    @Json(name = "cashCouponCount") var cashCouponCount: String? = ""
)
