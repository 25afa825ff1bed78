package com.cybedor.forget.utils

/** Drops repeated clicks (and repeated page calls) that come too close together. */
object NoFastClickUtils {

    /** Shortest time between two allowed clicks, in milliseconds. */
    private const val MIN_CLICK_INTERVAL = 1000L

    private var lastClickTime = 0L

    /**
     * True when the click is allowed: at least [MIN_CLICK_INTERVAL] ms have passed since the last
     * allowed click. An allowed click starts a new interval; a refused one does not.
     */
    @JvmStatic
    @Synchronized
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return false
        lastClickTime = now
        return true
    }
}
