package com.cybedor.forget.ext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 按 [pattern] 格式化时间戳，例如 nowTime(t, "HH:mm") 为 "09:30"
 */
fun nowTime(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))
