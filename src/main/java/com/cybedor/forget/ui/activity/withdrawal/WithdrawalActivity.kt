/*
 * Withdrawal screen: the user types an amount on an on-screen keypad, picks a bank card and
 * submits. Digit buttons append to the money field, and setCursor writes that back into the input
 * with the cursor at the end. Submitting runs a chain through WithdrawalViewModel LiveData:
 * protocolCheck, then preCheck if the protocol is signed, then savedDrawMoneyApply, then the
 * results screen. onResume reloads the card list and the balance overview each time the screen
 * shows, so a card added on another screen is listed on return.
 */
package com.cybedor.forget.ui.activity.withdrawal

import android.content.Intent
import android.text.TextUtils
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.longToast
import com.teldavex.base.ext.toast
import com.teldavex.base.utils.putExtras
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityWithdrawalBinding
import com.cybedor.forget.ui.activity.addbankcard.AddBankCardActivity
import com.cybedor.forget.ui.activity.webview.TLAgreementActivity
import com.cybedor.forget.ui.activity.withdrawalverification.WithdrawalResultsActivity
import com.cybedor.forget.utils.MoneyValueFilter
import com.cybedor.forget.widget.BankCardListPicker
import com.cybedor.forget.widget.WithdrawalMorePicker

/**
 * 提现
 */
