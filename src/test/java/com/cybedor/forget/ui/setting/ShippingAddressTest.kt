/*
 * Robolectric tests for the shipping-address screens reached from settings: the list, the add/edit
 * form, the default switch and deletion. Each test resets the backend and logs in. It then works
 * the screens and checks the addresses the backend holds for that phone. List rows are located by
 * finding the first RecyclerView in the window and matching a row's texts. The form is filled by
 * fill(), which also confirms the region picker.
 */
package com.cybedor.forget.ui.setting

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cybedor.forget.R
import com.cybedor.forget.TestBackend
import com.cybedor.forget.start.Phone
import com.cybedor.forget.ui.ScreenKit
import com.cybedor.forget.ui.AccountScreens.logIn
import com.cybedor.forget.start.Phone.nextStarted
import com.cybedor.forget.ui.AccountScreens.open
import com.cybedor.forget.ui.AccountScreens.tapOnPopup
import com.cybedor.forget.ui.AccountScreens.tapToOpen
import com.cybedor.forget.ui.AccountScreens.tapTextOnPopup
import com.cybedor.forget.ui.AccountScreens.textsOf
import com.cybedor.forget.ui.activity.setting.EditShippingAddressActivity
import com.cybedor.forget.ui.activity.setting.SettingActivity
import com.cybedor.forget.ui.activity.setting.ShippingAddressManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Shipping addresses, from settings: list, add, edit, set default, delete; the form's own check. */
@RunWith(RobolectricTestRunner::class)
class ShippingAddressTest {

    /**
     * Runs once per test method, so every test starts with a backend that holds no addresses.
     */
    private val server = TestBackend.reset()

    /**
     * Depth-first search of the view tree that returns the first RecyclerView met, or null when
     * the tree has none.
     */
    private fun recycler(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { recycler(v.getChildAt(it)) }
        else -> null
    }

    /** Taps the view [id] in the list row that shows [name]. */
    private fun tapInRow(list: Activity, name: String, id: Int) {
        val rv = recycler(list.window.decorView)!!
        // Only rows currently laid out are searched. first throws if none of them shows [name].
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { textsOf(it).contains(name) }
        row.findViewById<View>(id).performClick()
    }

    private fun fill(form: Activity, name: String, phone: String, detail: String) {
        form.findViewById<EditText>(R.id.input_user_name).setText(name)
        form.findViewById<EditText>(R.id.input_phone).setText(phone)
        form.findViewById<EditText>(R.id.input_details_address).setText(detail)
        // The region picker is confirmed with its preselected choice. The test therefore checks
        // province, city and town only for being non-empty.
        form.findViewById<View>(R.id.sel_address).performClick()
        tapTextOnPopup("确定")
    }

    @Test
    fun addEditSetDefaultAndDeleteAddresses() {
        val phone = logIn()
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<View>(R.id.address_tv).performClick()
        // The Intent that settings launched is reused, so the list screen gets whatever extras
        // settings gave it.
        val listScreen = Robolectric.buildActivity(ShippingAddressManagementActivity::class.java, nextStarted(setting)).setup()
        val list = listScreen.get()

        val add = tapToOpen<EditShippingAddressActivity>(list, R.id.add_tv)
        fill(add, "张三", "13700000001", "科技园1号")
        add.findViewById<CompoundButton>(R.id.swb).isChecked = true
        add.findViewById<View>(R.id.save_btn).performClick()
        assertTrue(Phone.waitUntil { add.isFinishing })
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val stored = server.addressesOf(phone).single()
        // defaultAdd is 1 because the default switch was turned on before saving.
        assertEquals(listOf("张三", "13700000001", "科技园1号", 1),
            listOf(stored.receiptName, stored.receiptPhone, stored.receiptAddressDetail, stored.defaultAdd))
        assertTrue(stored.receiptProvince.isNotEmpty() && stored.receiptCity.isNotEmpty() && stored.receiptTown.isNotEmpty())

        // This address is added on the backend directly, not through the app. pause().resume()
        // then drives the list through onResume so it reloads and shows both names.
        server.addAddress(phone, "王五", "13700000002", "广东省", "深圳市", "南山区", "海岸城2号", false)
        listScreen.pause().resume()
        assertTrue(Phone.waitUntil { Phone.visibleTexts(list).containsAll(listOf("张三", "王五")) })
        assertTrue(ScreenKit.failedRefreshStops(list.findViewById(R.id.refresh_layout), "/business/address/getShippingAddressList"))

        tapInRow(list, "王五", R.id.edit_address)
        val edit = open<EditShippingAddressActivity>(nextStarted(list)!!)
        assertEquals("王五", edit.findViewById<EditText>(R.id.input_user_name).text.toString())
        edit.findViewById<CompoundButton>(R.id.swb).isChecked = true // sent at once for a stored address
        // For an address already stored, the switch takes effect at once: 王五 becomes the first
        // address and the defaults read [1, 0], so 张三 loses its default.
        assertTrue(Phone.waitUntil { server.addressesOf(phone).first().receiptName == "王五" })
        assertEquals(listOf(1, 0), server.addressesOf(phone).map { it.defaultAdd })
        edit.findViewById<EditText>(R.id.input_user_name).setText("赵六")
        edit.findViewById<View>(R.id.save_btn).performClick()
        assertTrue(Phone.waitUntil { server.addressesOf(phone).first().receiptName == "赵六" })
        // Renaming through the form keeps the stored detail address "海岸城2号" unchanged.
        assertEquals("海岸城2号", server.addressesOf(phone).first().receiptAddressDetail)

        listScreen.pause().resume()
        assertTrue(Phone.waitUntil { Phone.visibleTexts(list).contains("赵六") })
        tapInRow(list, "张三", R.id.delete)
        assertTrue(Phone.waitUntil { Phone.visibleTexts(list).contains("确定删除收货地址吗？") })
        tapOnPopup(R.id.yes)
        // After the delete dialog is confirmed, the backend keeps only 赵六. The row disappearing
        // from the list is awaited separately.
        assertTrue(Phone.waitUntil { server.addressesOf(phone).map { it.receiptName } == listOf("赵六") })
        assertTrue(Phone.waitUntil { !Phone.visibleTexts(list).contains("张三") })
    }

    @Test
    fun theFormCanBeSavedOnlyWithEveryFieldFilled() {
        val phone = logIn()
        val form = Robolectric.buildActivity(EditShippingAddressActivity::class.java).setup().get()
        val save = form.findViewById<View>(R.id.save_btn)
        // Save starts disabled. Setting an empty name through fill keeps it disabled.
        assertFalse(save.isEnabled)
        fill(form, "", "13700000001", "科技园1号")
        assertFalse(save.isEnabled) // an empty name
        "张三".forEach { form.findViewById<EditText>(R.id.input_user_name).append(it.toString()) } // typed
        assertTrue(save.isEnabled)
        // Save was never clicked, so the backend must still hold no address for this phone.
        assertTrue(server.addressesOf(phone).isEmpty())
    }
}
