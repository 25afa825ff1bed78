/*
 * String helpers for debug-gated logging, application-context toasts and MD5 hex hashing, plus
 * exact BigDecimal conversion between cent and yuan strings.
 */
package com.teldavex.base.ext

import android.text.TextUtils
import android.widget.Toast
import androidx.annotation.StringRes
import com.teldavex.base.app.appContext
import com.gk.net.utils.toJson
import com.orhanobut.logger.Logger
import java.math.BigDecimal
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 是否是Debug 模式
 */
private val isDebug = false


fun isDebug(): Boolean{
    return isDebug
}

/**
 * 打印  Log.e
 */
fun String.log() {
    // Each logging helper prints only when the private isDebug flag, set to false here, is true.
    if (isDebug) {
        Logger.t("log").e(this)
    }
}

fun String.logD() {
    if (isDebug) {
        Logger.t("log").d(this)
    }
}

fun String.logW() {
    if (isDebug) {
        Logger.t("log").w(this)
    }
}

/**
 * 打印Any
 */
fun Any.log() {
    if (isDebug) {
        //如果传入的是字符串 则不打印
        if (this is String) return
        Logger.t("log").e(this.toJson())
    }
}
/**
 * Toast
 */
fun String.toast() {
    if (isBlank()) return
    Toast.makeText(appContext, this, Toast.LENGTH_SHORT).show()
}

/**
 * Toast 长时间显示
 */
fun String.longToast() {
    if (isBlank()) return
    Toast.makeText(appContext, this, Toast.LENGTH_LONG).show()
}

/**
 * String MD5
 *
 */

@Throws(NoSuchAlgorithmException::class)
fun String.md5(): String {
    val mD5 = MessageDigest.getInstance("MD5")
    val bs = mD5.digest(this.toByteArray())
    val hexString = StringBuilder(bs.size * 2)
    bs.forEach {
        var string = Integer.toHexString(it.toInt())
        // Bytes below 16, including negative ones, get a leading zero, and then the last two
        // characters are kept: 10 gives "0a", and -1's "ffffffff" gives "ff".
        if (it < 16) {
            string = "0$string"
        }
        hexString.append(string.substring(string.length - 2))
    }
    return hexString.toString()
}

/**
 * 获取String
 */
fun getString(@StringRes idRes: Int): String {
    return appContext.getString(idRes)
}


/**
 * 分转元
 */
fun toYuan(money: String): String {
    if (TextUtils.isEmpty(money)) {
        return "0.00"
    }
    // Dividing by 100 is always exact. setScale(2) has no rounding mode, so it throws
    // ArithmeticException if more than two decimals remain: "12345" gives "123.45", "100" gives
    // "1.00", and "1.5" throws.
    val result = BigDecimal(money)
        .divide(BigDecimal("100"))
        .setScale(2)  // 补全两位小数
    return result.toPlainString()
}

/**
 * 元转分
 */
fun toCent(yuan: String): String {
    // 使用 BigDecimal 确保精度问题
    val cents = BigDecimal(yuan)
        .multiply(BigDecimal("100"))
        .toBigIntegerExact()
        .toString()
    // "12.34" becomes "1234", while a sub-cent input such as "1.005" makes toBigIntegerExact throw
    // ArithmeticException.
    return cents
}

fun addWithTwoDecimalPlaces(a: String?, b: String?): String {
    // 将字符串转换为 BigDecimal
    val decimalA = if (a.isNullOrBlank()) BigDecimal.ZERO else BigDecimal(a)
    // Null or blank inputs count as zero: "1.234" plus null gives "1.23", and "0.005" plus "0"
    // rounds half up to "0.01".
    val decimalB = if (b.isNullOrBlank()) BigDecimal.ZERO else BigDecimal(b)

    // 进行加法运算
    val result = decimalA.add(decimalB)

    // 设置结果的小数位数为 2，并根据需要进行舍入处理（例如，四舍五入）
    return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
}
