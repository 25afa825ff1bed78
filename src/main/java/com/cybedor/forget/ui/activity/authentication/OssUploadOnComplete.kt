/*
 * Upload completion callback whose invoke does nothing.
 */
package com.cybedor.forget.ui.activity.authentication

/**
 * 上传 完成回调
 */
object OssUploadOnComplete : () -> Unit {
    override fun invoke() {

    }
}
