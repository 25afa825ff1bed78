/*
 * Tests the content centre under Robolectric against a reset TestBackend whose content store each
 * test fills with materials built from generated PNG images. Materials are added before any screen
 * is built, and the tests move from MainActivity's store menu to the centre and then to a
 * material's details by following started intents. Downloads are judged by savedSizes, which
 * decodes what landed in the app's Pictures directory, so each image is given a distinct size.
 */
package com.cybedor.forget.ui.content

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.cybedor.forget.R
import com.cybedor.forget.TestBackend
import com.cybedor.forget.net.entity.rsp.ContentListBean
import com.cybedor.forget.start.Phone
import com.cybedor.forget.ui.ScreenKit
import com.cybedor.forget.ui.activity.contentcenter.ContentCenterActivity
import com.cybedor.forget.ui.activity.contentdetails.ContentDetailsActivity
import com.cybedor.forget.ui.activity.main.MainActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** The content centre from the store menu, a material's images, and downloading them. */
@RunWith(RobolectricTestRunner::class)
class ContentCentreTest {

    private val server = TestBackend.reset()
    private val content = server.store().content

    /**
     * A blank RGB image of the given size encoded as PNG; only its dimensions matter, since they
     * are what savedSizes reads back.
     */
    private fun png(w: Int, h: Int): ByteArray {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    /**
     * Maps each saved file to (width, height) and returns them as a set, so order is ignored and
     * two images of equal size count once; a missing listing gives an empty set.
     */
    private fun savedSizes() = (RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        .listFiles() ?: emptyArray()).map { BitmapFactory.decodeFile(it.path).let { b -> b.width to b.height } }.toSet()

    @Test
    fun browseOnlineMaterialsOpenOneAndDownloadTwoImages() {
        ScreenKit.loggedInBoss()
        // Added with first argument "2", unlike the material below, and it must not appear on the
        // centre's default list.
        content.addContent("2", "线下海报", "门店张贴", 1, png(10, 10))
        content.addContent("1", "春季新品", "新品上市", 1, png(40, 30), png(50, 20), png(60, 10))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = main.get().window.decorView
        // The store menu is tapped only after main's list has loaded items.
        assertTrue(Phone.waitUntil { Phone.list(root)?.adapter?.itemCount ?: 0 > 0 })
        Phone.tapRow(root, "内容中心")
        val centre = Robolectric.buildActivity(ContentCenterActivity::class.java, Phone.nextStarted(main.get())).setup()
        val centreRoot = centre.get().window.decorView
        assertTrue(Phone.waitUntil { Phone.findText(centreRoot, "春季新品") != null })
        assertNull(Phone.findText(centreRoot, "线下海报"))

        Phone.tapRow(centreRoot, "春季新品")
        val details = Robolectric.buildActivity(ContentDetailsActivity::class.java, Phone.nextStarted(centre.get())).setup()
        val screen = details.get()
        val grid = Phone.list(screen.window.decorView)!!
        assertTrue(Phone.waitUntil { grid.childCount == 3 })
        assertTrue(Phone.visibleTexts(screen).contains("新品上市"))

        // Selects the first two grid rows; the sizes asserted below show these are the 40x30 and
        // 50x20 images, in the order they were added.
        for (i in 0..1) grid.getChildAt(i).findViewById<View>(R.id.select).performClick()
        Phone.pass(200)
        screen.findViewById<View>(R.id.download_btn).performClick()

        // The copy-text label appearing marks the end of the download.
        assertTrue(Phone.waitUntil(15_000) { Phone.visibleTexts(screen).contains("复制文案") })
        assertEquals(setOf(40 to 30, 50 to 20), savedSizes())
        ScreenKit.close(details, centre, main)
    }

    @Test
    fun offlineTabAndLoadMorePageTheServersLists() {
        ScreenKit.loggedInBoss()
        content.addContent("2", "线下海报", "", 1, png(10, 10))
        // Eleven materials against a first page that shows ten, so only a load-more request brings
        // in the eleventh.
        for (i in 1..11) content.addContent("1", "素材$i", "", 1, png(10, 10))

        val centre = Robolectric.buildActivity(ContentCenterActivity::class.java).setup()
        val root = centre.get().window.decorView
        assertTrue(Phone.waitUntil { Phone.list(root)?.adapter?.itemCount == 10 })
        Phone.list(root)!!.scrollToPosition(9)
        ScreenKit.pullUp(root.findViewById<SmartRefreshLayout>(R.id.refresh_layout))
        assertTrue(Phone.waitUntil { Phone.list(root)?.adapter?.itemCount == 11 })
        // The last list request must have asked for page 2.
        assertEquals("2", server.requests("/business/app-content/getAppContentList").last().query["pageNum"])

        root.findViewById<View>(R.id.offline_materials).performClick()
        assertTrue(Phone.waitUntil { Phone.findText(root, "线下海报") != null })
        ScreenKit.close(centre)
    }

    @Test
    fun downloadNeedsASelectionAndIsRefusedWhenTheMaterialForbidsIt() {
        ScreenKit.loggedInBoss()
        // Created with download flag 0, and the bean handed to the details screen below carries
        // downType 0 as well.
        val locked = content.addContent("1", "限制下载", "", 0, png(40, 30), png(50, 20))
        val bean = ContentListBean(contentId = locked.contentId, themeName = locked.themeName, downType = 0)
        val details = Robolectric.buildActivity(ContentDetailsActivity::class.java,
            Intent().putExtra("datas", GsonUtils.toJson(bean))).setup()
        val screen = details.get()
        assertTrue(Phone.waitUntil { Phone.list(screen.window.decorView)!!.childCount == 2 })

        screen.findViewById<View>(R.id.select_all).performClick()
        Phone.pass(200)
        assertTrue(Phone.visibleTexts(screen).contains("取消全选"))
        screen.findViewById<View>(R.id.download_btn).performClick()
        Phone.pass(1_000)
        // Refused with the toast, and nothing is written to the Pictures directory.
        assertEquals("该内容不支持下载", ShadowToast.getTextOfLatestToast())
        assertEquals(emptySet<Pair<Int, Int>>(), savedSizes())

        // A second tap on select-all deselects everything and brings back the plain select-all
        // label.
        screen.findViewById<View>(R.id.select_all).performClick()
        Phone.pass(200)
        assertTrue(Phone.visibleTexts(screen).contains("全选"))
        ScreenKit.close(details)
    }
}
