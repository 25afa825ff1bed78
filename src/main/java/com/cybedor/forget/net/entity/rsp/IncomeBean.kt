/*
 * Data class of nine nullable string properties, each defaulting to "" and mapped to a JSON key of
 * the same name, plus amountStr, which prefixes positive amounts with a plus sign.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncomeBean(
    @Json(name = "id")
    var id: String? = "",
    @Json(name = "orderId")
    var orderId: String? = "",
    @Json(name = "userId")
    var userId: String? = "",
    @Json(name = "userType")
    var userType: String? = "",
    @Json(name = "account")
    var account: String? = "",
    @Json(name = "amount")
    var amount: String? = "",
    @Json(name = "splitAt")
    var splitAt: String? = "",
    @Json(name = "splitState")
    var splitState: String? = "",
    @Json(name = "createTime")
    var createTime: String? = ""
){

    /**
     * Requires amount to be non-null and parse as a Double: "12.5" gives "+12.5", while "0" or
     * "-3" come back unchanged.
     */
    fun amountStr(): String {
        return if (amount!!.toDouble() > 0) {
            "+$amount"
        } else{
            amount!!
        }
    }

}
