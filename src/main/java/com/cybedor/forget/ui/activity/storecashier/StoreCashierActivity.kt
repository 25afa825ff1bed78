/*
 * Runs a store checkout screen for one customer: it shows the customer and a shopping time,
 * gathers scanned goods into a shared list, totals them and submits an order. Scanned and deleted
 * goods arrive as LiveEventBus events rather than activity results, and each event updates the
 * goods list, the list view and the price label. Confirming calls giveAmount, and the observer of
 * giveAmountLiveData runs the limit checks. Each failed check shows a warning, and passing all of
 * them opens a confirmation popup. Submitting calls cashierCreate, and the screen finishes when
 * cashierCreateLiveData emits.
 */
package com.cybedor.forget.ui.activity.storecashier

import android.content.Intent
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.toYuan
import com.teldavex.base.ext.toast
import com.teldavex.base.utils.putExtras
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityStoreCashierBinding
import com.cybedor.forget.net.entity.req.CashierVo
import com.cybedor.forget.net.entity.req.ShopOrderItemVo
import com.cybedor.forget.net.entity.rsp.CustomerBean
import com.cybedor.forget.net.entity.rsp.GoodsBean
import com.cybedor.forget.ui.activity.main.MainActivity
import com.cybedor.forget.ui.activity.mlkitscanning.MlkitScanningActivity
import com.cybedor.forget.ui.activity.selectingcustomers.SelectingCustomersActivity
import com.cybedor.forget.utils.DateFormat
import com.cybedor.forget.utils.DateUtil
import com.cybedor.forget.utils.TimeFormat
import com.cybedor.forget.utils.permissionutils.PermissionInterceptor
import com.cybedor.forget.widget.ConfirmSalesPicker
import com.cybedor.forget.widget.WarnBasePicker
import java.math.BigDecimal

