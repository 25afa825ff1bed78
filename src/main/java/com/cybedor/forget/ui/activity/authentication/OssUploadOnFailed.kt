/*
 * Upload failure callback that ignores the code and toasts the error text.
 */
package com.cybedor.forget.ui.activity.authentication

import com.teldavex.base.ext.toast

/**
 * 上传 失败回调
 */
object OssUploadOnFailed : (Int, String?) -> Unit {
    override fun invoke(code: Int, error: String?) {
        toast(error.toString())
    }
}
