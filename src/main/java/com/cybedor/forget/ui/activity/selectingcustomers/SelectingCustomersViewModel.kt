/*
 * Loads a paged, keyword-filtered customer list from the API into a recycler adapter, and checks a
 * member by user id. getCustomerList reads pageNum, pageSize and keyword when it is called, so
 * callers set those first. Page 1 replaces the adapter's rows and later pages append to them. Both
 * success and failure post to customerListLiveData, so observers learn that a load has ended
 * either way. checkMember posts its result separately through checkMemberLiveData.
 */
package com.cybedor.forget.ui.activity.selectingcustomers

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.gk.net.ext.toRequestBody
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemSelCustomersBinding
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.CheckMemberResp
import com.cybedor.forget.net.entity.rsp.CustomerBean
import com.cybedor.forget.net.entity.rsp.CustomerResp

class SelectingCustomersViewModel: BaseViewModel() {

    /**
     * Built once on first use; its adapter starts with an empty list that only getCustomerList
     * fills.
     */
    val customersRvConfig by lazy {
        RecyclerViewConfig.Builder<CustomerBean, ItemSelCustomersBinding>()
            .adapter(object :
                BaseDataBindingAdapter<CustomerBean, ItemSelCustomersBinding>(
                    R.layout.item_sel_customers,
                    ArrayList(),
                    2
                ) {
                override fun convert(
                    holder: BaseDataBindingHolder<ItemSelCustomersBinding>,
                    item: CustomerBean
                ) {
                    super.convert(holder, item)
                    holder.dataBinding!!.item = item
                }
            })
            .hasFixedSize(false)
            .dividerWidth(0.6f)
            .dividerColor(R.color.color_e8.getColor())
            .build()
    }

    val customerListLiveData = MutableLiveData<CustomerResp>()

    /**
     * Holds resp.pages from the last successful load, so it counts pages rather than records.
     */
    var totel = 0
    // 页码
    var pageNum = 1
    // 每页数量
    var pageSize = 10
    // 搜索关键字
    var keyword = ""

    fun getCustomerList(){

        // All three values are sent as strings in the request body.
        val data = mapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString(),
            "keyword" to keyword
        )

        request(
            { apiService.getCustomerList(data.toRequestBody()) },
            true,
            {
                onSuccess = {
                        resp,_->
                    customerListLiveData.value = resp!!
                    totel = resp.pages!!
                    if (pageNum != 1){
                        customersRvConfig.adapter.addData(resp.records!!)
                    } else{
                        customersRvConfig.adapter.setList(resp.records!!)
                    }
                }

                onError = {
                    it.message.toString().toast()
                    onLoadFailed()
                }

                onFailed = { _, errMsg ->
                    errMsg.toString().toast()
                    onLoadFailed()
                }

                onComplete = {

                }
            }
        )

    }

    private fun onLoadFailed() {
        // A failed load of page 3 sets pageNum back to 2, so the caller's next increment asks for
        // page 3 again; page 1 never drops below 1.
        if (pageNum > 1) pageNum--
        // The current value, even none, is set again so the activity stops its spinners.
        customerListLiveData.value = customerListLiveData.value
    }

    val checkMemberLiveData = MutableLiveData<CheckMemberResp>()

    fun checkMember(userId: String){
        request(
            { apiService.checkMember(userId) },
            true,
            {
                // The response is posted without a null check, and failures only toast; nothing
                // else is reset.
                onSuccess = {
                        resp,_->
                    checkMemberLiveData.value = resp
                }

                onError = {
                    it.message.toString().toast()
                }

                onFailed = { _, errMsg ->
                    errMsg.toString().toast()
                }

                onComplete = {

                }
            }
        )
    }
}
