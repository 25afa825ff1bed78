/*
 * Shows the signed-in user's shipping addresses as a paged list where each entry can be deleted,
 * edited, or, when opened with type 1, picked and handed back to the caller. init reads the user
 * record from the cache, sets up the empty view and wires pull-to-refresh and load-more to the
 * view model's list request, using the shared mViewModel.pageNum. initObserver stops the refresh
 * indicators when a page arrives and reloads page 1 after a delete. Every list request uses
 * userDatas!!, so init must parse the cached user before any refresh or onResume load runs.
 */
package com.cybedor.forget.ui.activity.setting

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.utils.CacheUtil
import com.teldavex.base.utils.startActivity
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityShippingAddressManagementBinding
import com.cybedor.forget.net.entity.rsp.AddressListBean
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.widget.PopBaseContentPicker

/**
 * 收货地址管理
 */
class ShippingAddressManagementActivity :
    BaseDbVmActivity<ActivityShippingAddressManagementBinding, ShippingAddressManagementViewModel>(
        title = "收货地址管理",
        titleTxtColor = R.color.white.getColor(),
    ) {

    //用户信息
    var userDatas: LoginResult? = null
    /**
     * Defaults to 0, and only the value 1 makes tapping an address return it.
     */
    var type = 0


    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()

        //获取用户信息
        val userStr = CacheUtil.getString("USER_INFO")
        // The cached user JSON is parsed here, and every later list request needs its userId.
        userDatas = GsonUtils.fromJson(userStr, LoginResult::class.java)

        //type 为 1 时点击地址会把所选地址返回给上一页
        type = intent.getIntExtra("type", type)

        //空页面
        val view = layoutInflater.inflate(R.layout.empty_address_list, null)
        // This view is shown whenever the adapter holds no addresses.
        mViewModel.addressRvConfig.adapter.setEmptyView(view)
        mViewModel.addressRvConfig.adapter.isUseEmpty = true

        //刷新数据方法
        mViewBind.refreshLayout.run {
            setOnRefreshListener {
                mViewModel.pageNum = 1
                mViewModel.getShippingAddressList(userDatas!!.userId.toString())
            }
            setOnLoadMoreListener {
                // pageNum is compared with the view model's total: with pageNum 2 and total 3,
                // page 3 is requested, while at 3 the footer just closes.
                if (mViewModel.pageNum < mViewModel.total) {
                    mViewModel.pageNum += 1
                    mViewModel.getShippingAddressList(userDatas!!.userId.toString())
                } else {
                    mViewBind.refreshLayout.finishLoadMore()
                }
            }
            // This fires the refresh listener above, which loads page 1.
            autoRefresh()
        }

    }

    override fun loadData() {}

    override fun initClick() {
        mViewBind.addTv.setOnClickListener {
            startActivity<EditShippingAddressActivity>()
        }
        // Only these registered child ids reach the listener below.
        mViewModel.addressAdapter.addChildClickViewIds(R.id.delete, R.id.edit_address, R.id.address_ll)
        mViewModel.addressAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as AddressListBean
            when (view.id) {
                R.id.delete -> {
                    //弹出删除信息弹窗
                    val popView = PopBaseContentPicker(this, "删除收货地址", "确定删除收货地址吗？")
                        .apply {
                            setCallBack() {
                                // The delete request is sent only after the popup is confirmed,
                                // and its result reloads the list through initObserver.
                                mViewModel.deleteShippingAddress(item.shoppingAddressId.toString())
                            }
                        }
                    XPopup.Builder(this)
                        .asCustom(popView)
                        .show()
                }

                R.id.edit_address -> {
                    startActivity<EditShippingAddressActivity>("address" to GsonUtils.toJson(item))
                }

                R.id.address_ll -> {
                    if (type == 1) {
                        val intent = Intent()
                        intent.putExtra("addressData", GsonUtils.toJson(item))
                        // The caller gets result code 100 with the address JSON under
                        // "addressData", and without type 1 the tap does nothing.
                        setResult(100, intent)
                        finish()
                    }
                }
            }
        }
    }

    override fun initObserver() {
        mViewModel.addressLiveDate.observe(this) {
            // Both indicators are closed, since either a refresh or a load-more may have made the
            // request.
            mViewBind.refreshLayout.finishRefresh()
            mViewBind.refreshLayout.finishLoadMore()
        }

        //删除刷新
        mViewModel.deleteAddressLiveDate.observe(this) {
            mViewModel.pageNum = 1
            mViewModel.getShippingAddressList(userDatas!!.userId.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting to page 1 on each resume shows changes made in the edit screen, and on first
        // start this runs alongside autoRefresh.
        mViewModel.pageNum = 1
        mViewModel.getShippingAddressList(userDatas!!.userId.toString())
    }

}
