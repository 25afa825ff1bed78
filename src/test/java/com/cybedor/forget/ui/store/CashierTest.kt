/*
 * Robolectric tests for selling in a store. A seller picks a customer on
 * SelectingCustomersActivity, adds goods on StoreCashierActivity and confirms. The reward-limit
 * warnings decide which dialog the confirm shows. The first test follows the whole path through
 * the scanner and checks the shop order the backend records. The second feeds GiveAmountResp
 * values and goods into the cashier directly through its view model and the "SCAN_GOODS" event.
 * The third covers searching for a non-member, changing the customer, and creating a customer on a
 * web page.
 */
package com.cybedor.forget.ui.store

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cybedor.forget.R
import com.cybedor.forget.TestBackend
import com.cybedor.forget.net.entity.rsp.GiveAmountResp
import com.cybedor.forget.net.entity.rsp.GoodsBean
import com.cybedor.forget.server.StoreSeed
import com.cybedor.forget.start.Phone
import com.cybedor.forget.ui.ScreenKit
import com.cybedor.forget.ui.activity.main.MainActivity
import com.cybedor.forget.ui.activity.mlkitscanning.MlkitScanningActivity
import com.cybedor.forget.ui.activity.selectingcustomers.SelectingCustomersActivity
import com.cybedor.forget.ui.activity.storecashier.StoreCashierActivity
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
import java.time.Duration
import java.time.LocalDateTime

/** Selling in store (pick a member, scan the goods, confirm with the reward-limit warnings), non-members, new customers. */
@RunWith(RobolectricTestRunner::class)
class CashierTest {

    private val server = TestBackend.reset()
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aSaleOfTwoScannedProductsCreatesTheOrderAfterTheDailyRewardWarning() {
        // Camera and storage permissions are granted up front so the scanner screen can open.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val account = StoreScreens.loggedIn()
        val customer = StoreSeed.addCustomer(server, account.shop.shopUuid, "王小明", "13700000001", true)
        // A sale already recorded today for this customer is what later brings up the daily-limit
        // warning at confirm.
        StoreSeed.addSale(server, customer, 1_500_000, LocalDateTime.now())
        val tea = StoreSeed.addStock(server, account.shop.shopUuid, "TC-TEA-1", "乌龙茶", 1_990, "SKU-TEA")
        // The two prices add up to 1_990 + 2_500 = 4_490, which the cashier shows as "￥44.90", so
        // prices are kept in hundredths of a yuan.
        val cup = StoreSeed.addStock(server, account.shop.shopUuid, "TC-CUP-1", "茶杯", 2_500, "SKU-CUP")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StoreScreens.expect(main, "店铺收银")
        Phone.tap(main, "店铺收银")
        val select = Phone.next(main) as SelectingCustomersActivity
        assertTrue(Phone.waitUntil { Phone.dialogs().isNotEmpty() })
        val understood = Phone.dialogs().last().findViewById<TextView>(R.id.btn_confirm)
        // After 500 ms the confirm button still shows a "我已知晓（" countdown and is disabled. It
        // enables within 6 s, and only then can the notice be dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(understood.text.toString(), understood.text.startsWith("我已知晓（") && !understood.isEnabled)
        assertTrue(Phone.waitUntil(6_000) { understood.isEnabled })
        Phone.tap(select, "我已知晓")
        StoreScreens.expect(select, "王小明")
        Phone.tap(select, "王小明")

        val cashier = Phone.next(select) as StoreCashierActivity
        assertEquals("13700000001", cashier.findViewById<TextView>(R.id.phone).text.toString())
        cashier.findViewById<View>(R.id.add_iv).performClick()
        val scanner = Phone.next(cashier) as MlkitScanningActivity
        // Each code is shown to the camera, its "确认添加" prompt is awaited, and the camera is
        // cleared before the product is confirmed.
        for (code in listOf("TC-TEA-1", "TC-CUP-1")) {
            StoreScreens.showToCamera(scanner, code)
            StoreScreens.expect(scanner, "确认添加")
            StoreScreens.clearCamera(scanner)
            Phone.tap(scanner, "确认添加")
        }
        StoreScreens.expect(cashier, "￥44.90")

        cashier.findViewById<View>(R.id.confirm).performClick()
        StoreScreens.expect(cashier, "该账号今日获取的年轻值已达上限，若继续操作，该账号将存在封禁风险")
        // Pressing R.id.no on the daily-limit warning still leads to a dialog with R.id.confirm.
        // Pressing that confirm creates the order and finishes the cashier.
        Phone.dialogs().last().findViewById<View>(R.id.no).performClick()
        Phone.pass(300)
        Phone.dialogs().last().findViewById<View>(R.id.confirm).performClick()

        assertTrue(Phone.waitUntil { cashier.isFinishing })
        val sale = server.shopOrders().last()
        assertEquals(customer.customerId, sale.consumerId)
        // 4_490 matches the two scanned prices. The items appear in the order they were scanned,
        // and both stock entries end up sold.
        assertEquals(4_490L, sale.totalPrice)
        assertEquals(listOf(tea.productStoreItemId, cup.productStoreItemId), sale.items.map { it.productStoreItemId })
        assertTrue(StoreSeed.stock(server, "TC-TEA-1").sold && StoreSeed.stock(server, "TC-CUP-1").sold)
    }