class StoreCashierActivity :
    BaseDbVmActivity<ActivityStoreCashierBinding, StoreCashierViewModel>(widgetTitle = "店铺收银", bgColor = getColor(R.color.white)){
    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).autoDarkModeEnable(true)
            .init()

        // The customer arrives as JSON in the "datas" extra, and initView dereferences it with !!,
        // so the screen fails at startup when that extra does not parse to a customer.
        customer=  GsonUtils.fromJson(intent.getStringExtra("datas"), CustomerBean::class.java)
        initView()
    }

    /**
     * Replaced when the customer selection screen returns a result, and read with !! at display,
     * confirm and submit time.
     */
    var customer:CustomerBean?=null

    fun initView() {
        // This text is later sent unchanged as shoppingTime, so any value placed here by the
        // picker must keep the same format.
        mViewBind.time.text= DateUtil.getNow1()
        mViewBind.name.text= customer!!.customerName
        mViewBind.phone.text= customer!!.contractPhone
    }

    override fun initClick() {
        mViewBind.addIv.setOnClickListener {
            // Camera and both storage permissions are requested together, and the scanner opens
            // only when every one of them is granted.
            XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(PermissionInterceptor("forget之家需访问摄像头，访问文件权限，用于扫描商品"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!all){
                            ToastUtils.showShort("请先获取相机权限")
                            return
                        }
                        // Nothing is read back from this launch; a scanned item reaches the list
                        // only through the "SCAN_GOODS" observer in initObserver.
                        startActivity(
                            Intent(this@StoreCashierActivity, MlkitScanningActivity::class.java)
                                .putExtras("type" to 2, "isAdd" to true))
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限")
                            XXPermissions.startPermissionActivity(
                                this@StoreCashierActivity,
                                permissions
                            )
                        } else {
                            ToastUtils.showShort("获取相机限失败")

                        }
                    }
                })
        }
        mViewBind.timeRl.setOnClickListener {
            val picker = DatimePicker(this)
            val wheelLayout = picker.wheelLayout
            wheelLayout.setDateLabel("年", "月", "日")
            wheelLayout.setTimeLabel("时", "分", "秒")
            wheelLayout.setDateFormatter(DateFormat())
            wheelLayout.setTimeFormatter(TimeFormat())
            // Each field is zero-padded to two digits, so month 3, day 7, hour 9, minute 5 and
            // second 0 produce "-03-07 09:05:00" after the year.
            picker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
                val strMouth = if (month <= 9) "0${month}" else "${month}"
                val strDay = if (day <= 9) "0${day}" else "${day}"
                val strHour = if (hour <= 9) "0${hour}" else "${hour}"
                val strMinutes = if (minute <= 9) "0${minute}" else "${minute}"
                val strSecond = if (second <= 9) "0${second}" else "${second}"
                val stringBuilder = StringBuilder()
                stringBuilder.append("${year}-$strMouth-$strDay $strHour:$strMinutes:$strSecond")
                mViewBind.time.text = stringBuilder.toString()
            }
            picker.show()
        }
        mViewBind.confirm.setOnClickListener {
            // This only starts the check chain; the order is created later, after the
            // giveAmountLiveData observer passes every limit and the user confirms.
            if (goods.size!=0){
                mViewModel.giveAmount(customer!!.userId!!)

            }else{
                toast("请扫描商品")
            }

        }
        mViewBind.selCustomer.setOnClickListener {
            val intent=Intent(this, SelectingCustomersActivity::class.java)
            intent.putExtra("type",1)
            startActivityForResult(intent, 1)
        }
        // The row's delete button does not remove the row directly; it reopens the scanner with
        // "isAdd" false, and removal happens in the "DELETE_GOODS" observer.
        mViewModel.commodityRvConfig.adapter.addChildClickViewIds(R.id.delete)
        mViewModel.commodityRvConfig.adapter.setOnItemChildClickListener{_,view,_->
            when(view.id){
                R.id.delete->{
                    startActivity(
                        Intent(this, MlkitScanningActivity::class.java)
                            .putExtras("type" to 2, "isAdd" to false))
                }
            }
        }

    }

    fun showConfirm() {
        // The popup cannot be closed by back press or an outside tap, and only its callback
        // submits the order.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ConfirmSalesPicker(this).apply {
                setCallBack {
                    submitData()
                }
            })
            .show()
    }

    fun submitData() {
        val list=ArrayList<ShopOrderItemVo>()
        if (goods.size!=0){
            // The outer vo is the order; the loop's own vo shadows it, so the assignment after the
            // loop targets the CashierVo.
            val vo=CashierVo(consumerId = customer!!.customerId.toString(),
                customerUserId = customer!!.userId.toString(),
                shoppingTime = mViewBind.time.text.toString(),
            )
            for (i in 0 until goods.size){
                val vo=ShopOrderItemVo()
                // stripTrailingZeros plus toPlainString normalises the price text, so "12.50"
                // becomes "12.5" and "100.00" becomes "100" rather than "1E+2".
                val result= BigDecimal(goods[i].price!!).multiply(BigDecimal("1"))

                vo.distributorProductId=goods[i].distributorProductId.toString()
                vo.productName=goods[i].name!!
                vo.unitPrice=result.stripTrailingZeros().toPlainString()
                vo.quantity=goods[i].number.toString()
                vo.productStoreItemId=goods[i].productStoreItemId!!.toInt()
                list.add(vo)
            }
            vo.shopOrderItemList=list
            mViewModel.cashierCreate(vo)
        }else{
            toast("请扫描商品")
        }
    }

    override fun initObserver() {
        // Items are unique by productStoreItemId: a second scan of the same item is rejected with
        // a toast and its quantity is not merged into the existing entry.
        LiveEventBus.get<GoodsBean>("SCAN_GOODS").observe(this){
            if (it!=null){
                if (goods.size==0){
                    goods.add(it)
                    toast("商品添加成功！")
                }else{
                    var exist=false
                    for (i in 0 until goods.size){
                        if (goods[i].productStoreItemId==it.productStoreItemId){
                            exist=true
                            break
                        }
                    }
                    if (!exist){
                        goods.add(it)
                        toast("商品添加成功！")
                    }else{
                        toast("重复添加")
                    }
                }
                mViewModel.commodityRvConfig.setList(goods)
                setPrice()
            }
        }
        LiveEventBus.get<GoodsBean>("DELETE_GOODS").observe(this, Observer<GoodsBean>{
            // The index range is fixed before the loop, so the break after removeAt is required;
            // continuing would read past the shortened list. An unmatched item leaves the list
            // unchanged.
            for (i in 0 until goods.size) {
                if (goods[i].productStoreItemId == it.productStoreItemId) {
                    goods.removeAt(i)
                    setPrice()
                    mViewModel.commodityRvConfig.setList(goods)
                    break
                }
            }
        })

        with(mViewModel) {
            cashierCreateLiveData.observe(this@StoreCashierActivity) {
                // A successful order creation simply closes this screen.
                finish()
            }
            // The limits are checked in order: monthly 30000, then weekly 20000, then daily 15000.
            // The first one reached shows its warning and stops the rest, and a null amount throws
            // on !!.
            giveAmountLiveData.observe(this@StoreCashierActivity) {
                if (it.giveAmountThisMonth!! >= 30000) {
                    showWarn("该账号本月获取的年轻值已达上限，若继续操作，该账号将存在封禁风险")
                    return@observe
                }
                if (it.giveAmountThisWeek!! >= 20000) {
                    showWarn("该账号本周获取的年轻值已达上限，若继续操作，该账号将存在封禁风险")
                    return@observe
                }
                if (it.giveAmountToday!! >= 15000) {
                    showWarn("该账号今日获取的年轻值已达上限，若继续操作，该账号将存在封禁风险")
                    return@observe
                }
                // Quantities are summed per skuCode across entries, so two entries of one SKU with
                // numbers 6 and 4 total 10 and trigger the warning, even though each entry alone
                // is under 10.
                val skuCodeAmountMap = goods.groupBy { it.skuCode }
                val skuCodeQuantityMap = skuCodeAmountMap.mapValues { entry ->
                    entry.value.sumBy { it.number!! }
                }

                // Map<String, Int> = (skuCode, 售卖总数量)

                val filteredMap = skuCodeQuantityMap.filter {
                    it.value >= 10
                }
                val samePriceArr = mutableListOf<String?>()
                filteredMap.keys.forEach { skuCode ->
                    samePriceArr.addAll(goods.filter { it.skuCode == skuCode }.map {
                        it.name
                    })
                }
                // Names are deduplicated because several entries of one SKU can share a name.
                val distinct = samePriceArr.distinct()
                if (filteredMap.isNotEmpty()) {

                    showWarn("该订单${distinct.joinToString(", ")}商品数量达到10件，将无法获取年轻值，且存在账号封禁风险")

                    return@observe
                }
                // price is the toYuan-formatted total read as a double, so a total of 50000 or
                // more shows this warning.
                when ((price.toDouble() >= 50000.00)) {
                    true -> {
                        showWarn("该订单金额达到50000元，将无法获取年轻值，且存在账号封禁风险")
                        return@observe
                    }
                    false -> {}
                }
                // Reached only when no limit, per-SKU quantity or total check fired.
                showConfirm()
            }
        }
    }

    /**
     * The warning can be overridden: its confirm button leaves for MainActivity and finishes,
     * while its cancel button still leads to the submit confirmation.
     */
    private fun showWarn(s: String) {
        val warn=WarnBasePicker(this,"", content = s).apply {
            setCallBack {
                startActivity(
                    Intent(this@StoreCashierActivity, MainActivity::class.java)
                       )
                finish()
            }
            setCancelCallBack{
                showConfirm()
            }
        }
        XPopup.Builder(this)
            .asCustom(warn)
            .show()
    }
    /**
     * Shared by the scan and delete observers, the price getter and submitData, with at most one
     * entry per productStoreItemId.
     */
    var goods=ArrayList<GoodsBean>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            1->{
              // Only requestCode 1 and non-null data are checked before the customer and its
              // labels are replaced.
              data?.let {
                  customer=  GsonUtils.fromJson(it.getStringExtra("datas"), CustomerBean::class.java)
                  mViewBind.name.text= customer!!.customerName
                  mViewBind.phone.text= customer!!.contractPhone
              }
            }
        }
    }

    /**
     * Called after every add or remove so the label follows the goods list.
     */
    private fun setPrice() {
        mViewBind.price.text = "￥" + price
    }

    /**
     * Recomputed on every read with BigDecimal, starting from "0": price "12.5" × 2 plus price "3"
     * × 1 gives 28.0, which is then passed to toYuan.
     */
    private val price: String
        get() {
            var price = "0"
            for (i in 0 until goods.size) {
                price = BigDecimal(price)
                    .add(BigDecimal(goods[i].price!!).multiply(BigDecimal(goods[i].number.toString())))
                    .toString()
            }
            return toYuan(price)
        }

    override fun loadData() {

    }


}
