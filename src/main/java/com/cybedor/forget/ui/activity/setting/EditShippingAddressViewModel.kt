/*
 * A view model that sends the shipping address held in addressReq to the server, either as a new
 * entry or as an update, and can mark an address as the default. Each call goes through the base
 * request helper, which runs the API call and then dispatches to success, error or failure blocks.
 * Errors and failures show a toast. A successful insert or update sets authIdcardLiveDate to true
 * for observers.
 */
package com.cybedor.forget.ui.activity.setting

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.gk.net.ext.toRequestBody
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.req.InsertShippingAddressVo

class EditShippingAddressViewModel : BaseViewModel() {

    val closeUserName: MutableLiveData<Boolean> = MutableLiveData(false)
    val closePhone: MutableLiveData<Boolean> = MutableLiveData(false)
    val closeDetailAddress: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts with an empty InsertShippingAddressVo, so the !! in insert and update only throws if
     * the value is later set to null.
     */
    val addressReq: MutableLiveData<InsertShippingAddressVo> = MutableLiveData(
        InsertShippingAddressVo()
    )
    /**
     * Has no initial value and is only ever set to true, after a successful insert or update.
     */
    var authIdcardLiveDate: MutableLiveData<Boolean> = MutableLiveData()
    var type = 0

    // 添加地址
    fun insertShippingAddress() {
        request(
            {
                apiService.insertShippingAddress(
                    addressReq.value!!.toRequestBody()
                )
            }, true
        ) {
            setOnSuccess { _, _ ->

                authIdcardLiveDate.value = true
            }
            setOnError {
                // If the message is null, toString() shows the text "null".
                toast(it.message.toString())
            }
            setOnFailed { _, s ->
                toast(s.toString())
            }
            setOnComplete {
            }
        }
    }

    /**
     *修改地址
     */
    fun updateShippingAddress() {
        request(
            {
                apiService.updateShippingAddress(
                    addressReq.value!!.toRequestBody()
                )
            }, true
        ) {
            setOnSuccess { _, _ ->

                authIdcardLiveDate.value = true
            }
            setOnError {
                toast(it.message.toString())
            }
            setOnFailed { _, s ->
                toast(s.toString())
            }
            setOnComplete {
            }
        }
    }

    /**
     *   设置默认地址
     */
    fun updateDefaultAdd(shoppingAddressId: String, state: Int) {
        // Unlike insert and update, this sends a string map rather than addressReq. The state is
        // converted to its decimal text, so 1 is sent as "1".
        val data = mapOf(
            "shoppingAddressId" to shoppingAddressId,
            "state" to state.toString()
        )
        request(
            { apiService.updateDefaultAdd(data) }, true
        ) {
            // Success does nothing here, so no LiveData changes after setting the default.
            setOnSuccess { _, _ -> }
            setOnError {
                toast(it.message.toString())
            }
            setOnFailed { _, s ->
                toast(s.toString())
            }
            setOnComplete {
            }
        }
    }
}
