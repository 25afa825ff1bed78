/*
 * Shows a centered confirmation popup for one service order. It displays the cover image, the
 * first product's name and prices, and the customer's name and phone, with confirm and cancel
 * buttons that call replaceable callbacks. The order data is read once, when onCreate binds the
 * layout and calls initView, so changing data later does not refresh the view.
 */
package com.cybedor.forget.widget

import android.content.Context
import android.graphics.Paint
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.teldavex.base.ext.toYuan
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopScanWriteOffPickerBinding
import com.cybedor.forget.net.entity.rsp.ServiceOrderDetailResp

/**
 * Centered dialog showing a service order's details with confirm / cancel actions.
 */
class WriteOffPicker(context: Context, var data: ServiceOrderDetailResp) : CenterPopupView(context) {
    private lateinit var bind: PopScanWriteOffPickerBinding
    private var mOkBlock: (taskId: String) -> Unit = {}
    private var mCancelBlock: (taskId: String) -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    fun initView() {
        // The same image is shown while loading and when loading fails.
        Glide.with(context).load(data.skuHeaderImg).placeholder(R.mipmap.banner_1).error(R.mipmap.banner_1).into(bind.cover)
        // Only the first product is shown. A null or empty list leaves the name and price views as
        // the layout defines them.
        data.productBasicList?.let {
            if (it.size != 0) {
                val bean = it[0]
                bind.serviceName.text = bean.skuName
                // Amounts go through toYuan before the ￥ prefix, and the !! throws if either total
                // is null.
                bind.price.text = "￥" + toYuan(bean.currentTotalAmount!!)
                bind.priceLine.text = "￥" + toYuan(bean.originalTotalAmount!!)
                // Strikes through the original price to set it apart from the current one.
                bind.priceLine.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
       bind.name.text = data.userName
        bind.phone.text = data.userPhone
        bind.cancel.setOnClickListener {
            mCancelBlock("")
            dismiss()
        }
        // Both buttons run their callback before dismissing, unlike the no button in
        // WarnBasePicker.
        bind.confirm.setOnClickListener {
            mOkBlock("")
            dismiss()
        }
    }

    fun setCallBack(okBlock: (taskId: String) -> Unit = {}) {
        mOkBlock = okBlock
    }

    fun setCancelCallBack(cancelBlock: (taskId: String) -> Unit = {}) {
        mCancelBlock = cancelBlock
    }

    override fun getImplLayoutId(): Int = R.layout.pop_scan_write_off_picker
}
