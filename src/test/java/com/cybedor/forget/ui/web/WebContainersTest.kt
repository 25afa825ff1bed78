/*
 * Checks what the H5 containers load and what their bridge calls start, under Robolectric with a
 * reset backend and a logged-in boss. Each test builds an activity or reaches a web view through
 * the main tabs, and waits for the shadow DWebView's lastLoadedUrl. It then fires a bridge method
 * through ScreenKit.page and reads the next started intent off the activity. The shop test pauses
 * one container and keeps another in front, so the order of lifecycle calls there decides which
 * page must react.
 */
package com.cybedor.forget.ui.web

import android.Manifest
import android.content.Intent
import android.view.View
import com.cybedor.forget.R
import com.cybedor.forget.TestBackend
import com.cybedor.forget.dsbridge.DWebView
import com.cybedor.forget.net.ApiService
import com.cybedor.forget.start.Phone
import com.cybedor.forget.ui.ScreenKit
import com.cybedor.forget.ui.activity.login.LoginActivity
import com.cybedor.forget.ui.activity.main.MainActivity
import com.cybedor.forget.ui.activity.mywallet.MyWalletActivity
import com.cybedor.forget.ui.activity.orderInfomation.OrderInformationConfirmationActivity
import com.cybedor.forget.ui.activity.setting.EditShippingAddressActivity
import com.cybedor.forget.ui.activity.tobepaid.ToBePaidActivity
import com.cybedor.forget.ui.activity.webview.JsApi
import com.cybedor.forget.ui.activity.webview.PolicyWebViewActivity
import com.cybedor.forget.ui.activity.webview.ShopWebViewActivity
import com.cybedor.forget.ui.activity.webview.WebViewActivity
import com.cybedor.forget.ui.fragment.mall.MallFragment
import com.cybedor.forget.ui.fragment.orderform.OrderFormFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.teldavex.base.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** H5 pages in the app's web containers, and what their bridge calls make the app do. */
@RunWith(RobolectricTestRunner::class)
class WebContainersTest {

    /**
     * Built per test method, so each test starts from its own reset backend.
     */
    private val server = TestBackend.reset()
    /**
     * The shadow application is used only to grant CALL_PHONE in the tab test.
     */
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Shadow of the web_view DWebView in the given activity, for its lastLoadedUrl and
     * lastEvaluatedJavascript.
     */
    private fun web(activity: android.app.Activity) = shadowOf(activity.findViewById<DWebView>(R.id.web_view))

    @Test
    fun anOrderPageFromMeGetsTheTokenAndOpensWalletAddressOrderDetailAndLogin() {
        ScreenKit.loggedInBoss()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_me
        // Clicking all_rl waits until it is shown on the me tab.
        assertTrue(Phone.waitUntil { main.get().findViewById<View>(R.id.all_rl)?.isShown == true })
        main.get().findViewById<View>(R.id.all_rl).performClick()
        val page = Robolectric.buildActivity(WebViewActivity::class.java, Phone.nextStarted(main.get())).setup()
        val screen = page.get()
        // The all-orders URL has an empty parameter before tabsName: order?&tabsName=ALL.
        assertTrue(Phone.waitUntil { web(screen).lastLoadedUrl == ApiService.BASE_PAGE_URL + "order?&tabsName=ALL" })
        val token = CacheUtil.getString("TOKEN")!!
        // The cached token must reach the page through evaluated JavaScript, as the quoted
        // argument run "token","","<token>".
        assertTrue(Phone.waitUntil { web(screen).lastEvaluatedJavascript?.contains("\"token\",\"\",\"$token\"") == true })

        ScreenKit.page { toWallet("") }
        // A bare JsApi() call sits beside the page's call; only one wallet start is seen, and
        // nothing else arrives within 1,000 ms.
        JsApi().toWallet("")
        assertEquals(MyWalletActivity::class.java.name, Phone.nextStarted(screen)?.component?.className)
        assertNull(Phone.nextStarted(screen, 1_000))
        ScreenKit.page { addAddress("") }
        assertEquals(EditShippingAddressActivity::class.java.name, Phone.nextStarted(screen)?.component?.className)
        // The literal id undefined starts nothing within 500 ms.
        ScreenKit.page { toOrderDetail("undefined") }
        assertNull(Phone.nextStarted(screen, 500))
        // A real id opens ToBePaidActivity with that id in mainOrderId.
        ScreenKit.page { toOrderDetail("9001") }
        val detail = Phone.nextStarted(screen)!!
        assertEquals(ToBePaidActivity::class.java.name, detail.component?.className)
        assertEquals("9001", detail.getStringExtra("mainOrderId"))
        // toLogin opens LoginActivity and leaves no cached TOKEN.
        ScreenKit.page { toLogin("") }
        assertEquals(LoginActivity::class.java.name, Phone.nextStarted(screen)?.component?.className)
        assertNull(CacheUtil.getString("TOKEN"))
        ScreenKit.close(page, main)
    }

