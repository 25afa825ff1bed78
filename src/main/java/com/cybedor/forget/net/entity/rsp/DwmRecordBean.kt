/*
 * Holds one record read from JSON with the listed keys. When a key is omitted, state defaults to
 * 0, isShow to false and every other field to null. Two getters build display text from the stored
 * fields.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DwmRecordBean(
    @Json(name = "bankName")
    var bankName: String? = null,
    @Json(name = "cardNo")
    var cardNo: String? = null,
    @Json(name = "createTime")
    var createTime: String? = null,
    @Json(name = "drawMoney")
    var drawMoney: String? = null,
    @Json(name = "reason")
    var reason: String? = null,
    @Json(name = "state")
    var state: Int? = 0,
    var isShow: Boolean? = false
) {


    val cardName: String
        get() {
            val bankname = bankName.toString()
            // Requires cardNo to be non-null with at least four characters, and keeps its last
            // four, so "6222001234" gives "1234".
            return "提现至$bankname (尾号${cardNo!!.substring(cardNo!!.length - 4, cardNo!!.length)})"
        }

    val stateName: String
        get() {
            // A state outside 0 to 3, including null, keeps this fallback label.
            var str = "未知"
            when (state) {
                3 -> {
                    str = "处理中"
                }
                0 -> {
                    str = "提现审核中"
                }
                1 -> {
                    str = "提现成功"
                }
                2 -> {
                    str = "提现驳回"
                }
            }
            return str
        }
}
