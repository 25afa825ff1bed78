/*
 * Lets the user fill in a shop-certification form and submit it through the view model: shop
 * address and coordinates, a supplementary address and phone, and door photos. loadData asks the
 * view model for the shop's current record, and its observer seeds authShopMainVo and the photo
 * list. The map picker and the image selector return through onActivityResult and update that same
 * state. Picked images are uploaded first and only enter mImages when the upload result arrives.
 * changeBtn reruns after address or photo changes to enable submit, and the submit result decides
 * whether the flow moves on or closes.
 */
package com.cybedor.forget.ui.activity.authentication

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.amap.api.services.core.PoiItem
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.donkingliang.imageselector.utils.ImageSelector
import com.draggable.library.extension.ImageViewerHelper
import com.teldavex.base.base.BaseDbVmFragment
import com.teldavex.base.ext.log
import com.teldavex.base.ext.toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cybedor.forget.R
import com.cybedor.forget.databinding.FragmentStoreCertificationBinding
import com.cybedor.forget.net.entity.req.AuthShopMainVo
import com.cybedor.forget.net.entity.rsp.QueryShopInNoAuthResp
import com.cybedor.forget.net.entity.rsp.ShopPhotoBean
import com.cybedor.forget.ui.activity.fixedposition.FixedPositionActivity
import com.cybedor.forget.utils.permissionutils.PermissionInterceptor

class StoreCertificationFragment: BaseDbVmFragment<FragmentStoreCertificationBinding, RealNameAuthenticationViewModel>() {

    /**
     * Last place returned by the map picker; in this class it is only read right after it is
     * parsed.
     */
    var mPoiItem: PoiItem? = null

    /**
     * Shop record from the last query, kept so the submit observer can check its idcardMap state
     * and forward it to the next step.
     */
    var queryShopInNoAuthResp: QueryShopInNoAuthResp? = null

    /**
     * Grid contents, with the "ADD" entry as the add tile. Real photos are inserted before it, so
     * while it is present it sits last and photo positions match adapter positions. Three photos
     * plus "ADD" make four, at which point "ADD" is dropped, capping the grid at three photos.
     */
    val mImages = mutableListOf<ShopPhotoBean>(ShopPhotoBean("ADD"))

    /**
     * Request body built in stages: seeded from the query, overwritten by the map picker, and
     * completed with images, address and phone on submit.
     */
    var authShopMainVo = AuthShopMainVo()

    /**
     * Request code for the image selector; it must differ from 1, which onActivityResult uses for
     * the map picker.
     */
    @JvmField
    var REQUEST_CODE = 1000 // 请求码

    override fun init() {
        mViewBind.vm = mViewModel
    }

