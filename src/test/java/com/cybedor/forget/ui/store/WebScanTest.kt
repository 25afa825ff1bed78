/*
 * Checks scanning that a store web page starts: JsApi calls open the scanner over
 * ShopWebViewActivity. Scanned goods come back both as JavaScript evaluated in the page's DWebView
 * and as posts on the LiveEventBus keys "add_delivery" and "add_points". scannerFromPage builds
 * the page into the shared page field, makes the bridge call and stops the page. pageGets then
 * waits for the scanner to finish and for the page to receive the result before bringing the page
 * back, so each pageGets must follow a scannerFromPage. The gift case also checks that goods
 * outside the gift's list are refused.
 */
package com.cybedor.forget.ui.store

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.cybedor.forget.R
import com.cybedor.forget.TestBackend
import com.cybedor.forget.dsbridge.DWebView
import com.cybedor.forget.net.entity.rsp.GoodsBean
import com.cybedor.forget.server.StoreSeed
import com.cybedor.forget.start.Phone
import com.cybedor.forget.ui.activity.webview.JsApi
import com.cybedor.forget.ui.activity.webview.ShopWebViewActivity
import com.cybedor.forget.utils.getPage
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Goods scanned for a delivery or a points gift that a store web page started. */
@RunWith(RobolectricTestRunner::class)
class WebScanTest {

    private val server = TestBackend.reset()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Set by scannerFromPage and read by pageGets; it holds the page of the latest scan.
     */
    private lateinit var page: ActivityController<ShopWebViewActivity>

    /** The scanner the store web page opens through the bridge call [ask]; the page is paused and stopped behind it, as on Android. */
    private fun scannerFromPage(ask: (JsApi) -> Unit): Activity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        page = Robolectric.buildActivity(ShopWebViewActivity::class.java,
            Intent(app, ShopWebViewActivity::class.java).putExtra("url", getPage("shopOrder"))).setup()
        // Without this pause, the app's guard of one call per second could swallow the bridge
        // call.
        StoreScreens.pauseBeforeGuardedTap()
        ask(JsApi())
        // The page is stopped only after the scanner has started, in the order Android uses;
        // pageGets restarts it from this state.
        return Phone.next(page.get()).also { page.pause().stop() }
    }

    /** Waits for the scanner to close, then for the page (still stopped) to get [kind] holding [id]; the page comes back to the front. */
    private fun pageGets(scanner: Activity, kind: String, id: String) {
        assertTrue(Phone.waitUntil { scanner.isFinishing })
        val web = shadowOf(page.get().findViewById<DWebView>(R.id.web_view))
        // The last evaluated script must contain both the quoted kind and the item id. orEmpty
        // covers a page that has run no script yet.
        assertTrue(Phone.waitUntil { web.lastEvaluatedJavascript.orEmpty().let { it.contains("\"$kind\"") && it.contains(id) } })
        page.restart().resume()
    }

    @Test
    fun aScannedItemIsHandedToTheDeliveryPageAndPointsGoodsMustMatchTheGift() {
        val account = StoreScreens.loggedIn()
        // Both tea items share SKU-TEA, so either one can fill a gift line for that product; the
        // cup has its own SKU.
        val tea = StoreSeed.addStock(server, account.shop.shopUuid, "TC-TEA-1", "乌龙茶", 1_990, "SKU-TEA")
        val secondTea = StoreSeed.addStock(server, account.shop.shopUuid, "TC-TEA-2", "乌龙茶", 1_990, "SKU-TEA")
        StoreSeed.addStock(server, account.shop.shopUuid, "TC-CUP-1", "茶杯", 2_500, "SKU-CUP")
        val delivered = mutableListOf<GoodsBean>()
        // Forever observers collect every post for the rest of the test, so the lists below hold
        // all results in order.
        LiveEventBus.get<GoodsBean>("add_delivery").observeForever { delivered.add(it) }
        val points = mutableListOf<List<*>>()
        LiveEventBus.get<List<*>>("add_points").observeForever { points.add(it) }

        val delivery = scannerFromPage { it.delivery("[]") }
        StoreScreens.showToCamera(delivery, "TC-TEA-1")
        StoreScreens.expect(delivery, "确认添加")
        // Clearing the code once its dialog shows keeps the scanner from reading the same frame
        // again.
        StoreScreens.clearCamera(delivery)
        Phone.tap(delivery, "确认添加")
        pageGets(delivery, "delivery_goods", tea.productStoreItemId)
        assertEquals(listOf(tea.productStoreItemId), delivered.map { it.productStoreItemId })

        // The gift names one product with quantity 2, so two tea scans are needed and the cup must
        // be refused.
        val gift = scannerFromPage { it.givePoints("""[{"distributorProductId":"DPSKU-TEA","productName":"乌龙茶","quantity":2}]""") }
        StoreScreens.showToCamera(gift, "TC-CUP-1")
        assertTrue(Phone.waitUntil { ShadowToast.getTextOfLatestToast() == "该商品不是订单内商品" })
        StoreScreens.clearCamera(gift)
        Phone.pass(2_500)
        StoreScreens.showToCamera(gift, "TC-TEA-1")
        StoreScreens.expect(gift, "促销商品")
        StoreScreens.clearCamera(gift)
        Phone.tap(gift, "继续扫码")
        Phone.pass(2_500)
        StoreScreens.showToCamera(gift, "TC-TEA-2")
        StoreScreens.expect(gift, "促销商品")
        StoreScreens.clearCamera(gift)
        Phone.tap(gift, "确定")
        pageGets(gift, "give_points", secondTea.productStoreItemId)
        // Both tea ids arrive in scan order in one posted list, not one post per scan.
        assertEquals(listOf(listOf(tea.productStoreItemId, secondTea.productStoreItemId)), points)
    }
}
