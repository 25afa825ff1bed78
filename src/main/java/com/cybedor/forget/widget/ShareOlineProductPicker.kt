/*
 * Shows a bottom popup for an online product, with its cover image, title, shop name and Base64 QR
 * code, and offers a WeChat mini program share or a save of the preview card to the gallery. The
 * popup framework calls onCreate, which binds the layout from getImplLayoutId and then runs
 * initView to fill the views from shareData and the cached "SHOP_INFO" JSON. Unlike the mini
 * program path that comes ready in other share data, this path is assembled from the product page,
 * its SPU id and the cached shop id. That makes a cached shop a precondition for sharing, though
 * not for showing the popup.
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
import com.cybedor.forget.databinding.PopOnlineProductPickerBinding
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.ShareBean
import com.cybedor.forget.net.entity.rsp.ShopResp
import com.cybedor.forget.utils.DownLoadUtils
import com.cybedor.forget.utils.WxShareUtil

/**
 * 底部分享
 */
class ShareOlineProductPicker(context: Context, shareData: ShareBean,qrCode:String) :
    BottomPopupView(context) {

    private var mOkBlock: (String) -> Unit = {}

    private lateinit var bind: PopOnlineProductPickerBinding
    private var shopResp: ShopResp? = null
    var shareData: ShareBean = shareData
    var qrCode: String = qrCode
    var userDatas: LoginResult? = null
    override fun onCreate() {
        super.onCreate()
        // initView reads every view through bind, so binding has to happen first; the !! throws if
        // the layout has no data binding.
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }


    fun initView() {
        userDatas = GsonUtils.fromJson<LoginResult>(
            CacheUtil.getString("USER_INFO"), LoginResult::class.java
        )
        shopResp = GsonUtils.fromJson<ShopResp>(
            CacheUtil.getString("SHOP_INFO"), ShopResp::class.java
        )
        Glide.with(context).load(shareData.shareShowImg).into(bind.imgCover)
        bind.productName.setText(shareData.shareTitle)
           // A missing cached shop only leaves the name empty here, but sharing later dereferences
           // shopResp with !!.
           bind.shopName.setText(shopResp?.shopName)
            // 二维码为 Base64 编码的图片
            val bytes = Base64.decode(qrCode, Base64.DEFAULT)
            // A string that is not a valid image decodes to null and leaves the QR view blank.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            bind.qrcod.setImageBitmap(bitmap)

        bind.cancel.setOnClickListener {
            dismiss()
        }
        bind.shareWeChat.setOnClickListener {
            // Passes the current shareData at click time, so a change made after the popup was
            // built is still used.
            shareGoods(shareData)
            dismiss()

        }
        bind.saveImg.setOnClickListener {
            // Saves what shareCoverLl currently draws, which is the composed product card with the
            // QR code.
            val bitmap = DownLoadUtils.getViewBitmap(bind.shareCoverLl)
            DownLoadUtils.saveImageToGallery2(context, bitmap)
            dismiss()
        }
    }


    private fun shareGoods(shareBean: ShareBean) {
        val wxShareUtil = WxShareUtil()
        wxShareUtil.loadImage(
            context,
            shareBean.shareShowImg
        ) { drawable ->
            var bitmap = wxShareUtil.drawableToBitamp(drawable!!)

            // The thumbnail is scaled to 500 by 400 and compressed at quality 100 before it is
            // attached to the share.
            bitmap = WxShareUtil.scaleTo(bitmap!!, 500, 400)
            val bytes = wxShareUtil.compressBitmap(bitmap!!, 100)
            // With page "pages/goods/detail", productSpuId 12 and shop pkId 7, this gives
            // "pages/goods/detail?s=12&sid=7&source=" followed by the APP_CLOUD value; the values
            // are inserted without URL encoding, and shopResp!! throws when no shop is cached.
            val wxPath = "${shareBean.page}?s=${shareBean.productSpuId}&sid=${shopResp!!.pkId}&source=${WxShareUtil.ShareSource.APP_CLOUD.value}"
            wxShareUtil.wxAppletShare(
                context,
                "https://www.miniapp.example/",
                "YOUR_MINIPROGRAM_ORIGINAL_ID",  //小程序原始 id
                wxPath,   //跳转到小程序的路径
                shareBean.shareTitle.toString(),  //网页标题
                bytes
            )
        }
    }


    /**
     * Layout inflated into popupImplView before onCreate binds it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_online_product_picker
    }
}
