/*
 * Lets the user edit an existing shop's photos, map location, extra address text and phone, then
 * submits the changes through the view model. init parses the shop passed in the intent, and
 * initView fills the form and copies every field into mViewModel.updateShopVo, which later
 * handlers overwrite piece by piece. mImages is a shared list holding uploaded photo URLs plus a
 * trailing "ADD" placeholder; the photo grid, the upload observer and the save button all read or
 * change it. Picked photos go to ossUpload, and their URLs come back through ossUploadLiveDate. A
 * successful update posts an event and closes the screen.
 */
package com.cybedor.forget.ui.activity.personalstores

import android.content.Intent
import android.text.TextUtils
import com.amap.api.services.core.PoiItem
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.draggable.library.extension.ImageViewerHelper
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.log
import com.teldavex.base.ext.toast
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityEditStoreInformationBinding
import com.cybedor.forget.net.entity.rsp.ShopPhotoBean
import com.cybedor.forget.net.entity.rsp.ShopResp
import com.cybedor.forget.ui.activity.fixedposition.FixedPositionActivity
import com.cybedor.forget.ui.imgselector.WeChatPresenter
import com.cybedor.forget.utils.permissionutils.PermissionInterceptor
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener

/**
 * @Description 编辑店铺信息
 *
 */
class EditStoreInformationActivity : BaseDbVmActivity<ActivityEditStoreInformationBinding, PersonalStoresViewModel>(title = "编辑店铺信息", statusBarColor = getColor(R.color.white)) {

    /**
     * The shop being edited, parsed from the intent's "datas" JSON; initView dereferences it with
     * !!, so it must parse to a non-null value.
     */
    var datas: ShopResp? = null
    var mPoiItem: PoiItem? = null

    // "ADD" marks the trailing placeholder item used to add a new photo
    val mImages = mutableListOf(ShopPhotoBean("ADD"))

