/*
 * Collects a bank card image, card number and bank name, then passes the filled request on to
 * VerifyPhoneNumberActivity as JSON. The image button asks for camera and storage permissions,
 * opens a one-image picker and sends the chosen path to the view model's ossUpload. The upload
 * result comes back through ossUploadLiveDate and sets the request's img. Leaving the card-number
 * field calls cardInfo, whose result comes back through cardInfoLiveDate and fills bankName and
 * bankCode. All of these steps share the request in addBankCardReq, which is read with !! and so
 * must be non-null before any listener or observer fires.
 */
package com.cybedor.forget.ui.activity.addbankcard

import android.content.Intent
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.utils.putExtras
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityAddBankCardBinding
import com.cybedor.forget.ui.imgselector.WeChatPresenter
import com.cybedor.forget.utils.permissionutils.PermissionInterceptor
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener

class AddBankCardActivity :
    BaseDbVmActivity<ActivityAddBankCardBinding, AddBankCardViewModel>(
        title = "添加银行卡",
        color = getColor(R.color.white),
    ) {
    override fun init() {
        // Gives the layout's data-binding expressions the view model, so they can reach
        // addBankCardReq and showBankCard.
        mViewBind.vm = mViewModel
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        initView()
    }

    /**
     * 初始化view参数
     */
    fun initView() {
        // The lookup runs only when focus leaves the field and a number is present, so typing
        // sends no requests. A number that is entered but never left gets no lookup, and submit
        // then needs a bank name from somewhere else.
        mViewBind.inputBankNumber.setOnFocusChangeListener { _, hasFocus ->
            // 卡号输入框失去焦点时查询银行卡信息
            if (!hasFocus) {
                if (!mViewModel.addBankCardReq.value!!.cardNo.isNullOrEmpty()) {
                    mViewModel.cardInfo(mViewModel.addBankCardReq.value!!.cardNo)
                }
            }
        }
    }

    /**
     * 设置点击事件等
     */
    override fun initClick() {
        mViewBind.selImg.setOnClickListener {
            XXPermissions.with(this)
                    // 申请多个权限
                    .permission(Permission.CAMERA)
                    .permission(Permission.READ_EXTERNAL_STORAGE)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .interceptor(PermissionInterceptor("forget之家需访问摄像头，访问文件权限，用于选择银行卡图片"))
                    .request(object : OnPermissionCallback {
                        // all is false when only some of the three permissions were granted; the
                        // picker then stays closed.
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (!all) {
                                ToastUtils.showShort("请获取手机相册权限")
                                return
                            }
                            selImg()
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // never is true after a permanent refusal, so the system settings page
                            // for the listed permissions is opened instead of asking again.
                            if (never) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予相册权限")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(
                                        this@AddBankCardActivity,
                                        permissions
                                )
                            } else {
                                ToastUtils.showShort("获取手机相册权限失败")
                            }
                        }
                    })
        }
        mViewBind.submit.setOnClickListener {
            // The checks run in order (image, card number, bank name), and only the first failing
            // one shows a toast. For example, an uploaded image and a number whose lookup returned
            // no bankName stop at the third check.
            if (mViewModel.addBankCardReq.value!!.img.isNullOrEmpty()) {
                com.teldavex.base.ext.toast("请上传银行卡图片")
                return@setOnClickListener
            }
            if (mViewModel.addBankCardReq.value!!.cardNo.isNullOrEmpty()) {
                com.teldavex.base.ext.toast("请输入银行卡编号")
                return@setOnClickListener
            }
            if (mViewModel.addBankCardReq.value!!.bankName.isNullOrEmpty()) {
                com.teldavex.base.ext.toast("请正确输入银行卡名称")
                return@setOnClickListener
            }

            // The request is serialized with GsonUtils under the key "cardInfo". finish() then
            // removes this screen, so going back from verification does not return here.
            startActivity(
                    Intent(this, VerifyPhoneNumberActivity::class.java).putExtras(
                            "cardInfo" to GsonUtils.toJson(
                                    mViewModel.addBankCardReq.value
                            )
                    )
            )
            finish()
        }
    }

    /**
     * ViewModel 数据观察者|事件订阅
     */
    override fun initObserver() {
        mViewModel.ossUploadLiveDate.observe(this, Observer {
            it?.let {
                when (it.type) {
                    // 6 matches the tag that selImg passes to ossUpload; results with any other
                    // type are ignored.
                    6 -> {
                        mViewModel.showBankCard.value = true
                        mViewModel.addBankCardReq.value!!.img = it.url.toString()
                        Glide.with(this).load(it.url.toString()).into(mViewBind.imgS1)

                    }
                }
            }
        })
        mViewModel.cardInfoLiveDate.observe(this, Observer {
            it?.let {
                // bankName and bankCode are applied only when present, so a lookup result missing
                // either one is skipped and the user can type the bank name.
                it.bankName?.let { name ->
                    mViewModel.addBankCardReq.value!!.bankName = name
                    mViewBind.inputBankName.setText(name)
                }
                it.bankCode?.let { code -> mViewModel.addBankCardReq.value!!.bankCode = code }
            }
        })
    }

    /**
     * Nothing is loaded on start; every request here is triggered by the user.
     */
    override fun loadData() {
    }

    /**
     * 选择银行卡图片
     */
    fun selImg() {
        ImagePicker.withMulti(WeChatPresenter()) //指定presenter
                .mimeTypes(MimeType.ofImage()) // 过滤媒体文件类型 type:MimeType
                .filterMimeTypes(MimeType.GIF, MimeType.MP4, MimeType.AVI, MimeType.BMP) // 过滤指定媒体类型
                .setMaxCount(1) // 最大选择数量
                .showCamera(true) // 显示相机
                .pick(this, object : OnImagePickCompleteListener {
                    // A null or empty result, as when the picker closes with nothing chosen,
                    // starts no upload.
                    override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>?) {
                        items?.run {
                            if (this.isNotEmpty()) {
                                mViewModel.ossUpload(items.get(0).path, 6)
                            }
                        }
                    }
                })
    }
}
