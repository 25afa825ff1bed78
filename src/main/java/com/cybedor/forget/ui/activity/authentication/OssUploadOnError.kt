/*
 * Upload error callback: a message equal to "timeout" gets a fixed re-upload prompt, while any
 * other message is toasted as is.
 */
package com.cybedor.forget.ui.activity.authentication

import com.teldavex.base.ext.toast

/**
 * 上传 错误回调
 */
object OssUploadOnError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (e.message.toString() == "timeout") {
            toast("上传超时，请重新上传")
        } else { toast(e.message.toString()) }
    }
}
