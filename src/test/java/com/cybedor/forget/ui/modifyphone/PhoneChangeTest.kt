/*
 * Under Robolectric, follows the account from a login refused because an admin replaced the phone,
 * through proving the old phone, to binding the new one. The backend holds the staff member under
 * the old phone with a token, and replacePhone moves it before login starts. Each screen is opened
 * from the intent the previous one started, and verify enters and confirms the SMS code for that
 * screen's action. The end checks compare the cached token and user with what the server now holds
 * under the new phone.
 */
package com.cybedor.forget.ui.modifyphone

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.cybedor.forget.R
import com.cybedor.forget.TestBackend
import com.cybedor.forget.start.Phone
import com.cybedor.forget.ui.AccountScreens.cachedUser
import com.cybedor.forget.start.Phone.nextStarted
import com.cybedor.forget.ui.AccountScreens.open
import com.cybedor.forget.ui.AccountScreens.tapOnPopup
import com.cybedor.forget.ui.activity.login.LoginActivity
import com.cybedor.forget.ui.activity.main.MainActivity
import com.cybedor.forget.ui.activity.modifyphone.BindNewPhoneActivity
import com.cybedor.forget.ui.activity.modifyphone.VerifyOldPhoneActivity
import com.teldavex.base.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** An admin changed the account's phone: login answers 601, the user proves the old phone, then binds the new one. */
@RunWith(RobolectricTestRunner::class)
class PhoneChangeTest {

    private val server = TestBackend.reset()

    /** Types [phone], asks for a code, types the code the server sent for [action] and confirms. */
    private fun verify(screen: Activity, phone: String, action: String, button: Int) {
        screen.findViewById<EditText>(R.id.input_phone).setText(phone)
        screen.findViewById<View>(R.id.send_btn).performClick()
        assertTrue(Phone.waitUntil { server.lastSmsCode(phone, action) != null })
        screen.findViewById<EditText>(R.id.input_code).setText(server.lastSmsCode(phone, action))
        assertTrue(screen.findViewById<View>(button).isEnabled)
        screen.findViewById<View>(button).performClick()
    }

    @Test
    fun theOldCodeThenTheNewCodeMoveTheAccountAndGiveANewToken() {
        val old = TestBackend.newPhone()
        val new = TestBackend.newPhone()
        val userId = server.addStaff(old, true).userId
        val oldToken = server.issueToken(old)
        // Done before login, so the login attempt with the old phone gets the popup naming the new
        // phone.
        server.replacePhone(old, new)

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.input_phone).setText(old)
        login.findViewById<View>(R.id.send_btn).performClick()
        assertTrue(Phone.waitUntil { Phone.visibleTexts(login).any { it.contains("已变更为新手机号$new") } })
        tapOnPopup(R.id.yes)

        val verifyOld = open<VerifyOldPhoneActivity>(nextStarted(login)!!)
        assertTrue(Phone.visibleTexts(verifyOld).contains("您的旧手机号$old"))
        // The old phone is proved with the "unBind" code, and the new one below with the "bind"
        // code.
        verify(verifyOld, old, "unBind", R.id.confirm)

        val bindNew = open<BindNewPhoneActivity>(nextStarted(verifyOld)!!)
        assertTrue(Phone.visibleTexts(bindNew).contains("您的新手机号$new"))
        // Typing the old phone on the bind screen is refused with a toast before any code is sent.
        bindNew.findViewById<EditText>(R.id.input_phone).setText(old)
        bindNew.findViewById<View>(R.id.send_btn).performClick()
        assertTrue(Phone.waitUntil { ShadowToast.getTextOfLatestToast() == "请输入管理员变更后的新手机号" })
        verify(bindNew, new, "bind", R.id.confirm)

        assertEquals(MainActivity::class.java.name, nextStarted(bindNew)?.component?.className)
        // The cached token must be the only token the server holds for the new phone, and it must
        // differ from the old one.
        assertEquals(server.tokensOf(new).single(), CacheUtil.getString("TOKEN"))
        assertTrue(oldToken != CacheUtil.getString("TOKEN"))
        assertEquals(new, cachedUser().phonenumber)
        // The same user id now sits under the new phone, and the old phone has no staff record
        // left.
        assertEquals(userId, server.staff(new).userId)
        assertNull(server.staff(old))
    }
}
