/*
 * Holds the AuthShopLicenVO given at construction, and each coroutine invocation converts it with
 * toRequestBody and sends it through authShopLicen. It then returns that call's response, typed
 * with GetLicenInfoResp.
 */
package com.cybedor.forget.ui.activity.authentication

import com.gk.net.entity.ApiResponse
import com.gk.net.ext.toRequestBody
import com.cybedor.forget.net.entity.req.AuthShopLicenVO
import com.cybedor.forget.net.entity.rsp.GetLicenInfoResp
import com.cybedor.forget.net.getApiService

class RealNameAuthenticationViewModelAuthShopLicenRequest(
    private val authShopLicenVO: AuthShopLicenVO
) {
    suspend operator fun invoke(): ApiResponse<GetLicenInfoResp> {
        return getApiService().authShopLicen(authShopLicenVO.toRequestBody())
    }
}
