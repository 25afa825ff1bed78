/*
 * No-argument completion callback for the shop query; invoking it has no effect.
 */
package com.cybedor.forget.ui.activity.authentication

internal object QueryShopInNoAuthCompleteHandler : () -> Unit {
    override fun invoke() {
        // 请求结束时无需处理
    }
}
