/*
 * Binds one BankCardBean per row of a bank-card list: the item goes into the row's data binding,
 * and the logo is chosen by an exact match of bankName against four fixed names, with a fifth,
 * default icon for any other name.
 */
package com.cybedor.forget.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.teldavex.base.base.BaseDataBindingAdapter
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemPopBankCardBinding
import com.cybedor.forget.net.entity.rsp.BankCardBean

class BankCardAdpater : BaseDataBindingAdapter<BankCardBean, ItemPopBankCardBinding>(
    R.layout.item_pop_bank_card,
    ArrayList(),
    2
) {
    override fun convert(holder: BaseDataBindingHolder<ItemPopBankCardBinding>, item: BankCardBean) {
        super.convert(holder, item)
        // Rows are reused between items, so every branch below must set the logo; otherwise a
        // recycled row would keep the previous card's image.
        holder.dataBinding!!.item = item
        if(item.bankName.equals("农业银行")){
            holder.dataBinding!!.bankLogo.setImageResource(R.mipmap.icon_nyyh)
        }else if(item.bankName.equals("中国银行")){
            holder.dataBinding!!.bankLogo.setImageResource(R.mipmap.icon_zgyh)
        }else if(item.bankName.equals("工商银行")){
            holder.dataBinding!!.bankLogo.setImageResource(R.mipmap.icon_gcyh)
        }else if(item.bankName.equals("建设银行")){
            holder.dataBinding!!.bankLogo.setImageResource(R.mipmap.icon_jsyh)
        }else{
            holder.dataBinding!!.bankLogo.setImageResource(R.mipmap.icon_yl)
        }
    }
}
