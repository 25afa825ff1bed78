/*
 * Failure callback that toasts the message and ignores the code; null toasts "null".
 */
package com.cybedor.forget.ui.activity.authentication

import com.teldavex.base.ext.toast

internal object QueryShopInNoAuthFailedHandler : (Int, String?) -> Unit {
    override fun invoke(code: Int, msg: String?) {
        toast(msg.toString())
    }
}
