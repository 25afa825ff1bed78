/*
 * Tests the "订单核销" scanner (MlkitScanningActivity) that MainActivity opens, and the scanner a
 * WebViewActivity page opens through JsApi.writeOff. Each test seeds orders, order lines and stock
 * through the server and StoreSeed, shows QR codes with StoreScreens.showToCamera and taps dialog
 * texts. It then checks toasts and the server-side order state. The helpers run in a fixed order:
 * openScanner first, then scanGoodsOf, then addScanned for each item. Each code is cleared once
 * its dialog appears, so the next scan does not read it again.
 */
package com.cybedor.forget.ui.store

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.cybedor.forget.TestBackend
import com.cybedor.forget.server.StoreSeed
import com.cybedor.forget.start.Phone
import com.cybedor.forget.ui.activity.main.MainActivity
import com.cybedor.forget.ui.activity.mlkitscanning.MlkitScanningActivity
import com.cybedor.forget.ui.activity.webview.JsApi
import com.cybedor.forget.ui.activity.webview.WebViewActivity
import com.cybedor.forget.utils.getPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Writing off an online order by scanning its QR code (a service order whole, a goods order item by item), and an online-sale code from a web page. */
@RunWith(RobolectricTestRunner::class)
class WriteOffTest {

    private val server = TestBackend.reset()

