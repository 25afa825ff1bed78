/*
 * Error callback that passes the throwable's message to toast, shown as "null" when absent.
 */
package com.cybedor.forget.ui.activity.authentication

import com.teldavex.base.ext.toast

/**
 *  实名认证 获取身份证信息 错误回调
 */
object GetIdcardInfoOnError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        toast(e.message.toString())
    }
}
