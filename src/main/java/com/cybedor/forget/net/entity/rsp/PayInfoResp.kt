package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 支付信息响应实体
 */
@JsonClass(generateAdapter = true)
data class PayInfoResp (
    @Json(name = "payInfo")         var payInfo: PayInfoBaseBean? = null, // 支付信息
    @Json(name = "wechatCompanyApp") var wechatCompanyApp: WeChatPayInfoBean? = null, // 微信支付信息
    @Json(name = "payInterfaceOutTradeNo") var payInterfaceOutTradeNo: String? = null, // 商户订单号
    @Json(name = "mainOrderId")     var mainOrderId: String? = null, // 主订单id
    @Json(name = "orderNo")         var orderNo: String? = null, // 订单号
    @Json(name = "tradeNo")         var tradeNo: String? = null, // 交易单号
    @Json(name = "extendInfo")      var extendInfo: String? = null, // 扩展字段
    @Json(name = "bizUserId")       var bizUserId: String? = null, // 业务用户id
    @Json(name = "bizOrderNo")      var bizOrderNo: String? = null, // 业务订单号
    @Json(name = "reqPayInterfaceNo") var reqPayInterfaceNo: String? = null // 请求支付接口编号
)
