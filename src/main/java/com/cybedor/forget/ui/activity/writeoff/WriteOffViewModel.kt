/*
 * Runs two write-off verification requests through apiService and publishes their outcomes as
 * LiveData. shouldVerify(id) checks an id, and on success it posts that same id back. verify(data)
 * posts whatever payload the request returns. Any failure in either call shows a toast and sets
 * shouldVerifyErrorLiveDate to true, so one error observer covers both calls.
 */
package com.cybedor.forget.ui.activity.writeoff

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.cybedor.forget.net.apiService

class WriteOffViewModel:BaseViewModel() {
    /**
     * Holds the id passed to shouldVerify, not a value from the server, so observers know which id
     * passed the check.
     */
    var shouldVerifyLiveDate = MutableLiveData<String>()
    var shouldVerifyErrorLiveDate = MutableLiveData<Boolean>()
    /**
     * Typed Any because the code here never reads the fields of verify's success payload.
     */
    var verifyLiveDate = MutableLiveData<Any>()

    fun shouldVerify(id: String) {
        request(
            {
                apiService.shouldVerify(id)
            },
            true
        ) {
            onSuccess = { success, msg ->
                shouldVerifyLiveDate.value = id
            }
            onError = {
                it.message.toString().toast()
                shouldVerifyErrorLiveDate.value=true
            }
            // Both a reported failure and an exception in onError set shouldVerifyErrorLiveDate,
            // so observers of the error flag hear of either.
            onFailed = { errCode, errMsg ->
                errMsg.toString().toast()
                shouldVerifyErrorLiveDate.value=true
            }
            onComplete = {

            }
        }
    }

    fun verify(data: String) {
        request(
            {
                apiService.verify(data)
            },
            true
        ) {
            onSuccess = { success, msg ->
                verifyLiveDate.value=success
            }
            // verify reuses shouldVerify's error flag, so an observer of that flag cannot tell
            // which call failed.
            onError = {
                it.message.toString().toast()
                shouldVerifyErrorLiveDate.value=true
            }
            onFailed = { errCode, errMsg ->
                errMsg.toString().toast()
                shouldVerifyErrorLiveDate.value=true
            }
            onComplete = {

            }
        }
    }
}
