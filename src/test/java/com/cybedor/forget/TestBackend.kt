package com.cybedor.forget

import com.cybedor.forget.server.BackendServer
import com.cybedor.forget.start.Backend
import com.teldavex.base.ext.activityList

/** The backend stand-in the app runs against (started by PhoneApp), and fresh accounts on it. */
object TestBackend {
    val server: BackendServer get() = Backend.server

    private var phones = 13900000000L

    /** A phone number no earlier test used, so each test has its own account. */
    fun newPhone(): String = (++phones).toString()

    /** Starts the server if needed and forgets the activities an earlier test left behind. */
    fun reset(): BackendServer {
        activityList.clear()
        return server
    }
}
