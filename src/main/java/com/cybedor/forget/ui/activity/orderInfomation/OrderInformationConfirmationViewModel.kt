/*
 * Backs the order confirmation screen through a chain of network calls, each of which publishes
 * its result into its own LiveData for the screen to observe. The address list call publishes
 * every row and picks the default address. The calculate call fills a two-level list: sub-orders,
 * each with its own product list. Order creation (direct or from cart) and pay-info requests all
 * raise the shared onErrorLiveData flag on any error or failure. The gold info call only shows a
 * toast when it goes wrong.
 */
package com.cybedor.forget.ui.activity.orderInfomation

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.gk.net.ext.toRequestBody
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemOrderInformationBinding
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.req.OrderCreatVo
import com.cybedor.forget.net.entity.rsp.AddressListBean
import com.cybedor.forget.net.entity.rsp.GoldInfoResp
import com.cybedor.forget.net.entity.rsp.OrderInformationResp
import com.cybedor.forget.net.entity.rsp.OrderResp
import com.cybedor.forget.net.entity.rsp.PayInfoResp
import com.cybedor.forget.net.entity.rsp.PayOrderInfoBean
import com.cybedor.forget.net.entity.rsp.SubOrderSettlementsBean

class OrderInformationConfirmationViewModel: BaseViewModel() {

    var total = 0
    //是否展示积分抵扣金额
    var showGold = MutableLiveData<Boolean>(false)

    /**
     * Starts with an empty list; orderCalculate later replaces its contents with the sub-order
     * settlements.
     */
    val orderAdapter by lazy {
        BaseDataBindingAdapter<SubOrderSettlementsBean, ItemOrderInformationBinding>(R.layout.item_order_information, arrayListOf<SubOrderSettlementsBean>(), 1)
    }
    /**
     * Built lazily around orderAdapter, with dividers of width 1f in color_ea and hasFixedSize
     * off.
     */
    val orderRvConfig by lazy {
        RecyclerViewConfig.Builder<SubOrderSettlementsBean, ItemOrderInformationBinding>()
            .adapter(orderAdapter) //适配器
            .hasFixedSize(false)
            .dividerWidth(1f)
            .dividerColor(R.color.color_ea.getColor())
            .build()
    }
    /**
     * Both values are sent as strings with every address request, so up to 100 addresses come back
     * in a single page.
     */
    var pageNum = 1
    var pageSize = 100

    var addressLiveDate = MutableLiveData<List<AddressListBean>>()

    var selectAddressLiveDate = MutableLiveData<AddressListBean>()

    fun getShippingAddressList(userId:String) {
        val map = mapOf<String, String>(
            "pageNum" to this@OrderInformationConfirmationViewModel.pageNum.toString(),
            "pageSize" to this@OrderInformationConfirmationViewModel.pageSize.toString(),
            "userId" to userId
        )
        request({ apiService.getShippingAddressList(map) },true){
            // it!! throws if a success arrives with a null body, so the screen gets no address
            // update at all.
            onSuccess = { it,_->
                addressLiveDate.value = it!!.rows
                if (it.rows.size != 0){
                    // Every row with defaultAdd == 1 is published in turn, so the last one wins.
                    // If no row matches, selectAddressLiveDate keeps whatever value it had before.
                    it.rows.forEach { bean ->
                        if(bean.defaultAdd == 1){
                            // The bean is changed in place before it is published, so the selected
                            // address shows receiptAddressDetail in receiptAddress.
                            bean.receiptAddress = bean.receiptAddressDetail
                            selectAddressLiveDate.value = bean
                        }
                    }
                }
            }
            onError = { toast(it.message.toString()) }
            onFailed = { _, msg -> toast(msg.toString()) }
            onComplete = {  }
        }
    }

    val orderCalculateLiveData = MutableLiveData<OrderInformationResp>()

    fun orderCalculate(data: PayOrderInfoBean) {
        request({ apiService.orderCalculate(data.toRequestBody()) },true){
            onSuccess = { it,statusCode ->
                orderCalculateLiveData.value = it!!
                orderRvConfig.adapter.setList(it.subOrderSettlements)
                orderRvConfig.adapter.data.forEach {
                    it.productRvConfig.adapter.setList(it.items)
                }
            }
            onError = { toast(it.message.toString()) }
            onFailed = { _, msg -> toast(msg.toString()) }
            onComplete = {  }
        }

    }

    val orderCreateLiveData = MutableLiveData<OrderResp>()
    val onErrorLiveData = MutableLiveData<Boolean>()
    fun orderCreate(data: OrderCreatVo) {
        request({ apiService.orderCreate(data.toRequestBody()) },true){
            onSuccess = { it,statusCode ->
                orderCreateLiveData.value = it!!
            }
            // onErrorLiveData is shared by orderCreate, orderCreateCart and getPayInfo, so an
            // observer cannot tell which call failed. It is only ever set to true here and never
            // reset.
            onError = { onErrorLiveData.value = true
                toast(it.message.toString()) }
            onFailed = { _, msg -> onErrorLiveData.value = true
                toast(msg.toString()) }
            onComplete = {  }
        }

    }
    val orderCreateCartLiveData = MutableLiveData<OrderResp>()
    /**
     * Works the same as orderCreate, but posts to the cart endpoint and publishes into its own
     * LiveData.
     */
    fun orderCreateCart(data: OrderCreatVo) {
        request({ apiService.orderCreateCart(data.toRequestBody()) },true){
            onSuccess = { it,statusCode ->
                orderCreateCartLiveData.value = it!!
            }
            onError = {
                onErrorLiveData.value = true
                toast(it.message.toString()) }
            onFailed = { _, msg -> onErrorLiveData.value = true
                toast(msg.toString()) }
            onComplete = {  }
        }
    }

    val payInfoLiveData = MutableLiveData<PayInfoResp>()

    /**
     * mainOrderId is passed both as a separate argument and inside the body. paySource is always
     * "app".
     */
    fun getPayInfo(mainOrderId: String, payMethod: String) {
        val dataMap = mapOf<String,String>(
            "mainOrderId" to mainOrderId,
            "payMethod" to payMethod,
            "paySource" to "app"
        )
        request({ apiService.getPayInfo(mainOrderId, dataMap.toRequestBody()) },true){
            onSuccess = { it,statusCode ->
                payInfoLiveData.value = it!!
            }
            onError = {
                onErrorLiveData.value = true
                toast(it.message.toString()) }
            onFailed = { _, msg -> onErrorLiveData.value = true
                toast(msg.toString()) }
            onComplete = {  }
        }
    }

    val goldInfoRespLiveData = MutableLiveData<GoldInfoResp>()
    fun goldInfo() {
        // Unlike the other calls this passes false. Its errors only toast and leave
        // onErrorLiveData untouched.
        request({ apiService.goldInfo()},false){
            onSuccess = { it,statusCode ->
                goldInfoRespLiveData.value = it!!
            }
            onError = { toast(it.message.toString()) }
            onFailed = { _, msg -> toast(msg.toString()) }
            onComplete = {  }
        }
    }
}
