/*
 * Scans a QR code from the camera or a picked image and asks the user to confirm a write-off of
 * the scanned order. A successful scan pauses recognition and passes the text to shouldVerify. The
 * view model's shouldVerifyLiveDate opens a confirmation popup, where confirm calls verify and
 * cancel resumes scanning. A verify result shows a toast, posts WRITE_OFF_RECORD and finishes. An
 * error on shouldVerifyErrorLiveDate resumes scanning. The camera preview runs only between
 * onStart and onStop.
 */
package com.cybedor.forget.ui.activity.writeoff

import android.os.Vibrator
import android.util.Log
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.toast
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.cybedor.forget.databinding.ActivityWriteOffBinding
import com.cybedor.forget.ui.imgselector.WeChatPresenter
import com.cybedor.forget.widget.PopBaseContentPicker
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener

/**
 * zbarview reports scan results and camera events through the Delegate callbacks below, once init
 * registers this activity.
 */
class WriteOffActivity : BaseDbVmActivity<ActivityWriteOffBinding, WriteOffViewModel>(hideTitle = true),
    QRCodeView.Delegate {

    /**
     * Records whether the torch is on, so one button toggles it. onStop clears the flag because
     * the camera is released there.
     */
    var isFlashlight = false

    override fun init() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .init()
        mViewBind.zbarview.setDelegate(this)
    }

    override fun loadData() {

    }

    override fun initClick() {
        mViewBind.back.setOnClickListener {
            finish()
        }

        mViewBind.flashlight.setOnClickListener {
            if (!isFlashlight) {
                mViewBind.zbarview.openFlashlight()
                isFlashlight = true
            } else {
                mViewBind.zbarview.closeFlashlight()
                isFlashlight = false
            }

        }

        mViewBind.album.setOnClickListener {
            ImagePicker.withMulti(WeChatPresenter())//指定presenter
                .mimeTypes(MimeType.ofImage())//设置要加载的文件类型，可指定单一类型
                .showCamera(true) // 显示拍照
                .filterMimeTypes(MimeType.GIF, MimeType.MP4, MimeType.AVI, MimeType.BMP)//设置过滤类型
                .setMaxCount(1) //设置最大选择数
                .pick(this, OnImagePickCompleteListener {
                    // The picker may return null or an empty list. With a maximum count of 1, only
                    // the first path is decoded, and the decoded result arrives through
                    // onScanQRCodeSuccess.
                    if (it != null && it.isNotEmpty()) {
                        mViewBind.zbarview.decodeQRCode(it[0].path)
                    }

                })
        }
    }

    override fun initObserver() {
        // If the user confirms, content goes to verify. Cancelling restarts recognition, which was
        // stopped when the code was scanned.
        mViewModel.shouldVerifyLiveDate.observe(this) { content ->
            XPopup.Builder(this).asCustom(
                PopBaseContentPicker(
                    this,
                    "Delete Account",
                    "确认核销该订单？"
                ).apply {
                    setCallBack {
                        mViewModel.verify(content)
                    }
                    setCancelCallBack {
                        mViewBind.zbarview.startSpot()
                    }
                }
            ).show()
        }

        mViewModel.verifyLiveDate.observe(this) {
            toast("核销成功")
            //通知核销记录
            LiveEventBus.get<Boolean>("WRITE_OFF_RECORD").post(true)
            finish()
        }

        // A failed check resumes recognition here, since onScanQRCodeSuccess stopped it.
        mViewModel.shouldVerifyErrorLiveDate.observe(this) {
            mViewBind.zbarview.startSpot()
        }
    }

    override fun onScanQRCodeSuccess(result: String?) {
        // A null result is ignored, with no vibration and no change to recognition.
        if (result == null) return
        Log.e("hm---", result.toString())
        vibrate()
        // Stopping recognition first keeps the same code from being reported again while the popup
        // is open.
        mViewBind.zbarview.stopSpot()
        mViewModel.shouldVerify(result.toString())
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

    }

    override fun onScanQRCodeOpenCameraError() {

    }

    override fun onStart() {
        super.onStart()
        // The preview has to restart on each onStart, because onStop stops the camera.
        mViewBind.zbarview.startCamera() // 打开后置摄像头开始预览，但是并未开始识别
        mViewBind.zbarview.startSpotAndShowRect() // 显示扫描框
    }

    override fun onStop() {
        mViewBind.zbarview.stopCamera() // 关闭摄像头预览
        isFlashlight = false
        super.onStop()
    }

    override fun onDestroy() {
        mViewBind.zbarview.onDestroy() // 销毁二维码扫描控件
        super.onDestroy()
    }

    /**
     * Gives 200 ms of vibration as feedback that a code was scanned.
     */
    private fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

}
