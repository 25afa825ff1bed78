/*
 * Success callback bound to a view model; it ignores the message and stores the response, even
 * when null, in queryShopInNoAuthLiveData.
 */
package com.cybedor.forget.ui.activity.authentication

import com.cybedor.forget.net.entity.rsp.QueryShopInNoAuthResp

private class QueryShopInNoAuthSuccessHandler(private val viewModel: RealNameAuthenticationViewModel) :
    (QueryShopInNoAuthResp?, String?) -> Unit {
    override fun invoke(resp: QueryShopInNoAuthResp?, msg: String?) {
        viewModel.queryShopInNoAuthLiveData.value = resp
    }
}
