/*
 * Error callback that toasts the throwable's message; a null message toasts the text "null".
 */
package com.cybedor.forget.ui.activity.authentication

import com.teldavex.base.ext.toast

private object QueryShopInNoAuthErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        toast(throwable.message.toString())
    }
}
