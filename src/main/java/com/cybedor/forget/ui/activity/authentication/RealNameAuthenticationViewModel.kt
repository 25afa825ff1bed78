package com.cybedor.forget.ui.activity.authentication

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.gk.net.ext.toRequestBody
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemShopPhotoBinding
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.req.AuthIdcardVo
import com.cybedor.forget.net.entity.req.AuthShopLicenVO
import com.cybedor.forget.net.entity.req.AuthShopMainVo
import com.cybedor.forget.net.entity.rsp.GetIdcardInfoResp
import com.cybedor.forget.net.entity.rsp.GetLicenInfoResp
import com.cybedor.forget.net.entity.rsp.OssUploadResp
import com.cybedor.forget.net.entity.rsp.QueryShopInNoAuthResp
import com.cybedor.forget.net.entity.rsp.ShopPhotoBean
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class RealNameAuthenticationViewModel : BaseViewModel() {
    /**
     * Starts at -1, before any state value is set.
     */
    var authTLState = MutableLiveData(-1)

    //获取layoutId 0营业执照  1身份证
    val type = MutableLiveData(0)

    //配置门牌照集合
    val mImageRvConfig = RecyclerViewConfig.Builder<ShopPhotoBean, ItemShopPhotoBinding>()
        .adapter(BaseDataBindingAdapter(R.layout.item_shop_photo, mutableListOf(), 1))
        .nestedScrollingEnabled(false)
        .hasFixedSize(true)
        .dividerWidth(5f)
        .spanCount(3)
        .build()


    /**
     * Each Boolean/String pair tracks one photo slot. The String starts empty and is filled with
     * the uploaded name by ossUpload, using the matching type 0 to 3.
     */
    val showBusinessLicense = MutableLiveData(false)
    val businessLicenseImg = MutableLiveData("")
    val idCardZ = MutableLiveData(false)
    val idCardZImg = MutableLiveData("")
    val idCardF = MutableLiveData(false)
    val idCardFImg = MutableLiveData("")
    //手持身份证
    val idCardSC = MutableLiveData(false)
    val idCardSCImg = MutableLiveData("")
    val queryShopInNoAuthLiveData = MutableLiveData<QueryShopInNoAuthResp>()
    val ossUploadLiveDate = MutableLiveData<OssUploadResp>()
    var authShopMainLiveDate = MutableLiveData<Boolean>()
    var getLicenInfoLiveDate = MutableLiveData<GetLicenInfoResp>()
    var authShopLicenLiveDate = MutableLiveData<Boolean>()
    var getIdcardInfoLiveDate = MutableLiveData<GetIdcardInfoResp>()
    var authIdcardLiveDate = MutableLiveData<Boolean>()
    var createTlUserLiveDate = MutableLiveData<Boolean>()
    var bindTlPhoneLiveDate = MutableLiveData<Boolean>()

    /**
     * 查询商户信息
     */
    fun queryShopInNoAuth() {
        // Failures only log, so queryShopInNoAuthLiveData keeps its previous value, or none.
        request(
            { apiService.queryShopInNoAuth() },
            true,
            block = {
                onSuccess = { response, _ ->
                    queryShopInNoAuthLiveData.value = response
                }
                onError = {
                    LogUtil.e("实名认证-查询商户信息请求接口错误, ${it.message}")
                }
                onFailed = { _, msg ->
                    LogUtil.e("实名认证-查询商户信息服务器错误, $msg")
                }
                onComplete = {
                    //todo 执行默认数据
                }
            }
        )
    }

    /**
     * 上传图片照片
     */
    fun ossUpload(path: String, type: Int) {
        // OkHttp reads the file only when the request is written, so the path must still point to
        // a readable file until the upload runs.
        val requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), File(path))
        // The part is named "file" and sends the local file name. The server-side name returned in
        // response.name is what gets stored, not this path.
        val requestBody2 = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                "file", File(path).name, requestBody
            ).build()
        request({ apiService.ossUpload(requestBody2) }, true,
            block = {
                onSuccess = { response, _ ->
                    response?.name?.let {
                        // Only types 0 to 3 fill an image field. Any other type, or a null
                        // response name, leaves every field unchanged, but ossUploadLiveDate is
                        // still set below.
                        when (type) {
                            0 -> businessLicenseImg.value = it
                            1 -> idCardZImg.value = it
                            2 -> idCardFImg.value = it
                            3 -> idCardSCImg.value = it
                        }
                    }
                    ossUploadLiveDate.value = response
                }
                onError = {
                    LogUtil.e("上传图片接口错误-$type, ${it.message}")
                }
                onFailed = { _, msg ->
                    LogUtil.e("上传图片服务器错误-$type, $msg")
                }
            }
        )
    }

    /**
     * 提交店铺信息
     */
    fun authShopMain(data: AuthShopMainVo) {
        // Success posts true. Failure only shows a toast and never posts false, so observers of
        // authShopMainLiveDate can react only to success.
        request({ apiService.authShopMain(toRequestBody(data)) }, true,
            block = {
                onSuccess = { _, _ ->
                    authShopMainLiveDate.value = true
                }
                onError = {
                    toast(it.message.toString())
                }
                onFailed = { _, msg ->
                    toast(msg)
                }
                onComplete = {

                }
            }
        )
    }

    /**
     * 营业执照识别
     */
    fun getLicenInfo(imgUrl: String) {
        val map = mapOf("imgUrl" to imgUrl)
        // On failure this only logs, so getLicenInfoLiveDate receives no value and observers see
        // no result at all.
        request({ apiService.getLicenInfo(map) }, true,
            block = {
                onSuccess = { response, _ ->
                    getLicenInfoLiveDate.value = response
                }
                onError = {
                    LogUtil.e("营业执照识别接口错误, ${it.message}")
                }
                onFailed = { _, msg ->
                    LogUtil.e("营业执照识别服务器错误: $msg")
                }
            })
    }

    /**
     * 提交营业执照信息
     */
    fun authShopLicen(authShopLicenVO: AuthShopLicenVO) {
        // As with authShopMain, only success ever updates authShopLicenLiveDate.
        request({ apiService.authShopLicen(toRequestBody(authShopLicenVO)) }, true,
            block = {
                onSuccess = { _, _ ->
                    authShopLicenLiveDate.value = true
                }
                onError = {
                    toast(it.message.toString())
                }
                onFailed = { _, msg ->
                    toast(msg)
                }
                onComplete = {

                }
            }
        )
    }

    /**
     * 身份证识别
     */
    fun getIdcardInfo(imgUrl: String, type: String) {
        // The type string is sent to the server as is and only echoed in the log lines below.
        val map = mapOf("imgUrl" to imgUrl, "type" to type)
        // Front and back recognition share one LiveData. An observer cannot tell which side a
        // result belongs to unless it tracks the type it last requested.
        request({ apiService.getIdcardInfo(map) }, true,
            block = {
                onSuccess = { response, _ ->
                    getIdcardInfoLiveDate.value = response
                }
                onError = {
                    LogUtil.e("身份证识别接口错误-$type, ${it.message}")
                }
                onFailed = { _, msg ->
                    LogUtil.e("身份证识别服务器错误-$type: $msg")
                }
            })
    }

    /**
     * 提交法人代表信息
     */
    fun authIdcard(data: AuthIdcardVo) {
        // Interface errors are toasted but server failures are only logged, so a rejected
        // submission shows nothing to the user.
        request({ apiService.authIdcard(toRequestBody(data)) }, true,
            block = {
                onSuccess = { _, _ ->
                    authIdcardLiveDate.value = true
                }
                onError = {
                    toast(it.message.toString() ?: "")
                }
                onFailed = { _, msg ->
                    LogUtil.e("提交法人代表信息服务器错误-: $msg")
                }
                onComplete = {

                }
            })
    }

    /**
     * 创建开户信息
     */
    fun createTlUser() {
        // Here the split is reversed: server failures are toasted and interface errors are only
        // logged.
        request({ apiService.createTlUser() }, true,
            block = {
                onSuccess = { _, _ ->
                    createTlUserLiveDate.value = true
                }
                onError = {
                    LogUtil.e("创建开户信息错误, ${it.message}")
                }
                onFailed = { _, msg ->
                    toast(msg)
                }
                onComplete = {

                }
            })
    }

    /**
     * 绑定tl手机号
     */
    fun bindTlPhone(codeMsg: String) {
        val map = mapOf("codeMsg" to codeMsg)
        request({ apiService.bindTlPhone(map) }, true,
            block = {
                onSuccess = { _, _ ->
                    bindTlPhoneLiveDate.value = true
                }
                onError = {
                    toast(it.message.toString() ?: "")
                }
                onFailed = { _, msg ->
                    toast(msg)
                }
                onComplete = {

                }
            })
    }

}
