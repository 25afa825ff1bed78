// The start: runs the app from its launcher as a person would, against the backend stand-in, and
// prints what each screen shows. Run by Start.main (README); not a test.
package com.cybedor.forget.start

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.cybedor.forget.R
import com.cybedor.forget.ui.activity.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartWalk {

    private val phone = "13800000001"

    @Test
    fun walk() {
        val server = Backend.server
        println("backend stand-in on ${server.baseUrl()}")
        run {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            Phone.waitUntil(2_000) { Phone.dialogs().isNotEmpty() }
            Phone.print("splash, first launch", splash)

            println("-> accept the agreement")
            Phone.dialogs().first().findViewById<android.view.View>(R.id.agree).performClick()
            val login = next(splash, 15_000)
            Phone.print("login", login)

            println("-> type $phone, tick the agreement, ask for a code")
            login.findViewById<EditText>(R.id.input_phone).setText(phone)
            login.findViewById<android.view.View>(R.id.check_iv).performClick()
            login.findViewById<android.view.View>(R.id.send_btn).performClick()
            Phone.waitUntil { server.lastSmsCode(phone) != null }
            val code = server.lastSmsCode(phone)
            println("-> the SMS says $code; type it and log in")
            login.findViewById<EditText>(R.id.input_code).setText(code)
            login.findViewById<android.view.View>(R.id.login_btn).performClick()
            val main = next(login, 15_000)
            Phone.pass(3_000)
            Phone.print("main", main)
        }
    }

    /** The activity [from] starts next, brought up as the phone would. */
    private fun next(from: Activity, timeoutMs: Long): Activity = Phone.next(from, timeoutMs)
}
