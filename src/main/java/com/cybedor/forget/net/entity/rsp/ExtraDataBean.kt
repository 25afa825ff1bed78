/*
 * Holds income and expense totals as strings, each defaulting to empty when absent.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraDataBean(
  @Json(name = "totalIncomeAmounts") var totalIncomeAmounts: String? = "",
  @Json(name = "totalExpensesAmounts") var totalExpensesAmounts: String? = ""

)
