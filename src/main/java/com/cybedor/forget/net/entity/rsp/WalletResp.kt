package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 钱包
 */
@JsonClass(generateAdapter = true)
data class WalletResp(
    @Json(name = "currentBalance")
    var currentBalance: CurrentBalanceResp? = null
)
