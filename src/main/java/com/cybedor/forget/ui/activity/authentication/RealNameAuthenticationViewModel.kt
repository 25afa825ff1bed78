/*
 * View model for a multi-step merchant verification screen. Each public method starts one network
 * call through the base request helper, and the outcome goes to a LiveData field that the screen
 * observes. Photos are uploaded as multipart forms. The recognition calls take an image URL
 * string. The submit calls send request objects converted with toRequestBody. Most calls post true
 * or a response on success and toast the message on failure, while queryShopInNoAuth only logs its
 * failures. Each call stands alone, so the screen decides the order in which they run.
 */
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
     * the uploaded URL by the step that shows the photo.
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
    /**
     * Set only when queryShopInNoAuth succeeds, so after a failed query observers receive nothing
     * new.
     */
    val queryShopInNoAuthLiveData = MutableLiveData<QueryShopInNoAuthResp>()
    val ossUploadLiveDate = MutableLiveData<OssUploadResp>()
    /**
     * The Boolean fields in this block are only ever set to true, each by the success branch of
     * its own call. They work as completion signals, and a failed call leaves the previous value
     * in place.
     */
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
        // Both failure kinds are written to the log instead of being shown to the user, and the
        // onComplete block does nothing.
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
        // The photo is sent as raw bytes with the generic octet-stream type. OkHttp reads a File
        // body only when the request is written, so a missing file fails inside the request rather
        // than on this line.
        val requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), File(path))
        // Wraps the bytes as a single form part named file that carries the file's own name. For
        // example, the path /sdcard/a/shop.jpg is sent with the filename shop.jpg.
        val requestBody2 = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                "file", File(path).name, requestBody
            ).build()
        // The result carries the caller's type (1 store photo, 2 licence, 3/4/5 ID front, back,
        // hand-held), by which each step's observer picks its own uploads.
        request({ apiService.ossUpload(requestBody2) }, true, block = OssUploadRequestConfig(type, this))
    }

    /**
     * 提交店铺信息
     */
    fun authShopMain(data: AuthShopMainVo) {
        // The response body is ignored and only the true flag is posted. An interface error toasts
        // the exception message and a server failure toasts the message from the server.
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
        // The URL is sent as a one-entry map under the key imgUrl. For example, getLicenInfo("u")
        // sends {imgUrl=u}.
        val map = mapOf("imgUrl" to imgUrl)
        // On failure the reason is toasted and getLicenInfoLiveDate receives no value.
        request({ apiService.getLicenInfo(map) }, true,
            block = {
                onSuccess = GetLicenInfoOnSuccess(this@RealNameAuthenticationViewModel)
                onError = GetLicenInfoOnError
                onFailed = GetLicenInfoOnFailed
            })
    }

    /**
     * 提交营业执照信息
     */
    fun authShopLicen(authShopLicenVO: AuthShopLicenVO) {
        // Follows the same pattern as authShopMain: true is posted to authShopLicenLiveDate on
        // success, and the failure message is toasted otherwise.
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
        // Both arguments become map entries. For example, getIdcardInfo("u", "face") sends
        // {imgUrl=u, type=face}.
        val map = mapOf("imgUrl" to imgUrl, "type" to type)
        // Front and back recognition share one LiveData; each result carries the type
        // ("face"/"back") it was requested with.
        request({ apiService.getIdcardInfo(map) }, true, block = GetIdcardInfoBlock(type, this))
    }

    /**
     * 提交法人代表信息
     */
    fun authIdcard(data: AuthIdcardVo) {
        // Interface errors and server failures are both toasted.
        request({ apiService.authIdcard(toRequestBody(data)) }, true,
            block = {
                onSuccess = { _, _ ->
                    authIdcardLiveDate.value = true
                }
                onError = {
                    toast(it.message.toString() ?: "")
                }
                onFailed = RealNameAuthenticationViewModelAuthIdcardToast
                onComplete = {

                }
            })
    }

    /**
     * 创建开户信息
     */
    fun createTlUser() {
        // Server failures and interface errors are both toasted.
        request({ apiService.createTlUser() }, true,
            block = {
                onSuccess = { _, _ ->
                    createTlUserLiveDate.value = true
                }
                onError = RealNameAuthenticationViewModelCreateTlUserError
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
        // The string argument is sent unchanged under the key codeMsg.
        val map = mapOf("codeMsg" to codeMsg)
        // A success posts true to bindTlPhoneLiveDate. An interface error toasts the exception
        // text and a server failure toasts its message, and onComplete does nothing.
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
