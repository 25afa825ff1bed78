/*
 * Serves as a success callback for the shop license request: it sets the view model's
 * authShopLicenLiveDate value to true and ignores both the response and the message.
 */
package com.cybedor.forget.ui.activity.authentication

import com.cybedor.forget.net.entity.rsp.GetLicenInfoResp

class RealNameAuthenticationViewModelAuthShopLicenSuccess(
    private val viewModel: RealNameAuthenticationViewModel
    ) : (GetLicenInfoResp?, String?) -> Unit{
    override fun invoke(resp: GetLicenInfoResp?, message: String?) {
        viewModel.authShopLicenLiveDate.value = true

    }
}
