/*
 * Holds account amounts in fen as strings, parsed from JSON by Moshi.
 */
package com.cybedor.forget.net.entity.rsp

import com.teldavex.base.ext.toYuan
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoldInfoResp(
        /** 账户可提现余额（分） */
        @Json(name = "balance")
        var balance: String? = "",
        /** 累计收入（分） */
        @Json(name = "totalIncome")
        var totalIncome: String? = "",
        /** 待入账（分） */
        @Json(name = "waitIncome")
        var waitIncome: String? = ""
) {
    /** 账户可提现余额（元） */
    fun toYuanBalance(): String {
        // A null balance is read as "0", so toYuan is always called on a non-null string.
        return (balance ?: "0").toYuan()
    }
}
