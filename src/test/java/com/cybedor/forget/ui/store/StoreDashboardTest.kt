/*
 * Drives MainActivity's store tab against a server seeded for each test, then follows the tab's
 * entries to the screens they start. The turnover test seeds three shop orders at chosen times and
 * works out the expected month and today totals from them. It carries that check from the main
 * screen into MonthTurnoverActivity and its DatePicker, whose pick must ask for the order list by
 * year-month. The menu test logs in a staff member and then a boss, compares the grid's adapter
 * data with the expected entries, and taps each entry. menuOf reads the adapter rather than screen
 * texts, because the horizontal grid keeps later columns off screen.
 */
package com.cybedor.forget.ui.store

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cybedor.forget.net.entity.rsp.MenuBean
import com.cybedor.forget.R
import com.cybedor.forget.TestBackend
import com.cybedor.forget.start.Phone
import com.cybedor.forget.ui.ScreenKit
import com.cybedor.forget.ui.activity.contentcenter.ContentCenterActivity
import com.cybedor.forget.ui.activity.main.MainActivity
import com.cybedor.forget.ui.activity.mlkitscanning.MlkitScanningActivity
import com.cybedor.forget.ui.activity.monthturnover.MonthTurnoverActivity
import com.cybedor.forget.ui.activity.selectingcustomers.SelectingCustomersActivity
import com.cybedor.forget.ui.activity.webview.ShareWebViewActivity
import com.cybedor.forget.ui.activity.webview.ShopWebViewActivity
import com.cybedor.forget.utils.getPage
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.teldavex.base.ext.toYuan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime

/** The store tab's takings and menu (web pages behind it), and the in-store orders of a month or of today. */
@RunWith(RobolectricTestRunner::class)
class StoreDashboardTest {

    /**
     * JUnit builds a new instance for each test method, so the server is reset once per test.
     */
    private val server = TestBackend.reset()

    @Test
    fun monthTurnoverSumsTheStoredOrdersAndListsThoseOfAPickedMonth() {
        val account = StoreScreens.loggedIn()
        val now = LocalDateTime.now()
        // Now, midnight of day 1 of this month, and the same time one month earlier: the first two
        // orders fall in this month, the third only in last month.
        val orders = listOf(
            server.addShopOrder(account.shop.shopUuid, 12_345, now),
            server.addShopOrder(account.shop.shopUuid, 20_000, now.withDayOfMonth(1).withHour(0)),
            server.addShopOrder(account.shop.shopUuid, 99_900, now.minusMonths(1)))
        // The month total is the first two orders: 12,345 + 20,000 = 32,345.
        val month = orders.take(2).sumOf { it.totalPrice }
        // Only orders dated today count. On most days that is the first order alone, 12,345; on
        // day 1 of a month the midnight order is also today, giving 32,345.
        val today = orders.filter { it.shoppingTime.toLocalDate() == now.toLocalDate() }.sumOf { it.totalPrice }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waiting for the month total means the takings have loaded before the today figure is
        // read, without a further wait.
        StoreScreens.expect(main, "￥" + month.toString().toYuan())
        assertTrue(Phone.visibleTexts(main).contains("￥" + today.toString().toYuan()))

        main.findViewById<View>(R.id.month_turnover).performClick()
        // The cast fails unless the click started MonthTurnoverActivity.
        val turnover = Phone.next(main) as MonthTurnoverActivity
        // The list opens on the current month, so both of this month's orders must show and last
        // month's must not.
        StoreScreens.expect(turnover, "订单号：" + orders[0].shopOrderNo)
        val shown = Phone.visibleTexts(turnover)
        assertTrue(shown.contains("订单号：" + orders[1].shopOrderNo))
        assertFalse(shown.contains("订单号：" + orders[2].shopOrderNo))

        turnover.findViewById<View>(R.id.sel_time).performClick()
        // single() fails unless exactly one DatePicker dialog is open.
        val picker = Phone.dialogs().filterIsInstance<DatePicker>().single()
        val last = now.minusMonths(1)
        // Sets the wheels to day 1 of last month before confirming; the request checked below
        // carries only the year and month.
        picker.wheelLayout.setDefaultValue(DateEntity.target(last.year, last.monthValue, 1))
        picker.okView.performClick()
        // After confirming, the list must switch to last month's order and drop this month's.
        StoreScreens.expect(turnover, "订单号：" + orders[2].shopOrderNo)
        assertFalse(Phone.visibleTexts(turnover).contains("订单号：" + orders[0].shopOrderNo))
        // The last list request carries the picked month zero-padded, so month 4 is sent as "-04"
        // after the year.
        assertEquals("%d-%02d".format(last.year, last.monthValue), server.requests("/business/shopOrder/list").last().query["yearMonth"])
        // Passes the list's refresh layout and endpoint to ScreenKit.failedRefreshStops, which
        // must return true.
        assertTrue(ScreenKit.failedRefreshStops(turnover.findViewById(R.id.refresh_layout), "/business/shopOrder/list"))
    }

