/*
 * Holds the paging state and the record list adapter, and loads one page on each dwmRecords call.
 * The call sends pageNum and pageSize as strings. On success, page 1 replaces the list, later
 * pages are appended, and totel takes the response's page count. On error or failure, a message is
 * toasted and pageNum steps back so the same page can be asked for again. Callers set pageNum
 * before each call.
 */
package com.cybedor.forget.ui.activity.withdrawalrecords

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemWithdrawalRecordsBinding
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.DwmRecordBean
import com.cybedor.forget.net.entity.rsp.DwmRecordsResp

class WithdrawalRecordsViewModel: BaseViewModel() {

    /**
     * Built lazily, so the adapter is created on first access, which is the activity's initView.
     */
    val withdrawalRecordsRvConfig: RecyclerViewConfig<DwmRecordBean, ItemWithdrawalRecordsBinding> by lazy {
        RecyclerViewConfig.Builder<DwmRecordBean, ItemWithdrawalRecordsBinding>()
            .adapter(object : BaseDataBindingAdapter<DwmRecordBean, ItemWithdrawalRecordsBinding>(R.layout.item_withdrawal_records,
                arrayListOf(), 2){
                override fun convert(holder: BaseDataBindingHolder<ItemWithdrawalRecordsBinding>, item: DwmRecordBean) {
                    super.convert(holder, item)
                }
            })
            .hasFixedSize(false)
            .dividerWidth(0.6f)
            .dividerColor(getColor(R.color.color_e8))
            .build()
    }

    var pageNum = 1
    var pageSize = 10
    /**
     * Page count from the last successful response; it stays 0 until one arrives, so load-more
     * before that only stops the spinner.
     */
    var totel = 0
    val dwmRecordsLiveData = MutableLiveData<DwmRecordsResp>()

    fun dwmRecords(){
        val data = mapOf(
            Pair("pageNum", pageNum.toString()),
            Pair("pageSize", pageSize.toString()),)
        request( {
            apiService.dwmRecords(data)
        }, true, {
            // The LiveData is set before the list changes, so the observer stops the spinners
            // first.
            onSuccess = {room,_ ->
                dwmRecordsLiveData.value = room!!
                totel = room.pages!!
                if (pageNum != 1){
                    // For example, pageNum 2 adds its 10 rows after page 1's rows.
                    withdrawalRecordsRvConfig.adapter.addData(room.records!!)
                } else {
                    // Page 1 replaces the list, so a refresh drops rows from earlier pages.
                    withdrawalRecordsRvConfig.adapter.setList(room.records!!)
                }
            }
            onError = {
                it.message.toString().toast()
                onLoadFailed()
            }
            onFailed = {code ,msg ->
                msg.toString().toast()
                onLoadFailed()
            }
            onComplete = {

            }
        })
    }

    private fun onLoadFailed() {
        // If a load-more raised pageNum from 2 to 3 and failed, it goes back to 2, so the next
        // load-more asks for page 3 again; page 1 stays 1.
        if (pageNum > 1) pageNum--
        // The current value, even none, is set again so the activity stops its spinners.
        dwmRecordsLiveData.value = dwmRecordsLiveData.value
    }

}
