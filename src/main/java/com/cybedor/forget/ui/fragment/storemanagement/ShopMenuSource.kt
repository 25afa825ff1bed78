/*
 * Holds everything buildShopMenus reads: role, cooperation state, granted codes, distribution and
 * hide settings, and waitVerifyCount.
 */
package com.cybedor.forget.ui.fragment.storemanagement

import com.cybedor.forget.net.entity.rsp.DistributionRoleResp
import com.cybedor.forget.net.entity.rsp.HideMenusResp

data class ShopMenuSource(
    val boss: Boolean,
    val cooperateState: Int?,
    val permissionCodes: Set<String>,
    val distribution: DistributionRoleResp?,
    val hideMenus: HideMenusResp?,
    val waitVerifyCount: Int,
)