    @Test
    fun theMenuFollowsThePermissionsOfAStaffMemberAndEachBossEntryOpensItsScreen() {
        // An employee holding one permission; the five entries below are what that permission must
        // yield, in this order.
        StoreScreens.loggedIn(false, "forget-distributor_cashier_management")
        val staffMain = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf("店铺收银", "订单核销", "线上订单", "商品管理", "内容中心"), menuOf(staffMain))
        Phone.tap(staffMain, "商品管理")
        val page = Phone.next(staffMain)
        assertEquals(ShopWebViewActivity::class.java, page.javaClass)
        // The url extra must equal the goods-management page address that getPage builds.
        assertEquals(getPage("goodsManagement"), page.intent.getStringExtra("url"))

        // Logging in again overwrites the cached token and user, so the next MainActivity runs as
        // this boss.
        val boss = StoreScreens.loggedIn(true)
        // The menu flags are set before MainActivity starts, so its first menu load sees them.
        server.setHideMenus(boss.phone, true, false, true)
        server.setDistributionRole(boss.phone, true, true, true, true, true)
        // Granted up front so that no permission prompt stands between a tap and the screen it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val bossMain = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A linked map keeps insertion order, so its keys also serve as the expected menu order.
        val opens = linkedMapOf(
            "店铺收银" to SelectingCustomersActivity::class.java, "订单核销" to MlkitScanningActivity::class.java,
            "线上订单" to ShopWebViewActivity::class.java, "销售管理" to ShopWebViewActivity::class.java,
            "商品管理" to ShopWebViewActivity::class.java, "顾客管理" to ShopWebViewActivity::class.java,
            "员工管理" to ShopWebViewActivity::class.java, "分享购" to ShareWebViewActivity::class.java,
            "同步订单" to ShopWebViewActivity::class.java, "内容中心" to ContentCenterActivity::class.java)
        assertEquals(opens.keys.toList(), menuOf(bossMain))
        opens.forEach { (entry, screen) ->
            Phone.tapRow(bossMain.window.decorView, entry)
            // The entry is the failure message, so a failure names the tap that opened the wrong
            // screen. A null intent fails the comparison instead of throwing.
            assertEquals(entry, screen.name, Phone.nextStarted(bossMain)?.component?.className)
        }
    }

    /** The entries of the store tab's menu grid (a horizontal grid: only its first column is on screen). */
    private fun menuOf(main: MainActivity): List<String?> {
        val grid = main.findViewById<RecyclerView>(R.id.recycler_view)
        // An adapter that is not yet attached counts as zero items, so the grid is read only after
        // the menu has arrived.
        assertTrue(Phone.waitUntil { (grid.adapter?.itemCount ?: 0) > 0 })
        // Reads the adapter's whole data list, which also holds the off-screen entries that
        // visible texts would miss.
        return (grid.adapter as BaseQuickAdapter<*, *>).data.map { (it as MenuBean).name }
    }
}