class WithdrawalActivity : BaseDbVmActivity<ActivityWithdrawalBinding, WithdrawalViewModel>(titleText = "提现",titleBgColor = getColor(R.color.color_f3)) {

    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_f3)
            .autoDarkModeEnable(true)
            .init()
        // The right icon of the title bar opens a menu popup; what it offers is up to
        // WithdrawalMorePicker.
        titleBar!!.setRightIcon(R.mipmap.icon_top_more)
        titleBar!!.rightView.setOnClickListener {
            val picker = XPopup.Builder(this).asCustom(WithdrawalMorePicker(this))
            picker.show()
        }
        // The system keyboard is suppressed, but the field still takes focus so a cursor shows;
        // the keypad buttons below do all the typing.
        mViewBind.inputMoney.showSoftInputOnFocus = false//设置不显示系统键盘
        //设置上光标
        mViewBind.inputMoney.isFocusableInTouchMode = true
        mViewBind.inputMoney.requestFocus()
        // Text placed by setCursor also passes through this filter, configured with 2.
        mViewBind.inputMoney.filters= arrayOf(MoneyValueFilter().setDigits(2))
    }

    /**
     * Amount built by the keypad buttons; setCursor copies it into the input field.
     */
    var money = ""
    /**
     * Set by a submit tap and cleared by the first preCheck result afterwards, so that result
     * leads to exactly one apply call, and a preCheck emission without a new tap is ignored.
     */
    private var awaitingPreCheck = false
    override fun loadData() {
    }

    override fun initObserver() {
        // Nothing is drawn here; the full-withdrawal button reads the balance later through
        // overviewInfoLiveData.value.
        mViewModel.overviewInfoLiveData.observe(this, {

        })
        mViewModel.bankCardLiveDate.observe(this, {
            // The bank name is compared with four fixed strings to pick a logo; any other name,
            // including null, falls through to icon_yl.
            if (it!!.bankName.equals("\u519c\u4e1a\u94f6\u884c")) {
                mViewBind.bankLogo.setImageResource(R.mipmap.icon_nyyh)
            } else if (it.bankName.equals("\u4e2d\u56fd\u94f6\u884c")) {
                mViewBind.bankLogo.setImageResource(R.mipmap.icon_zgyh)
            } else if (it.bankName.equals("\u5de5\u5546\u94f6\u884c")) {
                mViewBind.bankLogo.setImageResource(R.mipmap.icon_gcyh)
            } else if (it.bankName.equals("\u5efa\u8bbe\u94f6\u884c")) {
                mViewBind.bankLogo.setImageResource(R.mipmap.icon_jsyh)
            } else {
                mViewBind.bankLogo.setImageResource(R.mipmap.icon_yl)
            }
        })
        // If the protocol is signed, the flow goes on to preCheck with the current amount;
        // otherwise the signing URL opens in the agreement page, and the user must tap submit
        // again after returning.
        mViewModel.protocolCheckLiveData.observe(this, { res ->
            if (res.signedDwmProtocol!!) {
                mViewModel.preCheck(mViewBind.inputMoney.text.toString())
            } else {
                startActivity(Intent(this, TLAgreementActivity::class.java).putExtras("url" to res.signingUrl.toString()))
            }
        })
        mViewModel.preCheckLiveData.observe(this, { res ->
            if (awaitingPreCheck) {
                awaitingPreCheck = false
                // Uses the selected card's pkId and the amount as it stands now, not as it was
                // when submit was tapped.
                mViewModel.savedDrawMoneyApply(mViewModel.bankCardLiveDate.value!!.pkId.toString(), mViewBind.inputMoney.text.toString())
            }

        })
        mViewModel.savedDrawMoneyApplyLiveData.observe(this, { res ->
            startActivity(Intent(this, WithdrawalResultsActivity::class.java).putExtras())
            // Closing this screen keeps the back button from returning to a finished withdrawal
            // form.
            finish()
        })
    }

    override fun initClick() {
        mViewBind.one.setOnClickListener {
            money = mViewBind.inputMoney.text.toString() + "1"
            setCursor()
        }
        mViewBind.two.setOnClickListener {
            money = mViewBind.inputMoney.text.toString() + "2"
            setCursor()
        }
        mViewBind.three.setOnClickListener {
            money = mViewBind.inputMoney.text.toString() + "3"
            setCursor()
        }
        mViewBind.four.setOnClickListener {
            money = mViewBind.inputMoney.text.toString() + "4"
            setCursor()
        }
        mViewBind.five.setOnClickListener {
            money = mViewBind.inputMoney.text.toString() + "5"
            setCursor()
        }
        mViewBind.six.setOnClickListener {
            money = mViewBind.inputMoney.text.toString() + "6"
            setCursor()
        }
        mViewBind.seven.setOnClickListener {
            money = mViewBind.inputMoney.text.toString() + "7"
            setCursor()
        }
        mViewBind.eight.setOnClickListener {
            money = mViewBind.inputMoney.text.toString() + "8"
            setCursor()
        }
        mViewBind.nine.setOnClickListener {
            money = mViewBind.inputMoney.text.toString() + "9"
            setCursor()
        }
        mViewBind.zero.setOnClickListener {
            money = mViewBind.inputMoney.text.toString() + "0"
            setCursor()
        }
        mViewBind.dot.setOnClickListener {
            money = mViewBind.inputMoney.text.toString() + "."
            setCursor()
        }
        mViewBind.delete.setOnClickListener {
            // Does nothing when money is empty; otherwise it drops the last character of the shown
            // text.
            if (!TextUtils.isEmpty(money)) {
                money = mViewBind.inputMoney.text.toString().substring(0, money.length - 1)
                setCursor()
            }
        }
        mViewBind.delete.setOnLongClickListener {
            money = ""
            setCursor()
            // Returning false leaves the long press unconsumed after clearing the amount.
            false
        }
        mViewBind.withdrawal.setOnClickListener {
            val zq = mViewBind.inputMoney.text.toString()
            // An empty or zero amount shows a prompt; an amount above 8000 shows a long toast;
            // both stop the submit.
            if (!TextUtils.isEmpty(zq) && zq.toDouble() != 0.0) {
                if (zq.toDouble() > 8000) {
                    "\u5355\u7b14\u63d0\u73b0\u91d1\u989d\u4e0d\u80fd\u8d85\u8fc78000\u5143".longToast()
                    return@setOnClickListener
                }
            } else {
                toast("\u8bf7\u8f93\u5165\u63d0\u73b0\u91d1\u989d")
                return@setOnClickListener
            }
            // A card must be selected with a non-empty bank name before any request is sent.
            if (mViewModel.bankCardLiveDate.value == null || TextUtils.isEmpty(mViewModel.bankCardLiveDate.value!!.bankName)) {
                toast("\u8bf7\u9009\u62e9\u94f6\u884c\u5361")
                return@setOnClickListener
            }
            // The flag must be set before protocolCheck starts the chain, or the preCheck observer
            // would not go on to apply.
            awaitingPreCheck = true
            mViewModel.protocolCheck()

        }
        mViewBind.selCard.setOnClickListener {
            //选择银行卡
            val cards = mViewModel.bankCardListLiveDate.value ?: return@setOnClickListener
            val cardList = XPopup.Builder(this).asCustom(BankCardListPicker(this).apply {
                setBankCards(cards)
                setSelBlock {
                    // Setting the value triggers the logo observer above.
                    mViewModel.bankCardLiveDate.value = it
                }
            })
            cardList.show()
        }

        mViewBind.addBankCard.setOnClickListener {
            // 添加银行卡
            startActivity(Intent(this, AddBankCardActivity::class.java).putExtras())
        }
        mViewBind.fullWithdrawal.setOnClickListener {
            //如果位空
            if (mViewModel.overviewInfoLiveData.value == null || TextUtils.isEmpty(mViewModel.overviewInfoLiveData.value!!.balance) || mViewModel.overviewInfoLiveData.value!!.balance!!.toDouble() == 0.0) {
                toast("\u6682\u65e0\u53ef\u63d0\u73b0\u4f59\u989d")
                return@setOnClickListener
            }
            mViewBind.inputMoney.setText(mViewModel.overviewInfoLiveData.value!!.balance)
            money = mViewModel.overviewInfoLiveData.value!!.balance.toString()
            setCursor()
        }
    }

    /**
     * Writes money into the field and moves the cursor to the end, so the next keypad press
     * appends after the last character.
     */
    private fun setCursor() {
        mViewBind.inputMoney.setText(money)
        mViewBind.inputMoney.setSelection(mViewBind.inputMoney.text.length)
    }

    override fun onResume() {
        super.onResume()
        // Both requests repeat on every resume, including the return from the add-card and
        // agreement screens.
        mViewModel.bankCardList()
        mViewModel.overviewInfo()
    }

}
