package com.cybedor.forget.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 轮播图适配器：显示本地图片资源
 * @param dataList 图片资源 id，例如 R.mipmap.banner_v1
 */
class ImageAdapter(dataList: MutableList<Int>, private val activity: FragmentActivity?) :
    BannerImageAdapter<Int>(dataList) {

    override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
        // Without a host activity the resource is set directly.
        if (activity == null) {
            holder.imageView.setImageResource(data)
        } else {
            Glide.with(activity).load(data).into(holder.imageView)
        }
    }
}
