/*
 * Configures an OSS upload request by registering success, error, failure and completion callbacks
 * on the given ResultBuilder.
 */
package com.cybedor.forget.ui.activity.authentication

import com.teldavex.base.ext.ResultBuilder
import com.cybedor.forget.net.entity.rsp.OssUploadResp

/**
 * 上传到oss的请求回调配置
 */
class OssUploadRequestConfig(
    private val type: Int,
    private val viewModel: RealNameAuthenticationViewModel
) : (ResultBuilder<OssUploadResp>) -> Unit {
    override fun invoke(request: ResultBuilder<OssUploadResp>) {
        // Only the success handler receives the type and view model; the other three are shared
        // objects.
        request.setOnSuccess(OssUploadOnSuccess(type, viewModel))
        request.setOnError(OssUploadOnError)
        request.setOnFailed(OssUploadOnFailed)
        request.setOnComplete(OssUploadOnComplete)
    }
}
