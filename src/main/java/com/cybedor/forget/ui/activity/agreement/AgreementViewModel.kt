/*
 * Fetches agreement text for the activity and publishes it through LiveData; errors and failures
 * only show a toast and leave the LiveData unchanged.
 */
package com.cybedor.forget.ui.activity.agreement

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.AgreementResp

class AgreementViewModel : BaseViewModel() {
    var type = 0
    var agreementLiveDate = MutableLiveData<AgreementResp>()

    fun getAgreement() {
        // Sends userType "staff" and the type as a string, e.g. type 1 gives agmtType "1", which
        // the activity titles as the privacy policy.
        val data = mapOf("userType" to "staff", "agmtType" to type.toString())
        request({ apiService.getAgreement(data) }, true) {
            //请求成功
            onSuccess = { agreement, message ->
                agreementLiveDate.value = agreement
            }
            onError = {
                """${it.message}""".toast()
            }
            onFailed = { errCode, errMsg ->
                """$errMsg""".toast()
            }
            onComplete = {
            }
        }
    }
}
