/*
 * Collects a business license image and registration number for a shop and submits them through
 * the view model. A picked image is uploaded with type 2. The upload observer then requests
 * recognition, shows the image and stores its URL, and the recognition result fills in the number.
 * setShopInNoAuth preloads an existing shop's license data. Every path writes into the shared
 * authShopLicenVO and then calls change(), which decides whether the next button is enabled; a
 * successful submission posts 2 on the "AUTENTICATION" event bus.
 */
package com.cybedor.forget.ui.activity.authentication

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.bumptech.glide.Glide
import com.teldavex.base.base.BaseDbVmFragment
import com.teldavex.base.ext.toast
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cybedor.forget.databinding.FragmentBusinessLicenseCertificationBinding
import com.cybedor.forget.net.entity.req.AuthShopLicenVO
import com.cybedor.forget.net.entity.rsp.QueryShopInNoAuthResp
import com.cybedor.forget.ui.imgselector.WeChatPresenter
import com.cybedor.forget.utils.permissionutils.PermissionInterceptor
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BusinessLicenseCertificationFragment : BaseDbVmFragment<FragmentBusinessLicenseCertificationBinding,RealNameAuthenticationViewModel>(){

    /**
     * Set only by setShopInNoAuth; keeps the response that preloaded the form.
     */
    var qaueryShopInNoAuthResp: QueryShopInNoAuthResp?= null
    /**
     * Passed to ImageSelector by ImageSourcePermissionCallback and matched again in
     * onActivityResult.
     */
    var REQUEST_CODE = 1001
    /**
     * Submission payload shared by the click handlers, observers and setShopInNoAuth; in this
     * class shopUuid is set only by setShopInNoAuth, so change() keeps the button disabled until
     * that call.
     */
    var authShopLicenVO:AuthShopLicenVO = AuthShopLicenVO()

    override fun init() {
        mViewBind.vm = mViewModel
    }

    override fun loadData() {

    }

    override fun initClick() {
        mViewBind.selImg.setOnClickListener {

            // Asks for camera, read and write storage together; the callback treats anything short
            // of all three as failure, and the interceptor gets the text explaining why access is
            // needed.
            XXPermissions.with(requireActivity())
                .permission(Permission.CAMERA)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(PermissionInterceptor("forget之家需访问摄像头，访问文件权限，用于选择营业执照"))
                .request(ImageSourcePermissionCallback(this))
        }

        // Clears the image from both the view-model state and the payload.
        mViewBind.imgDelete.setOnClickListener {
            mViewModel.showBusinessLicense.value = false
            mViewModel.businessLicenseImg.value = ""
            authShopLicenVO.licenseImg = ""
        }

        mViewBind.nextBtn.setOnClickListener {
            // The typed text overrides any recognized or preloaded number.
            authShopLicenVO.licenseNo = mViewBind.inputId.text.toString()
            // Only lengths 15 or 18 pass; e.g. a 17-character entry shows a toast and nothing is
            // submitted.
            if (authShopLicenVO.licenseNo?.length != 15 && authShopLicenVO.licenseNo?.length != 18){
                "请填写正确的营业执照编号".toast()
                return@setOnClickListener
            }
            mViewModel.authShopLicen(authShopLicenVO)
        }


    }

    /**
     * Second picker path: one image, camera tile shown, GIF and video types filtered out; the
     * first picked path is uploaded with type 2, like the selector result.
     */
    fun selImg(){
        ImagePicker.withMulti(WeChatPresenter())
            .mimeTypes(MimeType.ofImage())
            .filterMimeTypes(MimeType.GIF,MimeType.MP4,MimeType.AVI,MimeType.BMP)
            .setMaxCount(1)
            .showCamera(true)
            .pick(activity, object : OnImagePickCompleteListener {

                override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>?) {
                    if (!items.isNullOrEmpty()){
                        mViewModel.ossUpload(items[0].path,2)
                    }
                }

            })


    }

    override fun initObserver() {
        mViewModel.apply {
            // Only uploads tagged type 2, the tag used for license images here, are handled.
            ossUploadLiveDate.observe(this@BusinessLicenseCertificationFragment) { it ->
                it?.let { it1 ->
                    if (it1.type != null && it1.type == 2){
                        //营业执照识别
                        mViewModel.getLicenInfo(it1.url.toString())
                        // After recognition is requested for the uploaded URL, the image is shown,
                        // its URL is stored in the payload, and the button state is rechecked.
                        mViewModel.showBusinessLicense.value = true
                        mViewModel.businessLicenseImg.value = it1.url.toString()
                        Glide.with(requireActivity()).load(it1.url.toString()).into(mViewBind.imgS1)
                        authShopLicenVO.licenseImg = it1.url.toString()
                        change()
                    }
                }
            }

            getLicenInfoLiveDate.observe(this@BusinessLicenseCertificationFragment) {
                it?.let { it1 ->
                    mViewBind.inputId.setText(it1.reg_num)
                    authShopLicenVO.licenseNo = it1.reg_num.toString()
                    change()
                }
            }

            authShopLicenLiveDate.observe(this@BusinessLicenseCertificationFragment) {
                if (it){
                    // postOrderly sends 2 on the "AUTENTICATION" channel once submission reports
                    // success.
                    LiveEventBus.get<Int>("AUTENTICATION").postOrderly(2)
                }
            }
        }
    }

    /**
     * Expects licenseImg to have at least one entry; shop id, first image and number go into the
     * payload at once, before any views are touched.
     */
    fun setShopInNoAuth(qaueryShopInNoAuthResp: QueryShopInNoAuthResp) {
        this.qaueryShopInNoAuthResp = qaueryShopInNoAuthResp
        authShopLicenVO.shopUuid = qaueryShopInNoAuthResp.shopUuid.toString()
        authShopLicenVO.licenseImg = qaueryShopInNoAuthResp.licenseImg[0].toString()
        authShopLicenVO.licenseNo = qaueryShopInNoAuthResp.licenseNo.toString()
        // The view update runs 500 ms later on the main thread and is skipped if the fragment is
        // no longer added or has no view.
        GlobalScope.launch(Dispatchers.IO) {
            delay(500)
            GlobalScope.launch(Dispatchers.Main) {
                if (!isAdded || view == null) return@launch
                mViewBind.inputId.setText("${qaueryShopInNoAuthResp.licenseNo}")
                mViewModel.showBusinessLicense.value = true
                mViewModel.businessLicenseImg.value = qaueryShopInNoAuthResp.licenseImg[0].toString()
                Glide.with(requireActivity()).load(qaueryShopInNoAuthResp.licenseImg[0].toString()).into(mViewBind.imgS1)
                change()
            }
        }
    }

    fun change(){
        Log.e("hm---",authShopLicenVO.shopUuid)
        Log.e("hm---",authShopLicenVO.licenseImg)
        Log.e("hm---",authShopLicenVO.licenseNo)
        // Enabled only when shop id, image and number are all non-empty; e.g. a recognized number
        // without a shopUuid leaves it disabled.
        mViewBind.nextBtn.isEnabled = !TextUtils.isEmpty(authShopLicenVO.shopUuid) && !TextUtils.isEmpty(authShopLicenVO.licenseImg) && !TextUtils.isEmpty(authShopLicenVO.licenseNo)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data is ignored.
        if (data == null)return
        if (requestCode == REQUEST_CODE) {
            // The selector returns paths under "select_result"; the first one is uploaded with
            // type 2.
            val paths = data.getStringArrayListExtra("select_result")
            mViewModel.ossUpload(paths!![0],2)
        }
    }

}
