/*
 * Tests UserInfoActivity for an account logged in through AccountScreens.logIn. It covers a picked
 * birthday, an avatar picked through ImageSelectorActivity, and a save that the server rejects
 * with 401. Each test checks server state through server.staff(phone), then the cached user
 * through cachedUser(), then what the screen shows. The avatar test also checks that a later
 * birthday save keeps the avatar in the cache.
 */
package com.cybedor.forget.ui.userinfo

import android.Manifest
import android.view.View
import com.cybedor.forget.R
import com.cybedor.forget.TestBackend
import com.cybedor.forget.start.Phone
import com.cybedor.forget.ui.AccountScreens.cachedUser
import com.cybedor.forget.ui.AccountScreens.logIn
import com.cybedor.forget.start.Phone.nextStarted
import com.cybedor.forget.ui.AccountScreens.tapTextOnPopup
import com.cybedor.forget.ui.activity.login.LoginActivity
import com.cybedor.forget.ui.activity.userinfo.UserInfoActivity
import com.donkingliang.imageselector.ImageSelectorActivity
import com.donkingliang.imageselector.utils.ImageSelector
import com.teldavex.base.utils.CacheUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The profile screen (opened from the Me tab): birthday and avatar go to the server and the cache. */
@RunWith(RobolectricTestRunner::class)
class UserInfoTest {

    private val server = TestBackend.reset()

    /**
     * Builds a fresh profile screen on each call, so the screen reads whatever the cache holds at
     * that moment.
     */
    private fun profile(): UserInfoActivity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()

    @Test
    fun aPickedBirthdayIsStoredAndCached() {
        val phone = logIn()
        val screen = profile()
        screen.findViewById<View>(R.id.birthday_rl).performClick()
        tapTextOnPopup("确定") // the picker opens at 1991-11-11

        // The server copy is checked first; the screen and the cache are checked after it.
        assertTrue(Phone.waitUntil { server.staff(phone).birthday == "1991-11-11" })
        Phone.pass(200)
        assertTrue(Phone.visibleTexts(screen).contains("1991-11-11"))
        assertEquals("1991-11-11", cachedUser().birthday)
    }

    @Test
    fun aPickedAvatarIsUploadedStoredAndCachedAndABirthdayPickedAfterItIsCachedToo() {
        val phone = logIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The picture the selector will return, written into its gallery folder before the profile
        // screen opens.
        val photo = File(ImageSelector.galleryDir(app).apply { mkdirs() }, "me.png")
        // These bytes are compared with the uploaded file below.
        photo.writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 1, 2, 3))
        val screen = profile()

        screen.findViewById<View>(R.id.header_iv).performClick()
        val pick = nextStarted(screen)!!
        // The selector is built from the very intent that the header click started.
        val selector = Robolectric.buildActivity(ImageSelectorActivity::class.java, pick).setup().get()
        // Its result is passed back by hand, since Robolectric does not pass results between
        // activities by itself.
        shadowOf(screen).receiveResult(pick, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)

        assertTrue(Phone.waitUntil { server.staff(phone).avatar.isNotEmpty() })
        val avatar = server.staff(phone).avatar
        // The uploaded file is looked up by the last path segment of the stored avatar address and
        // must hold the photo's bytes.
        assertArrayEquals(photo.readBytes(), server.file(avatar.substringAfterLast('/')).data)
        assertTrue(Phone.waitUntil { cachedUser().avatar == avatar })

        screen.findViewById<View>(R.id.birthday_rl).performClick()
        tapTextOnPopup("确定")
        assertTrue(Phone.waitUntil { server.staff(phone).birthday == "1991-11-11" })
        Phone.pass(200)
        // Saving the birthday afterwards must not drop the avatar from the cache.
        assertEquals(avatar, cachedUser().avatar)
        // A new profile screen must also show the saved birthday.
        assertTrue(Phone.visibleTexts(profile()).contains("1991-11-11"))
    }

    @Test
    fun a401ReplyClearsTheTokenAndOpensLogin() {
        val phone = logIn()
        val screen = profile()
        // From here on, the server answers this phone's tokens with 401.
        server.expireTokensOf(phone, 401)
        screen.findViewById<View>(R.id.birthday_rl).performClick()
        tapTextOnPopup("确定")

        // The rejected save opens LoginActivity, removes the cached token and leaves the birthday
        // empty on the server.
        assertEquals(LoginActivity::class.java.name, nextStarted(screen)?.component?.className)
        assertNull(CacheUtil.getString("TOKEN"))
        assertEquals("", server.staff(phone).birthday)
    }
}
