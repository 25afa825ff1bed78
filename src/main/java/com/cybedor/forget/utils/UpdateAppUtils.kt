/*
 * Checks for and installs an app update through two separate flows that share one RenewPicker
 * progress popup. In the first, updateVersion stores the response and fetches the APK's remote
 * size on a background coroutine. It then configures DownloadManager on the UI thread, with this
 * object as the button and download listener. In the second, downLoad asks for storage permission,
 * then install permission, then downloadApk streams the file through InstallUtils and installs it
 * once it completes. The download callbacks show, advance and dismiss the shared popup.
 */
package com.cybedor.forget.utils

import android.app.Activity
import android.graphics.Color
import androidx.appcompat.app.AlertDialog
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.listener.OnButtonClickListener
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.manager.DownloadManager
import com.teldavex.base.ext.toast
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.maning.updatelibrary.InstallUtils
import com.cybedor.forget.R
import com.cybedor.forget.net.entity.rsp.VersionUpdateResp
import com.cybedor.forget.widget.AppUpdatePicker
import com.cybedor.forget.widget.RenewPicker
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class UpdateAppUtils(var activity: Activity) : InstallUtils.DownloadCallBack,
    OnButtonClickListener, OnDownloadListener {


    /**
     * Only isShow reads this; it is assigned in init and never cleared, so it is non-null after
     * construction.
     */
    private var mAppUpdatePicker: AppUpdatePicker? = null
    private var mRenewPicker: RenewPicker = RenewPicker(activity)
    /**
     * downloadApk and onStart dereference this with !!, so updateVersion (or a direct assignment)
     * must run before downLoad.
     */
    var data: VersionUpdateResp? = null
    private lateinit var manager: DownloadManager

    //下载路径
    private var apkDownloadPath: String? = null

    init {
        mAppUpdatePicker = AppUpdatePicker(activity)

    }


    /**
     * Only the InstallUtils download state is consulted here; a download started through
     * DownloadManager does not make this true unless the picker is showing.
     */
    val isShow: Boolean
        get() = mAppUpdatePicker != null && (mAppUpdatePicker!!.isShow || InstallUtils.isDownloading())



     fun updateVersion(activity: Activity,data: VersionUpdateResp) {
        this.data = data
        startUpdate(activity,data)
    }

    /**
     * link, mandatory and code are force-unwrapped, so a null in any of them throws inside the
     * coroutine rather than to the caller.
     */
    private fun startUpdate(activity: Activity,data: VersionUpdateResp) {
        //格式化成MB的文件大小
        var size = "0"
        // The size lookup is a network call, so it runs off the main thread; if it never returns,
        // the UI block below never runs.
        GlobalScope.launch {
            val def = GlobalScope.async {
                //网络操作,获取文件大小
                return@async CleanDataUtils.getFormatSize1(NetworkFileSize.getFileSize(data.link!!))
            }
            size = def.await()
        // Dialogs and DownloadManager are touched only after the size is known, and back on the UI
        // thread.
        activity.runOnUiThread {

        val updateConfiguration = UpdateConfiguration()
            //输出错误日志
            .setEnableLog(true)
            //设置对话框背景图片
            .setDialogImage(R.drawable.ic_dialog)
            //设置对话框按钮颜色
            .setDialogButtonColor(Color.parseColor("#DDB560"))
            //设置对话框进度条颜色
            .setDialogProgressBarColor(Color.parseColor("#DDB560"))
            //设置对话框按钮文字颜色
            .setDialogButtonTextColor(Color.WHITE)
            //设置是否显示通知栏进度
            .setShowNotification(true)
            //设置是否提示后台下载toast
            .setShowBgdToast(false)
            //设置强制更新
            .setForcedUpgrade(data.mandatory!!)
            //设置对话框按钮的点击监听
            .setButtonClickListener(this@UpdateAppUtils)
            //设置下载过程的监听
            .setOnDownloadListener(this@UpdateAppUtils)
        // The lateinit manager is assigned only here, so nothing may read it before this block has
        // run.
        manager = DownloadManager.getInstance(activity)
        manager.setApkName("ESFileExplorer.apk")
            .setApkUrl(data.link)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setShowNewerToast(true)
            .setConfiguration(updateConfiguration)
            .setApkVersionCode(data.code!!)
            .setApkVersionName(data.version)
            .setApkSize(size.toString())
            .setApkDescription(data.desc)
            .download()
        }
        }
    }

    /**
     * This popup cannot be closed by back or an outside tap, whatever the mandatory flag says,
     * unlike onStart.
     */
    override fun start() {
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mRenewPicker)
            .show()
    }

    override fun downloading(max: Int, progress: Int) {
        // For example, progress 512 of max 2048 gives 25.0, which is shown as 25; the double
        // division avoids integer truncation to 0.
        val percent = progress.toDouble() / max * 100
        mRenewPicker.setProgress(percent.toInt())
    }

    override fun done(apk: File?) {
        mRenewPicker.dismiss()
    }

    override fun cancel() {
        mRenewPicker.dismiss()
    }

    /**
     * 下载apk
     */
    fun downLoad(activity: Activity){
        // b reports whether the requested permission was granted; if it was not, the flow silently
        // stops here.
        XXPermissions.with(activity)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request { list, b ->
                if (b) {
                    //申请安装权限
                    checkInstallPermission(activity)
                }
            }
    }

    /**
     * 安装权限申请
     */
    private fun checkInstallPermission(activity: Activity) {
        // If the permission is already allowed, onGranted starts the download directly without
        // showing any dialog.
        InstallUtils.checkInstallPermission(activity,
         object : InstallUtils.InstallPermissionCallBack {
                override fun onGranted() {
                    //下载apk
                    downloadApk()
                }

                override fun onDenied() {
                    // On denial, the user can either cancel, which ends the flow, or open
                    // settings; a second denial there only shows a toast.
                    val alertDialog = AlertDialog.Builder(activity)
                        .setTitle("温馨提示")
                        .setMessage("必须授权才能安装APK，请设置允许安装")
                        .setNegativeButton("取消", null)
                        .setPositiveButton(
                            "设置"
                        ) { dialog, which ->
                            //打开设置页面
                            InstallUtils.openInstallPermissionSetting(
                                activity,
                                object : InstallUtils.InstallPermissionCallBack {
                                    override fun onGranted() {
                                        //下载
                                        downloadApk()
                                    }

                                    override fun onDenied() {
                                        "不允许安装咩搞？强制更新就退出应用程序吧！".toast()
                                    }
                                })
                        }
                        .create()
                    alertDialog.show()
                }
            })
    }
    /**
     * 下载apk
     */
    fun downloadApk() {
        // This uses the activity passed to the constructor, not the one given to downLoad.
        InstallUtils.with(activity)
            //下载链接
            .setApkUrl(data!!.link)
            //回调
            .setCallBack(this)
            //开始下载
            .startDownload()
    }

    override fun onStart() {

        // Back and outside-tap dismissal are allowed only when the update is not mandatory.
        XPopup.Builder(activity)
            .dismissOnTouchOutside(!data!!.mandatory!!)
            .dismissOnBackPressed(!data!!.mandatory!!)
            .asCustom(mRenewPicker).show()
    }

    /**
     * A null path throws at installApk's unwrap after the popup has already been dismissed.
     */
    override fun onComplete(path: String?) {
        mRenewPicker.dismiss()
        apkDownloadPath = path
        //安装apk
        installApk(path!!)
    }

    override fun cancle() {
        mRenewPicker.dismiss()
    }

    override fun error(e: Exception?) {
        mRenewPicker.dismiss()
        "下载失败".toast()
    }

    override fun onFail(e: Exception?) {
        mRenewPicker.dismiss()
    }

    /**
     * 安装apk
     * @param filePath
     */
    private fun installApk(filePath: String) {
        //调用通用库安装
        InstallUtils.installAPK(activity, filePath,
            object : InstallUtils.InstallCallBack {
                override fun onSuccess() {//onSuccess：表示系统的安装界面被打开
                    "正在安装程序".toast()
                }

                override fun onFail(e: Exception) {
                }
        })
    }


    override fun onLoading(total: Long, current: Long) {

    }

    override fun onButtonClick(id: Int) {

    }
}
