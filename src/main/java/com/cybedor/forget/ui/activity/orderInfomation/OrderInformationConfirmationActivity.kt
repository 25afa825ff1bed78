/*
 * Runs the order confirmation screen. It reads the cached user data and the order payload from the
 * intent, asks the view model to price the order, and loads shipping addresses and the gold
 * balance. The user can pick an address, which comes back through the activity result, or apply a
 * gold amount, which prices the order again. Confirming creates either a direct order or a cart
 * order. If the created order still needs payment, a pay method is chosen and the pay info that
 * comes back is sent to the matching PayUtils call; otherwise the results screen opens. The
 * payOrderInfoBean, goldAmount and payMethod fields carry state between these steps.
 */
package com.cybedor.forget.ui.activity.orderInfomation

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.addWithTwoDecimalPlaces
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.toCent
import com.teldavex.base.ext.toast
import com.teldavex.base.utils.CacheUtil
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityOrderInfomationConfitmationBinding
import com.cybedor.forget.net.entity.req.OrderCreatVo
import com.cybedor.forget.net.entity.rsp.AddressListBean
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.PayOrderInfoBean
import com.cybedor.forget.net.entity.rsp.UserInfoResp
import com.cybedor.forget.ui.activity.paymentresults.PaymentResultsActivity
import com.cybedor.forget.ui.activity.setting.ShippingAddressManagementActivity
import com.cybedor.forget.utils.PayUtils
import com.cybedor.forget.widget.PayMothedPicker
import com.cybedor.forget.widget.ShoppingGoldPicker
import com.cybedor.forget.net.entity.rsp.OrderResp

