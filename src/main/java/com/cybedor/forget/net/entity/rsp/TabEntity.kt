/*
 * Exposes a title and two icon resource ids to the tab layout through CustomTabEntity, each getter
 * returning its property unchanged.
 */
package com.cybedor.forget.net.entity.rsp

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * 选项卡数据：标题和选中/未选中图标（0 表示不显示图标）
 */
data class TabEntity(
    var title: String,
    var selectedIcon: Int,
    var unSelectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
