/*
 * Shows a bottom popup that previews a shared item with its cover image, title, shop name and QR
 * code, and lets the user either share it to WeChat as a mini program card or save the preview to
 * the gallery. The popup framework calls onCreate, which binds the layout named by getImplLayoutId
 * and then fills the views and sets the click handlers in initView. Shop details come from JSON
 * cached under "SHOP_INFO", while the QR code is the Base64 string passed to the constructor. Each
 * of the three buttons dismisses the popup.
 */
package com.cybedor.forget.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.teldavex.base.utils.CacheUtil
import com.lxj.xpopup.core.BottomPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopDoSharePickerBinding
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.ShareDoBean
import com.cybedor.forget.net.entity.rsp.ShopResp
import com.cybedor.forget.utils.DownLoadUtils
import com.cybedor.forget.utils.WxShareUtil

/**
 * 底部分享
 */
class DoSharePicker(context: Context, shareData: ShareDoBean,qrCode:String) :
    BottomPopupView(context) {

    private var mOkBlock: (String) -> Unit = {}

    private lateinit var bind: PopDoSharePickerBinding
    private var shopResp: ShopResp? = null
    var shareData: ShareDoBean = shareData
    var qrCode: String = qrCode
    var userDatas: LoginResult? = null
    override fun onCreate() {
        super.onCreate()
        // The binding must exist before initView runs, because every view access goes through
        // bind; the !! throws if the inflated view has no data binding.
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }


    fun initView() {
        userDatas = GsonUtils.fromJson<LoginResult>(
            CacheUtil.getString("USER_INFO"), LoginResult::class.java
        )
        // shopResp stays nullable, so when no shop is cached the shop name view gets null text
        // instead of throwing.
        shopResp = GsonUtils.fromJson<ShopResp>(
            CacheUtil.getString("SHOP_INFO"), ShopResp::class.java
        )
        Glide.with(context).load(shareData.shareShowImg).into(bind.imgCover)
        bind.productName.setText(shareData.shareTitle)
        bind.shopName.setText(shopResp?.shopName)
        // 二维码为 Base64 编码的图片
        val bytes = Base64.decode(qrCode, Base64.DEFAULT)
        // decodeByteArray returns null for bytes that are not an image, which leaves the QR view
        // blank.
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        bind.qrcod.setImageBitmap(bitmap)
        bind.cancel.setOnClickListener {
            dismiss()
        }
        bind.shareWeChat.setOnClickListener {
            shareGoods()
            dismiss()

        }
        bind.saveImg.setOnClickListener {
            // Renders the shareCoverLl container as it is currently drawn, so the saved picture is
            // the composed card with the cover, names and QR code.
            val bitmap = DownLoadUtils.getViewBitmap(bind.shareCoverLl)
            DownLoadUtils.saveImageToGallery2(context, bitmap)
            dismiss()
        }
    }



    /**
     * Loads the cover image, converts it to a bitmap, scales it to 500 by 400 and compresses it at
     * quality 100 to use as the card thumbnail; the drawable!! and bitmap!! throw if the load or
     * conversion yields null.
     */
    private fun shareGoods() {
        val wxShareUtil = WxShareUtil()
        wxShareUtil.loadImage(
            context,
            shareData.shareShowImg
        ) { drawable ->
            var bitmap = wxShareUtil.drawableToBitamp(drawable!!)

            bitmap = WxShareUtil.scaleTo(bitmap!!, 500, 400)
            val bytes = wxShareUtil.compressBitmap(bitmap!!, 100)
            wxShareUtil.wxAppletShare(
                context,
                "https://www.miniapp.example/",
                "YOUR_MINIPROGRAM_ORIGINAL_ID",  //小程序原始 id
                "${shareData.wxPath}",  //跳转到小程序的路径
                shareData.shareTitle.toString(),  //网页标题
                bytes
            )
        }
    }
    /**
     * The popup inflates this layout into popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_do_share_picker
    }
}
