/*
 * String keys that name app events, one constant per event, so the code that posts an event and
 * the code that listens for it can share one spelling instead of repeating raw strings. Each value
 * here is distinct, and that must stay true, since two events sharing a value could not be told
 * apart by their key.
 */
package com.cybedor.forget

object LiveDataBusKeys {
    const val AUTENTICATION: String = "AUTENTICATION"

    const val BACK = "BACK"
    const val RELOGIN = "RELOGIN"
    const val NAVIGATION_TO_CHARGING = "NAVIGATION_TO_CHARGING"
    const val NAVIGATION_TO_RECORD = "NAVIGATION_TO_RECORD"
    const val MSG_ERROR = "MSG_ERROR"
    const val TO_ORDER_SETTLEMENT_PAGE = "TO_ORDER_SETTLEMENT_PAGE"



    const val WEBSOCKET_RECONNECTION = "WEBSOCKET_RECONNECTION"
    const val MSG_ARRIVED = "MSG_ARRIVED"
    //支付结果
    const val PAY_STATUS = "payStatus"

    const val TO_LOGIN = "TO_LOGIN"

    const val CHARGE_REQUEST_SUCCESS = "CHARGE_REQUEST_SUCCESS"
    const val REFRESH_CHARGE_RECORD = "REFRESH_CHARGE_RECORD"
    const val HOME_RECORD_CHECKED = "HOME_RECORD_CHECKED"
    const val HOME_STATS_CHECKED = "HOME_STATS_CHECKED"
    const val REFRESH_CHARGE_BOX = "REFRESH_CHARGE_BOX"

    const val CONNECT_WIFI = "CONNECT_WIFI"


    const val CALL_PHONE = "CALL_PHONE"

    const val BLU_DISCONNECT = "BLU_DISCONNECT"
    const val BLU_CONFIG_WIFI_STATUS = "BLU_CONFIG_WIFI_STATUS"
    const val TO_PAGE = "TO_PAGE"
    const val TO_PAY = "TO_PAY"

    const val WRITE_OFF = "WRITE_OFF"
    /**
     * Values from here on mix lowercase, camelCase and upper snake case; "add_delivery" and
     * "delivery" are different keys, as are WRITE_OFF and WRITE_OFF_RECORD further down.
     */
    const val ADD_DELIVERY = "add_delivery"
    const val ADD_POINTS = "add_points"
    const val GIVE_POINTS = "give_points"
    const val DELIVERY = "delivery"
    const val ADD_ADDRESS = "ADD_ADDRESS"
    const val UPDATE_ADDRESS = "UPDATE_ADDRESS"
    const val TO_WALLET = "TO_WALLET"
    const val TO_REPORT_PAY = "toReportPay"
    const val TO_ORDER_DETAIL = "toOrderDetail"
    const val REFRESH_PAYMENT = "REFRESH_PAYMENT"
    const val REFRESH_CHARGING = "REFRESH_CHARGING"
    const val SHOP_UUID = "shopUuid"
    const val TO_OTHERS_PAY = "toOtherPay"
    const val UPDATE_VERSION = "UPDATE_VERSION"
    /**
     * A separate key from UPDATE_VERSION, set apart from it only by the suffix.
     */
    const val UPDATE_VERSION_VUE = "UPDATE_VERSION_VUE"
    const val TO_MY_SERVICE = "toMyService"
    const val NOT_POINTS_PERMISSION = "notPointsPermission"
    const val FEEDBACK_READ = "FEEDBACK_READ"
    const val DOWN_LOAD = "DOWN_LOAD"
    const val DELETE_GOODS = "DELETE_GOODS"
    const val SCAN_GOODS = "SCAN_GOODS"
    const val UPDATE_HOME_NAME = "UPDATE_HOME_NAME"
    const val TO_CONNECT_WIFI = "TO_CONNECT_WIFI"
    const val CHANGE_STATUS_BAR = "CHANGE_STATUS_BAR"




    /**
     * The share keys mix naming styles (camelCase, upper snake, one starting with a capital), so
     * each value has to be copied exactly where it is used.
     */
    const val LIVE_SHARE = "liveShare"
    const val SERVE_SHARE = "SERVE_SHARE"
    const val INVITE_SHARE = "inviteSharer"

    const val VIP_PACK_SHARE = "vipPackShare"
    const val FINAL_ACTIVITY_DETAIL_SHARE = "FinalActivityDetailShare"
    const val FINAL_ACTIVITY_SHARE = "finalActivityShare"

    const val SHARE = "SHARE"
    const val WRITE_OFF_RECORD = "WRITE_OFF_RECORD"

    const val DISTRBUTION_GOODS_SHARE ="DISTRBUTION_GOODS_SHARE"
}
