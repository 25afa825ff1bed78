/*
 * Drives the shop authentication screens under Robolectric against a TestBackend that each test
 * seeds first, then checks both what the screens show and what the backend stored. signIn puts a
 * boss account, its shop, a token and cached user info in place, and each test sets auth state on
 * the server before building the screen that reads it. The tests build MainActivity or an
 * authentication activity and follow the intents they start through started. answer plays out a
 * screen opened for a result and hands its result back, gallery leaves one file for the image
 * picker, and visibleStep tells which step fragment is showing.
 */
package com.cybedor.forget.ui.activity.authentication

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.cybedor.forget.R
import com.cybedor.forget.TestBackend
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.server.ShopAuth
import com.cybedor.forget.start.Phone
import com.cybedor.forget.ui.activity.main.MainActivity
import com.cybedor.forget.ui.fragment.me.MeFragment
import com.donkingliang.imageselector.utils.ImageSelector
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.teldavex.base.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Shop authentication: the prompts on the main screen, the four steps, and the approved data. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {

    /**
     * JUnit makes a new instance for every test method, so this reset runs once per test and each
     * test starts from an empty backend.
     */
    private val server = TestBackend.reset()
    private val application = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the application, used both to grant permissions and to read the queue of
     * activities started through it.
     */
    private val app = shadowOf(application)
    /**
     * Shared by the seeded operator and the number typed in step 2, which refuses any other
     * number, so both places must use this same value.
     */
    private val idNumber = "11010519491231002X"

    /**
     * withAddress picks the addShop overload: with it the shop has a full address and coordinates,
     * without it only a name. The later tests rely on the shop having no address to make the main
     * screen open the flow.
     */
    private fun signIn(withAddress: Boolean): String {
        val phone = TestBackend.newPhone()
        server.addStaff(phone, true)
        if (withAddress) server.addShop(phone, "一号店", "广东省", "广州市", "天河区", "天河路1号", "113.3", "23.1", "", "")
        else server.addShop(phone, "一号店")
        server.setEquityReadState(phone, 1)
        // Token and cached user info are written before any activity is built, so every screen
        // starts as a logged-in boss.
        CacheUtil.save("TOKEN", server.issueToken(phone))
        CacheUtil.save("USER_INFO", GsonUtils.toJson(LoginResult(phonenumber = phone, boss = true)))
        CacheUtil.save("USER_INFO_N", """{"fgCooperateState":1}""")
        // Granted up front so the camera, gallery and map steps run without a permission prompt.
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        return phone
    }

    /**
     * Reads the server again on every call, so assertions see what was stored most recently rather
     * than a copy from earlier; first() throws if the phone has no shop.
     */
    private fun shop(phone: String) = server.shopsOf(phone).first()

    /** The next screen some activity started, skipping others, as an intent for [cls]. */
    private fun started(cls: Class<*>): Intent {
        // Kept outside the waitUntil lambda so a match found on one attempt survives into the
        // check that ends the wait.
        var found: Intent? = null
        Phone.waitUntil {
            // Each nextStartedActivity call removes one intent from the queue, and intents for
            // other classes are dropped; break leaves the loop when the queue is empty so
            // waitUntil can try again. For example, a queue of [A, RealName] with cls = RealName
            // drops A and keeps RealName.
            while (found == null) found = (app.nextStartedActivity ?: break).takeIf { it.component?.className == cls.name }
            found != null
        }
        // A timed-out wait leaves found null and fails the test with the class name.
        return found ?: throw AssertionError("${cls.simpleName} was not started")
    }

    /** Runs the screen [from] opened for a result (the user does [use] there) and hands its result back. */
    private fun answer(from: Activity, use: (Activity) -> Unit = {}) {
        // Takes the latest intent `from` started for a result, so the caller must first click the
        // control that opens that screen.
        val request = shadowOf(from).nextStartedActivityForResult.intent
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(request.component!!.className) as Class<Activity>
        // Built from the same intent so the screen receives the request's extras.
        val screen = Robolectric.buildActivity(cls, request).setup().get()
        use(screen)
        // The screen must finish itself, for example after confirm, before its result code and
        // intent are read back.
        assertTrue(Phone.waitUntil { screen.isFinishing })
        // The original request intent is passed back so the result is matched to the request that
        // `from` made.
        shadowOf(from).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // Gives `from` time to handle the result, such as uploading a picked photo.
        Phone.pass(300)
    }

    /** The only image in the phone's gallery: a file whose bytes carry the recognisable fields. */
    private fun gallery(name: String, vararg lines: String) {
        // Cleared and recreated so that the file written next is the only one the picker can
        // offer.
        val dir = ImageSelector.galleryDir(application)
        dir.deleteRecursively()
        dir.mkdirs()
        // Writes "IMG", then one line per field, then a newline; gallery("door.jpg") writes
        // "IMG\n\n", and two fields give "IMG\nname=…\nreg_num=…\n".
        File(dir, name).writeText(lines.joinToString("\n", "IMG\n", "\n"))
    }

    /**
     * Returns null while the text is not visible on the activity at all. Once it is, it searches
     * the shown dialogs' decor views, and first throws if no dialog holds the text.
     */
    private fun dialogWith(activity: Activity, text: String): View? =
        if (Phone.visibleTexts(activity).none { it.contains(text) }) null
        else Phone.dialogs().map { it.window!!.decorView }.first { d -> texts(d).any { it.contains(text) } }

    /**
     * Depth-first collection of every TextView's text; EditText and Button extend TextView, so
     * their text is included too.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * RecyclerView is itself a ViewGroup, so it is matched before the recursive branch; otherwise
     * the search would go down into its rows.
     */
    private fun recyclerIn(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { recyclerIn(v.getChildAt(it)) }
        else -> null
    }

    /**
     * singleOrNull gives null when none or several fragments are visible, so an `is` check only
     * passes once exactly one step is showing.
     */
    private fun visibleStep(a: FragmentActivity) = a.supportFragmentManager.fragments.singleOrNull { it.isVisible }

    /**
     * Matches only the latest toast, and only on its exact text.
     */
    private fun toastSoon(text: String) = Phone.waitUntil(5_000) { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun mainAsksAnUnauthenticatedShopToAuthenticateAndShowsARejectionsReason() {
        val phone = signIn(withAddress = true)
        val uuid = shop(phone).shopUuid

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A shop whose auth state has never been set gets the prompt dialog on the main screen.
        assertTrue(Phone.waitUntil { dialogWith(main, "您的账号还未完成认证") != null })
        dialogWith(main, "您的账号还未完成认证")!!.findViewById<View>(R.id.auth).performClick()
        started(RealNameAuthenticationActivity::class.java)

        // With this state (0, 0, no reason) a newly built main screen must show neither the
        // authenticate label nor the re-authenticate label.
        server.setAuthState(uuid, 0, 0, "")
        val pending = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // An absence cannot be waited for, so the test lets a fixed time pass before checking that
        // neither label appears.
        Phone.pass(1_500)
        assertTrue(Phone.visibleTexts(pending).none { it == "去认证" || it == "重新认证" })

        // State -1 carries a reason, and the test expects the dialog to show that reason text.
        server.setAuthState(uuid, -1, 0, "门头照片不清晰")
        val rejected = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(Phone.waitUntil { dialogWith(rejected, "门头照片不清晰") != null })
        dialogWith(rejected, "门头照片不清晰")!!.findViewById<View>(R.id.auth).performClick()
        started(RealNameAuthenticationActivity::class.java)
        // Tapping the dialog's auth button must also close it.
        assertTrue(Phone.waitUntil(5_000) { dialogWith(rejected, "门头照片不清晰") == null })
    }

    @Test
    fun aNewShopGoesThroughAllFourStepsFromTheMainScreen() {
        val phone = signIn(withAddress = false)
        val uuid = shop(phone).shopUuid
        // The seeded operator name should appear in step 0, and the seeded licence number should
        // prefill step 1.
        ShopAuth.seedOperator(server, uuid, "张三", idNumber, phone, "天河市场")
        ShopAuth.seedLicence(server, uuid, "914401011234567890", server.baseUrl() + "files/registered.jpg")

        // The main screen opens the flow for a shop without an address.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Built from the intent main started, so the flow gets whatever extras main put in it.
        val auth = Robolectric.buildActivity(RealNameAuthenticationActivity::class.java,
            started(RealNameAuthenticationActivity::class.java)).setup().get()

        // Step 0: store info from the shop record, the location from the map, a door photo, a phone.
        assertTrue(Phone.waitUntil { Phone.visibleTexts(auth).contains("张三") })
        auth.findViewById<View>(R.id.location).performClick()
        answer(auth) { map ->
            val list = recyclerIn(map.window.decorView)!!
            assertTrue(Phone.waitUntil { list.childCount > 0 })
            list.getChildAt(0).performClick()
            map.findViewById<View>(R.id.confirm).performClick()
        }
        assertEquals("天河路299号", auth.findViewById<TextView>(R.id.address_tv).text.toString())
        // No fields after the header, so only the picked photo matters for the door step.
        gallery("door.jpg")
        auth.findViewById<RecyclerView>(R.id.recycler_view_image).getChildAt(0).findViewById<View>(R.id.img_uri).performClick()
        answer(auth)
        // Two conditions together: an upload has reached the server and the image list has grown
        // from one child to two.
        assertTrue(Phone.waitUntil { server.files().size > 0 && auth.findViewById<RecyclerView>(R.id.recycler_view_image).childCount == 2 })
        auth.findViewById<EditText>(R.id.phone_et).setText("020-38881234")
        auth.findViewById<View>(R.id.next_btn).performClick()
        assertTrue(Phone.waitUntil { visibleStep(auth) is BusinessLicenseCertificationFragment })
        // The step-0 submit must have stored the picked address, the phone, and exactly one door
        // image whose file name, the part after the last "/", is a stored upload.
        shop(phone).let {
            assertEquals("天河路299号", it.addressDetail)
            assertEquals("020-38881234", it.replenishPhone)
            assertEquals(1, it.headImg.size)
            assertNotNull(server.file(it.headImg[0].substringAfterLast("/")))
        }

        // Step 1: the licence photo is recognised into the number; a wrong length is refused.
        val step1 = visibleStep(auth)!!.requireView()
        val number = step1.findViewById<EditText>(R.id.input_id)
        // Prefilled from the seeded licence before any photo is picked.
        assertTrue(Phone.waitUntil { number.text.toString() == "914401011234567890" })
        gallery("licence.jpg", "name=一号店", "reg_num=91440101MA5CXK0Q2B")
        step1.findViewById<View>(R.id.sel_img).performClick()
        answer(auth)
        // The number read from the picked photo replaces the prefilled one.
        assertTrue(Phone.waitUntil { number.text.toString() == "91440101MA5CXK0Q2B" })
        // 17 characters instead of 18, so the step refuses it with the toast below and stays put.
        number.setText("91440101MA5CXK0Q2")
        step1.findViewById<View>(R.id.next_btn).performClick()
        assertTrue(toastSoon("请填写正确的营业执照编号"))
        number.setText("91440101MA5CXK0Q2B")
        step1.findViewById<View>(R.id.next_btn).performClick()
        assertTrue(Phone.waitUntil { visibleStep(auth) is RealNameAuthenticationFragment })
        // Index 0 is the licence number and index 1 its image URL, which must no longer be the
        // seeded one because a new photo was uploaded.
        val licence = ShopAuth.licenceOf(server, uuid)
        assertEquals("91440101MA5CXK0Q2B", licence[0])
        assertTrue(licence[1] != server.baseUrl() + "files/registered.jpg")

        // Step 2: the ID photos fill the fields; validity long-term; another person's number is refused.
        val step2 = visibleStep(auth)!!.requireView()
        // Front photo: its num field must fill the ID number input.
        gallery("face.jpg", "name=张三", "sex=男", "nationality=汉", "birth=19491231", "address=广州市天河区", "num=$idNumber")
        step2.findViewById<View>(R.id.sel_zm).performClick()
        answer(auth)
        assertTrue(Phone.waitUntil { step2.findViewById<EditText>(R.id.input_id_card).text.toString() == idNumber })
        // Back photo: the validity field is expected to show end_date in dashed form.
        gallery("back.jpg", "start_date=20200101", "end_date=20400101", "issue=广州市公安局天河分局")
        step2.findViewById<View>(R.id.sel_fm).performClick()
        answer(auth)
        val validity = step2.findViewById<TextView>(R.id.time_tv)
        assertTrue(Phone.waitUntil { validity.text.toString() == "2040-01-01" })
        gallery("hold.jpg")
        step2.findViewById<View>(R.id.sel_sc).performClick()
        answer(auth)
        // The next button is checked only after the third photo, the one held in hand, has been
        // handled.
        assertTrue(Phone.waitUntil { step2.findViewById<View>(R.id.next_btn).isEnabled })
        validity.performClick()
        assertTrue(Phone.waitUntil { dialogWith(auth, "长期有效") != null })
        // Picking long-term in the validity dialog replaces the date with the long-term text.
        dialogWith(auth, "长期有效")!!.findViewById<View>(R.id.long_term).performClick()
        assertEquals("长期", validity.text.toString())
        // A number different from the operator's is refused, and the step stays until the seeded
        // number is typed back in.
        step2.findViewById<EditText>(R.id.input_id_card).setText("440106199001011235")
        step2.findViewById<View>(R.id.next_btn).performClick()
        assertTrue(toastSoon("身份证号与店铺认证的身份证号不同,请重新上传身份证"))
        step2.findViewById<EditText>(R.id.input_id_card).setText(idNumber)
        step2.findViewById<View>(R.id.next_btn).performClick()
        assertTrue(Phone.waitUntil { visibleStep(auth) is TLVerifyFragment })
        ShopAuth.idcardOf(server, uuid).let {
            assertEquals("张三", it["realName"])
            assertEquals(idNumber, it["idcardNumber"])
            assertEquals("长期", it["endDay"])
            assertEquals("广州市公安局天河分局", it["office"])
        }
        // After the ID step the shop's checkState on the server is 0.
        assertEquals(0, shop(phone).checkState)

        // Step 3: the payment account is bound with the code sent to the phone, not with another.
        val step3 = visibleStep(auth)!!.requireView()
        assertEquals(phone, step3.findViewById<TextView>(R.id.phone).text.toString())
        // Next stays disabled until a code has been entered.
        assertFalse(step3.findViewById<View>(R.id.next_btn).isEnabled)
        step3.findViewById<View>(R.id.send_code).performClick()
        assertTrue(Phone.waitUntil { server.lastSmsCode(phone, "tlBind") != null })
        val code = server.lastSmsCode(phone, "tlBind")
        // Chooses a code that can never equal the one sent: "111111" if the sent code is "000000",
        // and "000000" for any other.
        step3.findViewById<EditText>(R.id.sms_code).setText(if (code == "000000") "111111" else "000000")
        step3.findViewById<View>(R.id.next_btn).performClick()
        assertTrue(toastSoon("验证码错误"))
        // A wrong code keeps the activity open and leaves authTLState at 0.
        assertFalse(auth.isFinishing)
        assertEquals(0, shop(phone).authTLState)
        step3.findViewById<EditText>(R.id.sms_code).setText(code)
        step3.findViewById<View>(R.id.next_btn).performClick()
        assertTrue(toastSoon("认证完成"))
        assertTrue(auth.isFinishing)
        assertEquals(1, shop(phone).authTLState)
    }

    @Test
    fun anApprovedShopMissingOnlyItsAddressClosesAfterTheStoreStep() {
        val phone = signIn(withAddress = false)
        val uuid = shop(phone).shopUuid
        // An approved ID card plus state (1, 1) leaves only the missing address, so the flow shows
        // just the store step.
        ShopAuth.seedIdcard(server, uuid, mapOf("realName" to "李四", "idcardNumber" to idNumber, "endDay" to "长期"))
        server.setAuthState(uuid, 1, 1, "")

        Robolectric.buildActivity(MainActivity::class.java).setup()
        val auth = Robolectric.buildActivity(RealNameAuthenticationActivity::class.java,
            started(RealNameAuthenticationActivity::class.java)).setup().get()
        // Lets the activity load the shop before the address is typed.
        Phone.pass(1_000)
        auth.findViewById<EditText>(R.id.address_et).setText("天河路2号后门")
        auth.findViewById<View>(R.id.next_btn).performClick()

        assertTrue(Phone.waitUntil { auth.isFinishing })
        assertEquals("天河路2号后门", shop(phone).replenishAddress)
        // The activity finishes from the store step itself, without moving to any later step.
        assertTrue(visibleStep(auth) is StoreCertificationFragment)
    }

    @Test
    fun theApprovedDataOpensFromMeAndShowsWhatTheServerHolds() {
        val phone = signIn(withAddress = true)
        val uuid = shop(phone).shopUuid
        val base = server.baseUrl() + "files/"
        ShopAuth.seedOperator(server, uuid, "王五", idNumber, "020-12345678", "天河市场")
        ShopAuth.seedLicence(server, uuid, "914401011234567890", base + "licence.jpg")
        server.setShopPhotos(uuid, base + "door1.jpg", base + "door2.jpg")
        ShopAuth.seedIdcard(server, uuid, mapOf("realName" to "王五", "idcardNumber" to idNumber,
            "endDay" to "2040-01-01", "faceImage" to base + "face.jpg"))
        server.setAuthState(uuid, 1, 1, "")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_me
        // Looked up again on every call because the Me fragment is added only after the tab
        // switch.
        val me = { main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().singleOrNull() }
        // The attestation entry is tapped only once Me has loaded an approved checkState of 1.
        assertTrue(Phone.waitUntil { me()?.shopState?.checkState == 1 })
        me()!!.requireView().findViewById<View>(R.id.attestation).performClick()

        val info = Robolectric.buildActivity(RealNameAuthenticationInformationActivity::class.java,
            started(RealNameAuthenticationInformationActivity::class.java)).setup().get()
        assertTrue(Phone.waitUntil { Phone.visibleTexts(info).contains("王五") })
        val texts = Phone.visibleTexts(info)
        for (t in listOf("一号店", idNumber, "020-12345678", "天河市场", "天河路1号", "914401011234567890", "2040-01-01")) {
            // The message carries the whole list of visible texts, so a failure shows what was on
            // screen instead.
            assertTrue("$t in $texts", texts.contains(t))
        }
        // The image list must hold the two door photos in the same order the server stored them.
        assertEquals(listOf(base + "door1.jpg", base + "door2.jpg"), info.mViewModel.mImageRvConfig.adapter.data.map { it.imgPath })
    }
}
