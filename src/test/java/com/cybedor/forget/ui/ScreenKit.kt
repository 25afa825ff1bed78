package com.cybedor.forget.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.GsonUtils
import com.cybedor.forget.TestBackend
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.start.Phone
import com.cybedor.forget.ui.activity.webview.JsApi
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.teldavex.base.utils.CacheUtil
import org.robolectric.android.controller.ActivityController

/** What the screen tests of the content centre, activity centre and web pages share. */
object ScreenKit {

    /** A logged-in shop owner with one shop, as login and the main screen leave the cache. */
    fun loggedInBoss(): String {
        val server = TestBackend.server
        val phone = TestBackend.newPhone()
        val staff = server.addStaff(phone, true)
        val shop = server.addShop(phone, "一号店", "广东省", "深圳市", "南山区", "科技园1号", "113.9", "22.5", "科技园1号", "13800000000")
        server.setAuthState(shop.shopUuid, 1, 1, "")
        server.setEquityReadState(phone, 1)
        CacheUtil.save("TOKEN", server.issueToken(phone))
        CacheUtil.save("USER_INFO", GsonUtils.toJson(
            LoginResult(phonenumber = phone, boss = true, userId = staff.userId, nickName = staff.nickName, yfShopUuid = shop.yfShopUuid)))
        CacheUtil.save("SHOP_INFO", """{"pkId":"${shop.pkId}","shopName":"${shop.shopName}","shopUuid":"${shop.shopUuid}"}""")
        CacheUtil.save("USER_INFO_N", """{"fgCooperateState":1,"isBoss":true}""")
        return phone
    }

    /** A finger drags [view] upwards from its lower part (pull-up to load more). */
    fun pullUp(view: View) {
        val t = SystemClock.uptimeMillis()
        val y = view.height * 0.8f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, y, 0))
        for (i in 1..15) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 100f, y - i * 20, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100f, y - 300, 0))
    }

    /** Pulls [refresh] down while the next call of [path] fails; true once its spinner stops after that call. */
    fun failedRefreshStops(refresh: SmartRefreshLayout, path: String): Boolean {
        val server = TestBackend.server
        val calls = server.requests(path).size
        server.failNext(path, 500, "服务繁忙")
        refresh.autoRefresh()
        return Phone.waitUntil(5_000) { server.requests(path).size > calls && refresh.state == RefreshState.None }
    }

    /** The text of the QR code an ImageView shows. */
    fun qrText(view: ImageView): String {
        val bitmap: Bitmap = (view.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /**
     * The page calls the bridge: [call] runs once the bridge's click throttle (one call a second)
     * has passed since any earlier call.
     */
    fun <T> page(call: JsApi.() -> T): T {
        Thread.sleep(1_050)
        return JsApi().call()
    }

    /** Ends the screens a test opened, so that they stop listening to the page bus. */
    fun close(vararg controllers: ActivityController<*>) {
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
    }
}
