/*
 * Drives the share web containers under Robolectric against a reset test backend and checks the
 * popups that the H5 bridge calls open. Each test logs in a boss and builds the activity. It fires
 * a bridge method through ScreenKit.page, finds the dialog holding a known view id with popup(),
 * and reads the code image's text with qr(). Expected code paths are built from backend values
 * such as the distribution role id and the first shop's pkId. The agreement flow needs its steps
 * in order: tick the box, let 10,500 ms pass, confirm, then agree or cancel on the second popup.
 */
package com.cybedor.forget.ui.web

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.ImageView
import com.cybedor.forget.R
import com.cybedor.forget.TestBackend
import com.cybedor.forget.start.Phone
import com.cybedor.forget.ui.ScreenKit
import com.cybedor.forget.ui.activity.main.MainActivity
import com.cybedor.forget.ui.activity.webview.ShareWebViewActivity
import com.cybedor.forget.ui.activity.webview.ShopWebViewActivity
import com.cybedor.forget.ui.activity.webview.WebViewActivity
import com.cybedor.forget.net.ApiService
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

/** Becoming a distributor, and the share popups with the server's mini-program codes. */
@RunWith(RobolectricTestRunner::class)
class DistributionAndShareTest {

    /**
     * JUnit makes a new instance for each test method, so TestBackend.reset() runs once per test
     * and every test keeps its own handle for setup and checks.
     */
    private val server = TestBackend.reset()

