/*
 * Shows the user's shops from PersonalStoresViewModel and opens a shop's details when a row is
 * tapped. The list is fetched in loadData. It is fetched again whenever a Boolean is posted on the
 * UPDATE_ADDRESS event bus channel. A tapped shop is passed on as JSON.
 */
package com.cybedor.forget.ui.activity.personalstores

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.utils.putExtras
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityPersonalStoresBinding
import com.cybedor.forget.net.entity.rsp.ShopResp

class PersonalStoresActivity :
    BaseDbVmActivity<ActivityPersonalStoresBinding, PersonalStoresViewModel>("我的店铺", getColor(R.color.white)) {
    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .autoDarkModeEnable(true).init()
        titleBar!!.lineView.visibility = View.VISIBLE
        initView()
    }

    override fun initClick() {
        // The cast assumes every adapter row is a ShopResp. The item is sent as a JSON string
        // under "datas" because StoreDetailsActivity rebuilds it with GsonUtils.fromJson from that
        // same key.
        mViewModel.shopAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position]
            val datat: ShopResp = data as ShopResp
            startActivity(
                Intent(this, StoreDetailsActivity::class.java)
                    .putExtras("datas" to GsonUtils.toJson(datat))
            )
        }
    }

    fun initView() {
        // The view is inflated with no parent. Setting useEmpty to true lets the adapter show it
        // while the shop list has no items.
        val emptyView = layoutInflater.inflate(R.layout.empty_view, null)
        mViewModel.shopRvConfig.adapter.setEmptyView(emptyView)
        mViewModel.shopRvConfig.adapter.useEmpty = true
    }

    override fun loadData() {
        mViewModel.getShopList()
    }


    override fun initObserver() {
        // The posted value is ignored. Any post on this channel while this activity's lifecycle
        // allows it triggers a fresh getShopList call.
        LiveEventBus.get<Boolean>("UPDATE_ADDRESS").observe(this,
            Observer {
                Log.e("hm----", "通知更新")
                mViewModel.getShopList()
            })
    }

}
