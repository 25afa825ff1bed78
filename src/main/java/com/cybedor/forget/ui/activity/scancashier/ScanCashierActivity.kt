/*
 * Drives a scanning checkout screen: the camera decoder hands each decoded string to
 * onScanQRCodeSuccess, which, depending on the type extra, asks the view model for an order detail
 * or a product. LiveData observers answer with XPopup dialogs. In type 1, a CUSTOMER_MALL order
 * fills productBasicList, and later product scans are matched against it by skuCode, raising
 * counts and collecting item ids until every line is complete, when confirmOutbound sends the
 * extraction request. Decoding stops after each hit and resumes either through startSpot after a
 * delay or directly from a popup callback.
 */
package com.cybedor.forget.ui.activity.scancashier

import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.text.TextUtils
import androidx.lifecycle.Observer
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.donkingliang.imageselector.utils.ImageSelector
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.toast
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.cybedor.forget.databinding.ActivityScanCashierBinding
import com.cybedor.forget.net.entity.req.ExtractProductVo
import com.cybedor.forget.net.entity.rsp.GoodsBean
import com.cybedor.forget.net.entity.rsp.ProductBasicBean
import com.cybedor.forget.net.entity.rsp.ServiceOrderDetailResp
import com.cybedor.forget.widget.OrderProductInformationPicker
import com.cybedor.forget.widget.ProductListPicker
import com.cybedor.forget.widget.ScanProductsPicker
import com.cybedor.forget.widget.VerifySuccessPicker
import com.cybedor.forget.widget.WriteOffPicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScanCashierActivity : BaseDbVmActivity<ActivityScanCashierBinding, ScanCashierViewModel>(isFullScreen = true),
    QRCodeView.Delegate {
    /**
     * Torch state is kept only in this flag, not read back from the scanner, so each click simply
     * flips it.
     */
    var isFlashlight = false
    var orderInfo: ServiceOrderDetailResp? = null
    /**
     * Read from the intent extra: 1 matches scans against a loaded order, 2 looks up any scanned
     * product; with the default 0 a successful scan stops decoding and nothing else happens.
     */
    var type = 0
    /**
     * Chooses the add or delete labels on the product popup; in type 2, cancelling while this is
     * false closes the screen.
     */
    var isAdd = true
    var saleChannel = ""
    /**
     * Order lines from a CUSTOMER_MALL order; while empty, type 1 accepts only order codes, and
     * once filled it accepts only product codes.
     */
    var productBasicList = arrayListOf<ProductBasicBean>()
    var extractProductList = arrayListOf<ProductBasicBean>()

    private var REQUEST_CODE = 1000

    /**
     * Pending delayed restart of decoding; startSpot and onStop cancel it so at most one is kept.
     */
    private var spotJob: Job? = null

    override fun init() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .init()
        mViewBind.zbarview.setDelegate(this)
        mViewBind.vm = mViewModel
        // Absent extras leave the field defaults (type 0, isAdd true).
        type = intent.getIntExtra("type", type)
        isAdd = intent.getBooleanExtra("isAdd", isAdd)
    }

    override fun initClick() {
        mViewBind.back.setOnClickListener {
            finish()
        }

        mViewBind.flashlight.setOnClickListener {
            if (!isFlashlight) {
                mViewBind.zbarview.openFlashlight()
                isFlashlight = true
            } else {
                mViewBind.zbarview.closeFlashlight()
                isFlashlight = false
            }
        }

        mViewBind.album.setOnClickListener {
            selectImg()
        }

        // The list popup's scan block goes straight to confirmOutbound, which refuses if any line
        // is still incomplete.
        mViewBind.productInfo.setOnClickListener {
            var builder = XPopup.Builder(this@ScanCashierActivity)
            val picker = ProductListPicker(
                this@ScanCashierActivity,
                productBasicList
            )
            picker.setScanBlock {
                picker.dismiss()
                confirmOutbound()
            }
            builder.asCustom(picker).show()
        }

        mViewBind.confirm.setOnClickListener {
            confirmOutbound()
        }
    }

    private fun selectImg() {
        ImageSelector.builder()
            .useCamera(true) // 设置是否使用拍照
            .setCrop(true) // 设置是否使用图片剪切功能。
            .setCropRatio(1.0F) // 图片剪切的宽高比
            .setSingle(true) //设置是否单选
            .canPreview(true) //是否可以预览图片
            .start(this, REQUEST_CODE); // 打开相册
    }

    override fun initObserver() {
        mViewModel.productInfoLiveData.observe(this, Observer { datas ->
            var isfalg=0.0
            var remarks:String
            var cancel:String
            if (isAdd){
                remarks="确认添加"
                cancel="放弃添加"
            }else{
                remarks="确认删除"
                cancel="放弃删除"
            }
            var builder = XPopup.Builder(this@ScanCashierActivity)
            val picker = ScanProductsPicker(
                this@ScanCashierActivity,
                remarks,
                cancel,
                datas[0]
            )
            // The loop does not stop at the first skuCode match, so every order line with that
            // skuCode is checked and updated.
            picker.setCallBack {
                if (type == 1) {
                    for (i in productBasicList.indices) {
                        if (productBasicList[i].skuCode == datas[0].skuCode) {
                            // Duplicate detection is by item id; these early returns skip the
                            // restart at the end of the callback, so each calls startSpot itself.
                            if (productBasicList[i].productStoreItemId!!.contains(datas[0].productStoreItemId!!)){
                                "该商品已经存在，请勿重复扫码".toast()
                                startSpot()
                                return@setCallBack
                            }
                            //判断已扫数量是否已经达到订单中该商品数量
                            if (productBasicList[i].currentQuantity!!>=productBasicList[i].quantity!!){
                                "超出订单中该商品数量，请扫其他商品".toast()
                                startSpot()
                                return@setCallBack
                            }
                            isfalg++
                            productBasicList[i].currentQuantity=productBasicList[i].currentQuantity!!+1
                            // The collected item ids and the distributorProductId are sent later
                            // by confirmOutbound.
                            productBasicList[i].productStoreItemId!!.add(datas[0].productStoreItemId!!)
                            productBasicList[i].distributorProductId=datas[0].distributorProductId
                            "商品添加成功！".toast()
                            // Opens the summary popup only if this scan completed the last
                            // incomplete line.
                            jemp()
                        }
                    }
                    if (isfalg==0.0){
                        "该订单没有此商品".toast()
                    }
                } else {
                    // Type 2 does no order matching; it hands the product to whatever is listening
                    // on SCAN_GOODS.
                    LiveEventBus.get<GoodsBean>("SCAN_GOODS")
                        .postOrderly(datas[0])
                    "商品添加成功！".toast()
                }
                startSpot()
            }
            picker.setCancelCallBack {
                // Here decoding restarts at once, with no 2000 ms delay.
                if (type == 2 && !isAdd) finish()
                mViewBind.zbarview.startSpot()
            }
            builder.asCustom(picker).show()

        })
        // A failed product lookup only resumes decoding after the usual delay.
        mViewModel.onErrorProductInfoLiveData.observe(this, Observer {
            startSpot()
        })

        mViewModel.serviceOrderDetailLiveData.observe(this, Observer {
            orderInfo = it
            saleChannel = it.saleChannel!!
            // SERVICE orders go to write-off; CUSTOMER_MALL orders load their lines; for any other
            // channel no popup appears and decoding stays stopped.
            if (it.saleChannel == "SERVICE") {
                serviceVerify(it)
            } else if (it.saleChannel == "CUSTOMER_MALL") {
                // Appends; the scan handler requests a detail only while the list is empty, so
                // that path does not load lines twice.
                productBasicList.addAll(it.productBasicList!!)
                // Sums ordered quantities: lines with quantities 2 and 3 give 5, so the summary
                // reads "2种商品，共5件".
                var productNumber = 0
                for (product in productBasicList) {
                    productNumber = productNumber + product.quantity!!
                }
                mViewModel.productNumber.value = productNumber
                mViewModel.productsInfo.value =
                    productBasicList.size.toString() + "种商品，共" + productNumber + "件"
                orderProductInformation(it)
            }
        })

        // Write-off success: confirming closes the screen, cancelling resumes decoding.
        mViewModel.serviceOrderVerifyLiveData.observe(this, Observer {
            var builder =
                XPopup.Builder(this@ScanCashierActivity).dismissOnTouchOutside(false)
            val picker = VerifySuccessPicker(
                this@ScanCashierActivity,
                "核销成功"
            )
            picker.setCallBack {
                finish()
            }
            picker.setCancelCallBack {
                mViewBind.zbarview.startSpot()
            }
            builder.asCustom(picker).show()
        })

        // Extraction success after confirmOutbound, with the same close-or-resume choice.
        mViewModel.extractProductVerifyLiveData.observe(this, Observer {
            var builder = XPopup.Builder(this@ScanCashierActivity).dismissOnTouchOutside(false)
            val picker = VerifySuccessPicker(
                this@ScanCashierActivity,
                "请将扫码完成的商品交于顾客"
            )
            picker.setCallBack {
                finish()
            }
            picker.setCancelCallBack {
                mViewBind.zbarview.startSpot()
            }
            builder.asCustom(picker).show()
        })
    }

    /**
     * Confirming sends the order number to serviceOrderVerify; the result arrives through
     * serviceOrderVerifyLiveData.
     */
    private fun serviceVerify(datas: ServiceOrderDetailResp) {
        var builder =
            XPopup.Builder(this@ScanCashierActivity).dismissOnTouchOutside(false)
        val picker = WriteOffPicker(
            this@ScanCashierActivity,
            datas
        )
        picker.setCallBack {
            mViewModel.serviceOrderVerify(datas.orderNo.toString())
        }
        picker.setCancelCallBack {
            mViewBind.zbarview.startSpot()
        }
        builder.asCustom(picker).show()
    }


    /**
     * The scan block switches the view model into product mode and restarts decoding at once so
     * the order's products can be scanned.
     */
    private fun orderProductInformation(datas: ServiceOrderDetailResp) {
        var builder =
            XPopup.Builder(this@ScanCashierActivity).dismissOnTouchOutside(false)
        val picker = OrderProductInformationPicker(
            this@ScanCashierActivity,
            datas
        )
        picker.setScanBlock {
            picker.dismiss()
            mViewModel.isProducts.value = true
            mViewBind.zbarview.startSpot()
        }
        builder.asCustom(picker).show()
    }

    override fun loadData() {

    }

    override fun onScanQRCodeSuccess(result: String?) {
        // An empty result returns before stopSpot, so decoding keeps running.
        if (TextUtils.isEmpty(result)) {
            "无法识别二维码，请重试".toast()
            return
        }
        vibrate()
        // Stopped so no further results arrive until startSpot or a popup callback restarts it.
        mViewBind.zbarview.stopSpot() // 停止识别
        when (type) {
            1 -> {
                // Codes starting with FG or MD count as order codes and are ignored once an
                // order's lines are loaded.
                if (result.toString().startsWith("FG") || result.toString().startsWith("MD")) {
                    if (productBasicList!=null&&productBasicList.size!=0){
                        startSpot()
                        return
                    }
                    mViewModel.onlineOrderDetail(result.toString())
                } else {
                    // A product code before any order is loaded is rejected as the wrong code.
                    if (productBasicList == null || productBasicList.size == 0) {
                        startSpot()
                        "请扫描正确的核销码".toast()
                        return
                    }
                    mViewModel.getProductInfo(result.toString())
                }

            }
            2 -> {
                mViewModel.getProductInfo(result.toString())
            }
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

    }

    override fun onScanQRCodeOpenCameraError() {

    }

    /**
     * Camera preview and decoding start on each return to the foreground; onStop undoes both.
     */
    override fun onStart() {
        super.onStart()
        mViewBind.zbarview.startCamera() // 打开后置摄像头开始预览，但是并未开始识别
        mViewBind.zbarview.startSpotAndShowRect() // 显示扫描框，并开始识别
    }

    override fun onStop() {
        // Drops a pending delayed restart so it cannot run against the stopped camera.
        spotJob?.cancel()
        spotJob = null
        mViewBind.zbarview.stopCamera() // 关闭摄像头预览
        super.onStop()
    }

    override fun onDestroy() {
        mViewBind.zbarview.onDestroy()
        super.onDestroy()
    }

    private fun vibrate() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The scan frame is shown again whatever the selector returned.
        mViewBind.zbarview.showScanRect()

        //选择结果回调
        if (requestCode == REQUEST_CODE && data != null) {
            val selectList = data?.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            mViewBind.zbarview.decodeQRCode(selectList!![0]) // 识别切图后的二维码
        }
    }


    /**
     * 确认出库
     */
    fun confirmOutbound() {
        // Counts lines whose isComplete() is true; all of them must be complete before anything is
        // sent.
        var isfalg = 0
        for (i in productBasicList.indices) {
            if (productBasicList[i].isComplete()) {
                isfalg++
            }
        }
        if (isfalg != productBasicList.size) {
            "订单商品还未扫完，请继续扫码出库".toast()
            return
        }
        // Builds one request entry per order line: distributor product id, ordered quantity as
        // text, and the scanned item ids.
        var eequest = arrayListOf<ExtractProductVo>()
        for (i in productBasicList.indices) {

            eequest.add(
                ExtractProductVo(
                    productBasicList[i].distributorProductId!!,
                    productBasicList[i].quantity.toString(),
                    productBasicList[i].productStoreItemId!!
                )
            )
        }
        // Decoding stays stopped while the request runs; the reply comes through
        // extractProductVerifyLiveData.
        mViewBind.zbarview.stopSpot()
        mViewModel.extractProductVerify(orderInfo!!.orderNo!!, eequest)
    }

    /**
     * Repeats confirmOutbound's completeness count; when every line is complete it shows the
     * product list, whose scan block confirms the outbound.
     */
    fun jemp() {
        var isfalg = 0
        for (i in productBasicList.indices) {
            if (productBasicList[i].isComplete()) {
                isfalg++
            }
        }
        if (isfalg == productBasicList.size) {
            "订单商品扫码完成，确认订单信息".toast()
            var builder = XPopup.Builder(this@ScanCashierActivity)
            val picker = ProductListPicker(
                this@ScanCashierActivity,
                productBasicList
            )
            picker.setScanBlock {
                picker.dismiss()
                confirmOutbound()
            }
            builder.asCustom(picker).show()
        }

    }

    /**
     * Decoding restarts 2000 ms later on the main thread; the coroutine runs in GlobalScope and is
     * cancelled in onStop, where onStart restarts decoding.
     */
    fun startSpot(){
        // Replacing the previous job means repeated calls restart decoding only once, 2000 ms
        // after the latest call.
        spotJob?.cancel()
        spotJob = GlobalScope.launch(Dispatchers.Main) {
            delay(2000)
            mViewBind.zbarview.startSpot()
        }
    }
}
