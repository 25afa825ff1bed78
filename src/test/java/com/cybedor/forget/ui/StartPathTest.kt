/*
 * Drives the app's start path under Robolectric against the in-process test backend. Each test
 * seeds the server (staff, shops, tokens, menu flags, adverts) and the cached keys, builds an
 * activity, then checks three things: which activity the screen starts next, what the cache holds
 * afterwards, and what the server recorded or changed. Nothing is shared between tests except what
 * the `server` field's reset leaves behind.
 */
package com.cybedor.forget.ui

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.cybedor.forget.R
import com.cybedor.forget.TestBackend
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.start.Phone
import com.cybedor.forget.start.Phone.nextStarted
import com.cybedor.forget.ui.activity.login.LoginActivity
import com.cybedor.forget.ui.activity.main.MainActivity
import com.cybedor.forget.ui.activity.splash.SplashActivity
import com.cybedor.forget.ui.fragment.me.MeFragment
import com.cybedor.forget.ui.fragment.storemanagement.StoreManagementFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.teldavex.base.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The start path: splash, agreement, login by SMS code, the main screen and its tabs. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    /**
     * JUnit 4 makes a new instance for each test method, so this initializer calls
     * TestBackend.reset() before every test. The server it returns is the one the test seeds and
     * then inspects.
     */
    private val server = TestBackend.reset()

    /**
     * Builds the login screen, types `phone` into input_phone and taps check_iv before returning.
     * Every login test here relies on that tap having been made before send_btn or login_btn.
     */
    private fun loginScreen(phone: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.input_phone).setText(phone)
        login.findViewById<View>(R.id.check_iv).performClick()
        return login
    }

    @Test
    fun firstLaunchShowsTheAgreementAndAcceptingStoresTheFlag() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The agreement popup is the first dialog, so the test waits up to 2 s for any dialog to
        // appear. The text check below only confirms which popup it is.
        assertTrue(Phone.waitUntil(2_000) { Phone.dialogs().isNotEmpty() })
        assertTrue(Phone.visibleTexts(splash).any { it.contains("隐私政策") })
        // Checked before the tap, so the non-null check after it proves that tapping agree is what
        // wrote the key.
        assertNull(CacheUtil.getString("AGREEMENT_INFO"))

        Phone.dialogs().first().findViewById<View>(R.id.agree).performClick()

        assertNotNull(CacheUtil.getString("AGREEMENT_INFO"))
        assertEquals(LoginActivity::class.java.name, nextStarted(splash, 15_000)?.component?.className)
    }

    @Test
    fun splashRoutesToLoginWithoutATokenAndToMainWithOne() {
        // The test stores a value under the agreement key, so splash skips the popup and goes
        // straight to routing. With no TOKEN cached, the first splash must start LoginActivity.
        CacheUtil.save("AGREEMENT_INFO", "AGREEMENT_INFO")
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, nextStarted(first, 15_000)?.component?.className)

        // Same splash class, now with a staff record and a token issued by the server in the
        // cache. The only difference from the first run is the token, and it must now lead to
        // MainActivity.
        val phone = TestBackend.newPhone()
        server.addStaff(phone, true)
        CacheUtil.save("TOKEN", server.issueToken(phone))
        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextStarted(second, 15_000)?.component?.className)
    }

    @Test
    fun loginWithTheIssuedCodeStoresTheTokenAndOpensMain() {
        val phone = TestBackend.newPhone()
        val login = loginScreen(phone)
        login.findViewById<View>(R.id.send_btn).performClick()
        // Waits until the server has issued a code for this phone, which proves the send request
        // reached it. The code is then read back from the server rather than guessed.
        assertTrue(Phone.waitUntil { server.lastSmsCode(phone) != null })

        login.findViewById<EditText>(R.id.input_code).setText(server.lastSmsCode(phone))
        login.findViewById<View>(R.id.login_btn).performClick()

        assertEquals(MainActivity::class.java.name, nextStarted(login)?.component?.className)
        // The cached token must be the last one the server issued for this phone, not just any
        // token.
        assertEquals(server.tokensOf(phone).last(), CacheUtil.getString("TOKEN"))
        val user = GsonUtils.fromJson(CacheUtil.getString("USER_INFO"), LoginResult::class.java)
        assertEquals(phone, user.phonenumber)
        assertEquals(phone, CacheUtil.getString("PHONE_NUMBER"))
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndStays() {
        val phone = TestBackend.newPhone()
        val login = loginScreen(phone)
        login.findViewById<View>(R.id.send_btn).performClick()
        assertTrue(Phone.waitUntil { server.lastSmsCode(phone) != null })
        // Picks a code sure to differ from the issued one: "111111" if the server issued "000000",
        // otherwise "000000".
        val wrong = if (server.lastSmsCode(phone) == "000000") "111111" else "000000"

        login.findViewById<EditText>(R.id.input_code).setText(wrong)
        login.findViewById<View>(R.id.login_btn).performClick()

        // Finds the login request by the phone in its body, then requires the latest toast to
        // equal that request's recorded reply message. This shows the screen displays the server's
        // own text.
        assertTrue(Phone.waitUntil { server.requests("/auth/login").any { it.body.contains(phone) } })
        val reply = server.requests("/auth/login").last { it.body.contains(phone) }
        assertTrue(Phone.waitUntil { ShadowToast.getTextOfLatestToast() == reply.replyMsg })
        assertTrue(reply.replyCode != 200)
        // No screen is started within 1_000 of waiting, and no token is cached, so the failed
        // login leaves the user on this screen.
        assertNull(nextStarted(login, 1_000))
        assertNull(CacheUtil.getString("TOKEN"))
    }

    @Test
    fun anEmptyPhoneIsRefusedByTheScreen() {
        val login = loginScreen("")
        login.findViewById<View>(R.id.send_btn).performClick()
        Phone.pass(500)
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast())
        // Checks request bodies for an empty phoneNumber, so the test holds only if the screen
        // refused before sending anything.
        assertTrue(server.requests("/auth/sms/send").none { it.body.contains("\"phoneNumber\":\"\"") })
    }

    @Test
    fun mainShowsItsTabsPerHideMenusAndSwitchesFragments() {
        val phone = TestBackend.newPhone()
        server.addStaff(phone, true)
        server.addShop(phone, "一号店", "广东省", "深圳市", "南山区", "科技园1号", "113.9", "22.5", "科技园1号", "13800000000")
        server.setHideMenus(phone, false, false, false)
        val token = server.issueToken(phone)
        CacheUtil.save("TOKEN", token)
        CacheUtil.save("USER_INFO", GsonUtils.toJson(LoginResult(phonenumber = phone, boss = true)))
        CacheUtil.save("USER_INFO_N", """{"fgCooperateState":1,"isBoss":true}""")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        // Polls until the mall tab is visible before checking the other tab and the starting
        // fragment, StoreManagementFragment.
        assertTrue(Phone.waitUntil { nav.menu.findItem(R.id.nav_mall).isVisible })
        assertTrue(nav.menu.findItem(R.id.nav_order_form).isVisible)
        assertTrue(visibleFragment(main) is StoreManagementFragment)

        // Selecting nav_me should switch the single visible fragment to MeFragment after 300 ms
        // pass.
        nav.selectedItemId = R.id.nav_me
        Phone.pass(300)
        assertTrue(visibleFragment(main) is MeFragment)

        server.setHideMenus(phone, true, false, true)
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A hidden tab can't be polled for without waiting out the whole time anyway, so a fixed 2
        // s pass precedes the false checks.
        Phone.pass(2_000)
        val tabs = again.findViewById<BottomNavigationView>(R.id.bottom_nav).menu
        assertFalse(tabs.findItem(R.id.nav_mall).isVisible)
        assertFalse(tabs.findItem(R.id.nav_order_form).isVisible)
    }

    @Test
    fun mainOpensTheAdvertExpiryAndMemberBenefitsPopupsFromTheServersState() {
        val phone = TestBackend.newPhone()
        server.addStaff(phone, true)
        val shop = server.addShop(phone, "二号店", "广东省", "深圳市", "南山区", "科技园2号", "113.9", "22.5", "科技园2号", "13800000000")
        server.setContractEnd(shop.shopUuid, java.time.LocalDate.now().plusDays(5))
        server.setAdvert("staff", "2", "开业", server.baseUrl() + "files/ad.png", "")
        CacheUtil.save("TOKEN", server.issueToken(phone))
        CacheUtil.save("USER_INFO", GsonUtils.toJson(LoginResult(phonenumber = phone, boss = true)))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun popup(id: Int) = Phone.dialogs().firstNotNullOfOrNull { it.findViewById<View>(id) }
        // Waits until the views iv_close, yes and confirm_btn are each found in some open dialog.
        // This means all three popups are open at once.
        assertTrue(Phone.waitUntil { popup(R.id.iv_close) != null && popup(R.id.yes) != null && popup(R.id.confirm_btn) != null })
        assertTrue(Phone.visibleTexts(main).any { it.contains("5") })

        // After tapping check_iv, 11 s of phone time pass before confirm_btn is tapped. The server
        // must then record equityReadState 1 for this staff.
        popup(R.id.check_iv)!!.performClick()
        Phone.pass(11_000)
        popup(R.id.confirm_btn)!!.performClick()
        assertTrue(Phone.waitUntil { server.staff(phone).equityReadState == 1 })
    }

    /**
     * single() throws unless exactly one fragment is visible, so this also asserts that exactly
     * one tab's fragment shows.
     */
    private fun visibleFragment(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.single { it.isVisible }
}
