/*
 * Shows a centered popup with the cached shop's name, its first header image and a QR code decoded
 * from the Base64 `qrCode` string, and lets the user close it or save the QR area. `onCreate`
 * binds the layout, reads the shop info, then fills the views in `initView`.
 */
package com.cybedor.forget.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.teldavex.base.utils.CacheUtil
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopShopQrcodePickerBinding
import com.cybedor.forget.net.entity.rsp.ShopResp
import com.cybedor.forget.utils.DownLoadUtils

/**
 *    desc   : 门店二维码弹窗
 */
class ShopQrcodePicker(context: Context, var qrCode: String) : CenterPopupView(context){

    private lateinit var bind:PopShopQrcodePickerBinding
    var shopResp:ShopResp?=null
    override fun onCreate() {
        super.onCreate()
        // Binding must happen before `initView`; the `!!` throws if the layout has no data
        // binding.
        bind = DataBindingUtil.bind<PopShopQrcodePickerBinding>(popupImplView)!!
        // If the JSON under SHOP_INFO yields null, the name stays empty and the image is skipped.
        shopResp=GsonUtils.fromJson(CacheUtil.getString("SHOP_INFO"), ShopResp::class.java)
        initView()
    }

    private fun initView() {
        bind.shopName.text=shopResp?.shopName

        // Only the first `headImg` entry is loaded.
        if((shopResp?.headImg?.size ?: 0) > 0){
            Glide.with(context).load(shopResp?.headImg?.get(0)).into(bind.headerIv)
        }

        val decode = Base64.decode(qrCode, Base64.DEFAULT)
        // `decodeByteArray` returns null for bytes that are not an image, which leaves the QR view
        // blank.
        val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
        bind.qrcode.setImageBitmap(bitmap)

        bind.close.setOnClickListener { dismiss() }

        bind.saveQrcode.setOnClickListener {
            // Saves a bitmap of the whole `qrcodeLl` container, not only the QR image, then closes
            // the popup.
            DownLoadUtils.saveImageToGallery2(context,DownLoadUtils.getViewBitmap(bind.qrcodeLl))
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int{
        return R.layout.pop_shop_qrcode_picker
    }
}
