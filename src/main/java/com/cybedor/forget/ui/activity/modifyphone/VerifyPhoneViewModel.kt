/*
 * Holds the state for a phone verification screen and runs three server calls: sending an SMS
 * code, unbinding and binding. All three take their input from unBindVoReq, which must hold a
 * value before any call because each call reads it with !!. Each call goes through the base
 * request helper, and its success callback posts the result to the matching LiveData for the UI.
 * Error and failure messages are shown as toasts.
 */
package com.cybedor.forget.ui.activity.modifyphone

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.gk.net.ext.toRequestBody
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.req.UnBindVo
import com.cybedor.forget.net.entity.rsp.LoginResult

class VerifyPhoneViewModel : BaseViewModel() {

    val refurbish = MutableLiveData(false)
    val closeType = MutableLiveData(false)

    /**
     * Starts as an empty UnBindVo. smsSend reads only its phoneNumber, while unBind and bind send
     * the whole object as the request body.
     */
    val unBindVoReq = MutableLiveData(UnBindVo())
    val smsCodeLiveData = MutableLiveData<String>()
    val unBindLiveData = MutableLiveData<Any>()
    val bindLiveData = MutableLiveData<LoginResult>()


    /*
    * 点击发送验证码
    * */
    fun smsSend(action : String){
       // userType is always "staff" and action comes from the caller, so the same method serves
       // every SMS action.
       val message= mapOf(
            Pair("phoneNumber",unBindVoReq.value!!.phoneNumber),
            Pair("userType", "staff"),
            Pair("action",action)
        )
        request(
            { apiService.smsSend(message.toRequestBody()) },
            true
        ) {
            //网络请求成功
            setOnSuccess { data: String?, _ ->
                smsCodeLiveData.value = data
            }
            //网络请求出现异常时触发
            setOnError {
                // If the exception has no message, toString turns the null into the text "null",
                // and that text is what the toast shows.
                it.message.toString().toast()

            }
            setOnFailed { _, msg ->
                msg.toString().toast()
            }
            setOnComplete {

            }
        }
    }


    /*
    * 解绑
    * */
    fun unBind(){
        // The body is the whole UnBindVo, not a hand-built map like the one smsSend sends.
        request(
            { apiService.unBind(unBindVoReq.value!!.toRequestBody()) },
            true
        ) {
            //网络请求成功
            setOnSuccess { data: Any?, _ ->
                unBindLiveData.value = data
            }
            //网络请求出现异常时触发
            setOnError {
                it.message.toString().toast()

            }
            setOnFailed { _, msg ->
                msg.toString().toast()
            }
            setOnComplete {

            }
        }
    }



    /*
    * 绑定手机号
    * */
    fun bind(){
        request(
            { apiService.bind(unBindVoReq.value!!.toRequestBody()) },
            true
        ) {
            //网络请求成功
            setOnSuccess { data: LoginResult?, _ ->
                bindLiveData.value = data
            }
            //网络请求出现异常时触发
            setOnError {
                it.message.toString().toast()

            }
            setOnFailed { _, msg ->
                msg.toString().toast()
            }
            setOnComplete {

            }
        }

    }




}
