/*
 * A centred popup that shows the mini-program code from a MiniCodeResp and offers three actions:
 * close, save the shown content to the gallery, or share a WeChat mini-program card. onCreate
 * binds the layout inflated from getImplLayoutId, then initView decodes the Base64 qrCode and
 * wires the buttons. Sharing loads miniCodeResp.image, turns it into a bitmap, scales and
 * compresses it, and passes the bytes as the card's thumbnail.
 */
package com.cybedor.forget.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopSharePickerBinding
import com.cybedor.forget.net.entity.rsp.MiniCodeResp
import com.cybedor.forget.utils.DownLoadUtils
import com.cybedor.forget.utils.WxShareUtil

/**
 * 分享
 */
@SuppressLint("ViewConstructor")
class SharePicker(context: Context, miniCodeResp: MiniCodeResp) : CenterPopupView(context) {
    private lateinit var bind: PopSharePickerBinding
    var miniCodeResp : MiniCodeResp = miniCodeResp

    private var mOkBlock: (String) -> Unit = {}
    override fun onCreate() {
        super.onCreate()
        // This binds to popupImplView, which super.onCreate has already inflated, so the call must
        // stay after super.
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }
    fun initView() {
        // qrCode must be non-null; if its bytes are not an image, the view gets a null bitmap and
        // stays empty.
        bind.miniCode.setImageBitmap(sendImage(miniCodeResp.qrCode!!))
        bind.close.setOnClickListener {
            dismiss()
        }
        bind.save.setOnClickListener {
            // This captures contentLl as it is drawn, so the saved image matches what the user
            // sees.
            val bitmap = DownLoadUtils.getViewBitmap(bind.contentLl)
            DownLoadUtils.saveImageToGallery2(context, bitmap)
        }
        bind.share.setOnClickListener {
            val element = WxShareUtil()
            // The callback runs only after the image load finishes, so the share cannot start
            // until the thumbnail exists.
            element.loadImage(context,miniCodeResp.image) { drawable ->
                val bitmaps = element.drawableToBitamp(drawable!!)!!
                val b = WxShareUtil.scaleTo(bitmaps, 500, 400)!!
                val bs = element.compressBitmap(b, 100);
                element.wxAppletShare(context,"https://www.share-host.example/","MINI_PROGRAM_ID_PLACEHOLDER",
                    "pages/eventRegistration/eventRegistration","十月活动报名",bs)
            }
        }
    }
    /**
     * This replaces the stored callback; the default does nothing.
     */
    fun setCallBack(okBlock: (String) -> Unit = {}) {
        this.mOkBlock = okBlock
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_share_picker
    }

    private fun sendImage(imgAddress: String): Bitmap? {
        // Base64.DEFAULT decoding throws IllegalArgumentException on malformed input.
        val bytes = Base64.decode(imgAddress, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
