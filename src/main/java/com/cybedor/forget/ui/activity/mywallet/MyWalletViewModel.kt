/*
 * Fetches two kinds of account data from apiService and exposes them to the UI. overviewInfo loads
 * a summary into overviewInfoLiveData. balanceRecords loads one page of balance entries, publishes
 * the whole response and hands its records to orderRvConfig for the list. Both calls share the
 * same request helper, and every error or failure message is shown as a toast.
 */
package com.cybedor.forget.ui.activity.mywallet

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemOrderListBinding
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.BalanceDetails
import com.cybedor.forget.net.entity.rsp.BalanceRecordsResp
import com.cybedor.forget.net.entity.rsp.OverviewInfoResp

class MyWalletViewModel: BaseViewModel() {
    var totel = 0
    val orderAdapter by lazy {
        BaseDataBindingAdapter<BalanceDetails, ItemOrderListBinding>(R.layout.item_order_list, ArrayList(), 1)
    }
    /**
     * Built lazily around orderAdapter, so the first read of this config also creates the adapter.
     */
    val orderRvConfig by lazy {
        RecyclerViewConfig.Builder<BalanceDetails, ItemOrderListBinding>()
            .adapter(orderAdapter)
            .hasFixedSize(false)
            .dividerWidth(1f)
            .dividerColor(R.color.color_ea.getColor())
            .build()
    }
    /**
     * Paging starts at 1. balanceRecords sends pageNum and pageSize without changing them, so
     * callers must advance pageNum themselves.
     */
    var pageNum = 1
    var pageSize = 10
    val overviewInfoLiveData = MutableLiveData<OverviewInfoResp>()
    val balanceRecordsLiveData = MutableLiveData<BalanceRecordsResp>()
    fun overviewInfo() {
        request({ apiService.overviewInfo() }, true) {
            onSuccess = { data, msg ->
                data?.let {
                    overviewInfoLiveData.value = data
                }

            }
            onError = {
                it.message.toString().toast()
            }
            onFailed = { code, msg ->
                msg.toString().toast()
            }
            onComplete = {
            }
        }
    }

    fun balanceRecords() {
        // The query map carries only string values, and the type filter is always sent empty.
        val data = mapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString(),
            "type" to ""
        )
        request({ apiService.balanceRecords(data) }, true) {
            onSuccess = { data, msg ->
                data?.let {
                    balanceRecordsLiveData.value = data
                    // records must be non-null here, since !! throws on null.
                    orderRvConfig.setList(data.records!!)
                    orderRvConfig.adapter.isUseEmpty

                }
            }
            onError = {
                it.message.toString().toast()
            }
            onFailed = { code, msg ->
                msg.toString().toast()
            }
            onComplete = {
            }
        }
    }
}
