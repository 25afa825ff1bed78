/*
 * Shows a bottom popup for sharing a pack, set up like the live popup but titled with shareTitle
 * and with no start time. onCreate binds the layout, and initView fills the cover, title and
 * Base64 QR image from shareData and qrCode, then wires the cancel, save-to-gallery and WeChat
 * buttons. The WeChat path loads the cover, converts, scales and compresses it, and passes it to
 * wxAppletShare with a page path tagged by a share source value.
 */
package com.cybedor.forget.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.teldavex.base.utils.CacheUtil
import com.lxj.xpopup.core.BottomPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopSharePackPickerBinding
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.ShareBean
import com.cybedor.forget.net.entity.rsp.ShopResp
import com.cybedor.forget.utils.DownLoadUtils
import com.cybedor.forget.utils.WxShareUtil

class SharePackPicker(context: Context, var shareData: ShareBean, var qrCode: String) : BottomPopupView(context) {
    private lateinit var bind: PopSharePackPickerBinding
    var userDatas: LoginResult? = null
    var shopResp: ShopResp? = null
    private var mOkBlock: (String) -> Unit = {}
    override fun onCreate() {
        super.onCreate()
        // The binding must exist before initView, since bind is lateinit and initView reads every
        // view through it.
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_share_pack_picker
    }

    fun initView() {
        // The cached shop entry is parsed here; toPackActivity later takes pkId from it for the
        // sid parameter.
        userDatas = GsonUtils.fromJson(CacheUtil.getString("USER_INFO"), LoginResult::class.java)
        shopResp = GsonUtils.fromJson(CacheUtil.getString("SHOP_INFO"), ShopResp::class.java)

        Glide.with(context).load(shareData.shareShowImg).into((bind.imgCover))
        bind.introduce.text = shareData.shareTitle
        // Malformed Base64 throws IllegalArgumentException; bytes that are not an image make
        // decodeByteArray return null, leaving the QR view empty.
        val b = Base64.decode(qrCode, Base64.DEFAULT)
        val bm: Bitmap? = BitmapFactory.decodeByteArray(b, 0, b.size)
        bind.qrcod.setImageBitmap(bm)
        bind.cancel.setOnClickListener { dismiss() }
        bind.shareWeChat.setOnClickListener {
            toPackActivity()
            dismiss()
        }
        bind.saveImg.setOnClickListener {
            // The saved picture is whatever getViewBitmap renders from shareCoverLl, so it holds
            // only those values set above that sit inside that view.
            DownLoadUtils.saveImageToGallery2(
                context,
                DownLoadUtils.getViewBitmap(bind.shareCoverLl)
            )
            dismiss()
        }

    }

    private fun toPackActivity() {
        val util = WxShareUtil()
        Log.e("hm---", shareData.page!!+"?sid=" + userDatas!!.yfShopUuid + "&uid=" + userDatas!!.userId+ "&sname=" + shopResp!!.shopName)
        // wxAppletShare is called only from this callback, after loadImage supplies the cover
        // drawable.
        util.loadImage(context, shareData.shareShowImg) {
            val bitmap = util.drawableToBitamp(it!!)!!
            val map = WxShareUtil.scaleTo(bitmap, 500, 400)!!
            val bytes = util.compressBitmap(map, 100)
            // Path example: page "pages/pack", pkId 7 and a source value S give
            // "pages/pack?sid=7&source=S".
            util.wxAppletShare(
                context,
               "https://www.share.example/",
                "MINI_PROGRAM_ID_PLACEHOLDER",
                shareData.page!!+"?sid=" + shopResp!!.pkId + "&source=" + WxShareUtil.ShareSource.APP_BUY_PACK.value,
                shareData.shareTitle!!,
                bytes
            )
        }
    }


}
