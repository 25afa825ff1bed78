/*
 * Robolectric tests for checking out mall orders. A confirmation screen is opened the way the mall
 * page's bridge opens it. Gold is applied, and the order is submitted either to an external pay
 * app or to the payment result page. Amounts are kept in hundredths of a yuan. The shop price, the
 * seller price, the gold balance and the order fields line up, as the worked numbers below show.
 * Orders and gold balances are read from the backend through StoreSeed. ToBePaidActivity and
 * WXPayEntryActivity are covered with no WeChat app present.
 */
package com.cybedor.forget.ui.store

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.cybedor.forget.R
import com.cybedor.forget.TestBackend
import com.cybedor.forget.server.StoreSeed
import com.cybedor.forget.start.Phone
import com.cybedor.forget.ui.activity.main.MainActivity
import com.cybedor.forget.ui.activity.orderInfomation.OrderInformationConfirmationActivity
import com.cybedor.forget.ui.activity.paymentresults.PaymentResultsActivity
import com.cybedor.forget.ui.activity.tobepaid.ToBePaidActivity
import com.cybedor.forget.ui.activity.webview.JsApi
import com.cybedor.forget.ui.activity.webview.ShopWebViewActivity
import com.cybedor.forget.ui.activity.webview.WebViewActivity
import com.cybedor.forget.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import com.cybedor.forget.utils.getPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Checking out a mall purchase with shopping gold and reaching the pay app; an unpaid order's page. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    private val server = TestBackend.reset()
    private val app = RuntimeEnvironment.getApplication()

    /** The checkout as the mall page asks for it through the page bridge. */
    private fun checkout(orderInfo: String): Activity {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val mall = Robolectric.buildActivity(ShopWebViewActivity::class.java,
            Intent(app, ShopWebViewActivity::class.java).putExtra("url", getPage("mallHome"))).setup().get()
        StoreScreens.pauseBeforeGuardedTap()
        JsApi().toOrderSettlementPage(orderInfo)
        return Phone.next(mall)
    }

    @Test
    fun aDirectPurchasePaidPartlyWithGoldCreatesTheOrderAndOpensThePayApp() {
        val account = StoreScreens.loggedIn()
        server.addAddress(account.phone, "赵六", "13600000000", "广东省", "广州市", "天河区", "体育西路1号", true)
        val sku = StoreSeed.addSku(server, account.shop.shopUuid, "桂花乌龙", 6_000, 5_000, true)
        StoreSeed.gold(server, account.phone).balance = 1_000

        val confirm = checkout("""{"channel":"CUSTOMER_MALL","type":"drct","skus":[{"skuId":"${sku.skuId}","quantity":"1","shopUuid":"${account.shop.shopUuid}","goldAllowedStatus":1}]}""")
            as OrderInformationConfirmationActivity
        // A shop price of 6_000 and a seller price of 5_000 show as "50.00". A gold balance of
        // 1_000 shows as "10.00".
        StoreScreens.expect(confirm, "50.00")
        StoreScreens.expect(confirm, "赵六")
        StoreScreens.expect(confirm, "10.00")
        fun useGold(amount: String) {
            confirm.findViewById<View>(R.id.gold_amount_rl).performClick()
            Phone.pass(300)
            Phone.dialogs().last().findViewById<EditText>(R.id.et_gold).setText(amount)
            Phone.tap(confirm, "确定")
        }
        useGold("5.00")
        // Using 5.00 of gold takes 50.00 down to 45.00.
        StoreScreens.expect(confirm, "45.00")
        // Clearing the amount takes the gold off the price as well as the label.
        useGold("")
        assertTrue(Phone.waitUntil { "45.00" !in Phone.visibleTexts(confirm) })
        useGold("5.00")
        StoreScreens.expect(confirm, "45.00")

        Phone.tap(confirm, "提交订单")
        StoreScreens.expect(confirm, "确认支付")
        Phone.tap(confirm, "确认支付")
        var payApp: Intent? = null
        // The pay app's Intent is taken from either the application or the activity, whichever
        // recorded a start, and kept for the checks below.
        assertTrue(Phone.waitUntil { (shadowOf(app).nextStartedActivity ?: shadowOf(confirm).nextStartedActivity)?.also { payApp = it } != null })

        val order = StoreSeed.mallOrdersOf(server, account.phone).single()
        // Worked through: original 6_000, discount 6_000 - 5_000 = 1_000, gold 500, cash 5_000 -
        // 500 = 4_500. The gold balance drops from 1_000 to 500.
        assertEquals(listOf(6_000L, 1_000L, 500L, 4_500L), listOf(order.originalTotal, order.discount, order.gold, order.payCash))
        assertEquals("赵六", order.address["receiptName"])
        assertEquals("WAIT_PAY", order.status)
        assertEquals(500L, StoreSeed.gold(server, account.phone).balance)
        val payment = order.payments.single()
        assertEquals(Intent.ACTION_VIEW, payApp!!.action)
        assertEquals("alipays", payApp!!.data!!.scheme)
        // The payment reference sits inside the alipays URI percent-encoded twice, so it is
        // decoded twice before searching.
        assertTrue(Uri.decode(Uri.decode(payApp!!.data.toString())).contains(payment.reqsn))
    }

    @Test
    fun anOrderPaidWhollyWithGoldIsDoneAndAnUnpaidOnePaysByWeChatOrIsCancelled() {
        val account = StoreScreens.loggedIn()
        server.addAddress(account.phone, "赵六", "13600000000", "广东省", "广州市", "天河区", "体育西路1号", true)
        val sku = StoreSeed.addSku(server, account.shop.shopUuid, "茶点", 800, 800, true)
        StoreSeed.gold(server, account.phone).balance = 900
        val confirm = checkout("""{"channel":"CUSTOMER_MALL","type":"drct","skus":[{"skuId":"${sku.skuId}","quantity":"1","goldAllowedStatus":1}]}""")
        StoreScreens.expect(confirm, "赵六")
        // A balance of 900 shows as "9.00". Using all of it against an 800 price leaves "0.00", so
        // submitting skips the pay app.
        StoreScreens.expect(confirm, "9.00")
        Phone.tap(confirm, "去使用")
        Phone.tap(confirm, "全部使用")
        Phone.tap(confirm, "确定")
        StoreScreens.expect(confirm, "0.00")
        Phone.tap(confirm, "提交订单")
        val result = Phone.next(confirm) as PaymentResultsActivity
        assertEquals(true, result.mViewModel.type.value)
        val paid = StoreSeed.mallOrdersOf(server, account.phone).single()
        assertEquals("WAIT_SEND_SHIP", paid.status)
        // A wholly gold-paid order goes straight to WAIT_SEND_SHIP, and the balance is 900 - 800 =
        // 100.
        assertEquals(100L, StoreSeed.gold(server, account.phone).balance)

        val cart = StoreSeed.addCartRow(server, account.phone, sku.skuId, 2)
        val unpaid = checkout("""{"channel":"CUSTOMER_MALL","type":"cart","skus":[{"skuId":"${sku.skuId}","quantity":"2","shoppingCartId":"${cart.shoppingCartId}"}]}""")
        // Two of the 800 item from the cart come to 16.00. Submitting empties the cart even before
        // payment.
        StoreScreens.expect(unpaid, "16.00")
        StoreScreens.expect(unpaid, "赵六")
        Phone.tap(unpaid, "提交订单")
        StoreScreens.expect(unpaid, "确认支付")
        assertTrue(StoreSeed.cartOf(server, account.phone).isEmpty())
        val order = StoreSeed.mallOrdersOf(server, account.phone).last()

        val page = Robolectric.buildActivity(ToBePaidActivity::class.java,
            Intent(app, ToBePaidActivity::class.java).putExtra("mainOrderId", order.mainOrderId)).setup().get()
        StoreScreens.expect(page, order.mainOrderNo)
        Phone.tap(page, "立即支付")
        Phone.tap(page, "微信支付")
        Phone.tap(page, "确认支付")
        // Choosing WeChat records a payment with payMethod "1" on the order.
        assertTrue(Phone.waitUntil { order.payments.any { it.payMethod == "1" } })
        // The served WeChat SDK finds no WeChat (com.tencent.mm) on the phone and drops the request.
        assertTrue(Phone.waitUntil { ShadowLog.getLogs().any { it.msg.startsWith("sendReq failed") } })

        Phone.tap(page, "取消订单")
        Phone.tap(page, "确定")
        // order is the backend's own record, so the wait sees the status change to CANCELLED.
        assertTrue(Phone.waitUntil { order.status == "CANCELLED" })
    }

    @Test
    fun theWeChatPayResultPageLeadsHomeOrToTheOrders() {
        StoreScreens.loggedIn()
        val bundle = Bundle()
        // A PayResp with errCode 0 is written into the launch extras, as a pay result would carry
        // it.
        PayResp().apply { errCode = 0 }.toBundle(bundle)
        val page = Robolectric.buildActivity(WXPayEntryActivity::class.java,
            Intent(app, WXPayEntryActivity::class.java).putExtras(bundle)).setup().get()
        // The served WeChat SDK hands a result on only from a WeChat app it can verify; the phone has none.
        StoreScreens.expect(page, "支付结果确认中")
        Phone.tap(page, "查看订单")
        val orders = shadowOf(page).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, orders.component!!.className)
        // "查看订单" opens the order page on its ALL tab and finishes the result page.
        assertEquals(getPage("order") + "&tabsName=ALL", orders.getStringExtra("url"))
        assertTrue(page.isFinishing)
    }
}
