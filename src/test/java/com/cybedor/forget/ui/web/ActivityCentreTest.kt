/*
 * Tests the activity tab of MainActivity, an ActivityCenterFragment whose DWebView loads the
 * activity list page. Page requests the test sends through ScreenKit.page open ShopWebViewActivity
 * at a url built from the request's type. The second test seeds four activities with time windows
 * around now and joins two of them. It then hosts each native list fragment in a plain
 * FragmentActivity through rows and compares the names each one lists. Tapping a row must open
 * WebViewActivity at that activity's detail page.
 */
package com.cybedor.forget.ui.web

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cybedor.forget.R
import com.cybedor.forget.TestBackend
import com.cybedor.forget.start.Phone
import com.cybedor.forget.ui.ScreenKit
import com.cybedor.forget.ui.activity.main.MainActivity
import com.cybedor.forget.ui.activity.webview.ShopWebViewActivity
import com.cybedor.forget.ui.activity.webview.WebViewActivity
import com.cybedor.forget.ui.fragment.activitycenter.ActivityCenterFragment
import com.cybedor.forget.ui.fragment.activitycenter.activitycontent.EndedFragment
import com.cybedor.forget.ui.fragment.activitycenter.activitycontent.IParticipatedInFragment
import com.cybedor.forget.ui.fragment.activitycenter.activitycontent.OngoingFragment
import com.cybedor.forget.dsbridge.DWebView
import com.cybedor.forget.net.ApiService
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime

/** The activity centre tab (a web page) opening pages, and the native activity lists. */
@RunWith(RobolectricTestRunner::class)
class ActivityCentreTest {

    private val server = TestBackend.reset()

    @Test
    fun theActivityTabShowsItsPageAndOpensThePagesItAsksFor() {
        ScreenKit.loggedInBoss()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Selecting the nav item switches to the activity tab; the fragment is looked up only once
        // it is visible.
        main.get().findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_activity
        val fragments = main.get().supportFragmentManager
        assertTrue(Phone.waitUntil { fragments.fragments.any { it is ActivityCenterFragment && it.isVisible } })
        val tab = fragments.fragments.filterIsInstance<ActivityCenterFragment>().single()
        val web = tab.requireView().findViewById<DWebView>(R.id.web_view)
        // The tab's web view must load the activity list page.
        assertTrue(Phone.waitUntil { shadowOf(web).lastLoadedUrl == ApiService.BASE_PAGE_URL + "activityList?" })

        // A forget_vue target joins the page name and its params after the page base, so
        // "activityDetail" and "id=7" give BASE_PAGE_URL + "activityDetail?id=7".
        ScreenKit.page { toPage("""{"type":"forget_vue","page":"activityDetail","params":"id=7"}""") }
        assertEquals(ApiService.BASE_PAGE_URL + "activityDetail?id=7", startedUrl(main.get()))
        // An h5 target opens at its own address, unchanged.
        ScreenKit.page { toPage("""{"type":"h5","page":"https://mall.example/home"}""") }
        assertEquals("https://mall.example/home", startedUrl(main.get()))
        ScreenKit.close(main)
    }

    /**
     * Requires the next started screen to be ShopWebViewActivity and returns its url extra.
     */
    private fun startedUrl(from: MainActivity): String? {
        val intent = Phone.nextStarted(from)!!
        assertEquals(ShopWebViewActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("url")
    }

    @Test
    fun theListsShowInProgressJoinedAndEndedActivitiesFromTheServer() {
        val phone = ScreenKit.loggedInBoss()
        val now = LocalDateTime.now()
        val content = server.store().content
        // Windows around now: the first two activities are running, and the last two ended days
        // ago. The second and third are joined below.
        val open = content.addActivity("春日焕新", now.minusDays(1), now.plusDays(5))
        val joined = content.addActivity("会员日", now.minusDays(2), now.plusDays(1))
        val past = content.addActivity("冬季回馈", now.minusDays(30), now.minusDays(10))
        content.addActivity("年终盛典", now.minusDays(60), now.minusDays(40))
        content.join(phone, joined.pkId)
        content.join(phone, past.pkId)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Ongoing lists the two running activities, participated the two joined ones, and ended
        // the two finished ones, each in the order shown.
        assertEquals(listOf("春日焕新", "会员日"), rows(host.get(), OngoingFragment(), 2))
        assertEquals(listOf("会员日", "冬季回馈"), rows(host.get(), IParticipatedInFragment(), 2))
        assertEquals(listOf("冬季回馈", "年终盛典"), rows(host.get(), EndedFragment(), 2))

        // A fresh OngoingFragment is shown so that a row can be tapped.
        host.get().supportFragmentManager.beginTransaction().replace(android.R.id.content, OngoingFragment()).commitNow()
        val root = host.get().window.decorView
        assertTrue(Phone.waitUntil { Phone.findText(root, "春日焕新") != null })
        Phone.tapRow(root, "春日焕新")
        val intent = Phone.nextStarted(host.get())!!
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        // The row opens WebViewActivity at the event details page with the activity's pkId.
        assertEquals(ApiService.BASE_PAGE_URL + "eventdetails?activityId=" + open.pkId, intent.getStringExtra("url"))
        ScreenKit.close(host)
    }

    /** The activity names a tab lists once the server answered. */
    private fun rows(host: FragmentActivity, tab: Fragment, count: Int): List<String> {
        // commitNow attaches the fragment at once, so its view exists for requireView.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, tab).commitNow()
        val list = Phone.list(tab.requireView())!!
        // The wait's result is not asserted; when rows are missing, the caller's equality check
        // fails instead.
        Phone.waitUntil { list.childCount == count && Phone.findText(list, "暂无数据") == null }
        // Takes the first text of each row as that activity's name.
        return (0 until list.childCount).map { Phone.texts(list.getChildAt(it)).first() }
    }
}
