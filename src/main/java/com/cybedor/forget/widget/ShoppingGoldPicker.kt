/*
 * Bottom sheet that lets the user enter how much of an available gold balance to apply to a
 * pending payment. onCreate binds the layout and calls initView, which shows both amounts,
 * prefills any earlier entry and wires the controls. A text watcher normalizes typed input and
 * flags amounts above the balance, while the use-all button fills in the smaller of the balance
 * and the pending amount. Confirm checks the entry against both limits, hands the string to the
 * block set by setSelBlock, and closes the popup.
 */
package com.cybedor.forget.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import com.teldavex.base.ext.toast
import com.lxj.xpopup.core.BottomPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopShoppingGoldPickerBinding
import com.cybedor.forget.net.entity.rsp.GoldInfoResp

/**
 * 金额输入选择弹窗
 * datas 可用金额数据
 * goldAmountT 已输入金额
 * currentAmount 待支付金额
 */
class ShoppingGoldPicker(
    context: Context,
    var datas: GoldInfoResp,
    var goldAmountT: String,
    var currentAmount: String
) : BottomPopupView(context) {

    /**
     * Assigned in onCreate; being lateinit, any access before onCreate throws.
     */
    private lateinit var bind: PopShoppingGoldPickerBinding


    /**
     * Receives the confirmed amount text; the no-op default lets confirm work even if setSelBlock
     * was never called.
     */
    private var confirmBlock: (goldAmount: String) -> Unit = {}

    fun setSelBlock(confirmBlock: (goldAmount: String) -> Unit) {
        this.confirmBlock = confirmBlock
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the layout from getImplLayoutId, and binding must happen before
        // initView touches any view.
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    fun initView() {
        bind.availableAmount.text = datas.toYuanBalance()
        bind.currtAmount.text = "￥$currentAmount"
        // Restores an earlier entry and moves the cursor to its end.
        if (!TextUtils.isEmpty(goldAmountT)) {
            bind.etGold.setText(goldAmountT)
            bind.etGold.setSelection(bind.etGold.text.length)
        }
        bind.allUse.setOnClickListener {
            // Takes the smaller limit: with balance 30.00 and pending 50, the field gets 30.00;
            // with balance 80 it gets 50.
            if (datas.toYuanBalance().toDouble() < currentAmount.toDouble()) {
                bind.etGold.setText(datas.toYuanBalance())
            } else {
                bind.etGold.setText(currentAmount)
            }
            bind.etGold.setSelection(bind.etGold.text.length)
        }
        bind.etGold.addTextChangedListener(object : TextWatcher {

            // True while the watcher rewrites the text itself, so the nested afterTextChanged
            // calls triggered by clear and append return at once.
            var updating = false

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (updating) return

                val input = s.toString()
                val parts = input.split(".")

                // Only the first matching branch runs, so the decimal-length branch wins over the
                // character-filter branch.
                when {
                    // 空输入不做处理
                    input.isEmpty() -> {
                    }

                    // 处理以小数点开头的情况
                    input.startsWith(".") -> {
                        // Turns a lone leading point into a valid start: "." becomes "0.".
                        updating = true
                        s?.clear()
                        s?.append("0.")
                        updating = false
                    }

                    // 处理小数点后最多两位
                    parts.size > 1 && parts[1].length > 2 -> {
                        // Truncates without rounding: 1.239 becomes 1.23.
                        val fixedText = parts[0] + "." + parts[1].take(2)
                        updating = true
                        s?.clear()
                        s?.append(fixedText)
                        updating = false
                    }

                    // 处理小数部分中的非法字符
                    parts.size == 2 && "[^0-9]".toRegex().containsMatchIn(parts[1]) -> {
                        // Only the decimal part is filtered: 1.2a becomes 1.2, while the integer
                        // part is kept as typed.
                        val validIntegerPart = parts[0]
                        val validDecimalPart = if (parts[1].isNotBlank()) {
                            "." + parts[1].filter { it.isDigit() }
                        } else ""

                        val cleanText = validIntegerPart + validDecimalPart

                        updating = true
                        s?.clear()
                        // 截断到第一个非数字、非小数点的字符之前
                        val finalText = cleanText.substring(
                            0,
                            cleanText.indexOfFirst { !it.isDigit() && it != '.' }
                                .takeIf { it != -1 } ?: cleanText.length
                        )
                        s?.append(finalText)
                        updating = false
                    }
                }

                // Reads the possibly rewritten text; it checks against the balance only, and an
                // empty field leaves any earlier error shown.
                val text = s?.toString()
                if (!TextUtils.isEmpty(text)) {
                    val doubleValue = text?.toDoubleOrNull()
                    if (doubleValue != null) {
                        val doubleValue1 = datas.toYuanBalance().toDouble()
                        if (doubleValue > doubleValue1) {
                            bind.etGold.error = "输入金额不能超过可用金额"
                        } else {
                            bind.etGold.error = null
                        }
                    } else {
                        bind.etGold.error = "请输入有效的金额"
                    }
                }
            }
        })
        // Checks run in order (negative, above balance, above pending amount), and each failure
        // shows a toast and keeps the popup open.
        bind.tvConfirm.setOnClickListener {
            val trim = bind.etGold.text.toString()
            // An empty field skips every check, so the block receives an empty string.
            if (!TextUtils.isEmpty(trim)) {
                if (trim.toDouble() < 0) {
                    toast("请输入正确的金额")
                    return@setOnClickListener
                }

                if (trim.toDouble() > datas.toYuanBalance().toDouble()) {
                    toast("输入金额不能超过可用金额")
                    return@setOnClickListener
                }
                if (trim.toDouble() > currentAmount.toDouble()) {
                    toast("输入金额不能超过待支付金额")
                    return@setOnClickListener
                }
            }
            confirmBlock(trim)
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_shopping_gold_picker
    }
}
