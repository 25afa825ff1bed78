package com.cybedor.forget

import com.cybedor.forget.server.BackendServer
import com.cybedor.forget.server.Releases
import com.cybedor.forget.start.Backend
import com.teldavex.base.ext.activityList

/** The backend stand-in the app runs against (started by PhoneApp), and fresh accounts on it. */
object TestBackend {
    val server: BackendServer get() = Backend.server

    private var phones = 13900000000L

    /** A phone number no earlier test used, so each test has its own account. */
    fun newPhone(): String = (++phones).toString()

    /**
     * Starts the server if needed and forgets what an earlier test left behind: its activities and
     * any newer release (which would put the update popup over every main screen).
     */
    fun reset(): BackendServer {
        activityList.clear()
        Releases.withdrawAll(server)
        return server
    }
}
