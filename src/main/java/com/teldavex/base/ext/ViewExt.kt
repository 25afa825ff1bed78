/*
 * Shortcut extensions set a View's visibility, and top-level helpers resolve colors and drawables
 * through the application context, so callers need no Activity or View.
 */
package com.teldavex.base.ext

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.teldavex.base.app.appContext

/**
 * View 可视
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * View 不可视 并且不占用控件
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * View 不可视 但是占用控件
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}


/**
 * 获取颜色
 */
fun getColor(@ColorRes color: Int): Int {
    return ContextCompat.getColor(appContext, color)
}

/**
 * 获取Drawable
 */
fun getDrwable(@DrawableRes resId: Int): Drawable? {
    // The result may be null, because ContextCompat.getDrawable returns a nullable Drawable.
    return ContextCompat.getDrawable(appContext, resId)
}
