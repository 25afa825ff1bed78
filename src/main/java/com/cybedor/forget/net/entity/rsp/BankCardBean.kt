/*
 * Holds one bank card record that Moshi reads and writes as JSON. Every field is nullable,
 * bankName and cardNo carry defaults, and isSel holds a selection flag. A label joins the bank
 * name to the card's last four characters.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankCardBean(
    //银行名称
    @Json(name = "bankName")
    var bankName: String?="中国银行",
    //用户编号
    @Json(name = "bizUserId")
    var bizUserId: String?=null,
    //银行卡号
    @Json(name = "cardNo")
    var cardNo: String?="1234567890",
    @Json(name = "createBy")
    var createBy: String?=null,
    @Json(name = "createTime")
    var createTime: String?=null,
    @Json(name = "delFlag")
    var delFlag: String?=null,
    @Json(name = "img")
    var img: String?=null,
    @Json(name = "params")
    var params: String?=null,
    //预留手机号
    @Json(name = "phone")
    var phone: String?=null,
    //主键
    @Json(name = "pkId")
    var pkId: String?=null,
    @Json(name = "remark")
    var remark: String?=null,
    @Json(name = "searchValue")
    var searchValue: String?=null,
    @Json(name = "updateBy")
    var updateBy: String?=null,
    @Json(name = "updateTime")
    var updateTime: String?=null,
    //用户编号
    @Json(name = "userId")
    var userId: String?=null,
    //是否被选中
    var isSel: Boolean? = false
) {
    // 银行名称 + 卡号后四位
    fun getBankNameInfo() ="$bankName${cardNo!!.substring(cardNo!!.length-4,cardNo!!.length)}"
}
