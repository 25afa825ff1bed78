package com.cybedor.forget.ext

/**
 * 时间戳的日期，格式 yyyy-MM-dd，例如 "2024-05-01"
 */
fun nowDate(time: Long): String = nowTime(time, "yyyy-MM-dd")
