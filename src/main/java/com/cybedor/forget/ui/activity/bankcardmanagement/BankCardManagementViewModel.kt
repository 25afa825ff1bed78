/*
 * Holds the bank-card screen's state: a lazily built RecyclerView configuration whose adapter
 * binds each BankCardBean and styles it by bank, plus two network calls. bankCardList fetches the
 * cards, publishes them through bankCardListLiveDate and also pushes them into the adapter, so
 * observers do not have to fill the list themselves. unbindBankCard sends one card id and only
 * publishes the response, so the shown list changes only when bankCardList runs again. Both calls
 * show a loading dialog and turn errors and failures into toasts.
 */
package com.cybedor.forget.ui.activity.bankcardmanagement

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemBankCardBinding
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.BankCardBean

class BankCardManagementViewModel : BaseViewModel() {

    /**
     * Built on first access, which may be the success handler of bankCardList; that handler feeds
     * the fetched list into this config's adapter.
     */
    val bankCardRvConfig by lazy {
        RecyclerViewConfig.Builder<BankCardBean, ItemBankCardBinding>()
            .adapter(object : BaseDataBindingAdapter<BankCardBean, ItemBankCardBinding>(R.layout.item_bank_card, ArrayList(), 2) {
                override fun convert(holder: BaseDataBindingHolder<ItemBankCardBinding>, item: BankCardBean) {
                    super.convert(holder, item)
                    // The item is bound first so the layout fills its fields; the branches below
                    // then override only the logo and the background colour.
                    holder.dataBinding!!.setData(item)
                    // Pick the logo and card colour by bank name
                    when {
                        // Names must match one of the four listed strings exactly; any other name
                        // gets the generic logo and colour from the else branch.
                        item.bankName.equals("农业银行") -> {
                            holder.dataBinding!!.bankLogo.setImageResource(R.mipmap.icon_nyyh)
                            holder.dataBinding!!.contentLl.helper.setBackgroundColorNormal(getColor(R.color.color_lyyh))
                        }
                        item.bankName.equals("中国银行") -> {
                            holder.dataBinding!!.bankLogo.setImageResource(R.mipmap.icon_zgyh)
                            holder.dataBinding!!.contentLl.helper.setBackgroundColorNormal(getColor(R.color.color_zgyh))
                        }
                        item.bankName.equals("工商银行") -> {
                            holder.dataBinding!!.bankLogo.setImageResource(R.mipmap.icon_gcyh)
                            holder.dataBinding!!.contentLl.helper.setBackgroundColorNormal(getColor(R.color.color_gsyh))
                        }
                        item.bankName.equals("建设银行") -> {
                            holder.dataBinding!!.bankLogo.setImageResource(R.mipmap.icon_jsyh)
                            holder.dataBinding!!.contentLl.helper.setBackgroundColorNormal(getColor(R.color.color_jsyh))
                        }
                        else -> {
                            holder.dataBinding!!.bankLogo.setImageResource(R.mipmap.icon_yl)
                            holder.dataBinding!!.contentLl.helper.setBackgroundColorNormal(getColor(R.color.color_qtyh))
                        }
                    }
                }
            })
            .hasFixedSize(false)
            .dividerWidth(1f)
            .build()
    }

    var bankCardListLiveDate = MutableLiveData<List<BankCardBean>>()
    fun bankCardList() {
        request(
            { apiService.bankCardList() },
            isShowDialog = true,
            block = {
                setOnSuccess { data, response ->
                    bankCardListLiveDate.value = data
                    // The same list reaches both the LiveData and the adapter, so the screen
                    // updates even with no observer attached.
                    bankCardRvConfig.setList(data!!)
                }
                setOnError { it.message.toString().toast() }
                setOnFailed { code, msg: String? -> msg.toString().toast() }
                setOnComplete {}
            })
    }


    var unbindBankCardLiveDate = MutableLiveData<Any>()
    /**
     * Publishes the raw response as Any and leaves the cached list and adapter unchanged.
     */
    fun unbindBankCard(bankCardId: String) {
        request(
            { apiService.unbindBankCard(bankCardId) },
            isShowDialog = true, block = {
                setOnSuccess { data, response ->
                    unbindBankCardLiveDate.value = data
                }
                setOnError { it.message.toString().toast() }
                setOnFailed { code, msg: String? -> msg.toString().toast() }
                setOnComplete {}
            })
    }
}
