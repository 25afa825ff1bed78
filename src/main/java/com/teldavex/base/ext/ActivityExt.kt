package com.teldavex.base.ext

import android.app.Activity

/** The live activities, oldest first; kept by the application's lifecycle callbacks. */
val activityList = mutableListOf<Activity>()

/** The newest live activity. */
val currentActivity: Activity?
    get() = activityList.lastOrNull()

fun addActivity(activity: Activity) {
    activityList.remove(activity)
    activityList.add(activity)
}

/** Finishes the activity (if it still runs) and forgets it. */
fun removeActivity(activity: Activity) {
    activityList.remove(activity)
    if (!activity.isFinishing) activity.finish()
}

fun removeAllActivity() {
    activityList.toList().forEach { removeActivity(it) }
}
