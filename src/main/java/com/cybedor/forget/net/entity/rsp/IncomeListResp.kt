package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Amounts stay as received strings; incomeList is null when omitted.
 */
@JsonClass(generateAdapter = true)
data class IncomeListResp(

    @Json(name = "waitIncome")
    var waitIncome: String? = "",
    @Json(name = "totalIncome")
    var totalIncome: String? = "",
    @Json(name = "incomeList")
    var incomeList: IncomeListBean? = null
)
