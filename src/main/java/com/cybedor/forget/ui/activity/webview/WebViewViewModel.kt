/*
 * Fetches mini program codes, QR code strings and distribution data from the backend, and
 * publishes each result through its own MutableLiveData field for observers. Every method builds
 * its parameters, passes an apiService call to the shared request helper, and stores a successful
 * response in its matching field. On an error or failure it only shows a toast, and no field
 * changes. The methods share no state besides these fields, so they can be called in any order,
 * and a later success replaces the earlier value.
 */
package com.cybedor.forget.ui.activity.webview

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.gk.net.ext.toRequestBody
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.MiniCodeResp
import com.cybedor.forget.net.entity.rsp.ProductDistributionResp

class WebViewViewModel  : BaseViewModel() {

    var wxaCodeUnLimitLiveDate = MutableLiveData<MiniCodeResp>()
    var isNetwork = MutableLiveData(true)
    var openDistributionRoleLiveDate = MutableLiveData<Any>()
    var productDistributioniveDate = MutableLiveData<ProductDistributionResp>()
    var weChatQrCodeLiveDate = MutableLiveData<String>()
    var weChatLiveQrCodeLiveDate = MutableLiveData<String>()
    var final2025QrCodeLiveDate = MutableLiveData<String>()
    /***
     * 获取小程序码
     */
    fun getWxaCodeUnLimit() {
        // codeNum is fixed at "1" on every call, and the map is passed as it is rather than
        // converted with toRequestBody.
        val data = mutableMapOf<String, String>().apply {
            this["codeNum"] = "1"
        }

        request({
            apiService.getWxaCodeUnLimit(data)
        }, true, block = {
            onSuccess = { resp, _ -> wxaCodeUnLimitLiveDate.value = resp }
            onError = { it.message.toString().toast() }
            onFailed = { _, errorMsg -> errorMsg.toString().toast() }
            onComplete = {}
        })
    }

    fun openDistributionRole(){
        request({
            apiService.openDistributionRole()
        }, true, block = {
            onSuccess = { result, _ -> openDistributionRoleLiveDate.value = result }
            onError = { it.message.toString().toast() }
            onFailed = { _, errorMsg -> errorMsg.toString().toast() }
            onComplete = {}
        })
    }

    fun productDistribution(productSupId: String) {
        request({
            // productSupId is passed through unchecked, so an empty string still reaches the API.
            apiService.productDistribution(productSupId)
        }, true, block = {
            onSuccess = { resp, _ -> productDistributioniveDate.value = resp }
            onError = { it.message.toString().toast() }
            onFailed = { _, errorMsg -> errorMsg.toString().toast() }
            onComplete = {}
        })
    }
    
    /***
     * 获取小程序码
     */
    fun weChatQrCode(param: String, paramValue: String, page: String) {
        // All three entries are sent as a request body via toRequestBody, unlike the plain maps in
        // getWxaCodeUnLimit and weChatLiveQrCode.
        val data = mutableMapOf<String, String>().apply {
            this["param"] = param
            this["paramValue"] = paramValue
            this["page"] = page
        }
        request({
            apiService.weChatQrCode(data.toRequestBody())
        }, true, block = {
            onSuccess = { code, _ -> weChatQrCodeLiveDate.value = code }
            onError = { it.message.toString().toast() }
            onFailed = { _, errorMsg -> errorMsg.toString().toast() }
            onComplete = {}
        })
    }
    /***
     * 获取直播小程序码
     */
    fun weChatLiveQrCode(shareLiveRoomId: String) {
        val data = mutableMapOf<String, String>().apply {
            // The shareLiveRoomId argument is sent under the key liveProgramId.
            this["liveProgramId"] = shareLiveRoomId
        }
        request({
            apiService.weChatLiveQrCode(data)
        }, true, block = {
            onSuccess = { code, _ -> weChatLiveQrCodeLiveDate.value = code }
            onError = { it.message.toString().toast() }
            onFailed = { _, errorMsg -> errorMsg.toString().toast() }
            onComplete = {}
        })
    }
    /***
     * 获取小程序码
     */
    fun getFinal2025QrCode(shopId: String, schemeId: String, page: String) {
        // This has the same shape as weChatQrCode, but uses the keys shopId and schemeId in place
        // of param and paramValue.
        val data = mutableMapOf<String, String>().apply {
            this["shopId"] = shopId
            this["schemeId"] = schemeId
            this["page"] = page
        }
        request({
            apiService.getFinal2025QrCode(data.toRequestBody())
        }, true, block = {
            onSuccess = { code, _ -> final2025QrCodeLiveDate.value = code }
            onError = { it.message.toString().toast() }
            onFailed = { _, errorMsg -> errorMsg.toString().toast() }
            onComplete = {}
        })
    }
}
