package com.teldavex.base.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * A list adapter over the data-binding layout [layoutId]: each row's binding gets its item as the
 * variable [variableId] (a BR id).
 */
open class BaseDataBindingAdapter<T, DB : ViewDataBinding>(
    layoutId: Int,
    data: MutableList<T>,
    private val variableId: Int,
) : BaseQuickAdapter<T, BaseDataBindingHolder<DB>>(layoutId, data) {

    override fun convert(holder: BaseDataBindingHolder<DB>, item: T) {
        holder.dataBinding?.apply {
            setVariable(variableId, item)
            executePendingBindings()
        }
    }

    /** The call form of [isUseEmpty]. */
    @JvmName("useEmptyView")
    fun setUseEmpty(useEmpty: Boolean) {
        isUseEmpty = useEmpty
    }

    var useEmpty: Boolean
        @JvmName("getUseEmptyView") get() = isUseEmpty
        @JvmName("setUseEmptyView") set(value) {
            isUseEmpty = value
        }
}