    @Before
    fun grantCamera() {
        // Camera and storage permissions are granted before every test, since each test opens the
        // scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The scanner as the store tab's "订单核销" entry opens it. */
    private fun openScanner(): MlkitScanningActivity {
        // Builds a new MainActivity on each call, and taps the entry only after its text shows.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StoreScreens.expect(main, "订单核销")
        Phone.tap(main, "订单核销")
        return Phone.next(main) as MlkitScanningActivity
    }

    /** Scans the QR code of goods order [orderNo] and starts scanning its goods. */
    private fun scanGoodsOf(scanner: Activity, orderNo: String) {
        StoreScreens.showToCamera(scanner, orderNo)
        // Scanning the order's QR leads to a dialog offering "扫描商品". The order code is cleared
        // before the tap so it is not read again as a goods code.
        StoreScreens.expect(scanner, "扫描商品")
        StoreScreens.clearCamera(scanner)
        Phone.tap(scanner, "扫描商品")
    }

    /** Shows the goods [code] to the scanner and confirms adding it. */
    private fun addScanned(scanner: Activity, code: String) {
        StoreScreens.showToCamera(scanner, code)
        StoreScreens.expect(scanner, "确认添加")
        StoreScreens.clearCamera(scanner)
        Phone.tap(scanner, "确认添加")
    }

    @Test
    fun aServiceOrderScannedFromItsQrIsVerifiedOnceAndRefusedTheSecondTime() {
        val account = StoreScreens.loggedIn()
        // A service order waiting for verification. The customer name is set on the seeded object
        // before the scan reads it.
        val order = server.addOnlineOrder(account.shop.shopUuid, "FG1001", "SERVICE", "WAIT_VERIFY")
        order.userName = "张三"
        StoreSeed.addOrderLine(server, order, "SV-1", "肩颈理疗", 1, 2, 9_900)

        val scanner = openScanner()
        StoreScreens.showToCamera(scanner, "FG1001")
        StoreScreens.expect(scanner, "肩颈理疗")
        // The seeded price of 9,900 shows as "￥99.00" beside the customer name.
        assertTrue(Phone.visibleTexts(scanner).containsAll(listOf("张三", "￥99.00")))
        StoreScreens.clearCamera(scanner)
        Phone.tap(scanner, "确认核销")
        StoreScreens.expect(scanner, "核销成功")
        // The verification must reach the server, where the order's status becomes FINISHED.
        assertEquals("FINISHED", StoreSeed.onlineOrder(server, "FG1001").status)
        Phone.tap(scanner, "确定")
        // Confirming the success dialog closes the scanner.
        assertTrue(scanner.isFinishing)

        val again = openScanner()
        StoreScreens.showToCamera(again, "FG1001")
        // The second scan is refused at the scan itself, so the confirm button never appears.
        assertTrue(Phone.waitUntil { ShadowToast.getTextOfLatestToast() == "当前订单已核销，不能核销" })
        assertFalse(Phone.visibleTexts(again).contains("确认核销"))
        // Calling the verify request directly, past the scan check, shows that the server also
        // refuses, with its own message.
        again.mViewModel.serviceOrderVerify("FG1001")
        assertTrue(Phone.waitUntil { ShadowToast.getTextOfLatestToast() == "该订单已核销，不能重复核销" })
    }

    @Test
    fun aGoodsOrderIsHandedOverWhenEveryItemIsScannedAndOnlyItsOwnGoodsCount() {
        val account = StoreScreens.loggedIn()
        val order = server.addOnlineOrder(account.shop.shopUuid, "MD2001", "CUSTOMER_MALL", "WAIT_VERIFY")
        StoreSeed.addOrderLine(server, order, "SKU-TEA", "乌龙茶礼盒", 2, 1, 5_000)
        // A service line beside the goods line; the count below expects only the goods line, as
        // one kind with two pieces.
        StoreSeed.addOrderLine(server, order, "SV-2", "包装服务", 1, 2, 0)
        StoreSeed.addStock(server, account.shop.shopUuid, "TC-TEA-1", "乌龙茶礼盒", 5_000, "SKU-TEA")
        StoreSeed.addStock(server, account.shop.shopUuid, "TC-TEA-2", "乌龙茶礼盒", 5_000, "SKU-TEA")
        StoreSeed.addStock(server, account.shop.shopUuid, "TC-CUP-1", "茶杯", 2_500, "SKU-CUP")

        val scanner = openScanner()
        StoreScreens.showToCamera(scanner, "TC-TEA-1")
        // A goods code scanned before any order is refused as the wrong write-off code.
        assertTrue(Phone.waitUntil { ShadowToast.getTextOfLatestToast() == "请扫描正确的核销码" })
        scanGoodsOf(scanner, "MD2001")
        StoreScreens.expect(scanner, "1种商品，共2件")

        // The cup is not in the order, and the second TEA-1 repeats an item already taken. TEA-2
        // then fills the second piece, so two items are handed over in all.
        for (code in listOf("TC-CUP-1", "TC-TEA-1", "TC-TEA-1", "TC-TEA-2")) {
            addScanned(scanner, code)
            // The toast is read right after the cup is confirmed, before the wait.
            if (code == "TC-CUP-1") assertEquals("该订单没有此商品", ShadowToast.getTextOfLatestToast())
            Phone.pass(2_500)
        }
        StoreScreens.expect(scanner, "确认出库")
        Phone.tap(scanner, "确认出库")
        StoreScreens.expect(scanner, "请将扫码完成的商品交予顾客")

        val done = StoreSeed.onlineOrder(server, "MD2001")
        assertEquals("FINISHED", done.status)
        // Only the two tea items count as handed over. TEA-2 is marked sold, while the cup, though
        // scanned, is not.
        assertEquals(2, done.products[0].handedOver.size)
        assertTrue(StoreSeed.stock(server, "TC-TEA-2").sold)
        assertFalse(StoreSeed.stock(server, "TC-CUP-1").sold)
    }

    @Test
    fun anItemScannedOnceIsRefusedTheSecondTimeWhenItsGoodsStandOnTwoLines() {
        val account = StoreScreens.loggedIn()
        val order = server.addOnlineOrder(account.shop.shopUuid, "MD2002", "CUSTOMER_MALL", "WAIT_VERIFY")
        // Two lines for the same SKU but only one stock item with it, so the single item cannot
        // fill both lines.
        StoreSeed.addOrderLine(server, order, "SKU-TEA", "乌龙茶礼盒", 1, 1, 5_000)
        StoreSeed.addOrderLine(server, order, "SKU-TEA", "乌龙茶礼盒", 1, 1, 5_000)
        StoreSeed.addStock(server, account.shop.shopUuid, "TC-TEA-1", "乌龙茶礼盒", 5_000, "SKU-TEA")

        val scanner = openScanner()
        scanGoodsOf(scanner, "MD2002")
        repeat(2) {
            addScanned(scanner, "TC-TEA-1")
            Phone.pass(2_500)
        }
        // After the second scan of TEA-1, the latest toast refuses it as already scanned.
        assertEquals("该商品已经存在，请勿重复扫码", ShadowToast.getTextOfLatestToast())
        // With the second line unfilled, the hand-over button never appears.
        assertFalse(Phone.visibleTexts(scanner).contains("确认出库"))
    }

    @Test
    fun anOnlineSaleCodeFromTheWebPageIsVerifiedOnce() {
        val account = StoreScreens.loggedIn()
        StoreSeed.addOnlineSale(server, account.shop.shopUuid, "OS-3001")
        // Opens the write-off record page, calls the bridge's writeOff and shows the sale code to
        // the scanner that call started.
        fun scanFromWebPage(): Activity {
            val page = Robolectric.buildActivity(WebViewActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
                WebViewActivity::class.java).putExtra("title", "company").putExtra("url", getPage("writeOffRecord"))).setup().get()
            // Without this pause, the one-call-per-second guard could swallow writeOff.
            StoreScreens.pauseBeforeGuardedTap()
            JsApi().writeOff("")
            return Phone.next(page).also { StoreScreens.showToCamera(it, "OS-3001") }
        }

        val scanner = scanFromWebPage()
        StoreScreens.expect(scanner, "确认核销该订单？")
        StoreScreens.clearCamera(scanner)
        Phone.tap(scanner, "确定")
        // Confirming closes the scanner, leaves a success toast and marks the sale verified on the
        // server.
        assertTrue(Phone.waitUntil { scanner.isFinishing })
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast())
        assertTrue(StoreSeed.onlineSale(server, "OS-3001").verified)

        val again = scanFromWebPage()
        // The second scan is refused with a toast, and no confirm dialog appears.
        assertTrue(Phone.waitUntil { ShadowToast.getTextOfLatestToast() == "该订单已核销" })
        assertFalse(Phone.visibleTexts(again).contains("确认核销该订单？"))
    }
}
