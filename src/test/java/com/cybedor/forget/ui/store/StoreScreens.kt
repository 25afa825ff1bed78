package com.cybedor.forget.ui.store

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.blankj.utilcode.util.GsonUtils
import com.cybedor.forget.TestBackend
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.server.Shop
import com.cybedor.forget.start.Phone
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.king.mlkit.vision.camera.CameraScan
import com.teldavex.base.utils.CacheUtil
import java.io.File

/** The store-area screens as a staff user meets them: a logged-in account with a shop, and taps on texts. */
object StoreScreens {

    class Account(val phone: String, val shop: Shop)

    /** A staff account (boss or employee with [permissions]) with one shop, logged in as the app caches it. */
    fun loggedIn(boss: Boolean = true, vararg permissions: String): Account {
        val server = TestBackend.server
        val phone = TestBackend.newPhone()
        val staff = server.addStaff(phone, boss)
        val shop = server.addShop(phone, "一号店", "广东省", "广州市", "天河区", "天河路1号", "113.32", "23.13", "天河路1号", "13800000000")
        server.setPermissions(phone, *permissions)
        server.setEquityReadState(phone, 1)
        CacheUtil.save("TOKEN", server.issueToken(phone))
        CacheUtil.save("USER_INFO", GsonUtils.toJson(LoginResult(userId = staff.userId, phonenumber = phone, boss = boss, yfShopUuid = shop.yfShopUuid)))
        CacheUtil.save("USER_INFO_N", """{"fgCooperateState":1,"isBoss":$boss,"userId":"${staff.userId}","shopUuid":"${shop.shopUuid}"}""")
        return Account(phone, shop)
    }

    /** The app lets one guarded tap or page call through per second of real time (NoFastClickUtils): a person's pause. */
    fun pauseBeforeGuardedTap() = Thread.sleep(1_000)

    private var frames = 0

    /** Holds a QR code of [text] in front of the phone's camera: a PNG in the folder the camera stand-in looks at. */
    fun showToCamera(context: Context, text: String) {
        val size = 240
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        val bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        val file = File(CameraScan.frameDir(context).apply { mkdirs() }, "frame${++frames}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file.setLastModified(System.currentTimeMillis() + frames * 1000L)
    }

    /** Takes every code away from the camera (it then sees no picture). */
    fun clearCamera(context: Context) {
        CameraScan.frameDir(context).listFiles()?.forEach { it.delete() }
    }

    /** Waits until [text] shows (as a whole text) on [activity] or a popup over it. */
    fun waitFor(activity: Activity, text: String, timeoutMs: Long = 10_000): Boolean =
        Phone.waitUntil(timeoutMs) { Phone.visibleTexts(activity).any { it == text } }

    /** Fails, telling what is on screen, unless [text] shows on [activity] (or a popup over it) within [timeoutMs]. */
    fun expect(activity: Activity, text: String, timeoutMs: Long = 10_000) =
        check(waitFor(activity, text, timeoutMs)) {
            "no \"$text\" on screen: " + Phone.visibleTexts(activity) + "; the server's last replies: " +
                TestBackend.server.requests().takeLast(8).map { "${it.path} ${it.replyCode} ${it.replyMsg}" }
        }
}
