/*
 * Holds the user-info screen's server calls: a profile update built from updateCustomerVo, and a
 * multipart file upload. Both go through request, and only successful results are published to
 * LiveData for the screen to observe. Error and failure messages are shown as toasts instead.
 */
package com.cybedor.forget.ui.activity.userinfo

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.gk.net.ext.toRequestBody
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.req.UpdateCustomerVo
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.OssUploadResp
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserInfoViewModel : BaseViewModel() {

    val userDatas: MutableLiveData<LoginResult> = MutableLiveData()

    /**
     * Only ever set to true, after a successful update.
     */
    var updateShopDetailLiveDate: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Serialized when updateCustomer runs, so fill its fields before calling.
     */
    var updateCustomerVo: UpdateCustomerVo = UpdateCustomerVo()



    /**
     * Each emission carries the type passed to ossUpload.
     */
    val ossUploadLiveDate: MutableLiveData<OssUploadResp> = MutableLiveData()

    fun updateCustomer() {
        request(
            {
                apiService.updateCustomer(updateCustomerVo.toRequestBody())
            }, true,
            block = {
                setOnSuccess { _, _ ->
                    updateShopDetailLiveDate.value = true
                }
                setOnError { it.message.toString().toast() }
                setOnFailed { _, s -> s.toString().toast() }
                setOnComplete { }
            })
    }

    /**
     * 上传oss
     */
    fun ossUpload(path: String, type: Int) {
        // The file at path is sent as raw bytes, with its file name as the form part's filename.
        val requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), File(path))
        val body =
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", File(path).getName(), requestFile).build()
        request(
            {
                apiService.ossUpload(body)
            }, true,
            block = {
                setOnSuccess { result, _ ->
                    result!!.type = type
                    ossUploadLiveDate.value = result
                }
                setOnError { it.message.toString().toast() }
                setOnFailed { _, s -> s.toString().toast() }
                setOnComplete { }
            })
    }


}