    override fun initClick() {

        // Taps on the delete icon and on the image both go to the single listener below.
        val imageAdapter = mViewModel.mImageRvConfig.adapter
        imageAdapter.setList(mImages)
        imageAdapter.addChildClickViewIds(R.id.img_delete,R.id.img_uri)
        imageAdapter.setOnItemChildClickListener{adapter, view, position ->
            "点击时间".log()
            when(view.id){
                R.id.img_delete -> {
                   // The item is removed from the list and the adapter at the same position. If
                   // fewer than three entries remain and none is "ADD", the add tile comes back;
                   // e.g. deleting one of three photos leaves two and appends "ADD".
                   mImages.removeAt(position)
                   imageAdapter.removeAt(position)
                    if (mImages.size< 3){
                        if (mImages.firstOrNull { it.imgPath=="ADD" }==null){// no add placeholder left, append one
                            mImages.add(ShopPhotoBean("ADD"))
                            imageAdapter.addData(mImages.last())
                        }
                    }
                }
                R.id.img_uri -> {
                    // Adding a picture
                    if ((adapter.data[position] as ShopPhotoBean).imgPath == "ADD") {

                        // Request permission directly
                        XXPermissions.with(requireActivity())
                            .permission(Permission.CAMERA)
                            .permission(Permission.READ_EXTERNAL_STORAGE)
                            .permission(Permission.WRITE_EXTERNAL_STORAGE)
                            .interceptor(PermissionInterceptor(
                                "forget之家需访问摄像头，访问文件权限，用于获取店铺门头照"))
                            .request(object :OnPermissionCallback{
                                override fun onGranted(permissions:  MutableList<String>, all: Boolean) {
                                    if (!all) {// only some of the requested permissions were granted
                                        ToastUtils.showShort("请先获取相机权限")
                                        return
                                    }
                                    // The limit is 4 minus the list size, which still counts
                                    // "ADD": one photo plus "ADD" gives size 2, so two more may be
                                    // picked, three in total.
                                    ImageSelector.builder()
                                        .useCamera(true) // 设置是否使用拍照
                                        .setCrop(false) // 设置是否使用图片剪切功能。
                                        .setCropRatio(1f) // 图片剪切的宽高比
                                        .setSingle(false)  //设置是否单选
                                        .setMaxSelectCount(4-mImages.size) // 图片的最大选择数量
                                        .canPreview(true) //是否可以预览图片
                                        .start(activity, REQUEST_CODE) // 打开相册
                                }

                                override fun onDenied(permissions:  MutableList<String>, never: Boolean) {
                                    if (never) {
                                        ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限")
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(requireActivity(), permissions)
                                    } else {
                                        ToastUtils.showShort("获取相机限失败")
                                    }
                                }
                            })

                    } else {//预览
                        // The preview list skips "ADD"; since it is last, the tapped position
                        // still lines up, e.g. [a, b, ADD] tapped at 1 opens b.
                        val images = arrayListOf<String>()
                       mImages.forEach {
                            if (it.imgPath!="ADD"){
                                images.add(it.imgPath)
                            }
                        }

                        ImageViewerHelper.showImages(requireActivity(), images, position, false)
                    }

                }

            }
        }

        // Both location permissions must be granted before the map picker opens with request code
        // 1; its pick is handled in onActivityResult.
        mViewBind.apply {

            // 地图定位
            location.setOnClickListener {
                // Request permission directly
                XXPermissions.with(requireActivity())
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .interceptor( PermissionInterceptor(
                        "forget之家需访问摄像头，访问文件权限，用于获取店铺地址"))
                    .request(object :OnPermissionCallback{
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (!all) {// only some of the location permissions were granted
                                ToastUtils.showShort("请获取地图定位权限")
                                return
                            }
                            val intent = Intent(activity, FixedPositionActivity::class.java)
                            startActivityForResult(intent, 1)

                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            if (never) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予地图定位权限")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(requireActivity(), permissions)
                            } else {
                                ToastUtils.showShort("请获取地图定位权限失败")
                            }
                        }
                    })

            }

