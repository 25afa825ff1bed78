/*
 * Shows a bottom popup with a vertical list of CompanyBean rows; tapping a row hands that item to
 * the selection block and closes the popup. Callers register the block with setSelBlock and fill
 * rows with setDatas, while onCreate binds the layout named by getImplLayoutId and then wires the
 * list in initView.
 */
package com.cybedor.forget.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldavex.base.base.BaseDataBindingAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemPopCompanyBinding
import com.cybedor.forget.databinding.PopSelectCompanyBinding
import com.cybedor.forget.net.entity.rsp.CompanyBean

class SelectCompanyPicker(context: Context) : BottomPopupView(context) {

    private lateinit var bind: PopSelectCompanyBinding
    private var selBlock: (CompanyBean) -> Unit = {

    }
    /**
     * Created on first use, so setDatas can fill it even before onCreate attaches it to the list.
     */
    private val mAdapter by lazy {
        BaseDataBindingAdapter<CompanyBean, ItemPopCompanyBinding>(R.layout.item_pop_company, ArrayList(), 2)
    }

    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()

    }

    fun setSelBlock(selBlock: (CompanyBean) -> Unit) {
        this.selBlock = selBlock
    }

    fun initView(){
        bind.recyclerView.adapter = mAdapter
        bind.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var item = adapter.data[position] as CompanyBean
            // With no block registered, the empty default makes a tap only close the popup.
            selBlock.invoke(item)
            dismiss()
        }
    }

    fun setDatas(datas:ArrayList<CompanyBean>){
        mAdapter.setList(datas)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_select_company
    }
}
