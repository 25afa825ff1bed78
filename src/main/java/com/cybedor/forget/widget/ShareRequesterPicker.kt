/*
 * A bottom popup that shares a pay-on-behalf link from a ShareBean. The user can send it to a
 * WeChat chat as a web page or copy its path to the clipboard. On creation, initView reads the
 * cached user and shop JSON into fields and wires the three buttons; each button closes the popup
 * after it acts. A missing title or description falls back to fixed Chinese text, so the WeChat
 * card always has both. The share uses a fixed thumbnail URL.
 */
package com.cybedor.forget.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.ext.toast
import com.teldavex.base.utils.CacheUtil
import com.lxj.xpopup.core.BottomPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopShareRequesterPickerBinding
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.ShareBean
import com.cybedor.forget.net.entity.rsp.ShopResp
import com.cybedor.forget.utils.WxShareUtil

/**
 * 分享代付链接
 */
class ShareRequesterPicker(context: Context, shareData: ShareBean) : BottomPopupView(context) {
    private lateinit var bind: PopShareRequesterPickerBinding
    private var shopResp: ShopResp? = null

    var userDatas: LoginResult? = null
    var shareData  = shareData
    private var mOkBlock: (String) -> Unit = {}
    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    fun initView() {
        // This parses the cached JSON again on every initView call, so the fields reflect the
        // cache as it stood when the popup was created.
        userDatas = GsonUtils.fromJson(
            CacheUtil.getString("USER_INFO"),
            LoginResult::class.java
        )
        shopResp = GsonUtils.fromJson(
            CacheUtil.getString("SHOP_INFO"),
            ShopResp::class.java
        )
        bind.cancel.setOnClickListener {
            dismiss()
        }
        bind.shareWeChat.setOnClickListener {
            val util = WxShareUtil()
            // A null path becomes an empty link for WeChat, while copyLink below copies
            // shareData.path unchanged.
            val path = shareData.path?:""
            val title = shareData.shareTitle?: "我正在购买forget套装商品，请你帮我付个款吧"
            val description = shareData.description
            // The arguments are passed in this order: link, title, description, thumbnail image
            // URL.
            util.shareWebPageToSession(
                context,
                path,
                title,
               description ?: "forget套装商品",
                "https://image-bucket.example/20251031/aly2025103117091683320.png"
            )
            // The popup closes right after handing the share to WeChat and does not wait for any
            // result.
            dismiss()
        }
        bind.copyLink.setOnClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", shareData.path)
            // setPrimaryClip replaces whatever the clipboard held before.
            clipboard.setPrimaryClip(clip)
            "链接已复制".toast()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        // BottomPopupView inflates this layout into popupImplView before onCreate binds it.
        return R.layout.pop_share_requester_picker
    }
}