    @Test
    fun theMallAndOrderTabsLoadTheirPagesCallAPhoneAndOpenPages() {
        val phone = ScreenKit.loggedInBoss()
        // With the three hide flags false, the mall item must turn visible before it is selected.
        server.setHideMenus(phone, false, false, false)
        // Granted up front; the callPhone check expects an ACTION_CALL intent.
        app.grantPermissions(Manifest.permission.CALL_PHONE)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = main.get().findViewById<BottomNavigationView>(R.id.bottom_nav)
        assertTrue(Phone.waitUntil { nav.menu.findItem(R.id.nav_mall).isVisible })
        nav.selectedItemId = R.id.nav_mall
        val fragments = main.get().supportFragmentManager
        // The fragment's view is read only once a resumed, visible MallFragment exists; single()
        // fails if the manager holds more than one.
        assertTrue(Phone.waitUntil { fragments.fragments.any { it is MallFragment && it.isResumed && it.isVisible } })
        val mall = fragments.fragments.filterIsInstance<MallFragment>().single()
        val web = shadowOf(mall.requireView().findViewById<DWebView>(R.id.web_view))
        assertTrue(Phone.waitUntil { web.lastLoadedUrl == ApiService.BASE_PAGE_URL + "mallHome?" })

        // The number becomes a tel: URI on ACTION_CALL, e.g. 4008001234 gives tel:4008001234.
        ScreenKit.page { callPhone("4008001234") }
        val call = Phone.nextStarted(main.get())!!
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:4008001234", call.dataString)
        // A forget_vue target opens ShopWebViewActivity at BASE_PAGE_URL + page + "?" + params,
        // here goodsDetail?id=5.
        ScreenKit.page { toPage("""{"type":"forget_vue","page":"goodsDetail","params":"id=5"}""") }
        val opened = Phone.nextStarted(main.get())!!
        assertEquals(ShopWebViewActivity::class.java.name, opened.component?.className)
        assertEquals(ApiService.BASE_PAGE_URL + "goodsDetail?id=5", opened.getStringExtra("url"))

        // The order tab's first load is this address with nothing appended.
        val reportCenter = ApiService.BASE_PAGE_URL + "selfReportOrder/reportCenter?"
        nav.selectedItemId = R.id.nav_order_form
        assertTrue(Phone.waitUntil { fragments.fragments.any { it is OrderFormFragment && it.isVisible } })
        val orders = shadowOf(fragments.fragments.filterIsInstance<OrderFormFragment>().single().requireView()
            .findViewById<DWebView>(R.id.web_view))
        assertTrue(Phone.waitUntil { orders.lastLoadedUrl == reportCenter })
        // Leaving for the mall and returning after 200 ms must make the order tab load again, with
        // &t= appended to reportCenter.
        nav.selectedItemId = R.id.nav_mall
        Phone.pass(200)
        nav.selectedItemId = R.id.nav_order_form
        assertTrue(Phone.waitUntil { orders.lastLoadedUrl!!.startsWith("$reportCenter&t=") })
        ScreenKit.close(main)
    }

    @Test
    fun onlyTheShopPageInFrontActsAndItRefreshesOnPayStatus() {
        ScreenKit.loggedInBoss()
        // Paused right after setup, so this container stands behind the one built next.
        val back = Robolectric.buildActivity(ShopWebViewActivity::class.java,
            Intent().putExtra("url", ApiService.BASE_PAGE_URL + "shopOrder?")).setup().pause()
        val front = Robolectric.buildActivity(ShopWebViewActivity::class.java,
            Intent().putExtra("url", ApiService.BASE_PAGE_URL + "goodsManagement?")).setup()
        assertTrue(Phone.waitUntil { web(front.get()).lastLoadedUrl == ApiService.BASE_PAGE_URL + "goodsManagement?" })

        // Only the front container acts: the settlement JSON passes unchanged as orderInfo, and
        // the paused one starts nothing.
        ScreenKit.page { toOrderSettlementPage("""{"skuId":"77","quantity":2}""") }
        val settle = Phone.nextStarted(front.get())!!
        assertEquals(OrderInformationConfirmationActivity::class.java.name, settle.component?.className)
        assertEquals("""{"skuId":"77","quantity":2}""", settle.getStringExtra("orderInfo"))
        assertNull(shadowOf(back.get()).nextStartedActivity)

        // A payStatus post on the bus reaches only the front page's JavaScript, as a quoted
        // PAY_SUCCESS.
        com.jeremyliao.liveeventbus.LiveEventBus.get<String>("payStatus").post("PAY_SUCCESS")
        assertTrue(Phone.waitUntil { web(front.get()).lastEvaluatedJavascript?.contains("\"PAY_SUCCESS\"") == true })
        assertFalse(web(back.get()).lastEvaluatedJavascript?.contains("PAY_SUCCESS") == true)
        // back finishes only the front container; the paused one stays open.
        ScreenKit.page { back("") }
        assertTrue(Phone.waitUntil { front.get().isFinishing })
        assertFalse(back.get().isFinishing)
        ScreenKit.close(front, back)
    }

    @Test
    fun thePolicyPageNeedsAnAddressAndClosesOnBack() {
        // Without a url extra, the policy page finishes itself during setup.
        assertTrue(Robolectric.buildActivity(PolicyWebViewActivity::class.java).setup().get().isFinishing)
        val policy = Robolectric.buildActivity(PolicyWebViewActivity::class.java,
            Intent().putExtra("url", ApiService.BASE_PAGE_URL + "policy?")).setup()
        // With a url, the page loads it exactly as given.
        assertEquals(ApiService.BASE_PAGE_URL + "policy?", web(policy.get()).lastLoadedUrl)
        ScreenKit.page { back("") }
        assertTrue(Phone.waitUntil { policy.get().isFinishing })
        ScreenKit.close(policy)
    }
}
