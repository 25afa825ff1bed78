package com.cybedor.forget.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as the server and the screens write them. */
object DateUtil {
    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.CHINA)

    /** Epoch milliseconds as "yyyy-MM-dd HH:mm:ss". */
    fun longToString2(time: Long): String = format(DATE_TIME).format(Date(time))

    /** "yyyy-MM-dd HH:mm:ss" as epoch milliseconds; 0 for null or another form. */
    fun stringToLong(time: String?): Long =
        time?.let { runCatching { format(DATE_TIME).parse(it)?.time }.getOrNull() } ?: 0L

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    fun getNow1(): String = longToString2(System.currentTimeMillis())

    /** This month, as "yyyy-MM". */
    fun getNowMonth(): String = format("yyyy-MM").format(Date())
}
