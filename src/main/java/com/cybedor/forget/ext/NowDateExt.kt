package com.cybedor.forget.ext

/**
 * 接收者形式的 [nowDate]：System.currentTimeMillis().nowDate()
 */
fun Long.nowDate(): String = nowDate(this)
