/*
 * Opens ImageActivity directly with a type and a title extra, then checks that the title is shown,
 * that the image uses CENTER_CROP, and that a drawable is eventually set.
 */
package com.cybedor.forget.ui.content

import android.content.Intent
import android.widget.ImageView
import com.cybedor.forget.R
import com.cybedor.forget.start.Phone
import com.cybedor.forget.ui.ScreenKit
import com.cybedor.forget.ui.activity.image.ImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The static details image (VIP benefits / ten-point details) under its title. */
@RunWith(RobolectricTestRunner::class)
class ImageActivityTest {

    @Test
    fun theVipPageShowsItsImageCroppedUnderTheTitle() {
        val screen = Robolectric.buildActivity(ImageActivity::class.java,
            Intent().putExtra("type", 1).putExtra("title", "会员权益")).setup()
        val image = screen.get().findViewById<ImageView>(R.id.content)
        assertTrue(Phone.visibleTexts(screen.get()).contains("会员权益"))
        assertEquals(ImageView.ScaleType.CENTER_CROP, image.scaleType)
        // The drawable may arrive after setup, so the test waits for it rather than checking
        // straight away.
        assertTrue(Phone.waitUntil { image.drawable != null })
        ScreenKit.close(screen)
    }
}
