/*
 * Keeps the paging state and query values for the order list, sends them as a string map to
 * shopOrderList, and fills the shared adapter. Page 1 replaces the list and later pages append to
 * it. Every failure path steps the page back and re-emits the result LiveData, so the observing
 * activity can close its spinners.
 */
package com.cybedor.forget.ui.activity.monthturnover

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemMonthTurnoverBindingImpl
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.ShopOrderListBean
import com.cybedor.forget.net.entity.rsp.ShopOrderListResp

class MonthTurnoverViewModel : BaseViewModel() {
    /**
     * orderRvConfig wraps this same adapter, so list updates made through the config reach the
     * adapter the activity sets its empty view on.
     */
    val orderAdapter by lazy {
        BaseDataBindingAdapter<ShopOrderListBean, ItemMonthTurnoverBindingImpl>(R.layout.item_month_turnover,
            mutableListOf(),1)
    }
    //订单rv
    val orderRvConfig by lazy {
        RecyclerViewConfig.Builder<ShopOrderListBean, ItemMonthTurnoverBindingImpl>()
            .adapter(orderAdapter)
            .hasFixedSize(false)
            .dividerWidth(1f)
            .dividerColor(getColor(R.color.color_ea))
            .build()
    }
    /**
     * 1-based page index, changed by the activity before each call.
     */
    var pageNum = 1
    var pageSize = 10
    val shopOrderListLiveData = MutableLiveData<ShopOrderListResp>()
    ///是否是今日
    val today = MutableLiveData(false)
    ///查询的时间
    var time = MutableLiveData<String>()
    /**
     * Total page count from the latest successful response, used to limit load-more.
     */
    var totel =0
    fun shopOrderList(){
        // All values are sent as strings, so today goes as "true" or "false".
        var map = mutableMapOf<String,String>().apply {
            put("pageNum",pageNum.toString())
            put("pageSize",pageSize.toString())
            put("yearMonth","${time.value}")
            put("today","${today.value}")
        }.toMap()
        request({apiService.shopOrderList(map)},true){
            setOnSuccess { data, code ->
                if (data!=null){
                    // Emitted before the list update, which lets the activity close its spinners
                    // on success.
                    shopOrderListLiveData.value=data
                    totel=data.pages!!
                    // Page 1 replaces the list, while any later page appends its records.
                    if (pageNum!=1){
                        orderRvConfig.adapter.addData(data.records!!)
                    }else{
                        orderRvConfig.adapter.setList(data.records!!)
                    }
                } else onLoadFailed()

            }
            setOnError {
                toast("${it.message}")
                onLoadFailed()
            }
            setOnFailed { code, error ->
                toast("$error")
                onLoadFailed()
            }
            setOnComplete {
            }
        }
    }

    private fun onLoadFailed() {
        // Stepping back lets the next load-more retry the same page, so a failed page 3 leaves
        // pageNum at 2 and the retry requests 3 again, while page 1 stays at 1.
        if (pageNum > 1) pageNum--
        // The current value, even none, is set again so the activity stops its spinners.
        shopOrderListLiveData.value = shopOrderListLiveData.value
    }
}
