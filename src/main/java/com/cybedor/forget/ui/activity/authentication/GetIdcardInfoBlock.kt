/*
 * Wires the four identity card info callbacks onto a ResultBuilder, passing type and viewModel
 * only to the success handler.
 */
package com.cybedor.forget.ui.activity.authentication

import com.teldavex.base.ext.ResultBuilder
import com.cybedor.forget.net.entity.rsp.GetIdcardInfoResp

/**
 * 实名认证 获取身份证信息 回调扩展
 */
class GetIdcardInfoBlock(
    private val type: String,
    private val viewModel: RealNameAuthenticationViewModel,
) : (ResultBuilder<GetIdcardInfoResp>) -> Unit{
    override fun invoke(request: ResultBuilder<GetIdcardInfoResp>) {
        // Success gets a new instance that carries type, while the other three are shared
        // stateless objects.
        request.onSuccess = GetIdcardInfoOnSuccess(type, viewModel)
        request.onError = GetIdcardInfoOnError
        request.onFailed = GetIdcardInfoOnFailed
        request.onComplete = GetIdcardInfoOnComplete
    }
}