    @Test
    fun eachRewardLimitWarnsAndUnderAllLimitsTheSaleIsConfirmed() {
        val account = StoreScreens.loggedIn()
        val customer = StoreSeed.addCustomer(server, account.shop.shopUuid, "李四", "13700000002", true)
        // Each GiveAmountResp picks its warning. A third value of 30_000 gives the monthly text. A
        // second value of 20_000 gives the weekly text, even though the third is also 20_000. With
        // 14_999, 19_999 and 29_999, all just under, only the plain "确认销售" prompt shows.
        val cases = listOf(
            GiveAmountResp(0, 0, 30_000) to "该账号本月获取的年轻值已达上限，若继续操作，该账号将存在封禁风险",
            GiveAmountResp(0, 20_000, 20_000) to "该账号本周获取的年轻值已达上限，若继续操作，该账号将存在封禁风险",
            GiveAmountResp(14_999, 19_999, 29_999) to "确认销售",
        )
        for ((amounts, shown) in cases) {
            val cashier = openCashier(customer.customerName, customer.userId, GoodsBean(name = "茶", price = "100", skuCode = "A", productStoreItemId = "1"))
            // Setting the LiveData directly stands in for the backend's answer, so each case shows
            // its dialog without a request.
            cashier.mViewModel.giveAmountLiveData.value = amounts
            StoreScreens.expect(cashier, shown)
            // Open dialogs are dismissed so the next case's expect cannot match text left from
            // this one.
            Phone.dialogs().forEach { it.dismiss() }
        }
        // Ten items of the same product trigger the quantity warning, which names the product and
        // the count of 10.
        val many = (1..10).map { GoodsBean(name = "乌龙茶", price = "100", skuCode = "TEA", productStoreItemId = "$it") }
        openCashier(customer.customerName, customer.userId, *many.toTypedArray()).apply {
            mViewModel.giveAmountLiveData.value = GiveAmountResp(0, 0, 0)
            StoreScreens.expect(this, "该订单乌龙茶商品数量达到10件，将无法获取年轻值，且存在账号封禁风险")
        }
        Phone.dialogs().forEach { it.dismiss() }
        // A price of "5000000" hundredths is 50 000 yuan, which reaches the amount warning.
        openCashier(customer.customerName, customer.userId, GoodsBean(name = "金条", price = "5000000", skuCode = "G", productStoreItemId = "1")).apply {
            mViewModel.giveAmountLiveData.value = GiveAmountResp(0, 0, 0)
            StoreScreens.expect(this, "该订单金额达到50000元，将无法获取年轻值，且存在账号封禁风险")
        }
    }

    @Test
    fun aNonMemberFoundBySearchMayJoinOrBuyWithoutJoiningAndNewCustomersAreMadeOnTheWebPage() {
        val account = StoreScreens.loggedIn()
        StoreSeed.addCustomer(server, account.shop.shopUuid, "王小明", "13700000001", true)
        StoreSeed.addCustomer(server, account.shop.shopUuid, "陈非会员", "13700000009", false)
        val select = Robolectric.buildActivity(SelectingCustomersActivity::class.java).setup().get()
        // The notice dialog that opens with the customer list is dismissed first so the list can
        // be tapped.
        Phone.dialogs().forEach { it.dismiss() }
        StoreScreens.expect(select, "王小明")
        // the screen asks for the whole list twice (loadData and onResume); a later answer to either would replace the search's
        assertTrue(TestBackend.quiet())
        assertTrue(ScreenKit.failedRefreshStops(select.findViewById(R.id.refresh_layout), "/system/customers/getCustomerList"))
        // "0009" matches only 陈非会员's number, 13700000009, so 王小明 leaves the list.
        select.findViewById<EditText>(R.id.edt_search).setText("0009")
        assertTrue(Phone.waitUntil { !Phone.visibleTexts(select).contains("王小明") })
        Phone.tap(select, "陈非会员")
        StoreScreens.expect(select, "邀请客户加入，享受更多权益。")
        Phone.tap(select, "取消")
        StoreScreens.expect(select, "放弃入会将无法享受for/get相关会员权益，是否放弃入会?")
        // Cancelling the invitation and then cancelling the give-up prompt still opens the
        // cashier, carrying the non-member's phone.
        Phone.tap(select, "取消")
        val cashier = Phone.next(select) as StoreCashierActivity
        assertEquals("13700000009", cashier.findViewById<TextView>(R.id.phone).text.toString())

        cashier.findViewById<View>(R.id.sel_customer).performClick()
        val change = Phone.next(cashier)
        Phone.dialogs().forEach { it.dismiss() }
        StoreScreens.expect(change, "王小明")
        Phone.tap(change, "王小明")
        assertTrue(Phone.waitUntil { change.isFinishing })
        val picked = shadowOf(change)
        // Robolectric does not pass results between activities built separately, so the picked
        // customer is handed to the cashier with receiveResult.
        shadowOf(cashier).receiveResult(shadowOf(cashier).nextStartedActivityForResult.intent, picked.resultCode, picked.resultIntent)
        assertEquals("王小明", cashier.findViewById<TextView>(R.id.name).text.toString())

        select.findViewById<View>(R.id.creat).performClick()
        val page = shadowOf(select).nextStartedActivity
        assertEquals(ShopWebViewActivity::class.java.name, page.component!!.className)
        // The create button opens the shop web page, and its url starts with the "createcustomers"
        // page address.
        assertTrue(page.getStringExtra("url")!!.startsWith(getPage("createcustomers")))
    }

    /** The cashier screen as the customer list opens it, with [goods] handed in as the scanner hands them. */
    private fun openCashier(name: String, userId: String, vararg goods: GoodsBean): StoreCashierActivity {
        val datas = """{"customerName":"$name","userId":"$userId","contractPhone":"1"}"""
        val intent = Intent(app, StoreCashierActivity::class.java).putExtra("datas", datas)
        val cashier = Robolectric.buildActivity(StoreCashierActivity::class.java, intent).setup().get()
        goods.forEach { LiveEventBus.get<GoodsBean>("SCAN_GOODS").post(it) }
        Phone.pass(300)
        return cashier
    }
}