            // 提交按钮
            nextBtn.setOnClickListener {
                // Submit is refused only when coordinates are missing and the address field is
                // also empty; either one present lets it through.
                if ((TextUtils.isEmpty(authShopMainVo.lat) || TextUtils.isEmpty(authShopMainVo.lng)) && TextUtils.isEmpty(addressEt.text.toString())) {
                    "请输入店铺详情地址".toast()
                    return@setOnClickListener
                }
                // Only real image paths go into headImg; the "ADD" entry is filtered out.
                val images = arrayListOf<String>()
                mImages.forEach {
                    if (it.imgPath!="ADD"){
                        images.add(it.imgPath)
                    }
                }
                authShopMainVo.headImg = images
                authShopMainVo.replenishAddress = addressEt.text.toString()
                authShopMainVo.replenishPhone = phoneEt.text.toString()
                mViewModel.authShopMain(authShopMainVo)
            }
        }
    }

    override fun loadData() {
        // The result arrives through queryShopInNoAuthLiveData in initObserver.
        mViewModel.queryShopInNoAuth()

    }

    override fun initObserver() {
        // 门店信息
        mViewModel.queryShopInNoAuthLiveData.observe(this) {
            it?.let {
                queryShopInNoAuthResp = it

                // If any of these fields is null, toString() yields the text "null", which
                // changeBtn counts as non-empty.
                authShopMainVo.shopUuid = it.shopUuid.toString()
                authShopMainVo.province = it.province.toString()
                authShopMainVo.city = it.city.toString()
                authShopMainVo.town = it.town.toString()
                authShopMainVo.lng = it.lng.toString()
                authShopMainVo.lat = it.lat.toString()
                authShopMainVo.addressDetail = it.addressDetail.toString()

                // Existing photo URLs go before "ADD", keeping it last; e.g. three URLs give [u1,
                // u2, u3, ADD], size 4, so "ADD" is removed and no more can be added.
                it.headImg?.let { headImg ->
                    headImg.forEach { url ->
                        mImages.add(mImages.size -1,ShopPhotoBean(url.toString()))
                    }
                    if (mImages.size >= 4 && mImages.lastOrNull()?.imgPath == "ADD") {
                        mImages.removeLast()
                    }
                    mViewModel.mImageRvConfig.setList(mImages)
                }
                changeBtn()
            }
        }

        mViewModel.ossUploadLiveDate.observe(this) {
            it?.let {
                when (it.type){
                    // Type 1 marks a shop photo and matches the 1 passed to ossUpload in
                    // onActivityResult. The URL goes before "ADD", and once the list reaches four
                    // with "ADD" still present, the last entry is dropped.
                    1 -> {
                        // 上传门店图片
                        mImages.add(mImages.size - 1,ShopPhotoBean(it.url!!))
                        if (mImages.size >= 4){
                            if ( mImages.firstOrNull { it.imgPath == "ADD" }!=null){
                                mImages.removeLast()
                            }
                        }
                        changeBtn()
                        mViewModel.mImageRvConfig.setList(mImages)
                    }
                }
            }
        }

        // 实名认证
        mViewModel.authShopMainLiveDate.observe(this) {
            // Only a true result moves on. A false one leaves the form as it is. Unless the shop's
            // real-name record is already approved (then only the store info was missing and the
            // screen closes), the licence step follows: the shop record goes out on "shopUuid"
            // first, as the later steps read it from there.
            if (it) {
                "保存成功".toast()
                // A missing response or idcardMap also compares unequal to "1", so it takes the
                // licence-step branch.
                if (queryShopInNoAuthResp?.idcardMap?.checkState != "1") {
                    LiveEventBus.get<QueryShopInNoAuthResp>("shopUuid").post(queryShopInNoAuthResp)
                    LiveEventBus.get<Int>("AUTENTICATION").postOrderly(1)
                } else {
                    requireActivity().finish()
                }
            }
        }

    }



    @Suppress("DEPRECATION")
    override fun onActivityResult( requestCode: Int, resultCode: Int ,data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("hm----",requestCode.toString())
        // With a null intent neither branch runs.
        if (data != null) {
            // 门店地址
            if (requestCode == 1) {
                // The picker returns the place as JSON under "datas"; if that extra is missing,
                // the !! throws. The snippet is both the shown address and addressDetail, and the
                // coordinates are stored as text for changeBtn.
                mPoiItem = GsonUtils.fromJson(data.getStringExtra("datas")!!, PoiItem::class.java)

                mViewBind.addressTv.text = mPoiItem!!.snippet
                authShopMainVo.province = mPoiItem!!.provinceName
                authShopMainVo.city = mPoiItem!!.cityName
                authShopMainVo.town = mPoiItem!!.adName
                authShopMainVo.addressDetail = mPoiItem!!.snippet
                authShopMainVo.lng = mPoiItem!!.latLonPoint.longitude.toString()
                authShopMainVo.lat = mPoiItem!!.latLonPoint.latitude.toString()
                changeBtn()
            } else if (requestCode == REQUEST_CODE) {
                // 上传门店头像
                val images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT)
                Log.e("hm----",GsonUtils.toJson(images))
                // Each path is uploaded with type 1, and the photo appears in the grid only when
                // ossUploadLiveDate reports its URL.
                images?.forEach { path -> mViewModel.ossUpload(path, 1) }
            }
        }
    }


    /**
     * Submit is enabled only when shopUuid, addressDetail, lng and lat are all non-empty; photos,
     * phone and typed address do not affect it.
     */
    fun changeBtn() {
        mViewBind.nextBtn.isEnabled = TextUtils.isEmpty(authShopMainVo.shopUuid).not() &&
                TextUtils.isEmpty(authShopMainVo.addressDetail).not() &&
                TextUtils.isEmpty(authShopMainVo.lng).not() &&
                TextUtils.isEmpty(authShopMainVo.lat).not()
    }

}
