/*
 * Places a phone call only after CALL_PHONE is obtained through XXPermissions, whose
 * PermissionInterceptor shows the reason text. The callback then either starts an ACTION_CALL
 * intent or shows a toast. When the permission has been permanently denied, it also opens the
 * permission settings screen.
 */
package com.cybedor.forget.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.cybedor.forget.utils.permissionutils.PermissionInterceptor

/**
 *    @desc 手机工具类
 */
object PhoneUitls {
    fun callPhone(context: Context, phone: String) {
        XXPermissions.with(context)
            .permission(Manifest.permission.CALL_PHONE)
            .interceptor(PermissionInterceptor("forget之家需访问摄拨打电话权限，用于拨打客服电话"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is true only when every requested permission was granted; otherwise no
                    // call is made and a toast is shown instead.
                    if (all){
                        var call= Intent(Intent.ACTION_CALL)
                        // The number becomes a tel: URI, so that ACTION_CALL dials it directly
                        // without showing the dialer first.
                        var uriCall = Uri.parse("tel:$phone")
                        call.data = uriCall
                        context.startActivity(call)
                    }else
                        ToastUtils.showShort("请先获取通话权限")
                }
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never is true after a permanent denial, when the system dialog will no
                    // longer appear, so the user is sent to the settings page instead.
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予通话权限")
                        XXPermissions.startPermissionActivity(context, permissions)
                    } else {
                        ToastUtils.showShort("获取通话权限失败")
                    }
                }
            })
    }
}
