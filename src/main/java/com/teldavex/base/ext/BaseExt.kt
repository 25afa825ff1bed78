package com.teldavex.base.ext

import android.app.Activity
import androidx.annotation.ColorRes

/** The call form of [activityList], as a copy so that callers may remove while iterating. */
fun getActivityList(): List<Activity> = activityList.toList()

/** Top-level form of [String.toast]. */
fun toast(msg: String) = msg.toast()

/** Receiver form of [toYuan]: cents to yuan. */
fun String.toYuan(): String = toYuan(this)

/** Receiver form of [getColor]: `R.color.white.getColor()`. */
fun @receiver:ColorRes Int.getColor(): Int = getColor(this)

/** A mainland mobile number: 11 digits, 1 then 3 to 9. */
fun String.isTelPhoneNumber(): Boolean = matches(Regex("^1[3-9]\\d{9}$"))
