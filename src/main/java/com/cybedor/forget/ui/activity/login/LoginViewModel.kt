/*
 * Holds the login screen's state and runs its four network calls through the shared request
 * helper, each with success, error and failure callbacks. login and smsSend both send the LoginVo
 * held in loginReq, so the page must fill it before calling either. Each success is posted to a
 * LiveData field that the page observes, and most errors are shown as toasts.
 */
package com.cybedor.forget.ui.activity.login

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.gk.net.ext.toRequestBody
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.req.LoginVo
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.UserInfoResp
import com.cybedor.forget.net.entity.rsp.VersionResp

class LoginViewModel : BaseViewModel() {
    val closeType = MutableLiveData(false)
    val refurbish = MutableLiveData(false)
    val check = MutableLiveData(false)
    /**
     * loginReq starts as an empty LoginVo and is read with !! in login and smsSend, so setting it
     * to null makes those calls throw.
     */
    val loginReq = MutableLiveData(LoginVo())
    val loginResultLiveData = MutableLiveData<LoginResult>()
    val smsCodeLiveData = MutableLiveData<String>()
    val smsCodeErrorLiveData = MutableLiveData<String>()
    val releasesLatestLiveData = MutableLiveData<List<VersionResp>>()
    /**
     * This field is a var, so assigning a new LiveData would leave earlier observers attached to
     * the old instance.
     */
    var userInfoRespLiveDate = MutableLiveData<UserInfoResp>()

    fun login() {

        request({
            apiService.loginByPwd(loginReq.value!!.toRequestBody())
        }, true) {
            onSuccess { result, _ ->
                loginResultLiveData.value = result
            }
            onError {
                it.message.toString().toast()

            }
            // Unlike smsSend, every failure code is toasted here and none is routed to the page.
            onFailed { errorCode, errorMessage ->
                errorMessage.toString().toast()

            }
            onComplete {}
        }
    }

    fun smsSend() {
        request({
            apiService.smsSend(loginReq.value!!.toRequestBody())
        }, true) {
            onSuccess { result, _ ->
                smsCodeLiveData.value = result
            }
            onError {
                it.message.toString().toast()

            }
            onFailed { errorCode, errorMessage ->
                // code 601 is handed to the page instead of being toasted
                if (errorCode == 601) {
                    smsCodeErrorLiveData.value = errorMessage.toString()
                } else {
                    errorMessage.toString().toast()
                }

            }
            onComplete {}
        }
    }


    fun releasesLatest() {
        // The query always sends os=android, and whatever list comes back is posted unchanged to
        // releasesLatestLiveData.
        val data = mapOf<String, String>("os" to "android")
        request({
            apiService.releasesLatest(data)
        }, false) {
            onSuccess { result, _ ->
                releasesLatestLiveData.value = result
            }
            onError {
                it.message.toString().toast()

            }
            onFailed { errorCode, errorMessage ->
                errorMessage.toString().toast()
            }
            onComplete {}
        }
    }

    fun getUserInfo() {
        request({
            apiService.userInfo()
        }, true) {
            onSuccess { result, _ ->
                userInfoRespLiveDate.value = result
            }
            onError {
                it.message.toString().toast()

            }
            onFailed { errorCode, errorMessage ->
                errorMessage.toString().toast()
            }
            onComplete {}
        }
    }



}
