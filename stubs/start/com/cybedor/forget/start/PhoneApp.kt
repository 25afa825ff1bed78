// The app as the start and the tests run it on the Robolectric phone: the backend stand-in is up
// and the app points at it before the app's first request (robolectric.properties names this class).
package com.cybedor.forget.start

import com.cybedor.forget.app.App
import com.cybedor.forget.net.ApiService
import com.cybedor.forget.server.BackendServer

class PhoneApp : App() {
    override fun onCreate() {
        Backend.server
        super.onCreate()
    }
}

/**
 * One backend stand-in per JVM: the app's Retrofit service keeps the base URL it was first built
 * with, so the server starts once and the app is pointed at it before anything else runs.
 */
object Backend {
    val server: BackendServer by lazy {
        BackendServer.start().also {
            ApiService.BASE_URL = it.baseUrl()
            ApiService.BASE_PAGE_URL = it.baseUrl() + "pages/"
        }
    }
}
