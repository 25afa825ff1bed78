/*
 * Fetches a start advert and the current user's info through apiService, and publishes each
 * successful response into its own MutableLiveData for observers. The advert call shows a toast on
 * error or failure, while the user-info call ignores both.
 */
package com.cybedor.forget.ui.activity.splash

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.AdStartAdvertResp
import com.cybedor.forget.net.entity.rsp.UserInfoResp

class SplashViewModel : BaseViewModel() {
    var adStartAdvertLiveDate= MutableLiveData<AdStartAdvertResp>()
    fun getAdStartAdvert() {
            // The query is fixed: user type "staff" and advert type "1", the same on every call.
            var data = mapOf(
                "userType" to "staff",
                "advertType" to "1"
            )
            request(
                {
                    apiService.getAdStartAdvert(data)
                },
                true
            )
            {
                // This assigns value rather than calling postValue, so the callback must run on
                // the main thread.
                onSuccess { response, flag ->
                    adStartAdvertLiveDate.value = response
                }
                onError {
                    // If message is null, toString() gives the text "null", and that is what the
                    // toast shows.
                    toast(it.message.toString())

                }
                onFailed { code, message ->
                    toast(message.toString())
                }
                onComplete {
                }
            }
    }
    var userInfoRespLiveDate= MutableLiveData<UserInfoResp>()
    fun getUserInfo() {
        request(
            {
                apiService.userInfo()
            },
            true
        )
        {
            onSuccess { response, flag ->
                userInfoRespLiveDate.value = response
            }
            // Errors and failures leave userInfoRespLiveDate unchanged, so observers receive
            // nothing.
            onError {
            }
            onFailed { code, message ->
            }
            onComplete {
            }
        }
    }
}
