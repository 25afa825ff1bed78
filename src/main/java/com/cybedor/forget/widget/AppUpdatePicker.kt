/*
 * Shows a centered app-update prompt with the version description and confirm and cancel buttons.
 * `setData` must run before the popup is created, because `initView` dereferences `datas` and its
 * `mandatory` flag with `!!`. For mandatory updates the cancel button and its divider are hidden,
 * leaving confirm as the only action.
 */
package com.cybedor.forget.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopAppUpdatePickerBinding
import com.cybedor.forget.net.entity.rsp.VersionUpdateResp

/**
 *<pre>
 * @Description: app升级提示popup
 *</pre>
 */
class AppUpdatePicker(context: Context) : CenterPopupView(context) {
    private lateinit var bind: PopAppUpdatePickerBinding
    //是否升级
    private var mOkBlock: (String) -> Unit = {}
    //取消升级
    private var mCancelBlock: ((String) -> Unit)? = {}

    var datas: VersionUpdateResp? = null

    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_app_update_picker
    }

    fun initView() {
        bind.yes.setOnClickListener {
            // Listeners read the callback fields at click time, so callbacks set after the popup
            // is shown still take effect.
            mOkBlock("")
        }
        bind.no.setOnClickListener {
            // Dismissal happens before the cancel callback, so the callback runs with the popup
            // already closing.
            dismiss()
            mCancelBlock?.invoke("")
        }
        bind.content.text = datas!!.desc
        // A null `mandatory` throws here rather than being treated as optional.
        if (datas!!.mandatory!!) {
            bind.no.visibility = View.GONE
            bind.line.visibility = View.GONE
        }
    }

    fun setCallBack(okBlock: (String) -> Unit = {}) {
        this.mOkBlock = okBlock
    }

    fun setCancelCallBack(cancelBlock: (String) -> Unit = {}) {
        this.mCancelBlock = cancelBlock
    }

    fun setData(datas: VersionUpdateResp) {
        this.datas = datas
    }
}
