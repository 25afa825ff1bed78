// The start: runs the app from its launcher as a person would, against the backend stand-in, and
// prints what each screen shows. Run by Start.main (README); not a test.
package com.cybedor.forget.start

import android.view.View
import android.widget.EditText
import com.cybedor.forget.R
import com.cybedor.forget.server.WalletAdmin
import com.cybedor.forget.ui.activity.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDateTime
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class StartWalk {

    private val phone = "13800000001"

    @Test
    fun walk() {
        val server = Backend.server
        println("backend stand-in on ${server.baseUrl()}")
        // What the backend holds for this merchant before the walk: a shop, a sale of today, a
        // material in the content centre and an income in the wallet.
        server.addStaff(phone, true)
        val shop = server.addShop(phone, "一号店", "广东省", "广州市", "天河区", "天河路1号", "113.32", "23.13", "天河路1号", phone)
        server.addShopOrder(shop.shopUuid, 12_800, LocalDateTime.now())
        server.store().content.addContent("1", "春季新品", "新品上市", 1, png(40, 30))
        WalletAdmin(server).creditIncome(phone, 1, "品牌补贴", 5_000, LocalDateTime.now())
        run {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            Phone.waitUntil(2_000) { Phone.dialogs().isNotEmpty() }
            Phone.print("splash, first launch", splash)

            println("-> accept the agreement")
            Phone.dialogs().first().findViewById<View>(R.id.agree).performClick()
            val login = Phone.next(splash, 15_000)
            Phone.print("login", login)

            println("-> type $phone, tick the agreement, ask for a code")
            login.findViewById<EditText>(R.id.input_phone).setText(phone)
            login.findViewById<View>(R.id.check_iv).performClick()
            login.findViewById<View>(R.id.send_btn).performClick()
            Phone.waitUntil { server.lastSmsCode(phone) != null }
            val code = server.lastSmsCode(phone)
            println("-> the SMS says $code; type it and log in")
            login.findViewById<EditText>(R.id.input_code).setText(code)
            login.findViewById<View>(R.id.login_btn).performClick()
            val main = Phone.next(login, 15_000)
            Phone.pass(3_000)
            Phone.print("main", main)

            println("-> tick the member benefits, wait for the countdown, enter the shop")
            Phone.dialogs().firstNotNullOf { it.findViewById<View>(R.id.check_iv) }.performClick()
            Phone.pass(7_000)
            Phone.dialogs().firstNotNullOf { it.findViewById<View>(R.id.confirm_btn) }.performClick()

            println("-> authentication: the shop is not authenticated yet; tap 去认证")
            Phone.tap(main, "去认证")
            val auth = Phone.next(main)
            Phone.pass(2_000)
            Phone.print("authentication, step 1", auth)
            auth.finish()

            println("-> store: tap 本月营业额")
            main.findViewById<View>(R.id.month_turnover).performClick()
            val turnover = Phone.next(main)
            Phone.pass(2_000)
            Phone.print("month turnover", turnover)
            turnover.finish()

            println("-> content: swipe the menu to 内容中心, tap it, then the material")
            Phone.tapRow(main.window.decorView, "内容中心")
            val centre = Phone.next(main)
            Phone.pass(2_000)
            Phone.print("content centre", centre)
            Phone.tap(centre, "春季新品")
            val details = Phone.next(centre)
            Phone.pass(2_000)
            Phone.print("content details", details)
            details.finish()
            centre.finish()

            println("-> wallet: the 我的 tab, then 我的钱包")
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_me
            Phone.pass(1_000)
            main.findViewById<View>(R.id.my_wallet).performClick()
            val wallet = Phone.next(main)
            Phone.pass(2_000)
            Phone.print("my wallet", wallet)
        }
    }

    private fun png(width: Int, height: Int): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
}
