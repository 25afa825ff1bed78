/*
 * Suspends on the apiService shop query made without authentication and returns its ApiResponse
 * unchanged.
 */
package com.cybedor.forget.ui.activity.authentication

import com.gk.net.entity.ApiResponse
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.QueryShopInNoAuthResp

private suspend fun queryShopInNoAuth(): ApiResponse<QueryShopInNoAuthResp> {
    return apiService.queryShopInNoAuth()
}
