/*
 * Holds the withdrawal screen's server calls and exposes each result through its own LiveData
 * field for observers. Every public method starts one apiService call through request and writes
 * the success payload into its matching field. Errors and failures are shown as a toast, and
 * completion does nothing. bankCardList also keeps bankCardLiveDate pointing at a card from the
 * latest list. The shown methods share no other state, so they can be called in any order.
 */
package com.cybedor.forget.ui.activity.withdrawal

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.gk.net.ext.toRequestBody
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.req.DrawMoneyApplyVo
import com.cybedor.forget.net.entity.rsp.BankCardBean
import com.cybedor.forget.net.entity.rsp.IncomeRecordsResp
import com.cybedor.forget.net.entity.rsp.OverviewInfoResp

class WithdrawalViewModel : BaseViewModel() {
    /**
     * Declared var, so replacing either LiveData object leaves observers attached to the old
     * instance without later updates.
     */
    var bankCardLiveDate = MutableLiveData<BankCardBean>()//当前选择银行卡
    var bankCardListLiveDate = MutableLiveData<List<BankCardBean>>()//已绑定银行卡数据

    val overviewInfoLiveData = MutableLiveData<OverviewInfoResp>()
    val protocolCheckLiveData = MutableLiveData<OverviewInfoResp>()
    val preCheckLiveData = MutableLiveData<IncomeRecordsResp>()
    val savedDrawMoneyApplyLiveData = MutableLiveData<Any>()


    /**
     * 银行卡管理 列表
     */
    fun bankCardList() {
        // Each success replaces the whole bound-card list. With cards A and B and B selected, B
        // stays selected. If the selected card is absent from the new list, A becomes the
        // selection.
        request({ apiService.bankCardList() }, true) {
            onSuccess = { list, _ ->
                bankCardListLiveDate.value = list
                //默认回显第一张
                if (!list.isNullOrEmpty() && list.none { it.pkId == bankCardLiveDate.value?.pkId }) {
                    // The first bound card becomes the current selection only when the list is
                    // non-empty and holds no card with the selected card's pkId. Otherwise, the
                    // earlier selection stays as it was.
                    bankCardLiveDate.value = list[0]
                }
            }
            // toString turns a null exception message into the text "null" instead of skipping the
            // toast.
            onError = { it.message.toString().toast() }
            onFailed = { _, msg -> msg.toString().toast() }
            onComplete = {}
        }
    }


    /**
     *获取收益总览
     */
    fun overviewInfo() {
        request({ apiService.overviewInfo() }, true) {
            // A null payload is never forwarded, so observers of overviewInfoLiveData always
            // receive an object.
            onSuccess = { resp, _ ->
                if (resp != null) {
                    overviewInfoLiveData.value = resp
                } else {
                    // 无数据时以 "0.00" 展示，其余字段取默认值
                    overviewInfoLiveData.value = OverviewInfoResp(balance = "0.00")
                }
            }
            onError = { it.message.toString().toast() }
            onFailed = { _, msg -> msg.toString().toast() }
            onComplete = {}
        }
    }

    /**
     * 是否签署委托代理协议
     */
    fun protocolCheck() {
        request({ apiService.protocolCheck() }, true) {
            onSuccess = { resp, _ ->
                protocolCheckLiveData.value = resp!!
            }
            onError = { it.message.toString().toast() }
            onFailed = { _, msg -> msg.toString().toast() }
            onComplete = {}
        }
    }


    /**
     * 获取提现信息预览
     */
    fun preCheck(amount:String) {
        // The amount goes out unchanged as the only map entry, under the key amount. No format
        // check happens here, so "100.00" is sent as that exact string.
        request({ apiService.preCheck(mapOf("amount" to amount)) }, true) {
            onSuccess = { resp, _ ->
                preCheckLiveData.value = resp
            }
            onError = { it.message.toString().toast() }
            onFailed = { _, msg -> msg.toString().toast() }
            onComplete = {}
        }
    }

    /**
     * 保存提现信息
     */
    fun savedDrawMoneyApply(bankCardId: String,drawMoney:String) {
        // The card id and amount are wrapped in DrawMoneyApplyVo and serialized into a request
        // body. The untyped success payload is passed on unchanged.
        request({ apiService.savedDrawMoneyApply(DrawMoneyApplyVo(bankCardId,drawMoney).toRequestBody()) }, true) {
            onSuccess = { resp, _ ->
                savedDrawMoneyApplyLiveData.value = resp
            }
            onError = { it.message.toString().toast() }
            onFailed = { _, msg -> msg.toString().toast() }
            onComplete = {}
        }
    }


}
