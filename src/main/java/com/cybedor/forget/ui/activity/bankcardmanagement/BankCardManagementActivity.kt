/*
 * Shows the user's bank cards and lets them unbind one. The view model owns the list adapter. This
 * activity gives the list an empty-state view and wires each row's "more" button to a two-step
 * popup: an action picker, then a confirmation. Once confirmed, it asks the view model to unbind
 * that card by its pkId. Each time the unbind live data emits, the screen shows a toast and
 * reloads the list.
 */
package com.cybedor.forget.ui.activity.bankcardmanagement

import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.toast
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityCardManagmentBinding
import com.cybedor.forget.net.entity.rsp.BankCardBean
import com.cybedor.forget.widget.PopBaseContentPicker
import com.cybedor.forget.widget.UnbindingCardPicker

class BankCardManagementActivity : BaseDbVmActivity<ActivityCardManagmentBinding, BankCardManagementViewModel>(
    title = "银行卡管理",
    bgColor = getColor(R.color.white),
) {
    override fun init() {
        // Binds the view model to the layout so its binding expressions can read it.
        mViewBind.vm = mViewModel
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        initView()
    }


    fun initView() {
        val emptyView = layoutInflater.inflate(R.layout.empty_view,null)
        mViewModel.bankCardRvConfig.adapter.setEmptyView(emptyView)
        // The empty view is shown only after this switch is on.
        mViewModel.bankCardRvConfig.adapter.setUseEmpty(true)
    }

    override fun initClick() {
        // Child clicks reach the listener below only for view ids registered here.
        mViewModel.bankCardRvConfig.adapter.addChildClickViewIds(R.id.more)
        mViewModel.bankCardRvConfig.adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as BankCardBean
            when (view.id) {
                R.id.more -> {
                    XPopup.Builder(this)
                        .asCustom(UnbindingCardPicker(this).apply {
                            // Picking the unbind action opens a second popup, so nothing is
                            // unbound before the user confirms.
                            setSelBlock {

                                XPopup.Builder(this@BankCardManagementActivity)
                                    .asCustom(
                                        PopBaseContentPicker(
                                            this@BankCardManagementActivity,
                                            "Delete Account",
                                            "确定要解绑此银行卡吗？"
                                        ).apply {
                                            setCallBack {
                                               // Runs only from the confirmation callback and uses
                                               // the card captured from the tapped row.
                                               mViewModel.unbindBankCard(item.pkId!!)
                                            }
                                        }
                                    ).show()

                            }
                        }).show()
                }
            }
        }
    }

    override fun loadData() {
        mViewModel.bankCardList()
    }

    override fun initObserver() {
        mViewModel.unbindBankCardLiveDate.observe(this) {
            "取消绑定成功".toast()
            // Refetching the list removes the unbound card from view.
            mViewModel.bankCardList()
        }
    }


}
