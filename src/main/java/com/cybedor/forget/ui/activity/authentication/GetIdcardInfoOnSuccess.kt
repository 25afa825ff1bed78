/*
 * Success callback that tags the identity card response with the requested type, then publishes it
 * through the view model.
 */
package com.cybedor.forget.ui.activity.authentication

import com.cybedor.forget.net.entity.rsp.GetIdcardInfoResp

/**
 *  实名认证 获取身份证信息 成功回调
 */
class GetIdcardInfoOnSuccess(
    private val type: String,
    private val viewModel: RealNameAuthenticationViewModel,
) : (GetIdcardInfoResp?, String?) -> Unit {
    override fun invoke(data: GetIdcardInfoResp?, msg: String?) {
        // A null response throws here, so nothing is published.
        data!!.type = type
        viewModel.getIdcardInfoLiveDate.value = data
    }
}
