/*
 * Checks how BaseViewModel.request routes a suspend reply. Code 200 goes to onSuccess with data
 * and message, any other code to onFailed, and a thrown exception to onError, with onComplete
 * after each. run() records every callback as a string in calls, then idles the main looper so the
 * call and its callbacks finish before the asserts.
 */
package com.teldavex.base.ext

import android.os.Looper
import com.cybedor.forget.net.BaseResponse
import com.teldavex.base.base.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class RequestTest {

    private val vm = BaseViewModel()
    private val calls = mutableListOf<String>()

    private fun <T> run(reply: suspend () -> BaseResponse<T>, showDialog: Boolean = false) {
        vm.request(reply, showDialog) {
            onSuccess = { data, msg -> calls += "success $data $msg" }
            onFailed = { code, msg -> calls += "failed $code $msg" }
            onError = { calls += "error ${it.message}" }
            onComplete = { calls += "complete" }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSuccessCodeGoesToOnSuccess() {
        run({ BaseResponse(200, "data", "ok") })
        assertEquals(listOf("success data ok", "complete"), calls)
    }

    @Test
    fun anotherCodeGoesToOnFailedWithCodeAndMessage() {
        // 601 stands for any non-200 code; the message reaches onFailed verbatim, comma included.
        run({ BaseResponse<String>(601, null, "old,new") })
        assertEquals(listOf("failed 601 old,new", "complete"), calls)
    }

    @Test
    fun anExceptionGoesToOnError() {
        // The exception's message reaches onError, and onComplete still follows it.
        run<String>({ throw IOException("offline") })
        assertEquals(listOf("error offline", "complete"), calls)
    }

    @Test
    fun theLoadingDialogShowsWhileTheCallRunsAndHidesAfter() {
        val events = mutableListOf<String>()
        // observeForever needs no lifecycle owner, so the dialog events are seen without an
        // activity.
        vm.showDialog.observeForever { events += "show" }
        vm.dismissDialog.observeForever { events += "hide" }
        vm.request({
            events += "call"
            BaseResponse(200, 1, "")
        }, true) { onSuccess { _, _ -> events += "success" } }
        shadowOf(Looper.getMainLooper()).idle()
        // The order proves show comes before the call, and hide comes after success.
        assertEquals(listOf("show", "call", "success", "hide"), events)

        events.clear()
        run({ BaseResponse(200, 1, "") }, showDialog = false)
        // With showDialog false, neither LiveData fires.
        assertTrue(events.isEmpty())
    }
}
