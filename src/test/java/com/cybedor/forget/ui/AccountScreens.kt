package com.cybedor.forget.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.cybedor.forget.TestBackend
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.start.Phone
import com.teldavex.base.utils.CacheUtil
import org.robolectric.Robolectric

/** The account screens' tests: a logged-in phone, the screens it opens, taps on popups. */
object AccountScreens {

    /** A fresh account on the server, logged in on the phone as the login screen leaves it. */
    fun logIn(boss: Boolean = true): String {
        val phone = TestBackend.newPhone()
        val staff = TestBackend.server.addStaff(phone, boss)
        CacheUtil.save("TOKEN", TestBackend.server.issueToken(phone))
        val user = LoginResult(userId = staff.userId, phonenumber = phone, userType = "staff", boss = boss)
        CacheUtil.save("USER_INFO", GsonUtils.toJson(user))
        CacheUtil.save("USER_INFO_N", """{"fgCooperateState":1,"isBoss":$boss}""")
        CacheUtil.save("PHONE_NUMBER", phone)
        return phone
    }

    /** Opens the screen [intent] names, as the phone would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** Taps the view [id] on [from] and opens the screen it starts. */
    fun <T : Activity> tapToOpen(from: Activity, id: Int): T {
        from.findViewById<View>(id).performClick()
        return open(Phone.nextStarted(from)!!)
    }

    /** Waits for a popup and taps its view [id]. */
    fun tapOnPopup(id: Int) {
        Phone.waitUntil { Phone.dialogs().any { it.findViewById<View>(id)?.isShown == true } }
        Phone.dialogs().last { it.findViewById<View>(id) != null }.findViewById<View>(id).performClick()
        Phone.pass(200)
    }

    /** Waits for a popup showing [text] and taps it. */
    fun tapTextOnPopup(text: String) {
        Phone.waitUntil { Phone.dialogs().any { d -> textView(d.window!!.decorView, text) != null } }
        Phone.dialogs().firstNotNullOf { textView(it.window!!.decorView, text) }.performClick()
        Phone.pass(200)
    }

    private fun textView(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textView(v.getChildAt(it), text) }
        else -> null
    }

    /** The texts shown inside [v]. */
    fun textsOf(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { textsOf(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the popups now on screen. */
    fun popupTexts(): List<String> = Phone.dialogs().flatMap { textsOf(it.window!!.decorView) }

    fun cachedUser(): LoginResult = GsonUtils.fromJson(CacheUtil.getString("USER_INFO"), LoginResult::class.java)
}
