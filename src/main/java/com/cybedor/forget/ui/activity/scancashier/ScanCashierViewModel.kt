/*
 * Drives a scan-and-checkout screen by calling the backend for a product lookup by tracing code,
 * an online order's detail, a service order verification and a product extraction verification,
 * each publishing its success result to its own LiveData. Every error or failure callback sets
 * onErrorProductInfoLiveData to false and toasts the message, so that single LiveData is the
 * shared failure signal for all four calls. onlineOrderDetail also filters orders by status before
 * publishing anything.
 */
package com.cybedor.forget.ui.activity.scancashier

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.longToast
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.gk.net.ext.toRequestBody
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.req.ExtractProductVo
import com.cybedor.forget.net.entity.rsp.GoodsBean
import com.cybedor.forget.net.entity.rsp.ServiceOrderDetailResp

class ScanCashierViewModel : BaseViewModel() {

    /**
     * These three start with 0, empty text and false, so observers get a non-null value at once;
     * nothing in this class writes them afterwards.
     */
    val productNumber = MutableLiveData<Int>().apply { value = 0 }
    val productsInfo = MutableLiveData<String>().apply { value = "" }
    val isProducts = MutableLiveData<Boolean>().apply { value = false }
    val productInfoLiveData = MutableLiveData<List<GoodsBean>>()
    val onErrorProductInfoLiveData = MutableLiveData<Boolean>()
    val serviceOrderDetailLiveData = MutableLiveData<ServiceOrderDetailResp>()
    val serviceOrderVerifyLiveData = MutableLiveData<Any>()
    val extractProductVerifyLiveData = MutableLiveData<Any>()


    fun getProductInfo(tracingCode: String) {
        val data = mapOf(
            "tracingCode" to tracingCode,
        )
        request({ apiService.getProductInfo(data) }, true) {
            // The non-null assertion throws if the success callback delivers null data.
            setOnSuccess { s, m -> productInfoLiveData.value = s!! }
            setOnError {
                onErrorProductInfoLiveData.value = false
                it.message.toString().toast()
            }
            // The semicolon joins two statements: signal failure, then toast the failure message
            // m.
            setOnFailed { c, m -> onErrorProductInfoLiveData.value = false;m.toString().toast() }
            setOnComplete { }
        }
    }


    fun onlineOrderDetail(orderNo: String) {
        request({ apiService.onlineOrderDetail(orderNo) }, true) {
            setOnSuccess { s, m ->
                when {
                    // Status is compared through its string form. FINISHED, REFUND and CLOSED each
                    // show a long toast and signal failure without publishing. Any other status,
                    // including a null one (its toString is "null"), publishes the detail. The
                    // assertion here lets the later branches use s without one.
                    s!!.status.toString() == "FINISHED" -> {
                        "当前订单已核销，不能核销".longToast()
                        onErrorProductInfoLiveData.value = false
                    }
                    s.status.toString() == "REFUND" -> {
                        "当前订单已售后，不能核销".longToast()
                        onErrorProductInfoLiveData.value = false
                    }
                    s.status.toString() == "CLOSED" -> {
                        "当前订单已退款，不能核销".longToast()
                        onErrorProductInfoLiveData.value = false
                    }
                    else -> serviceOrderDetailLiveData.value = s
                }
            }
            setOnError {
                onErrorProductInfoLiveData.value = false
                it.message.toString().toast() }
            setOnFailed { c, m ->
                onErrorProductInfoLiveData.value = false
                m.toString().toast()
            }
            setOnComplete { }
        }
    }



    fun serviceOrderVerify(orderNo: String) {
        request({ apiService.serviceOrderVerify(orderNo) }, true) {
            setOnSuccess { r, m -> serviceOrderVerifyLiveData.value = r!! }
            setOnError {
                onErrorProductInfoLiveData.value = false
                it.message.toString().toast() }
            setOnFailed { c, m ->
                onErrorProductInfoLiveData.value = false
                m.toString().toast() }
            setOnComplete { }
        }
    }


    fun extractProductVerify(
        orderNo: String,
        extractProductList: ArrayList<ExtractProductVo>
    ) {
        // The map is converted with toRequestBody and sent as a request body, whereas
        // getProductInfo passes its map directly.
        val data = mapOf(
            "orderNo" to orderNo,
            "extractProductList" to extractProductList
        )
        request({ apiService.extractProductVerify(data.toRequestBody()) }, true) {
            // As with the other success handlers, a null result makes the assertion throw.
            setOnSuccess { r, m -> extractProductVerifyLiveData.value = r!! }
            setOnError {
                onErrorProductInfoLiveData.value = false
                it.message.toString().toast() }
            setOnFailed { c, m ->
                onErrorProductInfoLiveData.value = false
                m.toString().toast() }
            setOnComplete { }
        }
    }
}
