/*
 * Displays a titled detail image picked by the launch intent: init styles the status bar, sets the
 * title from the "title" extra, then loads one of two drawables into the bound image view
 * according to the "type" extra, falling back to a banner on error.
 */
package com.cybedor.forget.ui.activity.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.gyf.immersionbar.ImmersionBar
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityImageBinding

class ImageActivity : BaseDbVmActivity<ActivityImageBinding, ImageViewModel>("VIP", R.color.white.getColor()) {

    var type = 0
    private var titleStr = ""
    override fun init() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true).statusBarColor(R.color.white).autoDarkModeEnable(true).init()
        // Defaults to 0 when the extra is absent; values other than 1 or 2 load no image.
        type = intent.getIntExtra("type", type)
        // A missing extra becomes the text "null" through toString().
        titleStr = intent.getStringExtra("title").toString()
        titleBar!!.setTitle(titleStr)
        when (type) {
            1 -> {
                mViewBind.content.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(this).load(R.mipmap.icon_vip_details).error(R.mipmap.banner_1)
                    .into(
                        mViewBind.content
                    )
            }

            2 -> {
                mViewBind.content.scaleType = ImageView.ScaleType.MATRIX
                Glide.with(this).load(R.mipmap.icon_ten_details).error(R.mipmap.banner_1).into(
                    mViewBind.content
                )
            }
        }
    }

    override fun loadData() = Unit

    override fun initClick() = Unit

    override fun initObserver() = Unit
}
