package com.cybedor.forget.utils

import com.cybedor.forget.net.ApiService

/**
 * The URL of the H5 page [page] (a route such as "order" or "selfReportOrder/reportCenter"):
 * `ApiService.BASE_PAGE_URL + page + "?"`.
 *
 * The result always ends with the "?" of an empty query, so callers append parameters directly:
 * `getPage("eventdetails") + "activityId=" + id` gives ".../eventdetails?activityId=1", and
 * `getPage("order") + "&tabsName=ALL"` gives ".../order?&tabsName=ALL" (the empty first pair is
 * ignored by the page). BASE_PAGE_URL is read on each call, so a changed base URL applies at once.
 */
fun getPage(page: String): String = ApiService.BASE_PAGE_URL + page + "?"
