/*
 * Failure callback that ignores the code and passes the error text to toast.
 */
package com.cybedor.forget.ui.activity.authentication

import com.teldavex.base.ext.toast

/**
 *  实名认证 获取身份证信息 失败回调
 */
object GetIdcardInfoOnFailed : (Int, String?) -> Unit {
    override fun invoke(code: Int, error: String?) {
        toast(error.toString())
    }
}
