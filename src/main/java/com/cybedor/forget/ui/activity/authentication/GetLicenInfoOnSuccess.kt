/*
 * Success callback that publishes the licence info response as is, null included, to the view
 * model.
 */
package com.cybedor.forget.ui.activity.authentication

import com.cybedor.forget.net.entity.rsp.GetLicenInfoResp

/**
 *  实名认证 获取执照信息 成功回调
 */
class GetLicenInfoOnSuccess(
    private val viewModel: RealNameAuthenticationViewModel,
) : (GetLicenInfoResp?, String?) -> Unit {
    override fun invoke(data: GetLicenInfoResp?, msg: String?) {
        viewModel.getLicenInfoLiveDate.value = data
    }
}
