/*
 * Data-binding adapters for layout XML. visibleAnim slides a view vertically by its own height
 * whenever the bound flag is set, and colorInt tints an ImageView or an RTextView, with data
 * binding choosing the method by the view's type.
 */
package com.cybedor.forget.ui.bind

import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.RELATIVE_TO_SELF
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.ruffian.library.widget.RTextView

object ViewBindAdapter {
    @BindingAdapter(
        value = ["visibleAnim"],
        requireAll = false
    )
    @JvmStatic
    fun itemVisibilityAnim(v: View, visible:Boolean) {
        // True slides in from one own height above down to rest, and false slides from rest up by
        // one height, each over 200 ms; only the motion is animated, and the view's visibility is
        // not changed here.
        val trueAnim = TranslateAnimation(RELATIVE_TO_SELF, 0.0f, RELATIVE_TO_SELF, 0.0f, RELATIVE_TO_SELF, -1.0f,RELATIVE_TO_SELF, -0.0F)
        trueAnim.repeatMode = Animation.REVERSE //重复模式
        trueAnim.duration = 200

        val falseAnim = TranslateAnimation(RELATIVE_TO_SELF, 0.0f, RELATIVE_TO_SELF, 0.0f, RELATIVE_TO_SELF, 0.0f,RELATIVE_TO_SELF, -1.0F)
        falseAnim.duration = 200
        v.startAnimation(if(visible) trueAnim else falseAnim)
    }
    @BindingAdapter(
        value = ["colorInt"],
        requireAll = false
    )
    @JvmStatic
    fun imgColor(iv: ImageView, colorInt: Int) {
        iv.setColorFilter(colorInt)
    }

    @BindingAdapter(
        value = ["colorInt"],
        requireAll = false
    )
    @JvmStatic
    fun rtvColor(rtv: RTextView, colorInt: Int) {
        // Text and border take the same color, both for the normal state.
        rtv.helper.setTextColorNormal(colorInt)
        rtv.helper.borderColorNormal = colorInt
    }
}
