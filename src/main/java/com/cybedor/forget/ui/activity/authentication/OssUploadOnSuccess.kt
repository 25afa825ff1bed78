/*
 * Upload success callback that stamps the Int type onto the response, then publishes it via the
 * view model.
 */
package com.cybedor.forget.ui.activity.authentication

import com.cybedor.forget.net.entity.rsp.OssUploadResp

/**
 * 上传 成功回调
 */
class OssUploadOnSuccess(
    private val type: Int,
    private val viewModel: RealNameAuthenticationViewModel,
) : (OssUploadResp?, String?) -> Unit {
    override fun invoke(data: OssUploadResp?, msg: String?) {
        // Null data throws here before anything is published.
        data!!.type = type
        viewModel.ossUploadLiveDate.value = data
    }
}
