/*
 * Returning true lets RecyclerView rebind a changed item in its existing ViewHolder instead of
 * cross-fading between an old holder and a new one.
 */
package com.cybedor.forget.utils

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表动画：刷新某一项时复用原来的 ViewHolder，不做淡入淡出，避免整项闪烁
 */
class CustomItemAnimator : DefaultItemAnimator() {
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
}
