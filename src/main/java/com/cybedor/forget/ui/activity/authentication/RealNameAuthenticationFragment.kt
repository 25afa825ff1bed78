/*
 * Walks a user through identity-card verification: they upload a front, back and hand-held photo
 * of the card, take the OCR fields the view model returns, check them, and submit them. Permission
 * grants set mType and open the image picker. onActivityResult turns mType into an upload type (3,
 * 4 or 5), and the upload observer shows the image and, for the front and back, asks for OCR.
 * Every path writes into the shared authIdcardVo and then calls changeBtn, which enables Next only
 * when all fields are filled. setShopInNoAuth must supply datas before Next is pressed, because
 * the entered number is compared against it.
 */
package com.cybedor.forget.ui.activity.authentication

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.bumptech.glide.Glide
import com.donkingliang.imageselector.utils.ImageSelector
import com.teldavex.base.base.BaseDbVmFragment
import com.teldavex.base.ext.toast
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.cybedor.forget.databinding.FragmentRealNameAuthenticationBinding
import com.cybedor.forget.net.entity.req.AuthIdcardVo
import com.cybedor.forget.net.entity.rsp.QueryShopInNoAuthResp
import com.cybedor.forget.utils.DateUtil
import com.cybedor.forget.utils.IDCardValidate
import com.cybedor.forget.utils.permissionutils.PermissionInterceptor
import com.cybedor.forget.widget.SelectTimePicker
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RealNameAuthenticationFragment :
    BaseDbVmFragment<FragmentRealNameAuthenticationBinding, RealNameAuthenticationViewModel>() {
    /**
     * Shop record supplied through setShopInNoAuth; Next compares the entered ID number against
     * its distributorIdNumber, so it has to be set before that click.
     */
    var datas: QueryShopInNoAuthResp? = null
    /**
     * Which photo slot the next picked image fills: 0 front, 1 back, 2 hand-held. A permission
     * grant sets it just before selImg, and onActivityResult reads it once the picker returns.
     */
    var mType: Int = 0;
    /**
     * Single request object built up from OCR results, stored shop data and the two inputs;
     * changeBtn reads it and authIdcard submits it.
     */
    var authIdcardVo: AuthIdcardVo = AuthIdcardVo()
    /**
     * Shared by selImg and onActivityResult so that only the picker's result is handled.
     */
    private var REQUEST_CODE = 1002;
    override fun loadData() {
    }

    override fun init() {
        // Exposes the view model to the binding's vm variable.
        mViewBind.vm = mViewModel
    }

    override fun initClick() {
        mViewBind.apply {
            // The three photo buttons differ only in the mType they set before opening the picker.
            selZm.setOnClickListener {
                XXPermissions.with(requireActivity())
                    .permission("android.permission.CAMERA")
                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .interceptor(PermissionInterceptor("forget之家需访问摄像头，访问文件权限，用于实名认证"))
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // all is false when only some of the three permissions were granted;
                            // the picker then stays closed.
                            if (!all) {
                                ToastUtils.showShort("请获取手机相册权限")

                                return
                            } else {
                                mType = 0
                                selImg()
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // never means the denial is permanent, so the app sends the user to
                            // the system permission page instead of asking again.
                            if (never) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予相册权限")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(requireActivity(), permissions)
                            } else {
                                ToastUtils.showShort("获取手机相册权限失败")

                            }
                        }
                    })
            }
            selFm.setOnClickListener {
                XXPermissions.with(requireActivity())
                    .permission("android.permission.CAMERA")
                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .interceptor(PermissionInterceptor("forget之家需访问摄像头，访问文件权限，用于实名认证"))
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (!all) {
                                ToastUtils.showShort("请获取手机相册权限")
                                return
                            } else {
                                mType = 1
                                selImg()
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            if (never) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予相册权限")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(requireActivity(), permissions)
                            } else {
                                ToastUtils.showShort("获取手机相册权限失败")
                            }
                        }
                    })
            }
            selSc.setOnClickListener {
                XXPermissions.with(requireActivity())
                    .permission("android.permission.CAMERA")
                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .interceptor(PermissionInterceptor("forget之家需访问摄像头，访问文件权限，用于实名认证"))
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (!all) {
                                ToastUtils.showShort("请获取手机相册权限")
                                return
                            } else {
                                mType = 2
                                selImg()
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            if (never) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予相册权限")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(requireActivity(), permissions)
                            } else {
                                ToastUtils.showShort("获取手机相册权限失败")
                            }
                        }
                    })
            }
            // Back and outside taps are disabled, so the user must pick an option. A true block
            // result writes the long-term marker 长期, and false opens the date wheel.
            timeTv.setOnClickListener {
                //选择时间
                XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(SelectTimePicker(requireActivity()).apply {
                        setSelBlock {
                            if (it) {
                                mViewBind.timeTv.text = "长期"
                            } else {
                                //选择有期限
                                selectTimePicker()

                            }

                        }
                    }).show()

            }
            // Reads the two inputs into authIdcardVo, then checks three things in order: the
            // number format, a match with the shop's number, and the expiry date. Only then does
            // it submit.
            nextBtn.setOnClickListener {
                authIdcardVo.idcardNumber = inputIdCard.text.toString()
                authIdcardVo.endDay = timeTv.text.toString()
                if (!IDCardValidate.validate_effective(authIdcardVo.idcardNumber)) {
                    "身份证号码不正确".toast()
                    return@setOnClickListener
                }
                Log.e("hm----1", authIdcardVo.idcardNumber)
                Log.e("hm----2", datas!!.distributorIdNumber.toString())
                // Plain string inequality, so the number must equal the shop's value character for
                // character.
                if (authIdcardVo.idcardNumber != datas!!.distributorIdNumber) {
                    "身份证号与店铺认证的身份证号不同,请重新上传身份证".toast()
                    return@setOnClickListener
                }
                // The long-term marker skips the expiry check. Any other value gets the time
                // 23:59:59 added, so the card counts as valid through its whole last day; it fails
                // once that moment is at or before now.
                if (authIdcardVo.endDay != "长期") {
                    if (DateUtil.stringToLong(authIdcardVo.endDay + " 23:59:59") <= Date().time) {
                        "身份证有效期已过期".toast()
                        return@setOnClickListener
                    }
                }
                // The server's answer comes back through authIdcardLiveDate in initObserver.
                mViewModel.authIdcard(authIdcardVo)
            }
        }
    }

    /**
     * Zero-pads month and day so the text matches the yyyy-MM-dd form the expiry check parses. For
     * example, month 3 and day 7 become 03 and 07, while 11 and 25 stay unchanged.
     */
    fun selectTimePicker() {
        DatePicker(requireActivity()).apply {
            setOnDatePickedListener { year, month, day ->
                mViewBind.timeTv.text =
                    "${year}-${if (month < 10) "0${month}" else month}-${if (day < 10) "0$day" else day}"
            }

            wheelLayout.setResetWhenLinkage(false)
        }.show()
    }

    override fun initObserver() {
        mViewModel.apply {
            // The type in the upload result is the same 3/4/5 code that onActivityResult passed to
            // ossUpload, so it picks the slot to fill.
            ossUploadLiveDate.observe(this@RealNameAuthenticationFragment) {
                if (it != null) {
                    when (it.type) {
                        3 -> {
                            idCardZ.value = true
                            idCardZImg.value = it.url
                            Glide.with(requireActivity()).load(it.url).into(mViewBind.imgZm)
                            authIdcardVo.faceImage = it.url.toString()
                            // The tag face comes back on getIdcardInfoLiveDate, where it selects
                            // the branch that reads name, sex and the other front-side fields.
                            getIdcardInfo(it.url.toString(), "face")
                            changeBtn()
                        }
                        4 -> {
                            idCardF.value = true
                            idCardFImg.value = it.url
                            Glide.with(requireActivity()).load(it.url).into(mViewBind.imgFm)
                            authIdcardVo.backImage = it.url.toString()
                            getIdcardInfo(it.url.toString(), "back")
                            changeBtn()
                        }
                        // The hand-held photo is only stored and shown; no OCR request is made for
                        // it.
                        5 -> {
                            idCardSC.value = true
                            idCardSCImg.value = it.url
                            Glide.with(requireActivity()).load(it.url).into(mViewBind.imgSc)
                            authIdcardVo.holdImage = it.url.toString()
                            changeBtn()
                        }
                    }
                }
            }
            // Applies OCR results to authIdcardVo, choosing by the tag passed to getIdcardInfo:
            // front-side fields for face, validity dates and issuing office for back.
            getIdcardInfoLiveDate.observe(this@RealNameAuthenticationFragment) {
                if (it != null) {
                    if (it.type == "face") {
                        // Kotlin's toString on a null value gives the text null rather than an
                        // empty string, so changeBtn treats such a field as filled.
                        authIdcardVo.realName = it.name.toString()
                        authIdcardVo.sex = it.sex.toString()
                        authIdcardVo.nation = it.nationality.toString()
                        authIdcardVo.birthday = it.birth.toString()
                        authIdcardVo.address = it.address.toString()
                        authIdcardVo.idcardNumber = it.num.toString()
                        // Puts the recognized number into the input, since Next reads the number
                        // from that field rather than from authIdcardVo.
                        mViewBind.inputIdCard.setText(it.num)
                        changeBtn()
                    } else if (it.type == "back") {
                        // equals on the nullable end_date yields false for null, so null takes the
                        // date-slicing branch.
                        if (it.end_date.equals("长期")) {
//                            长期
                            mViewBind.timeTv.text = it.end_date
                            authIdcardVo.endDay = it.end_date.toString()
                        } else {
                            // end_date is read as eight digits yyyyMMdd: characters 0–4, 4–6 and
                            // 6–8 are joined with hyphens, so 20301231 becomes 2030-12-31.
                            val endYear = it.end_date?.substring(0, 4)
                            val endMonth = it.end_date?.substring(4, 6)
                            val endDay = it.end_date?.substring(6, 8)
                            mViewBind.timeTv.text = endYear + "-" + endMonth + "-" + endDay
                            authIdcardVo.endDay = "$endYear-$endMonth-$endDay"
                        }
                        // The start date is sliced the same way and has no long-term case.
                        val startYear = it.start_date?.substring(0, 4)
                        val startMonth = it.start_date?.substring(4, 6)
                        val startDay = it.start_date?.substring(6, 8)
                        authIdcardVo.startDay = startYear + "-" + startMonth + "-" + startDay
                        authIdcardVo.office = it.issue.toString()
//                        认证签发机关
                        changeBtn()
                    }
                }

            }
            authIdcardLiveDate.observe(this@RealNameAuthenticationFragment) {
                if (it != null) {
                    // Posts 3 in order on the AUTENTICATION channel once a non-null submit result
                    // arrives; what listeners do with it is outside this fragment.
                    LiveEventBus.get<Int>("AUTENTICATION").postOrderly(3)
                }
            }
        }
    }

    /**
     * Single image, camera allowed, no cropping, so the crop ratio has no effect. The result
     * returns to onActivityResult under REQUEST_CODE.
     */
    fun selImg() { //打开系统相册
        ImageSelector.builder()
            .useCamera(true).setCrop(false).setCropRatio(1.0f).setSingle(true)
            .canPreview(true) //是否可以预览图片
            .start(activity, REQUEST_CODE)
    }

    /**
     * Stores the shop record at once so Next can compare against it. The form prefill waits 500 ms
     * on the IO dispatcher and then runs on Main.
     */
    fun setShopInNoAuth(qaueryShopInNoAuthResp: QueryShopInNoAuthResp) {
        datas = qaueryShopInNoAuthResp
        GlobalScope.launch(Dispatchers.IO) {
            delay(500)
            GlobalScope.launch(Dispatchers.Main) {
                // The fragment may have been detached or lost its view during the delay; touching
                // mViewBind or requireActivity then would fail.
                if (!isAdded || view == null) return@launch
                mViewModel.apply {
                    // Prefill happens only when the record carries saved card data. Each missing
                    // field becomes an empty string, which keeps Next disabled until it is filled
                    // another way.
                    if (datas!!.idcardMap != null) {
                        authIdcardVo.realName = datas!!.idcardMap?.realName ?: ""
                        authIdcardVo.sex = datas!!.idcardMap?.sex ?: ""
                        authIdcardVo.nation = datas!!.idcardMap?.nation ?: ""
                        authIdcardVo.birthday = datas!!.idcardMap?.birthday ?: ""
                        authIdcardVo.address = datas!!.idcardMap?.address ?: ""
                        authIdcardVo.idcardNumber = datas!!.idcardMap?.idcardNumber ?: ""
                        authIdcardVo.startDay = datas!!.idcardMap?.startDay ?: ""
                        authIdcardVo.endDay = datas!!.idcardMap?.endDay ?: ""
                        authIdcardVo.office = datas!!.idcardMap?.office ?: ""
                        authIdcardVo.faceImage = datas!!.idcardMap?.faceImage ?: ""
                        authIdcardVo.backImage = datas!!.idcardMap?.backImage ?: ""
                        authIdcardVo.holdImage = datas!!.idcardMap?.holdImage ?: ""
                        // Only non-empty image URLs mark their slot as done and are loaded into
                        // the matching ImageView.
                        if (!TextUtils.isEmpty(datas!!.idcardMap!!.faceImage)) {
                            idCardZ.value = true
                            idCardZImg.value = datas!!.idcardMap!!.faceImage
                            Glide.with(requireActivity()).load(datas!!.idcardMap!!.faceImage)
                                .into(mViewBind.imgZm)
                        }
                        if (!TextUtils.isEmpty(datas!!.idcardMap!!.backImage)) {
                            idCardF.value = true
                            idCardFImg.value = datas!!.idcardMap!!.backImage
                            Glide.with(requireActivity()).load(datas!!.idcardMap!!.backImage)
                                .into(mViewBind.imgFm)
                        }
                        if (!TextUtils.isEmpty(datas!!.idcardMap!!.holdImage)) {
                            idCardSC.value = true
                            idCardSCImg.value = datas!!.idcardMap!!.holdImage
                            Glide.with(requireActivity()).load(datas!!.idcardMap!!.holdImage)
                                .into(mViewBind.imgSc)
                        }
                        // Also fills the number input and date text, because Next reads those two
                        // views rather than authIdcardVo.
                        mViewBind.inputIdCard.setText("${datas!!.idcardMap!!.idcardNumber}")
                        mViewBind.timeTv.text = "${datas!!.idcardMap!!.endDay}"
                        changeBtn()
                    }
                }

            }
        }
    }


    /**
     * Next is enabled only when all twelve fields are non-empty. A missing photo, OCR field or
     * date keeps it disabled.
     */
    fun changeBtn() {
        mViewBind.nextBtn.isEnabled = !(TextUtils.isEmpty(authIdcardVo.realName)
                || TextUtils.isEmpty(authIdcardVo.sex)
                || TextUtils.isEmpty(authIdcardVo.nation)
                || TextUtils.isEmpty(authIdcardVo.birthday)
                || TextUtils.isEmpty(authIdcardVo.address)
                || TextUtils.isEmpty(authIdcardVo.idcardNumber)
                || TextUtils.isEmpty(authIdcardVo.startDay)
                || TextUtils.isEmpty(authIdcardVo.endDay)
                || TextUtils.isEmpty(authIdcardVo.office)
                || TextUtils.isEmpty(authIdcardVo.faceImage)
                || TextUtils.isEmpty(authIdcardVo.backImage)
                || TextUtils.isEmpty(authIdcardVo.holdImage))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent, such as when the picker is closed without choosing, is ignored.
        if (data != null) {
            if (requestCode == REQUEST_CODE) {
                //获取选择器返回的数据
                val images = data.getStringArrayListExtra("select_result")
                when (mType) {
                    // Maps the slot to the upload type the observer expects: 0→3 front, 1→4 back,
                    // 2→5 hand-held.
                    0 -> {
//                    正面
                        mViewModel.ossUpload(images!![0], 3)
                    }
                    1 -> {
//                    反面
                        mViewModel.ossUpload(images!![0], 4)
                    }
                    2 -> {
//                    手持
                        mViewModel.ossUpload(images!![0], 5)
                    }
                }
            }
        }
    }

    /**
     * Formats a Date as yyyy-MM-dd, the same form the picker and OCR code write into timeTv.
     */
    private fun getTime(date: Date):String{
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(date)
    }

}
