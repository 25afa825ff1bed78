/*
 * Shared string constants: most are keys whose value spells the constant's own name, three hold
 * camelCase or lowercase field names, and two are WebSocket address templates.
 */
package com.cybedor.forget

object Constant {
    const val USER_INFO = "USER_INFO"//用户信息
    const val USER_INFO_N = "USER_INFO_N"//用户信息
    const val TOKEN = "TOKEN"
    const val REFRESH_TOKEN = "REFRESH_TOKEN"
    const val POWER = "POWER"
    const val SHOP_INFO = "SHOP_INFO"
    const val IS_FIRST_INSTALL = "IS_FIRST_INSTALL" // 是否第一次安装
    const val LAST_HOME_PK = "LAST_HOME_PK"
    const val LOGIN_RESULT = "LOGIN_RESULT"// 是否登录
    const val CHARGE_MAX_POWER = "CHARGE_MAX_POWER"//电量过载功率
    const val EMAIL = "EMAIL"
    const val AGREEMENT_INFO = "AGREEMENT_INFO"// 服务协议信息
    const val PHONE_NUMBER = "PHONE_NUMBER"

    const val REMEMBER_WIFI_NAME = "REMEMBER_WIFI_NAME"
    const val ONLY_LOAD_NET_IMG_BY_WIFI = "ONLY_LOAD_NET_IMG_BY_WIFI"

    /**
     * Both URL templates have one %s slot in the last path segment, so each needs a format call
     * with exactly one argument before use; they differ only in the suffix after that slot.
     */
    const val WEB_SOCKET_URL_CHANGE =
        "wss://cloud.example:8091/platform/%s_home_charger_status"
    const val WEB_SOCKET_URL =
        "wss://cloud.example:8091/platform/%s_pcApp"

    const val PHONE = "phone"
    const val ACCOUNT_NUM = "accountNum"
    const val STAFF_NAME = "staffName"
    const val WIFI_NAME_KEY = "WIFI_NAME_KEY"
}
