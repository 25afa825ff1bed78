/*
 * Shows an unpaid order's detail and lets the user change its shipping address, cancel the order
 * or pay for it. loadData fetches the detail using the mainOrderId read in init. The cancel and
 * pay handlers then take their ids and the order's fixed pay method from that loaded detail.
 * Paying takes two steps: the click stores the chosen method in payMethod and requests pay info,
 * and the payInfoLiveData observer later reads that same field to pick the PayUtils call.
 */
package com.cybedor.forget.ui.activity.tobepaid

import android.content.Intent
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.toast
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityToBePaidBinding
import com.cybedor.forget.net.entity.rsp.AddressListBean
import com.cybedor.forget.ui.activity.setting.ShippingAddressManagementActivity
import com.cybedor.forget.utils.PayUtils
import com.cybedor.forget.widget.PayMothedPicker
import com.cybedor.forget.widget.PopBaseContentPicker

class ToBePaidActivity :
    BaseDbVmActivity<ActivityToBePaidBinding, ToBePaidViewModel>("订单详情", getColor(R.color.theme_color)) {

    /**
     * Set by the pay click before getPayInfo and read when payInfoLiveData fires, so it must not
     * change between those steps; the observer acts only on 0, 1 and 3.
     */
    var payMethod = 0
    var mainOrderId = ""

    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.theme_color)
            .autoDarkModeEnable(true)
            .init()
        //标题栏文字颜色与返回图标
        titleBar!!.titleView.setTextColor(getResources().getColor(R.color.white))
        titleBar!!.setLeftIcon(getDrawable(R.mipmap.ic_white_back))

        mainOrderId = intent.getStringExtra("mainOrderId").toString()

    }

    override fun initClick() {
        mViewBind.apply {
            addressLl.setOnClickListener {
                // The type extra 1 and request code 100 open the address screen for choosing; the
                // pick returns through onActivityResult.
                val intent = Intent(this@ToBePaidActivity, ShippingAddressManagementActivity::class.java)
                intent.putExtra("type", 1)
                startActivityForResult(intent, 100)
            }

            //取消订单按钮
            cancelOrder.setOnClickListener {
                XPopup.Builder(this@ToBePaidActivity)
                    .asCustom(
                        PopBaseContentPicker(
                            this@ToBePaidActivity,
                            "取消订单",
                            "确定要取消订单吗？"
                        ).apply {
                            setCallBack {
                                // Takes the id from the loaded detail, so the detail must have
                                // arrived before confirming, or the !! throws.
                                mViewModel.orderCancel(mViewModel.orderDetailLiveData.value!!.mainOrderId!!)
                            }
                        }
                    )
                    .show()
            }
            //确认支付按钮
            confirmPay.setOnClickListener {
                if (mViewModel.orderDetailLiveData.value!!.payMethod == "3") { // 订单指定支付方式 3 时直接获取支付信息
                    payMethod = 3
                    mViewModel.getPayInfo("3")
                } else {
                    // The picker's choice is stored before the request is sent as text, e.g. 1
                    // becomes "1", so the observer sees the same method.
                    XPopup.Builder(this@ToBePaidActivity)
                        .asCustom(PayMothedPicker(this@ToBePaidActivity).apply {
                            setSelBlock {
                                payMethod = it
                                mViewModel.getPayInfo(payMethod.toString())
                            }
                        })
                        .show()
                }
            }
        }
    }

    override fun loadData() {
        mViewModel.orderDetail(mainOrderId)
    }

    override fun initObserver() {
        mViewModel.apply {
            orderCancelLiveData.observe(this@ToBePaidActivity) {
                "取消订单成功".toast()
                finish()
            }
            payInfoLiveData.observe(this@ToBePaidActivity) {
                Log.e("hm----payInfoLiveData",GsonUtils.toJson(it))
                if (payMethod == 0) {
                    // For method 0 the pay info is turned into JSON and back into a map so one key
                    // can be dropped, e.g. {"a":1,"limit_pay":"x"} becomes {"a":1}; LinkedHashMap
                    // keeps the other keys in their order.
                    val map =
                        GsonUtils.fromJson(GsonUtils.toJson(it.payInfo!!.miniprogramPayInfo_VSP), Map::class.java)
                    //去掉 limit_pay 字段
                    val map1 = LinkedHashMap<Any?, Any?>()
                    for (entry in map.entries) {
                        if (entry.key != "limit_pay") {
                            map1[entry.key] = entry.value
                        }
                    }
                    val str = GsonUtils.toJson(map1)
                    PayUtils.pay(str, this@ToBePaidActivity)
                } else if (payMethod == 1){
                    // Method 1 passes the same pay info JSON, limit_pay included.
                    PayUtils.weChatPay(GsonUtils.toJson(it.payInfo!!.miniprogramPayInfo_VSP), this@ToBePaidActivity)
                }else if (payMethod == 3) {
                    // Method 3 uses wechatCompanyApp instead of payInfo; any other payMethod value
                    // does nothing.
                    PayUtils.meWeChatPay(it.wechatCompanyApp!!)
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 100 && data != null) { //选择收货地址返回
            val addressBean = GsonUtils.fromJson(data.getStringExtra("addressData"), AddressListBean::class.java)
            // Copies the detail text into receiptAddress before this address replaces the order's
            // own.
            addressBean.receiptAddress = addressBean.receiptAddressDetail
            mViewModel.orderDetailLiveData.value!!.orderAddress = addressBean
            // Setting the value to itself dispatches it again, so observers and bound views redraw
            // with the new address; changing the object alone notifies nobody.
            mViewModel.orderDetailLiveData.value = mViewModel.orderDetailLiveData.value
            Log.e("hm---",GsonUtils.toJson(mViewModel.orderDetailLiveData.value))
        }
    }

}
