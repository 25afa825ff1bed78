/*
 * Makes real API calls against the test backend to check what every request carries and how
 * replies coded 401, 511 and 426 are handled: the first two clear the stored token and open login,
 * the last posts the newer release on the event bus and keeps the token.
 */
package com.cybedor.forget.net.interceptor

import android.os.Looper
import androidx.lifecycle.Observer
import com.cybedor.forget.TestBackend
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.VersionUpdateResp
import com.cybedor.forget.ui.activity.login.LoginActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teldavex.base.utils.CacheUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TokenInterceptorTest {

    /**
     * Runs for each test instance, so every test starts from a quiet server and cleared screens.
     */
    private val server = TestBackend.reset()
    private lateinit var token: String

    /**
     * Each test gets a fresh phone number, a staff account with a token, and that token stored
     * under TOKEN, which requests send as authorization.
     */
    @Before
    fun logIn() {
        val phone = TestBackend.newPhone()
        server.addStaff(phone, true)
        token = server.issueToken(phone)
        CacheUtil.save("TOKEN", token)
    }

    @Test
    fun everyRequestCarriesTheAppHeadersAndTheStoredToken() {
        val reply = runBlocking { apiService.userInfo() }
        assertEquals(200, reply.code)
        val headers = server.requests("/business/profile/userInfo").last().headers
        assertEquals(token, headers["authorization"])
        assertEquals("Home", headers["app_id"])
        assertEquals("10047", headers["x-vcode"])
        assertEquals("android", headers["x-os"])
        assertEquals("forget-distributor", headers["x-permission-domain"])
    }

    @Test
    fun a401Or511BodyClearsTheTokenAndOpensLogin() {
        for (code in listOf(401, 511)) {
            // Stored again each round, since the previous code cleared it.
            CacheUtil.save("TOKEN", token)
            server.expireToken(token, code)
            val reply = runBlocking { apiService.userInfo() }
            assertEquals(code, reply.code)
            assertNull(CacheUtil.getString("TOKEN"))
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(LoginActivity::class.java.name, next.component!!.className)
        }
    }

    @Test
    fun a426BodyIsRewrittenAndPostsTheNewVersion() {
        // A release whose version code is above the 10047 the app sends, so the 426 has something
        // newer to post.
        server.addRelease("android", 10048, "1.0.48", server.baseUrl() + "files/app.apk", "新版本", true)
        val posted = mutableListOf<VersionUpdateResp>()
        LiveEventBus.get<VersionUpdateResp>("UPDATE_VERSION").observeForever(Observer { posted += it })
        server.forceUpdateOnNextReply()

        val reply = runBlocking { apiService.userInfo() }
        // Lets posts queued on the main thread reach the observer before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(426, reply.code)
        assertNull(reply.data)
        assertEquals("1.0.48", posted.single().version)
        assertEquals(token, CacheUtil.getString("TOKEN"))
    }
}
