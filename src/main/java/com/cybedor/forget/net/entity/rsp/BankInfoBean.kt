/*
 * Holds bank card details read from a JSON object, with each JSON key mapped to the property of
 * the same spelling. Every property is nullable and defaults to an empty string, or 0 for
 * cardType, when its key is absent.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankInfoBean(
    @Json(name = "bankCode")
    var bankCode: String? = "",
    @Json(name = "bankName")
    var bankName: String? = "",
    @Json(name = "cardBin")
    var cardBin: String? = "",
    @Json(name = "cardLenth")
    var cardLenth: String? = "",
    @Json(name = "cardName")
    var cardName: String? = "",
    @Json(name = "cardState")
    var cardState: String? = "",
    @Json(name = "cardType")
    var cardType: Int? = 0,
    @Json(name = "cardTypeLabel")
    var cardTypeLabel: String? = ""
) {
    /**
     * Lists all eight properties in declaration order, in the same format a data class would
     * produce by default.
     */
    override fun toString(): String {
        return "BankInfoBean(bankCode=$bankCode, bankName=$bankName, cardBin=$cardBin, cardLenth=$cardLenth, cardName=$cardName, cardState=$cardState, cardType=$cardType, cardTypeLabel=$cardTypeLabel)"
    }
}
