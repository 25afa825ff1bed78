package com.cybedor.forget.utils.permissionutils

import android.content.Context
import android.widget.Toast
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.XXPermissions

/**
 * 权限申请拦截器：申请前向用户说明用途
 * @param explain 说明文字，例如 "forget之家需访问摄像头，访问文件权限，用于扫码核销"
 */
class PermissionInterceptor(private val explain: String) : IPermissionInterceptor {

    /**
     * The explanation is shown only when something still has to be granted, so a request that is
     * already fully granted passes silently.
     */
    override fun onRequestStart(context: Context, allPermissions: List<String>) {
        if (allPermissions.any { !XXPermissions.isGranted(context, it) }) {
            Toast.makeText(context, explain, Toast.LENGTH_LONG).show()
        }
    }
}
