/*
 * Wraps four backend calls for a scanning screen: product lookup by tracing code, online order
 * detail, service order verification and extract-product verification. Each call goes through the
 * shared request helper. A success posts the response to that call's own LiveData. Every error or
 * failure instead posts false to onErrorProductInfoLiveData and shows a toast, so observers treat
 * that one LiveData as the common failure signal. Order detail also checks the order status before
 * publishing.
 */
package com.cybedor.forget.ui.activity.mlkitscanning

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.request
import com.teldavex.base.ext.longToast
import com.teldavex.base.ext.toast
import com.gk.net.ext.toRequestBody
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.req.ExtractProductVo
import com.cybedor.forget.net.entity.rsp.GoodsBean
import com.cybedor.forget.net.entity.rsp.ServiceOrderDetailResp

class MlkitScanningViewModel : BaseViewModel() {
    val productNumber = MutableLiveData(0)
    val productsInfo = MutableLiveData("")
    val isProducts = MutableLiveData(false)
    val productInfoLiveData = MutableLiveData<List<GoodsBean>>()
    /**
     * Only false is ever posted here, by the error and failure branches of all four requests and
     * by the three rejected order statuses, so observers react to the post itself rather than to
     * its value.
     */
    val onErrorProductInfoLiveData = MutableLiveData<Boolean>()
    val serviceOrderDetailLiveData = MutableLiveData<ServiceOrderDetailResp>()
    val serviceOrderVerifyLiveData = MutableLiveData<Any>()
    val extractProductVerifyLiveData = MutableLiveData<Any>()
    /**
     * Sends the code as the single "tracingCode" entry of a string map. On success the returned
     * product list replaces productInfoLiveData's value.
     */
    fun getProductInfo(tracingCode: String){
        var map = mutableMapOf<String,String>()
        map["tracingCode"] = tracingCode
        request({ apiService.getProductInfo(map)
        },true ){
            onSuccess = { data, msg ->
                productInfoLiveData.value=data!!
            }
            onError = {
                onErrorProductInfoLiveData.value = false
                it.message.toString().toast()
            }
            onFailed = { code, message ->
                onErrorProductInfoLiveData.value = false
                message.toString().toast()
            }
            onComplete = {

            }

        }
    }
    fun onlineOrderDetail(orderNo: String){
        request({ apiService.onlineOrderDetail(orderNo)
        },true ){
            // Status is compared as text. "FINISHED", "REFUND" and "CLOSED" each show a long toast
            // and post false instead of publishing. Any other status posts the whole detail to
            // serviceOrderDetailLiveData.
            onSuccess = { data, msg ->
                if (data!!.status.toString().equals("FINISHED")){
                    "当前订单已核销，不能核销".longToast().let {
                        // Runs after the toast whatever longToast returns, since let here only
                        // sequences the step and ignores its receiver.
                        onErrorProductInfoLiveData.value = false
                    }
                }else if (data.status.toString().equals("REFUND")){
                     "当前订单已售后，不能核销".longToast().let {
                        onErrorProductInfoLiveData.value = false
                    }
                }else if (data.status.toString().equals("CLOSED")){
                    "当前订单已退款，不能核销".longToast().let {
                        onErrorProductInfoLiveData.value = false
                    }
                }else {
                    serviceOrderDetailLiveData.value = data
                }
            }
            onError = {
                onErrorProductInfoLiveData.value = false
                it.message.toString().toast()
            }
            onFailed = { code, message ->
                onErrorProductInfoLiveData.value = false
                message.toString().toast()
            }
            onComplete = {

            }

        }

    }
    /**
     * Posts the raw response, typed Any, to serviceOrderVerifyLiveData; failures reuse the shared
     * false signal.
     */
    fun serviceOrderVerify(orderNo: String){
        request({ apiService.serviceOrderVerify(orderNo)
        },true ){
            onSuccess = { data, msg ->
                serviceOrderVerifyLiveData.value = data!!
            }
            onError = {
                onErrorProductInfoLiveData.value = false
                it.message.toString().toast()
            }
            onFailed = { code, message ->
                onErrorProductInfoLiveData.value = false
                message.toString().toast()
            }
            onComplete = {

            }

        }

    }
    /**
     * Puts orderNo and the list under "extractProductList" in one map, which toRequestBody turns
     * into the request body. An empty list is sent as it is.
     */
    fun extractProductVerify(orderNo: String,extractProductList: ArrayList<ExtractProductVo>){
        var map = mutableMapOf<String,Any>()
        map["orderNo"] =orderNo
        map["extractProductList"] =extractProductList
        request({ apiService.extractProductVerify(map.toRequestBody())
        },true ){
            onSuccess = { data, msg ->
                extractProductVerifyLiveData.value = data!!
            }
            onError = {
                onErrorProductInfoLiveData.value = false
                it.message.toString().toast()
            }
            onFailed = { code, message ->
                onErrorProductInfoLiveData.value = false
                message.toString().toast()
            }
            onComplete = {

            }

        }

    }
}
