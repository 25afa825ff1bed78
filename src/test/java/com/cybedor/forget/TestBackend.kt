package com.cybedor.forget

import com.cybedor.forget.server.BackendServer
import com.cybedor.forget.server.Releases
import com.cybedor.forget.start.Backend
import com.teldavex.base.ext.activityList
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backend stand-in the app runs against (started by PhoneApp), and fresh accounts on it. */
object TestBackend {
    val server: BackendServer get() = Backend.server

    private var phones = 13900000000L

    /** A phone number no earlier test used, so each test has its own account. */
    fun newPhone(): String = (++phones).toString()

    /**
     * Starts the server if needed and forgets what an earlier test left behind: its calls still under
     * way (a late 401 would log this test out), the screens they opened, its activities and any newer
     * release (which would put the update popup over every main screen).
     */
    fun reset(): BackendServer {
        var seen: Int
        do { // the calls an earlier test left running reach the server first: none for 300 ms
            seen = server.requests().size
            Thread.sleep(300)
        } while (server.requests().size != seen)
        activityList.clear()
        Releases.withdrawAll(server)
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        return server
    }
}
