// The host's side of the start and of the screen tests: what a person does on the phone under
// Robolectric (waits, taps, types) and what the screen shows (its visible texts).
package com.cybedor.forget.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

object Phone {

    /** Lets time pass on the main thread, in steps, until [done] holds or [timeoutMs] passes. */
    fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    /** Lets [millis] of phone time pass on the main thread, in steps of 100 ms. */
    fun pass(millis: Long) = repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    /** The dialogs (popups) now on screen. */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The texts a person sees on [activity] and on the dialogs over it, in screen order. */
    fun visibleTexts(activity: Activity): List<String> =
        (listOf(activity.window.decorView) + dialogs().mapNotNull { it.window?.decorView })
            .flatMap { texts(it) }

    /** The shown texts under [view], in screen order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown TextView reading [text] under [root], or null. */
    fun findText(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    /** The first shown RecyclerView under [root]. */
    fun list(root: View): RecyclerView? = when {
        !root.isShown -> null
        root is RecyclerView -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { list(root.getChildAt(it)) }
        else -> null
    }

    /** Taps the list row showing [text], scrolling the list to it as a finger would. */
    fun tapRow(root: View, text: String) {
        val list = list(root)
        var position = 0
        while (findText(root, text) == null && list != null && position < list.adapter!!.itemCount) {
            list.scrollToPosition(position++)
            waitUntil(300) { findText(root, text) != null }
        }
        var v: View = findText(root, text) ?: error("no row shows $text")
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
    }

    /** Taps the shown view whose text is [text] (on [activity] or a popup over it), or the row holding it. */
    fun tap(activity: Activity, text: String) {
        val roots = listOf(activity.window.decorView) + dialogs().mapNotNull { it.window?.decorView }
        var view: View? = roots.reversed().firstNotNullOfOrNull { findText(it, text) }
        check(view != null) { "no \"$text\" on screen: " + visibleTexts(activity) }
        while (!view!!.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun print(title: String, activity: Activity) {
        println("== $title (${activity.javaClass.simpleName})")
        visibleTexts(activity).forEach { println("   $it") }
    }

    /** The next screen [from] (or the app) starts, waiting for it; null when none starts within [timeoutMs]. */
    fun nextStarted(from: Activity, timeoutMs: Long = 10_000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        waitUntil(timeoutMs) { (app.nextStartedActivity ?: shadowOf(from).nextStartedActivity)?.also { intent = it } != null }
        return intent
    }

    /** The activity [from] starts next, brought up as the phone would. */
    fun next(from: Activity, timeoutMs: Long = 10_000): Activity {
        val intent = checkNotNull(nextStarted(from, timeoutMs)) { "no screen followed ${from.javaClass.simpleName}: " + visibleTexts(from) }
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
