/*
 * Robolectric tests that drive the settings screen and the Me tab against the in-process backend
 * returned by TestBackend.reset(). Each test logs in through AccountScreens, builds real
 * activities, taps their views and reads results from three places: visible texts, the cached
 * TOKEN and the backend's own records. Results that arrive later are awaited with Phone.waitUntil,
 * and Phone.nextStarted reads the Intent a screen launched. Nothing is shared between tests.
 */
package com.cybedor.forget.ui.setting

import com.cybedor.forget.R
import com.cybedor.forget.TestBackend
import com.cybedor.forget.start.Phone
import com.cybedor.forget.ui.AccountScreens.logIn
import com.cybedor.forget.start.Phone.nextStarted
import com.cybedor.forget.ui.AccountScreens.tapOnPopup
import com.cybedor.forget.ui.AccountScreens.tapToOpen
import com.cybedor.forget.ui.activity.agreement.AgreementActivity
import com.cybedor.forget.ui.activity.login.LoginActivity
import com.cybedor.forget.ui.activity.main.MainActivity
import com.cybedor.forget.ui.activity.setting.SettingActivity
import com.cybedor.forget.ui.activity.webview.PolicyWebViewActivity
import com.cybedor.forget.ui.activity.webview.WebViewActivity
import com.cybedor.forget.ui.activity.welcome.WelcomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.teldavex.base.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Settings (opened from the Me tab): log out, housekeeping, agreements; customer service on Me. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    /**
     * JUnit makes a new instance for every test method, so this initialiser resets the backend
     * before each test and keeps the handle for checking what the app sent.
     */
    private val server = TestBackend.reset()

    /**
     * Each call builds a separate SettingActivity through create, start and resume. The
     * clear-cache test relies on this: the second instance reads the cache size after the file was
     * written.
     */
    private fun settings(): SettingActivity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    @Test
    fun logOutFromSettingsClearsTheTokenAndOpensLogin() {
        val phone = logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Switching the bottom navigation to the Me tab and then letting 300 ms pass gives the
        // tab's views time to appear before customer_service and setting are looked up.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_me
        Phone.pass(300)

        main.findViewById<android.view.View>(R.id.customer_service).performClick()
        assertNull(nextStarted(main, 500)) // WeChat is not installed: the SDK sends nothing

        val setting = tapToOpen<SettingActivity>(main, R.id.setting)
        // The address entry appears for this default login. In the next test, logIn(boss = false)
        // leaves it out.
        assertTrue(Phone.visibleTexts(setting).contains("收货地址"))
        setting.findViewById<android.view.View>(R.id.login_out).performClick()
        assertTrue(Phone.waitUntil { Phone.visibleTexts(setting).contains("确定要退出此次登录吗？") })
        // Before logout is confirmed, the cached TOKEN must be one the backend issued to this
        // phone. The null check after confirming then proves a real token was removed.
        assertTrue(server.tokensOf(phone).contains(CacheUtil.getString("TOKEN")))
        tapOnPopup(R.id.yes)

        assertNull(CacheUtil.getString("TOKEN"))
        // Confirming logout clears the token, starts LoginActivity and finishes the settings
        // screen. All three are checked.
        assertEquals(LoginActivity::class.java.name, nextStarted(setting)?.component?.className)
        assertTrue(setting.isFinishing)
    }

    @Test
    fun clearCacheEmptiesTheCacheAndAccountCancellationOnlyAsks() {
        logIn(boss = false)
        val setting = settings()
        // Writes 3 * 1024 = 3072 bytes into the app cache directory, which the later activity
        // reads as "3KB".
        File(setting.cacheDir, "pic.bin").writeBytes(ByteArray(3 * 1024))
        val shown = settings()
        assertFalse(Phone.visibleTexts(shown).contains("收货地址")) // not a boss
        // The two size labels are the screen's own formats: 3072 bytes read as "3KB", and an
        // emptied cache reads as "0K" further down.
        assertEquals("3KB", cacheText(shown))

        shown.findViewById<android.view.View>(R.id.clear_cache).performClick()
        assertEquals("清除缓存成功!", ShadowToast.getTextOfLatestToast())
        // Both activities share the app's cache directory, so clearing through the second leaves
        // it with no entries.
        assertEquals(0, setting.cacheDir.listFiles()!!.size)
        Phone.pass(100)
        assertEquals("0K", cacheText(shown))

        val token = CacheUtil.getString("TOKEN")
        shown.findViewById<android.view.View>(R.id.account_cancellation).performClick()
        tapOnPopup(R.id.yes)
        // Confirming account cancellation leaves the same token in place and starts no screen
        // within 500 ms. The dialog only asks.
        assertEquals(token, CacheUtil.getString("TOKEN"))
        assertNull(nextStarted(shown, 500))
    }

    /**
     * Returns the text that follows the "清除缓存" label in visible-text order. If the label were
     * missing, indexOf gives -1 and the first visible text would be returned instead.
     */
    private fun cacheText(s: SettingActivity): String? = Phone.visibleTexts(s).let { it[it.indexOf("清除缓存") + 1] }

    @Test
    fun agreementsShowTheServersTextAndPolicyPagesOpen() {
        logIn()
        // The agreement screens show this HTML as plain text, so "<p>我们只收集<b>必要</b>的信息</p>" is
        // matched as "我们只收集必要的信息".
        server.setAgreement("staff", "1", "隐私政策", "<p>我们只收集<b>必要</b>的信息</p>")
        server.setAgreement("staff", "2", "用户协议", "<p>欢迎使用本应用</p>")
        val setting = settings()

        val privacy = tapToOpen<AgreementActivity>(setting, R.id.privacy_policy)
        assertTrue(Phone.waitUntil { Phone.visibleTexts(privacy).contains("我们只收集必要的信息") })
        assertTrue(Phone.visibleTexts(privacy).contains("隐私政策"))
        val terms = tapToOpen<AgreementActivity>(setting, R.id.user_agreement)
        assertTrue(Phone.waitUntil { Phone.visibleTexts(terms).contains("欢迎使用本应用") })

        setting.findViewById<android.view.View>(R.id.management_policy).performClick()
        val page = nextStarted(setting)!!
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The management policy address is the backend base URL, the page path and a trailing "?"
        // with no parameters.
        assertEquals(server.baseUrl() + "pages/forgetManagementPolicy?", page.getStringExtra("url"))

        // The started Intent is re-aimed at PolicyWebViewActivity and keeps its "url" extra, so
        // the page stays open. The next line builds the same screen with no extras, and it
        // finishes at once.
        val policy = Robolectric.buildActivity(PolicyWebViewActivity::class.java,
            page.setClass(setting, PolicyWebViewActivity::class.java)).setup().get()
        assertFalse(policy.isFinishing)
        assertTrue(Robolectric.buildActivity(PolicyWebViewActivity::class.java).setup().get().isFinishing)
        assertFalse(Robolectric.buildActivity(WelcomeActivity::class.java).setup().get().isFinishing)
    }
}
