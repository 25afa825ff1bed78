/*
 * Tests the update popup under Robolectric: a newer release seen on main, a 426 reply on any
 * request, and the version entry in settings. Each test publishes a release with a fixed installer
 * body to the backend and deletes the downloaded file first, so that downloadedWithItsPopup can
 * judge this download by its size and the popup text. Releases are withdrawn both when the class
 * is created and after each test, so no release carries over into another test.
 */
package com.cybedor.forget.ui.main

import android.view.View
import com.cybedor.forget.R
import com.cybedor.forget.TestBackend
import com.cybedor.forget.server.Releases
import com.cybedor.forget.start.Phone
import com.cybedor.forget.ui.AccountScreens.logIn
import com.cybedor.forget.ui.AccountScreens.popupTexts
import com.cybedor.forget.ui.AccountScreens.tapTextOnPopup
import com.cybedor.forget.ui.activity.main.MainActivity
import com.cybedor.forget.ui.activity.setting.SettingActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** App update: a newer release on the main screen, a 426 reply from any screen, the version check in settings. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    private val server = TestBackend.reset().also { Releases.withdrawAll(it) }
    /**
     * 40,000 bytes in a repeating pattern; the download is compared with them both by length and
     * byte for byte.
     */
    private val apk = ByteArray(40_000) { (it % 251).toByte() }

    @After
    fun withdrawReleases() = Releases.withdrawAll(server)

    /** The download popup (RenewPicker) was shown, and is closed once the installer is downloaded. */
    private fun downloadedWithItsPopup(): Boolean =
        Phone.waitUntil { downloaded().length() == apk.size.toLong() && !popupTexts().contains("正在更新") } &&
            ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.number_progress_bar) != null }

    private fun downloaded() = File(RuntimeEnvironment.getApplication().externalCacheDir, "ESFileExplorer.apk")
    private fun showing(text: String) = Phone.waitUntil { popupTexts().contains(text) }

    @Test
    fun aNewerReleaseShowsTheUpdatePopupOnMainAndUpdateDownloadsIt() {
        logIn()
        // Deleted first so the size check below can only pass through this download.
        downloaded().delete()
        // The last argument false makes the release optional, which the later-label check on the
        // popup confirms.
        server.addRelease("android", 10048, "1.0.48", Releases.publishInstaller(server, "app-10048.apk", apk), "修复了若干问题", false)
        Robolectric.buildActivity(MainActivity::class.java).setup()

        assertTrue(showing("修复了若干问题"))
        assertTrue(popupTexts().contains("以后再说")) // not mandatory
        tapTextOnPopup("立即更新")

        assertTrue(downloadedWithItsPopup())
        assertArrayEquals(apk, downloaded().readBytes())
    }

    @Test
    fun a426ReplyFromAnyScreenOpensTheUpdatePopup() {
        logIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // main has asked for all it shows: no request came in for half a second
        assertTrue(TestBackend.quiet())
        server.addRelease("android", 10049, "1.0.49", Releases.publishInstaller(server, "app-10049.apk", apk), "必须更新", true)
        server.forceUpdateOnNextReply()

        downloaded().delete()
        // Nothing is tapped: the 426 reply on its own must open the popup and start the download.
        Robolectric.buildActivity(SettingActivity::class.java).setup() // asks for the releases: 426
        assertTrue(downloadedWithItsPopup())
        assertEquals(426, server.requests("/business/app/releases/latest").last().replyCode)
    }

    @Test
    fun settingsMarksANewerVersionAndItsCheckStartsTheUpdate() {
        logIn()
        // Published without an installer URL; the test expects settings to treat it as no newer
        // than the app, with no new mark and the up-to-date toast on tap.
        server.addRelease("android", 10047, "1.0.47", "", "当前版本", false)
        val current = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        Phone.pass(500)
        assertFalse(Phone.visibleTexts(current).contains("新"))
        current.findViewById<View>(R.id.update_rl).performClick()
        assertEquals("当前已是最新版本，无需更新", ShadowToast.getTextOfLatestToast())

        // A higher version code than the one before, so settings must now mark it as new, and
        // tapping the entry starts the download.
        server.addRelease("android", 10050, "1.0.50", Releases.publishInstaller(server, "app-10050.apk", apk), "新功能", false)
        val newer = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertTrue(Phone.waitUntil { Phone.visibleTexts(newer).contains("新") })
        downloaded().delete()
        newer.findViewById<View>(R.id.update_rl).performClick()
        assertTrue(downloadedWithItsPopup())
    }
}
