/*
 * Passes the throwable's message to toast, so a throwable without a message shows the text "null".
 */
package com.cybedor.forget.ui.activity.authentication

import com.teldavex.base.ext.toast

object RealNameAuthenticationViewModelAuthShopMainError : (Throwable) -> Unit{
        override fun invoke(error: Throwable) {
            toast(error.message.toString())
        }
}
