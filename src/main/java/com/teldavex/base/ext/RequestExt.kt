package com.teldavex.base.ext

import androidx.lifecycle.viewModelScope
import com.gk.net.entity.ApiResponse
import com.teldavex.base.base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The callbacks of one [request]: set as properties (`onSuccess = { data, msg -> }`), through the
 * functions of the same names (`onSuccess { data, msg -> }`) or through `setOnSuccess { }`.
 */
class ResultBuilder<T> {
    var onSuccess: (T?, String) -> Unit = { _, _ -> }
    var onFailed: (Int, String) -> Unit = { _, _ -> }
    var onError: (Throwable) -> Unit = {}
    var onComplete: () -> Unit = {}

    fun onSuccess(block: (T?, String) -> Unit) { onSuccess = block }
    fun onFailed(block: (Int, String) -> Unit) { onFailed = block }
    fun onError(block: (Throwable) -> Unit) { onError = block }
    fun onComplete(block: () -> Unit) { onComplete = block }

    @JvmName("setOnSuccessBlock")
    fun setOnSuccess(block: (T?, String) -> Unit) { onSuccess = block }
    @JvmName("setOnFailedBlock")
    fun setOnFailed(block: (Int, String) -> Unit) { onFailed = block }
    @JvmName("setOnErrorBlock")
    fun setOnError(block: (Throwable) -> Unit) { onError = block }
    @JvmName("setOnCompleteBlock")
    fun setOnComplete(block: () -> Unit) { onComplete = block }
}

/**
 * Runs [call] in the view model's scope: a reply whose code is success goes to onSuccess, any other
 * code to onFailed with that code and message, an exception to onError; onComplete runs last. With
 * [isShowDialog] the loading dialog shows while the call runs.
 */
fun <T> BaseViewModel.request(
    call: suspend () -> ApiResponse<T>,
    isShowDialog: Boolean = false,
    block: ResultBuilder<T>.() -> Unit,
): Job {
    val result = ResultBuilder<T>().apply(block)
    return viewModelScope.launch {
        if (isShowDialog) showDialog.setValue("加载中...")
        try {
            val response = call()
            if (response.isSuccess) {
                result.onSuccess(response.responseData, response.responseMsg ?: "")
            } else {
                result.onFailed(response.responseCode, response.responseMsg ?: "")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            result.onError(e)
        } finally {
            if (isShowDialog) dismissDialog.setValue(true)
        }
        result.onComplete()
    }
}
