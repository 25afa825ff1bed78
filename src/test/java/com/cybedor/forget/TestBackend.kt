package com.cybedor.forget

import com.cybedor.forget.server.BackendServer
import com.cybedor.forget.server.Releases
import com.cybedor.forget.start.Backend
import com.cybedor.forget.start.Phone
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
        check(quiet()) { "calls an earlier test left running still reach the server" }
        activityList.clear()
        Releases.withdrawAll(server)
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        return server
    }

    /** True once no call has reached the server for a while (the main thread's work runs meanwhile). */
    fun quiet(): Boolean = Phone.waitUntil {
        server.requests().size.let { seen -> Phone.pass(500); Thread.sleep(300); server.requests().size == seen }
    }
}