    /**
     * The grid holds at most three photos: once the list reaches four entries with the placeholder
     * still in it, the placeholder is dropped.
     */
    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        // This must run before initView, which reads the parsed shop.
        datas = GsonUtils.fromJson(intent.getStringExtra("datas"), ShopResp::class.java)
        initView()
    }

    fun initView() {
        mViewBind.addressTv.text = datas!!.addressDetail
        mViewBind.addressEt.setText(datas!!.replenishAddress)
        mViewBind.phoneEt.setText(datas!!.replenishPhone)
        // Existing photos are inserted just before the placeholder; with three photos the list
        // becomes [p1, p2, p3, ADD], size 4, so the placeholder is removed and no add tile is
        // shown.
        datas!!.headImg?.let {
            for (data in it) {
                mImages.add(mImages.size - 1, ShopPhotoBean(data))
            }
            if (mImages.size >= 4 && mImages.any { it.imgPath == "ADD" })
                mImages.removeLast()
            mViewModel.mImageRvConfig.list = mImages
        }

        // Each value is copied through a string template, so a null field becomes the text "null".
        // These values are sent as they are unless the location result or the save button replaces
        // them.
        mViewModel.updateShopVo.pkId = "${datas!!.pkId}"
        mViewModel.updateShopVo.province = "${datas!!.province}"
        mViewModel.updateShopVo.city = "${datas!!.city}"
        mViewModel.updateShopVo.town = "${datas!!.town}"
        mViewModel.updateShopVo.addressDetail = "${datas!!.addressDetail}"
        mViewModel.updateShopVo.lng = "${datas!!.lng}"
        mViewModel.updateShopVo.lat = "${datas!!.lat}"
        mViewModel.updateShopVo.replenishAddress = "${datas!!.replenishAddress}"
        mViewModel.updateShopVo.replenishPhone = "${datas!!.replenishPhone}"

    }

    override fun loadData() {}

    override fun initClick() {
        val activity = this
        mViewModel.mImageRvConfig.adapter.apply {
            setList(mImages)
            addChildClickViewIds(R.id.img_delete,R.id.img_uri)
            // position is the tapped item's index in the adapter, which this code keeps in step
            // with mImages.
            setOnItemChildClickListener { rv, view, position ->
                "点击时间".log()
                when (view.id) {
                    R.id.img_delete -> {
                        // The item is removed from both mImages and the adapter. If fewer than
                        // three items remain and no placeholder exists, one is added back; for
                        // example, deleting from [p1, p2, p3] leaves [p1, p3, ADD].
                        mImages.removeAt(position)
                        removeAt(position)
                        if (mImages.size < 3 && !mImages.any { it.imgPath == "ADD" }) {
                            mImages.add(ShopPhotoBean("ADD"))
                            addData(mImages.last())
                        }
                    }
                    R.id.img_uri -> {
                        // The placeholder opens the picker, and any other item opens the preview.
                        val data: ShopPhotoBean = rv.data[position] as ShopPhotoBean
                        if (data.imgPath == "ADD") {
                            XXPermissions.with(activity)
                                .permission(Permission.CAMERA)
                                .permission(Permission.READ_EXTERNAL_STORAGE)
                                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                .interceptor(PermissionInterceptor("forget之家需访问摄像头，访问文件权限，用于获取店铺门头照"))
                                .request(object : OnPermissionCallback {

                                    // If only some permissions are granted, the picker does not
                                    // open. The picker limit is 4 minus the current list size,
                                    // counting the placeholder; for example, [p1, ADD] allows 2
                                    // more, for three photos in all.
                                    override fun onGranted(permissions: List<String>, all: Boolean) {
                                        if (!all) {
                                            ToastUtils.showShort("请先获取相机权限")
                                            return
                                        }
                                        //获取相机权限成功
                                        ImagePicker.withMulti(WeChatPresenter()) //指定presenter
                                            .mimeTypes(MimeType.ofImage()) //设置显示的图片类型
                                            .showCamera(true) //显示拍照
                                            .filterMimeTypes(MimeType.GIF, MimeType.MP4, MimeType.AVI, MimeType.BMP) //过滤的图片
                                            .setMaxCount(4-mImages.size) //配置选中数量
                                            .pick(activity, object : OnImagePickCompleteListener {
                                                // Each picked image is uploaded on its own with type
                                                // 1. The URLs arrive one by one in the
                                                // ossUploadLiveDate observer, which adds them to the
                                                // grid.
                                                override fun onImagePickComplete(list: ArrayList<ImageItem>) {
                                                    for (data in list) {
                                                        mViewModel.ossUpload(data.path, 1)
                                                    }
                                                }
                                            })
                                    }

                                    override fun onDenied(permissions: List<String>, never: Boolean) {
                                        if (never) {
                                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限")
                                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                            XXPermissions.startPermissionActivity(activity, permissions)
                                        } else {
                                            ToastUtils.showShort("获取相机限失败")
                                        }
                                    }
                                })
                        } else {
                            // The preview list leaves out the placeholder. Because the placeholder
                            // is always last, the tapped position still points at the same photo.
                            val urls = mImages.filter { it.imgPath != "ADD" }.map { it.imgPath }
                            ImageViewerHelper.showImages(activity, urls, position, false)
                        }
                    }
                }
            }
        }

        // Location permissions are requested before the map picker opens. Its result is handled in
        // onActivityResult.
        mViewBind.location.setOnClickListener {
            XXPermissions.with(activity)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .interceptor(PermissionInterceptor("forget之家需访问定位权限，用于搜索店铺地址"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (!all) {
                            ToastUtils.showShort("请获取地图定位权限")
                            return
                        }
                        //获取定位权限成功
                        val intent = Intent(this@EditStoreInformationActivity, FixedPositionActivity::class.java)
                        // Request code 1; onActivityResult does not check the request code or the
                        // result code, only whether data is present.
                        startActivityForResult(intent, 1)
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予地图定位权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, permissions)
                        } else {
                            ToastUtils.showShort("请获取地图定位权限失败")
                        }
                    }
                })
        }

        // Builds the final request: photo URLs without the placeholder, and the current text of
        // the two input fields. All other fields stay as initView or onActivityResult set them.
        mViewBind.saveBtn.setOnClickListener {
            var urls = mutableListOf<String>().apply {
                for (image in mImages) {
                    if (image.imgPath != "ADD")
                        // imgPath is asserted non-null here, so every real photo entry must carry
                        // a path.
                        this.add(image.imgPath!!)
                }
            }
            mViewModel.updateShopVo.headImg = urls
            mViewModel.updateShopVo.replenishAddress = mViewBind.addressEt.text.toString()
            mViewModel.updateShopVo.replenishPhone = mViewBind.phoneEt.text.toString()
            // The result comes back through updateShopDetailLiveDate, observed in initObserver.
            mViewModel.updateShopDetail()
        }

    }

    override fun initObserver() {
        mViewModel.ossUploadLiveDate.observe(this) { t ->
            if (t != null) {
                // Only upload type 1 is handled here, which is the type the photo picker uses.
                when (t.type) {
                    1 -> {
                        // The new URL goes in at size - 1, ahead of the trailing placeholder. The
                        // same four-entry check as in initView then drops the placeholder once
                        // three photos are present.
                        mImages.add(mImages.size - 1, ShopPhotoBean(t.url!!))
                        if (mImages.size >= 4 && mImages.any { it.imgPath == "ADD" })
                            mImages.removeLast()
                        // Reassigning the list to the grid config is how the new photo reaches the
                        // view.
                        mViewModel.mImageRvConfig.list = mImages
                    }
                }
            }
        }
        mViewModel.updateShopDetailLiveDate.observe(this) {
            // Sends true under the "UPDATE_ADDRESS" key so any observer of that key is told the
            // shop changed, then closes this screen.
            LiveEventBus.get<Boolean>("UPDATE_ADDRESS").post(true)
            toast("修改成功")
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The map picker returns a PoiItem as JSON under "datas". An empty string leaves the
        // current location unchanged, and a missing extra throws because of the !!.
        if (data!=null){
            val string = data.getStringExtra("datas")!!
            if (TextUtils.isEmpty(string))
                return
            mPoiItem = GsonUtils.fromJson(string, PoiItem::class.java)
            mViewBind.addressTv.text = mPoiItem!!.title
            // Province, city, district, detail and coordinates are replaced from the chosen point.
            // replenishAddress and replenishPhone are kept, and the save button reads them from
            // the input fields.
            mViewModel.updateShopVo.province = mPoiItem!!.provinceName
            mViewModel.updateShopVo.city = mPoiItem!!.cityName
            mViewModel.updateShopVo.town = mPoiItem!!.adName
            mViewModel.updateShopVo.addressDetail = mPoiItem!!.snippet
            // Coordinates are stored as strings, matching the templated values that initView sets.
            mViewModel.updateShopVo.lng = "${mPoiItem!!.latLonPoint.longitude}"
            mViewModel.updateShopVo.lat = "${mPoiItem!!.latLonPoint.latitude}"
        }
    }
}
