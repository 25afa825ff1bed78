/*
 * Holds the LiveData that SettingActivity binds to and observes. releasesLatest requests the
 * latest releases with the os set to "android" and posts the returned list for the activity's
 * observer. Errors and failures show their message as a toast.
 */
package com.cybedor.forget.ui.activity.setting

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.VersionResp

class SettingViewModel : BaseViewModel() {
    val cache = MutableLiveData<String>()
    val versionName = MutableLiveData("1.0.47")

    val updateRedDot = MutableLiveData(false)
    val releasesLatestLiveData = MutableLiveData<List<VersionResp>>()

    fun releasesLatest() {
        var data = mapOf("os" to "android")
        request(
            { apiService.releasesLatest(data) }, false
        ) {
            // The whole response list is posted; choosing which entry to use is left to the
            // observer.
            onSuccess = { response, _ ->
                releasesLatestLiveData.value = response
            }
            onError = {
                it.message.toString().toast()
            }
            onFailed = { _, msg ->
                msg.toString().toast()
            }
            onComplete = {
            }
        }
    }
}
