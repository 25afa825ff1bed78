/*
 * Holds the AuthShopMainVo given at construction, and each coroutine invocation converts it with
 * toRequestBody and sends it through authShopMain. It returns a response whose body is untyped.
 */
package com.cybedor.forget.ui.activity.authentication

import com.gk.net.entity.ApiResponse
import com.gk.net.ext.toRequestBody
import com.cybedor.forget.net.entity.req.AuthShopMainVo
import com.cybedor.forget.net.getApiService

class RealNameAuthenticationViewModelAuthShopMainRequest(
    private val data: AuthShopMainVo
) {
    suspend operator fun invoke(): ApiResponse<Any> {
        return getApiService().authShopMain(data.toRequestBody())
    }
}
