/*
 * Shows a centered advert popup whose image comes from the response's `image` and which opens the
 * response's `link` in the in-app web view when tapped. The layout is inflated by the popup base
 * class from `getImplLayoutId`, and `onCreate` binds it before wiring the clicks.
 */
package com.cybedor.forget.widget

import android.content.Context
import android.content.Intent
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopAdverPickerBinding
import com.cybedor.forget.net.entity.rsp.AdStartAdvertResp
import com.cybedor.forget.ui.activity.webview.ShopWebViewActivity

/**
 *<pre>
 * @Description: 广告页popup
 *</pre>
 */
class AdvertPicker(context: Context, var data: AdStartAdvertResp) : CenterPopupView(context) {
    private lateinit var bind: PopAdverPickerBinding

    override fun onCreate() {
        super.onCreate()
        // `popupImplView` exists only after `super.onCreate()`, so binding must follow it.
        bind = PopAdverPickerBinding.bind(popupImplView)
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_adver_picker
    }

    private fun initView() {
        Glide.with(context).load(data.image).into(bind.cover)
        bind.ivClose.setOnClickListener {
            dismiss()
        }
        bind.cover.setOnClickListener {
            // A missing or empty link leaves the image tap with no effect, and the popup stays
            // open.
            if (!data.link.isNullOrEmpty()) {
                var intent = Intent(context, ShopWebViewActivity::class.java)
                intent.putExtra("url", data.link)
                context.startActivity(intent)
            }
        }
    }
}
