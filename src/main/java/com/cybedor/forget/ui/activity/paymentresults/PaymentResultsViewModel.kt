/*
 * Holds the payment result state shown by the page and wraps an order-cancel request, which
 * publishes its response on orderCancelLiveData or toasts the error text.
 */
package com.cybedor.forget.ui.activity.paymentresults

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.cybedor.forget.net.apiService

/**
 * 描述　:支付结果页面ViewModel
 */
class PaymentResultsViewModel : BaseViewModel() {

    /**
     * Starts as true, so the activity's non-null read of it holds even when neither launch input
     * sets it.
     */
    var type:MutableLiveData<Boolean> = MutableLiveData(true)

    val orderCancelLiveData: MutableLiveData<Any> = MutableLiveData()

    fun orderCancel(mainOrderId : String) {
        request(
            { apiService.orderCancel(mainOrderId) },
            true
        ) {
            onSuccess = { data, _ ->
                orderCancelLiveData.value = data
            }
            onError = {
                toast(it.message.toString())
            }
            onFailed = { _, msg ->
                toast(msg.toString())
            }
            onComplete = {
            }
        }
    }
}
