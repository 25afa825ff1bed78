/*
 * A centered confirmation popup that shows the caller's title and content text, bound once the
 * popup view exists in onCreate. The close button only dismisses, the yes button runs the OK
 * callback and then dismisses, and the no button dismisses and then runs the cancel callback. Both
 * callbacks receive an empty string and default to no-ops, so set them before the user can tap.
 */
package com.cybedor.forget.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopModifyUserInfoPickerBinding

class ModifyUserInfoPicker(
    context: Context,
    var title: String,
    var content: String
) : CenterPopupView(context) {
    private lateinit var bind: PopModifyUserInfoPickerBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_modify_user_info_picker

    }

    private var mOkBlock: (String) -> Unit = {}
    /**
     * Nullable, but it starts as a no-op, so the safe call in the no handler only skips when null
     * is assigned.
     */
    private var mCancelBlock: ((String) -> Unit)? = {}
    override fun onCreate() {
        super.onCreate()
        // Must follow super.onCreate, which provides popupImplView; the non-null assertion throws
        // if the layout has no data binding root.
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }
    private fun initView() {
        bind.title.text = title
        bind.content.text = content
        bind.close.setOnClickListener {
            dismiss()
        }
        bind.yes.setOnClickListener {
            // The OK callback runs before dismiss, while the popup is still showing; the cancel
            // callback below runs only after dismiss.
            mOkBlock("")
            dismiss()
        }
        bind.no.setOnClickListener {
            dismiss()
            mCancelBlock?.invoke("")
        }
    }
    fun setCallBack(okBlock: (String) -> Unit = {}) {
        this.mOkBlock = okBlock
    }
    fun setCancelCallBack(cancelBlock: (String) -> Unit = {}) {
        this.mCancelBlock = cancelBlock
    }

}