    init {
        // Camera and storage permissions are granted before any activity is built, so screens
        // built later in a test find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The popup on screen that holds a view [id] (its dialog's content). */
    private fun popup(id: Int): View {
        var found: View? = null
        // Picks the decor view of the last dialog that contains id, so a popup opened on top of
        // another wins; the lambda stores it in found and returns whether one exists.
        Phone.waitUntil { found = Phone.dialogs().mapNotNull { it.window?.decorView }.lastOrNull { it.findViewById<View>(id) != null }; found != null }
        // If nothing is found, the error carries the latest toast text, which is what the screen
        // showed instead of the popup.
        return found ?: error("no popup on screen; toast: " + ShadowToast.getTextOfLatestToast())
    }

    private fun qr(popup: View, id: Int = R.id.qrcod): String {
        val code = popup.findViewById<ImageView>(id)
        // The code image is filled in after the popup appears, so this waits for a drawable before
        // reading it.
        assertTrue(Phone.waitUntil { code.drawable != null })
        return ScreenKit.qrText(code)
    }

    @Test
    fun aBossBecomesADistributorThroughTheAgreementAndSharesAProduct() {
        val phone = ScreenKit.loggedInBoss()
        // Gives the boss a distribution role on the backend before any screen loads;
        // isProtocolStatus on that role is checked later.
        server.setDistributionRole(phone, true, true, true, false, true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = main.get().window.decorView
        // The home list must hold rows before the 分享购 row can be tapped.
        assertTrue(Phone.waitUntil { Phone.list(root)?.adapter?.itemCount ?: 0 > 0 })
        Phone.tapRow(root, "分享购")
        val intent = Phone.nextStarted(main.get())!!
        // The default of true makes this fail when the extra is missing, so the intent must carry
        // isDistribution set to false.
        assertFalse(intent.getBooleanExtra("isDistribution", true))
        val page = Robolectric.buildActivity(ShareWebViewActivity::class.java, intent).setup()

        val agreement = popup(R.id.confirm_btn)
        val confirm = agreement.findViewById<View>(R.id.confirm_btn)
        // Ticking the box alone does not enable confirm; it stays disabled until 10,500 ms have
        // passed.
        agreement.findViewById<View>(R.id.check_iv).performClick()
        assertFalse(confirm.isEnabled)
        Phone.pass(10_500)
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        Phone.pass(300)
        // Confirming opens a second popup with agree_with; tapping it must set isProtocolStatus on
        // the backend and close every dialog.
        popup(R.id.agree_with).findViewById<View>(R.id.agree_with).performClick()
        assertTrue(Phone.waitUntil { server.distributionRole(phone).isProtocolStatus })
        assertTrue(Phone.waitUntil { Phone.dialogs().isEmpty() })

        // The product goes to the bridge as JSON; the share popup shows its name and a fixed line
        // of text.
        ScreenKit.page { distributionGoodsShare("""{"productSupId":"spu-31","productName":"养生壶"}""") }
        val share = popup(R.id.qrcod)
        assertTrue(Phone.texts(share).containsAll(listOf("养生壶", "非常值得入手的宝贝，一定不要错过这一次机会哟！")))
        // The code path carries the spu id as s and the role id as d, e.g.
        // goodsDetail?s=spu-31&d=<the backend's distributionRoleId>.
        assertEquals("pages/mall/goodsDetail/goodsDetail?s=spu-31&d=" + server.distributionRole(phone).distributionRoleId, qr(share))
        ScreenKit.close(page, main)
    }

    @Test
    fun productSharingNeedsAnOpenRoleAndCancellingTheAgreementClosesThePage() {
        val phone = ScreenKit.loggedInBoss()
        server.setDistributionRole(phone, true, true, true, false, true)
        // Built without an intent, so no isDistribution extra; the agreement popup still appears.
        val page = Robolectric.buildActivity(ShareWebViewActivity::class.java).setup()
        val agreement = popup(R.id.confirm_btn)
        // A product share while the agreement is unsigned yields only the 请先开通分销角色 toast.
        ScreenKit.page { distributionGoodsShare("""{"productSupId":"spu-31"}""") }
        assertTrue(Phone.waitUntil { ShadowToast.getTextOfLatestToast() == "请先开通分销角色" })

        agreement.findViewById<View>(R.id.check_iv).performClick()
        Phone.pass(10_500)
        agreement.findViewById<View>(R.id.confirm_btn).performClick()
        // Cancel on the second popup finishes the page and leaves isProtocolStatus false.
        popup(R.id.agree_with).findViewById<View>(R.id.cancel).performClick()
        assertTrue(Phone.waitUntil { page.get().isFinishing })
        assertFalse(server.distributionRole(phone).isProtocolStatus)
        ScreenKit.close(page)
    }

    @Test
    fun packLiveAndSolutionSharesShowTheServersCodesAndSaveThePoster() {
        val phone = ScreenKit.loggedInBoss()
        // The first shop's pkId is what the pack and scheme codes carry as sid.
        val shop = server.shopsOf(phone)[0]
        val page = Robolectric.buildActivity(ShopWebViewActivity::class.java,
            Intent().putExtra("url", ApiService.BASE_PAGE_URL + "vipPack?")).setup()

        ScreenKit.page { vipPackShare("""{"page":"pages/pack/pack","shareTitle":"VIP礼包"}""") }
        val pack = popup(R.id.qrcod)
        // The pack code appends sid to the JSON's page, e.g. pages/pack/pack?sid=<pkId>.
        assertEquals("pages/pack/pack?sid=" + shop.pkId, qr(pack))
        assertTrue(Phone.texts(pack).contains("VIP礼包"))
        // Saving shows the saved toast, writes exactly one file under the app's external pictures
        // folder, and then the dialog closes.
        pack.findViewById<View>(R.id.save_img).performClick()
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast())
        assertEquals(1, page.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.size)
        assertTrue(Phone.waitUntil { Phone.dialogs().isEmpty() })

        ScreenKit.page { liveShare("""{"shareLiveRoomId":"live-8","shareLiveName":"新品直播"}""") }
        val live = popup(R.id.qrcod)
        assertEquals("pages/live/liveRoom/liveRoom?liveProgramId=live-8", qr(live))
        // The live popup must be gone before the next share, so the next popup() cannot find its
        // qrcod.
        live.findViewById<View>(R.id.cancel).performClick()
        assertTrue(Phone.waitUntil { Phone.dialogs().isEmpty() })

        ScreenKit.page { finalActivityDetailShare("""{"page":"pages/final/final","schemeId":"s-3"}""") }
        // The scheme code puts sid before schemeId: pages/final/final?sid=<pkId>&schemeId=s-3.
        assertEquals("pages/final/final?sid=" + shop.pkId + "&schemeId=s-3", qr(popup(R.id.qrcod)))
        ScreenKit.close(page)
    }

    @Test
    fun aGenericPageSharesTheShopsSignUpCode() {
        val phone = ScreenKit.loggedInBoss()
        val page = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent().putExtra("title", "company").putExtra("url", ApiService.BASE_PAGE_URL + "serveList?")).setup()
        // This popup holds its code in mini_code rather than qrcod, so popup() and qr() both get
        // that id.
        ScreenKit.page { share("") }
        assertEquals("pages/eventRegistration/eventRegistration?sid=" + server.shopsOf(phone)[0].pkId + "&codeNum=1", qr(popup(R.id.mini_code), R.id.mini_code))
        ScreenKit.close(page)
    }
}
