/*
 * Robolectric tests for the store screens on the Me tab and for route points. editScreen() walks
 * from the Me tab through the store list and the store details to the edit form. The tests then
 * save changes and read the stored shop back from the backend. Map screens need location
 * permission granted first. A picked place is passed back to the edit form as an activity result.
 */
package com.cybedor.forget.ui.store

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cybedor.forget.R
import com.cybedor.forget.TestBackend
import com.cybedor.forget.server.StoreSeed
import com.cybedor.forget.start.Phone
import com.cybedor.forget.ui.activity.fixedposition.FixedPositionActivity
import com.cybedor.forget.ui.activity.main.MainActivity
import com.cybedor.forget.ui.activity.personalstores.EditStoreInformationActivity
import com.cybedor.forget.ui.activity.site.AddSiteActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** My stores, their details and editing, picking the store's place on the map, route points. */
@RunWith(RobolectricTestRunner::class)
class MyStoresTest {

    private val server = TestBackend.reset()

    /** Me tab → my stores → the shop → edit. */
    private fun editScreen(): EditStoreInformationActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_me
        Phone.pass(300)
        main.findViewById<View>(R.id.shop_rl).performClick()
        val stores = Phone.next(main)
        StoreScreens.expect(stores, "一号店")
        Phone.tap(stores, "一号店")
        val details = Phone.next(stores)
        StoreScreens.expect(details, "广东省广州市天河区天河路1号")
        StoreScreens.pauseBeforeGuardedTap()
        details.findViewById<View>(R.id.edit_stor).performClick()
        return Phone.next(details) as EditStoreInformationActivity
    }

    @Test
    fun editingTheStorePhoneIsStored() {
        val account = StoreScreens.loggedIn()
        val edit = editScreen()
        // The form starts with the stored phone. Saving a landline number changes only that field,
        // and the detail address "天河路1号" stays.
        assertEquals("13800000000", edit.findViewById<EditText>(R.id.phone_et).text.toString())
        edit.findViewById<EditText>(R.id.phone_et).setText("020-88886666")
        edit.findViewById<View>(R.id.save_btn).performClick()

        assertTrue(Phone.waitUntil { edit.isFinishing })
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val shop = server.shop(account.shop.shopUuid)
        assertEquals("020-88886666", shop.replenishPhone)
        assertEquals("天河路1号", shop.addressDetail)
    }

    @Test
    fun aPlaceFoundByKeywordIsPickedAndSavedAsTheStoreLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        val account = StoreScreens.loggedIn()
        val edit = editScreen()
        edit.findViewById<View>(R.id.location).performClick()
        val map = Phone.next(edit) as FixedPositionActivity
        // Before any search the map lists "天河体育中心". Searching "公园" replaces the list with "越秀公园".
        StoreScreens.expect(map, "天河体育中心")

        map.findViewById<EditText>(R.id.edt_search).setText("公园")
        map.findViewById<View>(R.id.search_btn).performClick()
        StoreScreens.expect(map, "越秀公园")
        assertFalse(Phone.visibleTexts(map).contains("天河体育中心"))
        map.findViewById<View>(R.id.confirm).performClick()
        // Confirming before a place is picked only shows a toast and keeps the map open.
        assertEquals("请先选择地址", ShadowToast.getTextOfLatestToast())

        Phone.tap(map, "越秀公园")
        map.findViewById<View>(R.id.confirm).performClick()
        assertTrue(map.isFinishing)
        val picked = shadowOf(map)
        // The map finishes with result code 1, not Activity.RESULT_OK (-1). The result is then
        // handed to the edit form by hand, since Robolectric does not deliver it between
        // separately built activities.
        assertEquals(1, picked.resultCode)
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, picked.resultCode, picked.resultIntent)
        assertEquals("越秀公园", edit.findViewById<TextView>(R.id.address_tv).text.toString())
        edit.findViewById<View>(R.id.save_btn).performClick()

        assertTrue(Phone.waitUntil { edit.isFinishing })
        val shop = server.shop(account.shop.shopUuid)
        // Saving stores the picked place's province, city, district and street, and its
        // coordinates to within 1e-4.
        assertEquals(listOf("广东省", "广州市", "越秀区", "解放北路988号"), listOf(shop.province, shop.city, shop.town, shop.addressDetail))
        assertEquals(23.1393, shop.lat.toDouble(), 1e-4)
        assertEquals(113.2665, shop.lng.toDouble(), 1e-4)
    }

    @Test
    fun routePointsAreAddedAtTheMapCentreAndDeleted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        StoreScreens.loggedIn()
        // Points are saved under the line id passed in the extra, so they are read back with "L1".
        val sites = Robolectric.buildActivity(AddSiteActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AddSiteActivity::class.java).putExtra("lineId", "L1")).setup().get()
        // One second passes so the map and the current location settle before a point is added.
        Phone.pass(1_000)
        sites.findViewById<EditText>(R.id.input_point_name).setText("东门")
        Phone.tap(sites, "提交")
        StoreScreens.expect(sites, "删除")
        assertTrue(Phone.visibleTexts(sites).contains("东门"))
        val point = StoreSeed.pointsOf(server, "L1").single()
        // The point takes the screen's currentLat exactly, within 1e-9, and that latitude lies
        // within 0.05 of 23.13.
        assertEquals(sites.currentLat, point.lat.toDouble(), 1e-9)
        assertEquals(23.13, point.lat.toDouble(), 0.05)

        Phone.tap(sites, "删除")
        Phone.tap(sites, "确定")
        // Deleting and confirming removes the row and leaves line "L1" with no points on the
        // backend.
        assertTrue(Phone.waitUntil { !Phone.visibleTexts(sites).contains("东门") })
        assertTrue(StoreSeed.pointsOf(server, "L1").isEmpty())
    }
}
