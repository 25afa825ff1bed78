/*
 * Gives the wheel picker two-digit hour, minute and second labels.
 */
package com.cybedor.forget.utils

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter

/**
 * 时间选择器的两位数格式化
 */
class TimeFormat : TimeFormatter {
    override fun formatHour(hour: Int): String {
        // Any value at or below 9 gets a leading zero, so 7 becomes "07" while 12 stays "12".
        if (hour<=9){
            return "0$hour"
        }else {
            return hour.toString()
        }
    }

    /**
     * Minutes follow the same rule, so 5 becomes "05".
     */
    override fun formatMinute(minute: Int): String {
        if (minute<=9){
            return "0$minute"
        }else {
            return minute.toString()
        }
    }

    /**
     * Seconds follow the same rule, so 0 becomes "00".
     */
    override fun formatSecond(second: Int): String {
        if (second<=9){
            return "0$second"
        }else {
            return second.toString()
        }
    }
}
