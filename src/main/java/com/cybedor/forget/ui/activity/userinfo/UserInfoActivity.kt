/*
 * Lets the user view and edit their avatar and birthday. init loads the cached USER_INFO JSON into
 * userDatas, shows the avatar and seeds updateCustomerVo with the user's id and type. A new avatar
 * passes through the permission check, the image selector, onActivityResult and an upload. The
 * upload observer then puts the URL into updateCustomerVo and submits it. A picked birthday is
 * written straight into updateCustomerVo and submitted. On a successful submit, the changed fields
 * are copied into userDatas and saved back to USER_INFO.
 */
package com.cybedor.forget.ui.activity.userinfo

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.donkingliang.imageselector.utils.ImageSelector
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.utils.CacheUtil
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityUserInfoBinding
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.utils.permissionutils.PermissionInterceptor

class UserInfoActivity :
    BaseDbVmActivity<ActivityUserInfoBinding, UserInfoViewModel>("个人资料", getColor(R.color.white)) {
    /**
     * Shared by selectImg and onActivityResult; both must use this value for the result to be
     * recognised.
     */
    private var REQUEST_CODE = 1000

    override fun init() {
        mViewBind.vm = mViewModel

        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()

        // Everything below reads userDatas with !!, so the cache must already hold a parsable
        // USER_INFO entry.
        mViewModel.userDatas.value=GsonUtils.fromJson(CacheUtil.getString("USER_INFO"),LoginResult::class.java)
        Glide.with(this)
            .load(mViewModel.userDatas.value!!.avatar.toString())
            .error(R.mipmap.banner_1)
            .into(mViewBind.headerIv)

        // Seeded once so every later updateCustomer call carries the user's identity with
        // whichever field changed.
        mViewModel.updateCustomerVo.userId = mViewModel.userDatas.value!!.userId.toString()
        mViewModel.updateCustomerVo.userType = mViewModel.userDatas.value!!.userType.toString()

    }

    override fun loadData() {

    }

    override fun initClick() {
        mViewBind.headerIv.setOnClickListener {
            XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(PermissionInterceptor("forget之家需访问摄像头，访问文件权限，用于更换用户头像"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // If any of the three permissions is left ungranted, the handler stops
                        // here, so the selector only opens when all are granted.
                        if (!all) {
                            ToastUtils.showShort("请先获取相机权限")
                            return
                        }
                        selectImg()
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限")
                            // Permanently denied permissions can then only be granted from the
                            // settings page opened here.
                            XXPermissions.startPermissionActivity(this@UserInfoActivity, permissions)
                        } else
                            ToastUtils.showShort("获取相机限失败")

                    }

                })
        }

        mViewBind.birthdayRl.setOnClickListener {
            val picker = BirthdayPicker(this)
            picker.setDefaultValue(1991,11, 11)
            // Month and day are zero-padded, e.g. 2000, 3, 7 gives "2000-03-07" for both the
            // request and the label.
            picker.setOnDatePickedListener { year, month, day ->
                mViewModel.updateCustomerVo.birthday="$year-${if (month<10)"0$month"else month}-${if (day<10)"0$day" else day}"
                mViewBind.birthday.text="$year-${if (month<10)"0$month"else month}-${if (day<10)"0$day" else day}"

                // The request also carries any avatar already in updateCustomerVo, so after an
                // avatar change the success branch below re-caches that avatar too.
                mViewModel.updateCustomer()
            }

            picker.wheelLayout.setResetWhenLinkage(true)
            picker.show()
        }

    }


    fun selectImg() {
        // Square crop and single selection, so onActivityResult reads the first entry of
        // select_result as the new avatar.
        ImageSelector.builder()
            .useCamera(true) // 设置是否使用拍照
            .setCrop(true)
            .setCropRatio(1f)
            .setSingle(true) //设置是否单选
            .canPreview(true) //是否可以预览图片
            .start(this, REQUEST_CODE) // 打开相册
    }

    override fun initObserver() {
        mViewModel.apply {
            //是否是更换头像
            ossUploadLiveDate.observe(this@UserInfoActivity){
                // Only uploads tagged type 1, the tag onActivityResult gives avatar images, set
                // the avatar and submit.
                if (it!=null&&it.type==1){
                    updateCustomerVo.avatar=it.url.toString()
                    updateCustomer()
                }
            }
            //提交
            updateShopDetailLiveDate.observe(this@UserInfoActivity) {
                if (it) {
                    // An empty avatar means a birthday update, so only the birthday is copied to
                    // the cache. Otherwise the avatar, and a birthday picked since, are cached and
                    // the avatar reloaded.
                    if (updateCustomerVo == null || TextUtils.isEmpty(updateCustomerVo.avatar)) {
                        //更新缓存里面的用户信息
                        mViewModel.userDatas.value!!.birthday = updateCustomerVo.birthday
                        // Only the birthday changes in this branch; the rest of the cached user
                        // stays as init loaded it.
                        val json = GsonUtils.toJson(mViewModel.userDatas.value)
                        CacheUtil.save("USER_INFO", json)
                        Log.e("hm----", CacheUtil.getString("USER_INFO").toString())
                    }else{
                        mViewModel.userDatas.value!!.avatar = updateCustomerVo.avatar
                        // The birthday is copied only if one was picked, so an avatar-only update
                        // keeps the cached birthday.
                        if (!TextUtils.isEmpty(updateCustomerVo.birthday)) mViewModel.userDatas.value!!.birthday = updateCustomerVo.birthday
                        val json = GsonUtils.toJson(mViewModel.userDatas.value)
                        CacheUtil.save("USER_INFO", json)

                        // Reloads the header from the saved URL so the shown avatar matches the
                        // cache.
                        Glide.with(this@UserInfoActivity)
                            .load(mViewModel.userDatas.value!!.avatar.toString())
                            .error(R.mipmap.banner_1)
                            .into(mViewBind.headerIv)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On this request code, the first selected path is uploaded with type 1, which the
        // ossUploadLiveDate observer treats as an avatar change.
        if (requestCode == REQUEST_CODE && data != null) {
            //获取选择结果
            val selectPath = data.getStringArrayListExtra("select_result")
            //获取是否为拍照选择
            val isCameraImage = data.getBooleanExtra("is_camera_image", false)
            mViewModel.ossUpload(selectPath!![0],1)   //更换头像

        }
    }
}
