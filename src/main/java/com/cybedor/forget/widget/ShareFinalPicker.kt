/*
 * Bottom popup that previews a share card, made of a background image and a QR code decoded from
 * Base64. It offers sharing to WeChat as a mini-program card, saving the shown card to the
 * gallery, or cancelling. User and shop data are parsed from cached JSON when the view is built,
 * and toPackActivity builds the mini-program path from them.
 */
package com.cybedor.forget.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.teldavex.base.utils.CacheUtil
import com.lxj.xpopup.core.BottomPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopShareFinalPickerBinding
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.ShareBean
import com.cybedor.forget.net.entity.rsp.ShopResp
import com.cybedor.forget.utils.DownLoadUtils
import com.cybedor.forget.utils.WxShareUtil

/**
 * type picks the path form: 0 gives the activity page, and any other value also appends the
 * share's schemeId.
 */
class ShareFinalPicker (context: Context, var shareData: ShareBean, var qrCode: String, var type: Int): BottomPopupView(context) {

    private lateinit var bind: PopShareFinalPickerBinding
    internal var shopResp: ShopResp? = null

    var userDatas: LoginResult? = null

    private var mOkBlock: (String) -> Unit ={ }

    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    fun initView(){
        // Parsed here and dereferenced with !! in toPackActivity, so both must be present before
        // the share button is tapped.
        userDatas = GsonUtils.fromJson(CacheUtil.getString("USER_INFO"), LoginResult::class.java)
        shopResp = GsonUtils.fromJson(CacheUtil.getString("SHOP_INFO"), ShopResp::class.java)
        var builder = Glide.with(context).load(shareData.shareBgImg)
        builder.into(bind.imgCover)

        var bs = Base64.decode(qrCode, Base64.DEFAULT)
        // decodeByteArray returns null for bytes that are not an image, which leaves the QR view
        // empty.
        val bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.size)
        bind.qrcod.setImageBitmap(bitmap)

        bind.cancel.setOnClickListener {
            dismiss()
        }
        bind.shareWeChat.setOnClickListener {
            toPackActivity()
            dismiss()
        }
        bind.saveImg.setOnClickListener {
            // Renders the card container as currently shown, with cover and QR code, so the saved
            // image matches the preview.
            var viewBitmap = DownLoadUtils.getViewBitmap(bind.shareCoverLl)
            DownLoadUtils.saveImageToGallery2(context, viewBitmap)
            dismiss()
        }
    }

    private fun toPackActivity() {
        var share2WX = WxShareUtil()
        Log.e("hm---", shareData.page!!  +"?sid="+"${userDatas!!.yfShopUuid}"+"&uid="+"${userDatas!!.userId}"+"&sname="+shopResp!!.shopName)
        // The thumbnail comes from shareShowImg, not the background shown in the popup, and goes
        // through scaleTo with 500 and 400 and compressBitmap with 100 before being sent.
        share2WX.loadImage(context, shareData.shareShowImg){
            var bitmap = share2WX.drawableToBitamp(it!!)
            var zipBitmap = WxShareUtil.scaleTo(bitmap!!, 500, 400)
            var bitmapByte = share2WX.compressBitmap(zipBitmap!!, 100)
            // Mini-program path with shop, user and share source
            var wxguid = if(type == 0) {
                // Example: page "pages/a" with pkId 7 and userId 9 gives
                // "pages/a?sid=7&uid=9&source=" followed by the FINAL_ACTIVITY value.
                shareData.page!!  +"?sid="+"${shopResp!!.pkId}"+"&uid="+userDatas!!.userId+"&source="+ WxShareUtil.ShareSource.FINAL_ACTIVITY.value
            }else{
                shareData.page!!+"?sid="+"${shopResp!!.pkId}"+"&uid="+userDatas!!.userId+"&s="+shareData.schemeId+"&source="+ WxShareUtil.ShareSource.FINAL_ACTIVITY_DETAIL.value
            }
            val mWebPageUrl ="https://www.share-site.example/"
            val mUserName = "YOUR_MINI_PROGRAM_ID"
            val mTitle = shareData.shareTitle!!
            share2WX.wxAppletShare(context, mWebPageUrl, mUserName, wxguid, mTitle, bitmapByte)

        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_share_final_picker
    }


}
