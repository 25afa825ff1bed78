package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A customer of the shop, read by CustomerBeanJsonAdapter. */
@JsonClass(generateAdapter = true)
data class CustomerBean(
    @Json(name = "customerId")
    var customerId: String? = null,
    @Json(name = "customerName")
    var customerName: String? = null,
    @Json(name = "shopUuid")
    var shopUuid: String? = null,
    @Json(name = "contractPhone")
    var contractPhone: String? = null,
    @Json(name = "sourceType")
    var sourceType: String? = null,
    @Json(name = "comeFrom")
    var comeFrom: String? = null,
    @Json(name = "province")
    var province: String? = null,
    @Json(name = "city")
    var city: String? = null,
    @Json(name = "lastBuyTime")
    var lastBuyTime: String? = null,
    @Json(name = "activation")
    var activation: Boolean? = null,
    @Json(name = "createBy")
    var createBy: String? = null,
    @Json(name = "createTime")
    var createTime: String? = null,
    @Json(name = "updateBy")
    var updateBy: String? = null,
    @Json(name = "updateTime")
    var updateTime: String? = null,
    @Json(name = "remark")
    var remark: String? = null,
    @Json(name = "userId")
    var userId: String? = null,
    @Json(name = "userName")
    var userName: String? = null,
    @Json(name = "nickName")
    var nickName: String? = null,
    @Json(name = "userPassword")
    var userPassword: String? = null,
    @Json(name = "userType")
    var userType: String? = null,
    @Json(name = "bindPhone")
    var bindPhone: String? = null,
    @Json(name = "sex")
    var sex: String? = null,
    @Json(name = "birthday")
    var birthday: String? = null,
    @Json(name = "avatar")
    var avatar: String? = null,
    @Json(name = "status")
    var status: String? = null,
    @Json(name = "registeredProvince")
    var registeredProvince: String? = null,
    @Json(name = "registeredCity")
    var registeredCity: String? = null,
    @Json(name = "lastLoginIp")
    var lastLoginIp: String? = null,
    @Json(name = "lastLoginTime")
    var lastLoginTime: String? = null,
    @Json(name = "delFlag")
    var delFlag: String? = null,
)
