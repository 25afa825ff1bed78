/*
 * Handles the result of the camera and storage permission request for the license fragment. On
 * full grant it opens a single-choice image selector whose result comes back under the fragment's
 * REQUEST_CODE. On denial it shows a toast and, when the denial is permanent, opens the app's
 * permission settings.
 */
package com.cybedor.forget.ui.activity.authentication

import com.blankj.utilcode.util.ToastUtils
import com.donkingliang.imageselector.utils.ImageSelector
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class ImageSourcePermissionCallback(private val fragment: BusinessLicenseCertificationFragment) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // all is false when any permission was refused; the selector is then not opened.
        if (!all) {
            ToastUtils.showShort("请获取手机相册权限")
            return
        }
        ImageSelector.builder()
            .useCamera(true)
            .setCrop(false)// 设置是否使用图片剪切功能。
            .setCropRatio(1f)// 图片剪切的宽高比。
            .setSingle(true)// 设置是否单选。
            .canPreview(true)// 是否可以预览图片。
            .start(fragment.activity, fragment.REQUEST_CODE) // 打开相册。
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // never is true for permanent denial, so the user is sent to the system settings page for
        // the listed permissions.
        if (never) {
            ToastUtils.showShort("被永久拒绝授权，请手动授予相册权限")
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            XXPermissions.startPermissionActivity(fragment.requireActivity(), permissions)
        } else {
            ToastUtils.showShort("获取手机相册权限失败")
        }
    }
}
