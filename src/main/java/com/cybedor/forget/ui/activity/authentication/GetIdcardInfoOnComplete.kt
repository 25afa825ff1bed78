/*
 * Completion callback for the identity card info request that does nothing.
 */
package com.cybedor.forget.ui.activity.authentication

/**
 *  实名认证 获取身份证信息 完成回调
 */
object GetIdcardInfoOnComplete : () -> Unit {
    override fun invoke() {

    }
}
