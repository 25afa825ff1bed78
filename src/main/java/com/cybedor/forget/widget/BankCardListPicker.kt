/*
 * Bottom sheet that lets the user pick one bank card. setBankCards fills a lazily created adapter,
 * so it can be called before onCreate; onCreate then binds the layout and attaches that adapter to
 * the RecyclerView. Tapping a card marks it as the only selected entry, reports it through the
 * block from setSelBlock and closes the sheet. The add-card button opens AddBankCardActivity
 * instead.
 */
package com.cybedor.forget.widget

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldavex.base.base.BaseDataBindingAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemPopBankCardBinding
import com.cybedor.forget.databinding.PopBankCardListBinding
import com.cybedor.forget.net.entity.rsp.BankCardBean
import com.cybedor.forget.ui.activity.addbankcard.AddBankCardActivity
import com.cybedor.forget.ui.adapter.BankCardAdpater

class BankCardListPicker(context: Context) : BottomPopupView(context) {
    private lateinit var bind: PopBankCardListBinding
    private var selBlock: (bankCardBean: BankCardBean) -> Unit = {}
    private val mAdapter: BaseDataBindingAdapter<BankCardBean, ItemPopBankCardBinding> by lazy {
        BankCardAdpater()
    }

    fun setSelBlock(selBlock: (bankCardBean: BankCardBean) -> Unit) {
        this.selBlock = selBlock
    }

    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!

        initView()
    }

    fun initView() {
        bind.apply {
            rvBankCard.adapter = mAdapter
            rvBankCard.layoutManager = LinearLayoutManager(rvBankCard.context, LinearLayoutManager.VERTICAL, false)

            close.setOnClickListener {
                dismiss()
            }
            addCard.setOnClickListener {
                // The sheet closes right after the launch, so a card added there only appears once
                // setBankCards is called again.
                context.startActivity(Intent(context, AddBankCardActivity::class.java))
                dismiss()
            }
            mAdapter.setOnItemClickListener { adapter, view, pos ->
                mAdapter.data.forEach {
                    it.isSel = false
                }
                mAdapter.data[pos].isSel = true
                mAdapter.notifyDataSetChanged()
                selBlock.invoke(mAdapter.data[pos])
                dismiss()
            }
        }
    }

    fun setBankCards(datas: List<BankCardBean>) {
        mAdapter.setList(datas)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_bank_card_list
    }

}
