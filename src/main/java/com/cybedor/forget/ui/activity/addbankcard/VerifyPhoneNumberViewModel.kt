/*
 * Drives a two-step bank card binding. applyBindBankCard posts only the card number and phone from
 * applyBindBankCardReq, while bindBankCard posts that whole request object. Both go through the
 * base request helper with the flag true. Each publishes a successful result to its own LiveData
 * and shows a toast with the message on error or failure. applyBindBankCardReq is the state both
 * calls share, and both read its value with !!.
 */
package com.cybedor.forget.ui.activity.addbankcard

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.gk.net.ext.toRequestBody
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.req.ApplyBindBankCardVo
import com.cybedor.forget.net.entity.rsp.ApplyBindBankCardResp

class VerifyPhoneNumberViewModel : BaseViewModel() {
    val refurbish = MutableLiveData<Boolean>(false)
    val closeType = MutableLiveData<Boolean>(false)
    /**
     * Starts as an empty ApplyBindBankCardVo, so the !! reads below only throw if a caller sets
     * the value to null.
     */
    val applyBindBankCardReq = MutableLiveData<ApplyBindBankCardVo>(ApplyBindBankCardVo())
    var applyBindBankCardLiveDate = MutableLiveData<ApplyBindBankCardResp>()

    var bindBankCardLiveDate = MutableLiveData<Any>()

    /**
     * 提交申请绑定银行卡信息
     */
    fun applyBindBankCard() {
        // Card number and phone are read when the call is made, not when the request runs
        var requestData = mapOf(
            "cardNo" to applyBindBankCardReq.value!!.cardNo,
            "phone" to applyBindBankCardReq.value!!.phone,
        )
        request(
            {
                apiService.applyBindBankCard(requestData.toRequestBody())
            },
            true,
            {
                onSuccess = { data, msg ->
                    applyBindBankCardLiveDate.value = data
                }
                onError = { errorInfo ->
                    toast(errorInfo.message.toString())
                }
                onFailed = { code, msg ->
                    toast(msg.toString())
                }
                onComplete = {
                }
            }
        )
    }

    /**
     * 绑定客户银行卡信息
     */
    fun bindBankCard() {
        request(
            {
                // Serializes the entire request object, so every field filled in since the apply
                // step is sent as well.
                apiService.bindBankCard(applyBindBankCardReq.value!!.toRequestBody())
            },
            true,
            {
                onSuccess = { data, msg ->
                    bindBankCardLiveDate.value = data
                }
                onError = { errorInfo ->
                    toast(errorInfo.message.toString())
                }
                onFailed = { code, msg ->
                    toast(msg.toString())
                }
                onComplete = {
                }
            }
        )
    }
}
