/*
 * Formats the wheel date picker's values: the year as plain digits, months and days below ten with
 * a leading zero.
 */
package com.cybedor.forget.utils

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter

/**
 * 日期选择器的格式化：年四位，月、日两位
 */
class DateFormat : DateFormatter {
    override fun formatYear(year: Int): String {
        return year.toString()
    }

    override fun formatMonth(month: Int): String {
        // For example, 5 gives "05" and 12 gives "12".
        if (month<=9){
            return "0$month"
        }else {
            return month.toString()
        }
    }

    /**
     * Same padding as formatMonth.
     */
    override fun formatDay(day: Int): String {
        if (day<=9){
            return "0$day"
        }else {
            return day.toString()
        }
    }
}
