package com.cybedor.forget

import com.cybedor.forget.net.ApiService
import com.cybedor.forget.server.BackendServer
import com.teldavex.base.ext.activityList

/**
 * One backend stand-in for all tests of a Robolectric sandbox: the app's Retrofit service keeps the
 * base URL it was first built with, so the server starts once and the app points at it first.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start().also {
            ApiService.BASE_URL = it.baseUrl()
            ApiService.BASE_PAGE_URL = it.baseUrl() + "pages/"
        }
    }

    private var phones = 13900000000L

    /** A phone number no earlier test used, so each test has its own account. */
    fun newPhone(): String = (++phones).toString()

    /** Starts the server if needed and forgets the activities an earlier test left behind. */
    fun reset(): BackendServer {
        activityList.clear()
        return server
    }
}
