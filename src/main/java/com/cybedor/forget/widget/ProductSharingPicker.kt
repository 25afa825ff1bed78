/*
 * Builds a centered share card for one product and handles sharing it. onCreate binds the layout
 * and reads the user and shop JSON from CacheUtil. initView then fills the card: avatar, nickname,
 * shop name, share text, product name, cover, and a QR code decoded from resp. The WeChat button
 * loads the product image, scales and compresses it, and shares a mini program page whose path
 * carries resp's ids. The save button renders the card view to a bitmap, saves it to the gallery
 * and closes the popup.
 */
package com.cybedor.forget.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.teldavex.base.utils.CacheUtil
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopProductSharingPickerBinding
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.ProductDistributionResp
import com.cybedor.forget.net.entity.rsp.ShareProductBean
import com.cybedor.forget.net.entity.rsp.ShopResp
import com.cybedor.forget.utils.DownLoadUtils
import com.cybedor.forget.utils.WxShareUtil

@SuppressLint("ViewConstructor")
class ProductSharingPicker(
    context: Context,
    var resp: ProductDistributionResp,
    var productInfo: ShareProductBean
) :
    CenterPopupView(context) {

    internal lateinit var bind: PopProductSharingPickerBinding

    /**
     * Null until onCreate reads the cached shop JSON; initView skips the shop name while it stays
     * null.
     */
    var shopResp: ShopResp? = null

    var userDatas: LoginResult? = null

    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!
        // initView dereferences userDatas with !!, so a null result here makes it throw. shopResp,
        // by contrast, is null-checked.
        userDatas = GsonUtils.fromJson(CacheUtil.getString("USER_INFO"), LoginResult::class.java)
        shopResp = GsonUtils.fromJson(CacheUtil.getString("SHOP_INFO"), ShopResp::class.java)
        initView()
    }

    fun initView() {
        // The banner_1 image replaces the avatar when loading fails.
        Glide.with(context).load(userDatas!!.avatar.toString()).error(R.mipmap.banner_1)
            .into(bind.headerIv)

        if (shopResp != null) {
            bind.shopInfo.text = shopResp!!.shopName
        }

        bind.userName.text = userDatas!!.nickName + "向您推荐"

        if (!TextUtils.isEmpty(productInfo.shareContent)) {
            bind.infoTv.text = productInfo.shareContent.toString()
        } else {
            // This fallback text is used when the share content is null or empty.
            bind.infoTv.text = "非常值得入手的宝贝，一定不要错过这一次机会哟！"
        }

        bind.productName.text = productInfo.productName

        Glide.with(context).load(productInfo.productHeadPic).error(R.mipmap.banner_1).into(bind.cover)

        // qrCode holds Base64 text. Base64.decode throws on malformed input, and decodeByteArray
        // returns null when the bytes are not an image, which leaves the view without a bitmap.
        var bs = Base64.decode(resp.qrCode, Base64.DEFAULT)
        var bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.size)
        bind.qrcod.setImageBitmap(bitmap)

        bind.close.setOnClickListener {
            dismiss()
        }

        // 分享微信小程序
        bind.shareWeChat.setOnClickListener {
            val share = WxShareUtil()
            share.loadImage(context, productInfo.productHeadPic) {
                // The loaded drawable becomes a bitmap, is scaled to 500 by 400, and is compressed
                // before it is handed to the share call.
                val drawableBitmap = share.drawableToBitamp(it!!)
                val scaled = WxShareUtil.scaleTo(drawableBitmap!!, 500, 400)
                val bitmaps = share.compressBitmap(scaled!!, 100L)
                // For example, productSpuId 12 and roleCode R1 give
                // "pages/mall/goodsDetail/goodsDetail?s=12&d=R1&source=" followed by the
                // APP_DISTRIBUTION value.
                val path =
                    "pages/mall/goodsDetail/goodsDetail?s=" + resp.productSpuId + "&d=" + resp.roleCode + "&source=" + WxShareUtil.ShareSource.APP_DISTRIBUTION.value
                share.wxAppletShare(
                    context,
                    "https://www.shop.example/",
                    "YOUR_MINI_PROGRAM_ID",
                    path,
                    bind.infoTv.text.toString(),
                    bitmaps
                )
            }
        }
        bind.saveImg.setOnClickListener {
            // Captures shareCoverLl as currently drawn, so the card must already be laid out. The
            // popup closes only after the save call returns.
            val bitmap: Bitmap = DownLoadUtils.getViewBitmap(bind.shareCoverLl)
            DownLoadUtils.saveImageToGallery2(context, bitmap)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_product_sharing_picker
    }
}
