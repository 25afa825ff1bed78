/*
 * Code strings that buildShopMenus looks up in permissionCodes to gate four of its entries; the
 * boss skips these checks.
 */
package com.cybedor.forget.ui.fragment.storemanagement

object ShopPermissionCode {
    const val ORDER = "forget-distributor_order_management"
    const val CUSTOMER = "forget-distributor_customer_management"
    const val STAFF = "forget-distributor_staff_management"
    const val CASHIER = "forget-distributor_cashier_management"
}
