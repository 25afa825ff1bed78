/*
 * Adds a bank card by uploading a local file as multipart form data and looking up bank details
 * for a card number, with the results published through LiveData that the screen observes. Both
 * calls go through the shared request helper, and errors or failures only show a toast, leaving
 * the LiveData unchanged.
 */
package com.cybedor.forget.ui.activity.addbankcard

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.req.ApplyBindBankCardVo
import com.cybedor.forget.net.entity.rsp.BankInfoBean
import com.cybedor.forget.net.entity.rsp.OssUploadResp
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

//添加银行卡
class AddBankCardViewModel : BaseViewModel() {

    val showBankCard = MutableLiveData(false)
    val addBankCardReq = MutableLiveData(ApplyBindBankCardVo())

    //oss上传
    val ossUploadLiveDate = MutableLiveData<OssUploadResp>()
    var cardInfoLiveDate = MutableLiveData<BankInfoBean>()

    //oss上传
    fun ossUpload(path: String, type: Int) {
        // The file at path is sent as an octet-stream under the form field "file", named after the
        // file.
        val body = RequestBody.create(MediaType.parse("application/octet-stream"), File(path))
        val requestBody: RequestBody =
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", File(path).name.toString(), body).build()

        request({ apiService.ossUpload(requestBody) }, true) {
            setOnSuccess { it, msg ->
                it!!.type = type
                ossUploadLiveDate.value = it
            }
            setOnError {
                it.message.toString().toast()
            }
            setOnFailed { code, msg ->
                msg.toString().toast()
            }
            setOnComplete {
            }
        }
    }

    //银行卡名
    fun cardInfo(cardNo: String) {
        // On success the bank details replace cardInfoLiveDate's value.
        request({ apiService.cardInfo(cardNo) }, true) {
            setOnSuccess { it, msg ->
                cardInfoLiveDate.value = it
            }
            setOnError {
                it.message.toString().toast()
            }
            setOnFailed { code, msg ->
                msg.toString().toast()
            }
            setOnComplete {
            }
        }
    }


}
