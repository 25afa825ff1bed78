/*
 * Shows one shop's header image, name and address, starting from the ShopResp JSON passed in the
 * "datas" extra. The ViewModel's datas holds the shop on screen. Each onResume refetches the shop
 * list. The observer then swaps in the entry with the same pkId and redraws, so changes made in
 * EditStoreInformationActivity show on return. The edit button forwards the current datas as JSON
 * under the same key.
 */
package com.cybedor.forget.ui.activity.personalstores

import android.content.Intent
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.utils.putExtras
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.cybedor.forget.databinding.ActivityStoreDetailsBinding
import com.cybedor.forget.net.entity.rsp.ShopResp
import com.cybedor.forget.utils.NoFastClickUtils

class StoreDetailsActivity :
    BaseDbVmActivity<ActivityStoreDetailsBinding, PersonalStoresViewModel>(hideTitleBar = true) {
    override fun init() {
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarDarkIcon(true)
            .fitsSystemWindows(false).init()
        setMarginTop(mViewBind.titleBar)
        mViewBind.vm = mViewModel
        // This must run before initView, which force-unwraps datas.value. The extra therefore has
        // to hold ShopResp JSON, or initView throws.
        mViewModel.datas.value = GsonUtils.fromJson(
            intent.getStringExtra("datas"),
            ShopResp::class.java
        )
        initView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on the first show and again after returning from the editor. The refreshed
        // list reaches shopLiveDate, where initObserver picks out this shop.
        mViewModel.getShopList()
    }

    fun initView() {

        // Only the first header image is used, and it is loaded into both shopHeader and headerIv.
        // With a null or empty list, both image views keep whatever they already show.
        if ( mViewModel.datas.value!!.headImg!=null &&mViewModel.datas.value!!.headImg!!.size!=0) {
            Glide.with(this).load(mViewModel.datas.value!!.headImg!![0])
                .into(mViewBind.shopHeader)
            Glide.with(this).load(mViewModel.datas.value!!.headImg!![0])
                .into(mViewBind.headerIv)
        }
        mViewBind.shopName.text = mViewModel.datas.value!!.shopName

        // The parts are joined with no separator. For example, province A, city B, town C and
        // detail D give ABCD.
        mViewBind.address.text =
            mViewModel.datas.value!!.province.toString() + mViewModel.datas.value!!.city.toString() + mViewModel.datas.value!!.town.toString() +mViewModel.datas.value!!.addressDetail

    }

    override fun loadData() {

    }

    override fun initClick() {
        mViewBind.titleBar.setOnTitleBarListener(object :
            OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }
        })
        mViewBind.editStor.setOnClickListener {
            // The editor opens only when isFastClick returns true. Otherwise the tap is ignored.
            if (NoFastClickUtils.isFastClick())
                startActivity(
                    Intent(this, EditStoreInformationActivity::class.java)
                        .putExtras("datas" to GsonUtils.toJson(mViewModel.datas.value))
                )

        }
    }

  override  fun initObserver() {
      mViewModel.shopLiveDate.observe(this,{
          // Every shop in the refreshed list is checked. A matching pkId replaces datas and
          // redraws the views. If nothing matches, the page keeps the shop it already had.
          for (item in it){
              if (item.pkId==mViewModel.datas.value!!.pkId){
                  Log.e("hmmm----",GsonUtils.toJson(it))
                  mViewModel.datas.value = item
                  initView()
              }
          }
      })
    }
}
