/*
 * Passes the message to toast and ignores the code, so a null message arrives as the text "null".
 */
package com.cybedor.forget.ui.activity.authentication

import com.teldavex.base.ext.toast

object RealNameAuthenticationViewModelAuthShopMainToast : (Int, String?) -> Unit{
    override fun invoke(code: Int, message: String?) {
        toast(message.toString())
    }
}
