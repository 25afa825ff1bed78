/*
 * Backs an unpaid-order screen: it loads an order's detail, can cancel that order, and asks for
 * payment info for it. Each call goes through request, and its results land in LiveData for the UI
 * to observe. Any error or failure sets onErrorLiveData to true and toasts the message. getPayInfo
 * reads the order id from orderDetailLiveData, so orderDetail must have succeeded first.
 */
package com.cybedor.forget.ui.activity.tobepaid

import android.graphics.Color
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.gk.net.ext.toRequestBody
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemOrderDetailProductBinding
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.OrderDetailResp
import com.cybedor.forget.net.entity.rsp.OrderProductItemBean
import com.cybedor.forget.net.entity.rsp.PayInfoResp

class ToBePaidViewModel : BaseViewModel() {

    //商品列表适配器
    val orderProductAdapter: BaseDataBindingAdapter<OrderProductItemBean, ItemOrderDetailProductBinding> by lazy {
        // Starts with an empty mutable list and is filled only when orderDetail succeeds.
        BaseDataBindingAdapter<OrderProductItemBean, ItemOrderDetailProductBinding>(
            R.layout.item_order_detail_product,
            mutableListOf(),
            1
        )
    }

    //商品列表配置
    val productRvConfig: RecyclerViewConfig<OrderProductItemBean, ItemOrderDetailProductBinding> by lazy {
        // Lazy, and it wraps orderProductAdapter, so reading it also creates the adapter; a
        // transparent 5.0F divider acts as spacing between items.
        RecyclerViewConfig.Builder<OrderProductItemBean, ItemOrderDetailProductBinding>()
            .adapter(orderProductAdapter)
            .dividerWidth(5.0F)
            .dividerColor(Color.TRANSPARENT)
            .build()
    }

    /**
     * 网络请求错误
     */
    val onErrorLiveData = MutableLiveData<Boolean?>()


    /**
     * Holds the last loaded order; getPayInfo depends on it being non-null.
     */
    val orderDetailLiveData = MutableLiveData<OrderDetailResp?>()

    fun orderDetail(mainOrderId: String) {
        request({
            apiService.orderDetail(mainOrderId)
        }, true) {
            // Both result and orderItemList are forced non-null here, so a missing body or item
            // list throws inside this callback.
            setOnSuccess { result, message ->
                Log.e("hm---", GsonUtils.toJson(result!!.orderItemList))
                orderDetailLiveData.value = result
                // Replaces the adapter's items with this order's items rather than appending to
                // them.
                productRvConfig.setList(result.orderItemList!!)
                Log.e("hm---11", GsonUtils.toJson(productRvConfig.adapter.data))

            }
            setOnError {
                // Shared by all three requests; nothing here sets it back to false.
                onErrorLiveData.value = true
                it.message.toString().toast()
            }
            setOnFailed { errorCode, errorMessage ->
                onErrorLiveData.value = true
                errorMessage.toString().toast()
            }
            setOnComplete {}
        }
    }

    val orderCancelLiveData = MutableLiveData<Any?>()

    fun orderCancel(mainOrderId: String) {
        request({
            apiService.orderCancel(mainOrderId)
        }, true) {
            // A null result throws on the forced non-null assignment.
            setOnSuccess { result, message ->
                orderCancelLiveData.value = result!!
            }
            setOnError {
                onErrorLiveData.value = true
                it.message.toString().toast()
            }
            setOnFailed { errorCode, errorMessage ->
                onErrorLiveData.value = true
                errorMessage.toString().toast()
            }
            setOnComplete {}
        }
    }


    val payInfoLiveData = MutableLiveData<PayInfoResp>()

    fun getPayInfo(payMethod: String) {

        // With payMethod "x" this becomes the body {mainOrderId: <id>, payMethod: "x", paySource:
        // "app"}. The id is not null-checked here, but it is forced non-null for the path argument
        // below.
        val data = mapOf(
            "mainOrderId" to orderDetailLiveData.value!!.mainOrderId,
            "payMethod" to payMethod,
            "paySource" to "app"
        )

        request({
            apiService.getPayInfo(
                orderDetailLiveData.value!!.mainOrderId!!,
                data.toRequestBody()
            )
        }, true) {
            setOnSuccess { result, message ->
                payInfoLiveData.value = result!!
            }
            setOnError {
                onErrorLiveData.value = true
                it.message.toString().toast()
            }
            setOnFailed { errorCode, errorMessage ->
                onErrorLiveData.value = true
                errorMessage.toString().toast()
            }
            setOnComplete {}
        }
    }
}
