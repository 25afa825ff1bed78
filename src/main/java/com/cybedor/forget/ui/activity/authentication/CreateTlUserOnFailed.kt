/*
 * Failure callback that ignores the code and passes the error text to toast.
 */
package com.cybedor.forget.ui.activity.authentication

import com.teldavex.base.ext.toast

object CreateTlUserOnFailed : (Int, String?) -> Unit {
    override fun invoke(code: Int, error: String?) {
        toast(error.toString())
    }

}
