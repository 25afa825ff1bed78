/*
 * Shows the read-only verification details of a shop: a grid of head images, the first business
 * license photo, three ID card photos and the ID card end date. loadData calls the view model's
 * queryShopInNoAuth, and the observer on queryShopInNoAuthLiveData renders whatever value it
 * receives. That observer fills mImages, passes the list to the grid adapter and loads the single
 * photos with Glide. Tapping a grid item opens a viewer over all collected paths, starting at the
 * tapped position. Tapping a single photo opens it full-screen, or shows a toast when the data,
 * the list or the path is missing. Click handlers read the LiveData value only at click time, so
 * they can be set up before any data arrives.
 */
package com.cybedor.forget.ui.activity.authentication

import android.content.Intent
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.draggable.library.extension.ImageViewerHelper
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.toast
import com.gyf.immersionbar.ImmersionBar
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityRealNameAuthenticationInformationBinding
import com.cybedor.forget.net.entity.rsp.ShopPhotoBean

/**
 * 实名认证信息详情
 */
class RealNameAuthenticationInformationActivity :
    BaseDbVmActivity<ActivityRealNameAuthenticationInformationBinding, RealNameAuthenticationInformationViewMode>(
        "实名认证信息",
        getColor(R.color.white)
    ) {
    /**
     * Backs both the grid adapter and the grid click handler. The observer appends one
     * ShopPhotoBean per headImg entry.
     */
    val mImages = ArrayList<ShopPhotoBean>()

    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun initClick() {
        mViewModel.mImageRvConfig.adapter.setOnItemClickListener { adapter, view, position ->
                val images = ArrayList<String>()
                // Entries whose imgPath is "ADD" are skipped, so only real paths go to the viewer.
                // The tapped position is then used as the start index in this filtered list. For
                // example, with paths [a, b] and no skipped entries, tapping position 1 opens the
                // viewer on b.
                for (bean in mImages) {
                    if (bean.imgPath != "ADD") {
                        images.add(bean.imgPath)
                    }
                }
                ImageViewerHelper.showImages(
                    this@RealNameAuthenticationInformationActivity,
                    images,
                    position,
                    false
                )
        }

        mViewBind.apply {
            imgS1.setOnClickListener {
                // The checks short-circuit in this order: no data, null list, empty list, empty
                // first path. Any of them leads to the toast, and only the first license image is
                // ever shown.
                if (mViewModel.queryShopInNoAuthLiveData.value == null || mViewModel.queryShopInNoAuthLiveData.value!!.licenseImg == null || mViewModel.queryShopInNoAuthLiveData.value!!.licenseImg?.size == 0 || TextUtils.isEmpty(
                        mViewModel.queryShopInNoAuthLiveData.value!!.licenseImg!![0].toString()
                    )
                ) {
                    toast("没有该图片地址")
                } else {
                    ImageViewerHelper.showSimpleImage(
                        this@RealNameAuthenticationInformationActivity,
                        ImageViewerHelper.ImageInfo(
                            mViewModel.queryShopInNoAuthLiveData.value!!.licenseImg!![0].toString()
                        ),
                        imgS1,
                        false
                    )
                }
            }
            imgZm.setOnClickListener {
                // TextUtils.isEmpty treats null as empty, so a null faceImage also leads to the
                // toast rather than a viewer with the text "null".
                if (mViewModel.queryShopInNoAuthLiveData.value?.idcardMap == null || TextUtils.isEmpty(
                        mViewModel.queryShopInNoAuthLiveData.value!!.idcardMap!!.faceImage?.toString()
                    )
                ) {
                    toast("没有该图片地址")
                } else {
                    ImageViewerHelper.showSimpleImage(
                        this@RealNameAuthenticationInformationActivity,
                        ImageViewerHelper.ImageInfo(mViewModel.queryShopInNoAuthLiveData.value!!.idcardMap!!.faceImage.toString()),
                        imgZm,
                        false
                    )
                }
            }
            imgFm.setOnClickListener {
                // Same rule as the front photo, applied to backImage.
                if (mViewModel.queryShopInNoAuthLiveData.value?.idcardMap == null || TextUtils.isEmpty(
                        mViewModel.queryShopInNoAuthLiveData.value!!.idcardMap!!.backImage?.toString()
                    )
                ) {
                    toast("没有该图片地址")
                } else {
                    ImageViewerHelper.showSimpleImage(
                        this@RealNameAuthenticationInformationActivity,
                        ImageViewerHelper.ImageInfo(mViewModel.queryShopInNoAuthLiveData.value!!.idcardMap!!.backImage.toString()),
                        imgFm,
                        false
                    )
                }
            }
            imgSc.setOnClickListener {
                // Same rule again, applied to holdImage.
                if (mViewModel.queryShopInNoAuthLiveData.value?.idcardMap == null || TextUtils.isEmpty(
                        mViewModel.queryShopInNoAuthLiveData.value!!.idcardMap!!.holdImage?.toString()
                    )
                ) {
                    toast("没有该图片地址")
                } else {
                    ImageViewerHelper.showSimpleImage(
                        this@RealNameAuthenticationInformationActivity,
                        ImageViewerHelper.ImageInfo(mViewModel.queryShopInNoAuthLiveData.value!!.idcardMap!!.holdImage.toString()),
                        imgSc,
                        false
                    )
                }
            }
        }
    }

    override fun loadData() {
        mViewModel.queryShopInNoAuth()
    }

    override fun initObserver() {
        mViewModel.apply {
            queryShopInNoAuthLiveData.observe(this@RealNameAuthenticationInformationActivity) {
                // All rendering, including the license and ID card photos, happens only when
                // headImg is non-null. A response without headImg leaves every view empty.
                if (it != null && it.headImg != null) {
                    it.headImg!!.forEach {
                        // Each headImg element is turned into a path with toString.
                        mImages.add(ShopPhotoBean(it.toString()))
                    }
                    mViewModel.mImageRvConfig.setList(mImages)
                    mViewBind.apply {
                        // Only the first license image is loaded, and only when the list is
                        // non-null and non-empty.
                        if (it.licenseImg != null && it.licenseImg?.size != 0) {
                            Glide.with(this@RealNameAuthenticationInformationActivity)
                                .load(it.licenseImg!![0]).into(mViewBind.imgS1)
                        }
                        // The three ID card photos and the end date are all filled only when
                        // idcardMap is present.
                        if (it.idcardMap != null) {
                            Glide.with(this@RealNameAuthenticationInformationActivity)
                                .load(it.idcardMap!!.faceImage).into(mViewBind.imgZm)
                            Glide.with(this@RealNameAuthenticationInformationActivity)
                                .load(it.idcardMap!!.backImage).into(mViewBind.imgFm)
                            Glide.with(this@RealNameAuthenticationInformationActivity)
                                .load(it.idcardMap!!.holdImage).into(mViewBind.imgSc)
                            // endDay is shown as received, without any formatting.
                            mViewBind.timeTv.text = it.idcardMap!!.endDay
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the base class handles results here; this screen adds nothing of its own.
        super.onActivityResult(requestCode, resultCode, data)

    }

}
