/*
 * Builds the ordered list of store management entries from one ShopMenuSource. An entry tied to a
 * permission code appears for the boss, or when that code is in permissionCodes. Some entries
 * always appear, and others depend on the boss flag, the distribution switch or a hidden menu
 * flag. Only the 线上订单 entry takes a value from the source, waitVerifyCount, in its third argument;
 * every other entry passes 0.
 */
package com.cybedor.forget.ui.fragment.storemanagement

import com.cybedor.forget.R
import com.cybedor.forget.net.entity.rsp.MenuBean

/**
 * 店铺管理功能入口构建器。
 */
fun buildShopMenus(source: ShopMenuSource): MutableList<MenuBean> {
    val datas = mutableListOf<MenuBean>()

    if (source.allow(ShopPermissionCode.CASHIER)) {
        datas.add(MenuBean(R.mipmap.icon_cashier_b, "店铺收银", 0, "", "store_cashier"))
    }
    datas.add(MenuBean(R.mipmap.icon_scan_b, "订单核销", 0, "", "scan_code_verification"))
    datas.add(MenuBean(R.mipmap.icon_order_b, "线上订单", source.waitVerifyCount, "", "service_order"))

    if (source.allow(ShopPermissionCode.ORDER)) {
        datas.add(MenuBean(R.mipmap.icon_statistics_b, "销售管理", 0, "", "sales_management"))
    }
    datas.add(MenuBean(R.mipmap.icon_commodity_b, "商品管理", 0, "goodsManagement", "commodity_management"))
    if (source.allow(ShopPermissionCode.CUSTOMER)) {
        datas.add(MenuBean(R.mipmap.icon_customer_b, "顾客管理", 0, "customerManagement", "customer_management"))
    }
    if (source.allow(ShopPermissionCode.STAFF)) {
        datas.add(MenuBean(R.mipmap.icon_staff_b, "员工管理", 0, "staffManagement", "staff_management"))
    }

    // All three conditions must hold. Distribution must be non-null with the switch exactly true,
    // and cooperateState must not be 2, a test that a null state passes.
    val canOpenShare = source.boss &&
        source.distribution?.switchDistribution == true &&
        source.cooperateState != 2
    if (canOpenShare) {
        datas.add(MenuBean(R.mipmap.icon_home_share, "分享购", 0, "home_share", "home_share"))
    }

    // A null hideMenus, or a flag that is null or true, leaves this entry out; only an explicit
    // false adds it.
    if (source.hideMenus?.shopPointsOrder == false) {
        datas.add(MenuBean(R.mipmap.icon_synchronize_orders, "同步订单", 0, "", "synchronize_orders"))
    }

    datas.add(MenuBean(R.mipmap.icon_order_b, "内容中心", 0, "", "content_center"))
    if (source.boss) {
        datas.add(MenuBean(R.mipmap.icon_yuncang, "线上仓", 0, "", "cloud_warehouse"))
    }
    datas.add(MenuBean(R.mipmap.icon_gift, "活动赠品", 0, "", "free_gift"))

    return datas
}

/**
 * The boss passes every check, and anyone else needs the exact code string in the set.
 */
private fun ShopMenuSource.allow(permissionCode: String): Boolean {
    return boss || permissionCodes.contains(permissionCode)
}