class OrderInformationConfirmationActivity : BaseDbVmActivity<ActivityOrderInfomationConfitmationBinding, OrderInformationConfirmationViewModel>("订单信息确认", getColor(
    R.color.white)) {
    var userDatas: LoginResult? = null
    var payOrderInfoBean: PayOrderInfoBean? = null
    var payMethod = 0 // 由支付方式选择器给出；BUSINESS_TG_MALL 渠道固定为 3

    /**
     * Yuan amount chosen in the gold picker, where an empty string means no gold. It is converted
     * with toCent both when pricing the order again and when creating it.
     */
    var goldAmount:String = ""
    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        userDatas = GsonUtils.fromJson<LoginResult>(CacheUtil.getString("USER_INFO"), LoginResult::class.java)
        userInfoN = GsonUtils.fromJson<UserInfoResp>(CacheUtil.getString("USER_INFO_N"),UserInfoResp::class.java)
        // The order flow needs this bean to be non-null, because the next line dereferences it
        // with !!.
        payOrderInfoBean = GsonUtils.fromJson(intent.getStringExtra("orderInfo"), PayOrderInfoBean::class.java)
        mViewModel.orderCalculate(payOrderInfoBean!!)
        // 判断商品是否允许使用金币
        Log.e("hm---",GsonUtils.toJson(payOrderInfoBean))
        // Gold is shown only when no sku has goldAllowedStatus 0, so statuses [1, 0] hide it. A
        // null skus list gives null, falls back to false, and shows gold.
        mViewModel.showGold.value = !(payOrderInfoBean!!.skus?.any {
            it.goldAllowedStatus == 0
        } ?: false)
        Log.e("hm---11","${mViewModel.showGold.value}")
    }

    override fun initClick() {
        mViewBind.addressLl.setOnClickListener {
            val intent = Intent(this, ShippingAddressManagementActivity::class.java)
            intent.putExtra("type", 1)
            // The picked address comes back in onActivityResult, which checks for resultCode 100.
            startActivityForResult(intent, 100)
        }
        mViewBind.confirmPay.setOnClickListener {
            // createOrderInfo dereferences the priced result with !!, so the order is never
            // created before pricing has returned.
            if (mViewModel.orderCalculateLiveData.value == null) {
                toast("商品信息异常")
                return@setOnClickListener
            }
            createOrderInfo()
        }
        mViewBind.goldAmountRl.setOnClickListener {
            // The picker opens only after the gold info has loaded with a positive balance.
            if (mViewModel.goldInfoRespLiveData.value == null || mViewModel.goldInfoRespLiveData.value!!.balance!!.toDouble() <= 0) {
                return@setOnClickListener
            }
            // Adds the gold already applied back onto the current amount, so 80.00 and 20.00 give
            // 100.00. The picker receives this total along with the previous selection.
            val yuanCurrentAmount = addWithTwoDecimalPlaces(mViewModel.orderCalculateLiveData.value!!.toYuanCurrentAmount(), mViewModel.orderCalculateLiveData.value!!.toYuanGoldAmount())
            val goldPicker = ShoppingGoldPicker(this@OrderInformationConfirmationActivity, mViewModel.goldInfoRespLiveData.value!!, goldAmount,yuanCurrentAmount)
            goldPicker.setSelBlock { selectGold ->
                goldAmount = selectGold
                mViewBind.usageAmount.visibility = View.VISIBLE
                mViewBind.goUseIt.visibility = View.GONE
                if (mViewModel.orderCalculateLiveData.value!!.coupons!!.size > 0) {
                    // Stores the first coupon from the last calculation on the bean, so the next
                    // pricing request carries it.
                    payOrderInfoBean!!.couponIds = arrayListOf(mViewModel.orderCalculateLiveData.value!!.coupons!![0].couponId!!)
                }
                // An empty selection resets the label and sets payOrderInfoBean.goldAmount to zero.
                if (!TextUtils.isEmpty(goldAmount)) {
                    payOrderInfoBean!!.goldAmount = toCent(goldAmount)
                    mViewBind.usageAmount.text = "-￥$goldAmount"
                } else {
                    payOrderInfoBean!!.goldAmount = toCent("0")
                    mViewBind.usageAmount.text = "-￥0"
                }
                // Prices the order again with the new gold amount; the result replaces
                // orderCalculateLiveData.
                mViewModel.orderCalculate(payOrderInfoBean!!)
            }
            XPopup.Builder(this@OrderInformationConfirmationActivity).asCustom(goldPicker).show()
        }
    }

    override fun loadData() {
        //查询地址
        mViewModel.getShippingAddressList(userDatas!!.userId!!)
        //查询金币
        mViewModel.goldInfo()
    }

    override fun initObserver() {
        mViewModel.onErrorLiveData.observe(this) {
            // Re-enables the confirm button that createOrderInfo disables before sending.
            mViewBind.confirmPay.isEnabled = true
        }
        mViewModel.orderCreateLiveData.observe(this) {
            // When requiredPay is true, the payment flow starts; when it is false, the order is
            // complete, so the results screen opens with "success" and this screen finishes.
            if (it.requiredPay!!) {
                toPay(it)
                mViewBind.confirmPay.isEnabled = true
            } else {
                val intent = Intent(this@OrderInformationConfirmationActivity, PaymentResultsActivity::class.java)
                intent.putExtra("extMsg", "success")
                startActivity(intent)
                finish()
            }
        }

        // Cart orders are handled exactly like direct orders.
        mViewModel.orderCreateCartLiveData.observe(this) {
            if (it.requiredPay!!) {
                toPay(it)
                mViewBind.confirmPay.isEnabled = true
            } else {
                val intent = Intent(this@OrderInformationConfirmationActivity, PaymentResultsActivity::class.java)
                intent.putExtra("extMsg", "success")
                startActivity(intent)
                finish()
            }
        }
        mViewModel.payInfoLiveData.observe(this) {
            if (payMethod == 0) {
                // Method 0 turns the VSP info into a map through JSON, drops the "limit_pay" key
                // and passes the result as one string to PayUtils.pay. Method 1 passes the full
                // VSP JSON, and method 3 uses wechatCompanyApp. Any other value does nothing.
                val vspMap = GsonUtils.fromJson(GsonUtils.toJson(it.payInfo!!.miniprogramPayInfo_VSP), Map::class.java)
                val payData = vspMap.filterKeys { they ->
                    they != "limit_pay"
                }
                // 整个支付参数字符串
                val orderString = GsonUtils.toJson(payData)
                PayUtils.pay(orderString, this)
            } else if (payMethod == 1) {
                PayUtils.weChatPay(GsonUtils.toJson(it.payInfo!!.miniprogramPayInfo_VSP), this)
            } else if (payMethod == 3) {
                PayUtils.meWeChatPay(it.wechatCompanyApp!!)
            }
        }
        mViewModel.goldInfoRespLiveData.observe(this) {
        }
    }

    var userInfoN: UserInfoResp ?= null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 100 && data != null) {
            val addressData: AddressListBean = GsonUtils.fromJson(data.getStringExtra("addressData"), AddressListBean::class.java)
            // Copies the detailed address into receiptAddress before storing it as the selection.
            addressData.receiptAddress = addressData.receiptAddressDetail
            mViewModel.selectAddressLiveDate.value = addressData
        }
    }

    /**
     * Builds the create request from the bean's channel, the selected address, the first
     * sub-order's hint text as the remark, the first priced coupon and any gold. The confirm
     * button stays disabled until an error or a paying response enables it again.
     */
    private fun createOrderInfo() {
        if (mViewModel.selectAddressLiveDate.value == null) {
            toast("请选择收货地址")
            return
        }
        val orderCreatVo = OrderCreatVo()
        orderCreatVo.channel = payOrderInfoBean!!.channel!! //渠道
        orderCreatVo.orderAddress = mViewModel.selectAddressLiveDate.value
        orderCreatVo.remark = mViewModel.orderCalculateLiveData.value!!.subOrderSettlements!![0].hintText!!
        mViewBind.confirmPay.isEnabled = false
        if (mViewModel.orderCalculateLiveData.value!!.coupons!!.size > 0) {
            orderCreatVo.couponIds = arrayListOf(mViewModel.orderCalculateLiveData.value!!.coupons!![0].couponId!!)
        }
        if (!TextUtils.isEmpty(goldAmount)) {
            orderCreatVo.goldAmount = toCent(goldAmount)
        }

        // A "drct" order sends the first sku's id and quantity. Any other type sends the cart ids
        // of all skus, skipping nulls.
        if (payOrderInfoBean!!.type == "drct") {
            orderCreatVo.productSkuId = payOrderInfoBean!!.skus!![0].skuId!!
            orderCreatVo.quantity = payOrderInfoBean!!.skus!![0].quantity!!
            mViewModel.orderCreate(orderCreatVo)
        } else {
            orderCreatVo.shoppingCartIds = payOrderInfoBean!!.skus!!.mapNotNull { it.shoppingCartId }.toMutableList()
            mViewModel.orderCreateCart(orderCreatVo)
        }
    }

    fun toPay(order: OrderResp) {
        // The BUSINESS_TG_MALL channel skips the picker and always uses method 3. Otherwise the
        // picker sets payMethod before it requests pay info, so the payInfo observer takes the
        // matching branch.
        if (payOrderInfoBean!!.channel.equals("BUSINESS_TG_MALL")) {
            payMethod = 3
            mViewModel.getPayInfo(order.mainOrderId!!, "3")
        } else {
            XPopup.Builder(this).asCustom(PayMothedPicker(this).apply {
                setSelBlock { selectedMethod ->
                    payMethod = selectedMethod
                    mViewModel.getPayInfo(order.mainOrderId!!, selectedMethod.toString())
                }
            }).show()
        }
    }
}
