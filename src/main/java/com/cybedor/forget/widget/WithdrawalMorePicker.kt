/*
 * Bottom sheet with two shortcuts and a cancel button. Each shortcut starts an activity from the
 * popup's context and then closes the sheet, while cancel only closes it. onCreate binds the
 * inflated layout before wiring the listeners, because every listener setup reads that binding.
 */
package com.cybedor.forget.widget

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopWithdrawalMoreBinding
import com.cybedor.forget.ui.activity.bankcardmanagement.BankCardManagementActivity
import com.cybedor.forget.ui.activity.withdrawalrecords.WithdrawalRecordsActivity

/**
 * Bottom sheet linking to withdrawal records and bank card management.
 */
class WithdrawalMorePicker(context: Context) : BottomPopupView(context) {
    var selBlock: (taskId: Boolean) -> Unit = {}
    private lateinit var bind: PopWithdrawalMoreBinding
    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    /**
     * This method is public, but it reads the lateinit bind, so calling it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    fun initView() {
        bind.withdrawalRecords.setOnClickListener {
            val intent = Intent(context, WithdrawalRecordsActivity::class.java)
            context.startActivity(intent)
            // dismiss comes after startActivity, so the sheet closes only once navigation has been
            // requested.
            dismiss()
        }
        bind.bankCardManagement.setOnClickListener {
            val intent = Intent(context, BankCardManagementActivity::class.java)
            context.startActivity(intent)
            dismiss()
        }
        bind.cancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * XPopup inflates this layout into popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_withdrawal_more
    }
}
