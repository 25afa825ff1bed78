/*
 * Scans QR codes from the live camera or from a gallery image and routes the first decoded string
 * by the "type" intent extra into order, cashier, delivery or points-goods handling. Each path
 * pauses camera analysis as soon as a code is decoded. It resumes either at once, on cancel or
 * failure, or two seconds later through startSpot. MlkitScanningViewModel does the network
 * lookups. Observers registered in initObserver react to its LiveData by opening XPopup dialogs,
 * whose callbacks either close the activity, post results on LiveEventBus, or resume scanning. The
 * lists held in the fields carry state across scans, such as order items, scanned points goods and
 * delivery goods.
 */
package com.cybedor.forget.ui.activity.mlkitscanning

import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.donkingliang.imageselector.utils.ImageSelector
import com.teldavex.base.app.appContext
import com.teldavex.base.ext.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.mlkit.vision.camera.AnalyzeResult
import com.king.mlkit.vision.camera.CameraScan
import com.king.mlkit.vision.camera.analyze.Analyzer
import com.king.mlkit.vision.camera.config.AspectRatioCameraConfig
import com.king.mlkit.vision.camera.util.LogUtils
import com.king.wechat.qrcode.WeChatQRCodeDetector
import com.king.wechat.qrcode.scanning.WeChatCameraScanActivity
import com.king.wechat.qrcode.scanning.analyze.WeChatScanningAnalyzer
import com.lxj.xpopup.XPopup
import com.ruffian.library.widget.RRelativeLayout
import com.ruffian.library.widget.RTextView
import com.cybedor.forget.R
import com.cybedor.forget.net.entity.req.ExtractProductVo
import com.cybedor.forget.net.entity.rsp.GoodsBean
import com.cybedor.forget.net.entity.rsp.PointsGoodsItem
import com.cybedor.forget.net.entity.rsp.ProductBasicBean
import com.cybedor.forget.net.entity.rsp.ServiceOrderDetailResp
import com.cybedor.forget.widget.OrderProductInformationPicker
import com.cybedor.forget.widget.ProductListPicker
import com.cybedor.forget.widget.ScanPointProductPicker
import com.cybedor.forget.widget.ScanProductsPicker
import com.cybedor.forget.widget.VerifySuccessPicker
import com.cybedor.forget.widget.WriteOffPicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 二维码识别
 */
class MlkitScanningActivity : WeChatCameraScanActivity() {
    /**
     * Read from the "type" extra in initView. processingResults and the product-info observer
     * branch on it: 3 fills the delivery list, 4 fills the points list, and any other value takes
     * the cashier path. Only 1 also accepts order codes.
     */
    var type = 0
    /**
     * Seeded from the "goods" JSON extra. addDeliveryGoods uses it to reject a second scan of the
     * same productStoreItemId.
     */
    var deliveryGoods = ArrayList<GoodsBean>()
    /**
     * Expected quantity per distributorProductId, parsed from the "pointsGoods" extra.
     * checkQuantityEquality compares the scanned counts against it.
     */
    var pointsGoods = ArrayList<PointsGoodsItem>()
    val mViewModel: MlkitScanningViewModel by lazy { getViewModel() }
    /**
     * Picks the button labels in addCashierGoods. For types other than 1, it also decides whether
     * confirmed goods are posted to SCAN_GOODS or to DELETE_GOODS.
     */
    var isAdd: Boolean = true
    var saleChannel: String = ""
    /**
     * Set when an order detail arrives. confirmOutbound and confirmGiftOutbound dereference its
     * orderNo with !!, so they may only run after that.
     */
    var orderInfo: ServiceOrderDetailResp? = null
    /**
     * Order items built from the detail's itemType 1 entries. While it is empty, a type 1 scan is
     * treated as an order code; once filled, scans are treated as product codes. The same list
     * instance is handed to mProductListPicker.
     */
    var productBasicList = ArrayList<ProductBasicBean>()
    /**
     * Points goods scanned so far, one entry per distributorProductId. Each entry counts its scans
     * in number and keeps the scanned productStoreItemIds.
     */
    var pointProductGoods = ArrayList<GoodsBean>()
    private var flashlight: TextView? = null
    private var back: ImageView? = null
    var product_rl: RRelativeLayout? = null
    private var product_info: LinearLayout? = null
    private var product_number: RTextView? = null
    private var product_more: TextView? = null
    private var confirm: RTextView? = null
    private var album: TextView? = null
    /**
     * Uses the application-scoped AndroidViewModelFactory. The lazy delegate defers creation until
     * initObserver or a scan first touches mViewModel.
     */
    private fun getViewModel(): MlkitScanningViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(appContext)
        ).get(
            MlkitScanningViewModel::class.java
        )
    }

    // 产品列表弹框
    private val mProductListPicker: ProductListPicker by lazy {
        // Built once on first use and reused by initClick and jemp. Its scan block closes it and
        // tries the outbound, which confirmOutbound refuses while order items remain unscanned.
        ProductListPicker(this, productBasicList).apply {
            setScanBlock {
                dismiss()
                confirmOutbound()
            }
        }
    }

    /**
     * initView must run before initClick, because the click setup dereferences the views found
     * there with !!.
     */
    override fun initUI() {
        super.initUI()
        initView()
        initObserver()
        initClick()
    }

    fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .init()
        // A missing extra keeps the field defaults: type 0 and isAdd true.
        type = intent.getIntExtra("type", type)
        isAdd = intent.getBooleanExtra("isAdd", isAdd)
        val goodsListJson = intent.getStringExtra("goods")
        if (!TextUtils.isEmpty(goodsListJson)) {
            // A TypeToken is needed because List<GoodsBean> loses its element type at runtime, and
            // Gson needs it to build GoodsBean objects instead of maps.
            val listType = object : TypeToken<List<GoodsBean>>() {}.type
            val goodsList = Gson().fromJson<List<GoodsBean>>(goodsListJson, listType)
            deliveryGoods.addAll(goodsList)
        }

        val pointsListJson = intent.getStringExtra("pointsGoods")
        if (!TextUtils.isEmpty(pointsListJson)) {
            val listType = object : TypeToken<List<PointsGoodsItem>>() {}.type
            val pointsList = Gson().fromJson<List<PointsGoodsItem>>(pointsListJson, listType)
            pointsGoods.addAll(pointsList)
        }

        flashlight = findViewById(R.id.flashlight)
        back = findViewById(R.id.back)
        product_rl = findViewById(R.id.product_rl)
        product_info = findViewById(R.id.product_info)
        product_number = findViewById(R.id.product_number)
        product_more = findViewById(R.id.product_more)
        confirm = findViewById(R.id.confirm)
        album = findViewById(R.id.album)
    }

    fun initClick() {
        back!!.setOnClickListener {
            finish()
        }
        product_info!!.setOnClickListener {
            mProductListPicker.setProductList(productBasicList)
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(mProductListPicker).show()
        }

        album!!.setOnClickListener {
            // Analysis stops before the gallery opens, so frames seen meanwhile cannot start a
            // second lookup. It is turned back on by onActivityResult when the pick is cancelled,
            // or by processPickPhotoResult when decoding finds nothing or fails.
            cameraScan.setAnalyzeImage(false)
            startPickPhoto()
        }
        confirm!!.setOnClickListener {
            confirmOutbound()
        }
    }

    /**
     * Opens the image selector for a single uncropped image, with camera and preview allowed. Its
     * result arrives under REQUEST_CODE_QRCODE and is read by processQRCodeResult.
     */
    private fun selectImg() {
        ImageSelector.builder()
            .useCamera(true)
            .setCrop(false)
            .setCropRatio(1f)
            .setSingle(true)
            .canPreview(true)
            .start(this, REQUEST_CODE_QRCODE)
    }


    private fun startPickPhoto() {
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )
        //开启系统相册
        startActivityForResult(pickIntent, REQUEST_CODE_PICK_PHOTO)
    }

    /**
     * 接收请求结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancelled pick, resumes live analysis. An OK
        // result with an unknown request code changes nothing.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_QRCODE -> processQRCodeResult(data)
                REQUEST_CODE_PICK_PHOTO -> processPickPhotoResult(data)
            }
        } else {
            cameraScan.setAnalyzeImage(true)
        }
    }


    override fun initCameraScan() {
        super.initCameraScan()
        cameraScan
            .setCameraConfig(AspectRatioCameraConfig(this)) //设置相机配置
            .setVibrate(true)  //设置识别成功是否振动
            .setNeedTouchZoom(true) //设置是否支持多指缩放
            .setDarkLightLux(45f) //设置环境过暗自动打开灯光阈值的勒克斯值
            .setBrightLightLux(100f) //设置环境足够光源阈值的勒克斯值
            .bindFlashlightView(flashlight) //绑定手电筒视图
            .setPlayBeep(true) //设置是否播放音
        // The camera is started only after the configuration chain above, so the flashlight view
        // and light thresholds are already set on cameraScan.
        cameraScan.startCamera() // 启动摄像


        // 打开闪光灯
        cameraScan.enableTorch(true)
    }

    /**
     * 处理二维码解析结果
     */
    private fun processQRCodeResult(data: Intent?) {
        // When parseScanResult yields null, no processing happens and the analysis state is left
        // as it was.
        CameraScan.parseScanResult(data)?.let { result ->
            processingResults(result)
        }
    }

    /**
     * 扫描识别的结果回调，需要自己处理识别结果
     * @param result 识别结果
     */
    override fun onScanResultCallback(result: AnalyzeResult<List<String>>) {
        val results = result.result
        // Only the first decoded string is used. Analysis is paused first, so frames decoded while
        // a lookup or popup is pending do not enter processingResults again.
        if (results.isNotEmpty()) {
            cameraScan.setAnalyzeImage(false)
            Log.d(TAG, result.result.toString())
            processingResults(result.result[0])
        }

    }

    /**
     * 设置自定义识别器
     *
     * @return
     */
    override fun createAnalyzer(): Analyzer<List<String>> {
        // 微信扫码
        return WeChatScanningAnalyzer(true);
    }

    /**
     * 处理选择图片结果
     *
     * @param data
     */
    private fun processPickPhotoResult(data: Intent?) {
        // Pauses live analysis while the chosen image is decoded. Without a returned Intent,
        // nothing further happens.
        cameraScan.setAnalyzeImage(false)
        data?.let {
            // lifecycleScope cancels this work if the activity is destroyed. The bitmap is loaded
            // on the main dispatcher, and only detectAndDecode moves to IO.
            lifecycleScope.launch {
                try {
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, data.data)
                    val results = withContext(Dispatchers.IO) {
                        WeChatQRCodeDetector.detectAndDecode(bitmap)
                    }
                    // A decoded image goes through the same routing as a camera scan. Empty
                    // results or an exception instead turn live analysis back on.
                    if (results.isNotEmpty()) {
                        results.forEachIndexed { index, result ->
                            LogUtils.d("result" + index + ":" + result)
                        }

                        processingResults(results[0])
                    } else {
                        cameraScan.setAnalyzeImage(true)
                        LogUtils.d("result = null")
                    }
                } catch (e: Exception) {
                    cameraScan.setAnalyzeImage(true)
                    LogUtils.w(e)
                }
            }
        }

    }


    /**
     * 处理扫码结果数据
     * @param result 识别结果
     */
    private fun processingResults(result: String) {
        // Example for type 1: with productBasicList empty, a string starting "FG" or "MD" requests
        // the order detail. The same string after the order is loaded is ignored, and scanning
        // resumes in 2 s. Any other string with no order loaded shows a toast and resumes in 2 s.
        // Once the order is loaded, it is looked up as a product.
        when (type) {
            1 -> {
                if (result.startsWith("FG") || result.startsWith("MD")) {
                    if (productBasicList == null || productBasicList.size == 0) {
                        mViewModel.onlineOrderDetail(result)
                    } else {
                        startSpot()
                    }
                } else {
                    if (productBasicList == null || productBasicList.size == 0) {
                        startSpot()
                        "请扫描正确的核销码".toast()
                    } else {
                        mViewModel.getProductInfo(result)
                    }

                }
            }
            // Types 2, 3 and 4 all send the string as a product lookup. The productInfo observer
            // then splits them by type.
            2 -> {
                mViewModel.getProductInfo(result)
            }
            3 -> {
                mViewModel.getProductInfo(result)
            }
            4 -> {
                mViewModel.getProductInfo(result)
            }
        }


    }

    /**
     * 延时两秒后恢复扫码识别
     */
    fun startSpot() {
        // Runs on the main dispatcher and re-enables analysis 2000 ms later. Without the wait, a
        // code still in the frame would be decoded again at once. The coroutine is in GlobalScope,
        // so activity lifecycle does not cancel it.
        GlobalScope.launch(Dispatchers.Main) {
            delay(2000)
            cameraScan.setAnalyzeImage(true)
        }
    }


    fun initObserver() {
        // Types 1, 2 and any other value except 3 and 4 reach addCashierGoods. All three handlers
        // read only the first element of the returned list.
        mViewModel.productInfoLiveData.observe(this) {
            when (type) {
                3 -> {
                    addDeliveryGoods(it)

                }
                4 -> {
                    addPointGoods(it)

                }
                else -> {
                    addCashierGoods(it)
                }
            }

        }

        // A failed product lookup only resumes scanning after the 2 s delay. No dialog is shown.
        mViewModel.onErrorProductInfoLiveData.observe(this) {

            startSpot()
        }

        mViewModel.serviceOrderDetailLiveData.observe(this) {
            orderInfo = it
            // The !! throws if the order detail carries no sale channel.
            saleChannel = it.saleChannel!!
            when (it.saleChannel) {
                "SERVICE" -> {
                    serviceVerify(it)
                }
                "CUSTOMER_MALL", "CUSTOMER_FORGET_ACTIVITY" -> {
                    // all() returns true for an empty list. An order whose item list is present
                    // but empty therefore takes the gift outbound path, just like one whose items
                    // are all itemType 2.
                    val allServe = it.productBasicList?.all { it.itemType == 2 } ?: false
                    if (allServe) {
                        confirmGiftOutbound()
                    } else {

                        // filter returns an ArrayList, so the cast to MutableList succeeds. The
                        // entries are appended to productBasicList, which is empty here, because
                        // the detail is only requested while that list is empty.
                        val goodsList = it.productBasicList!!.filter { it.itemType == 1 }
                        productBasicList.addAll(

                            VerificationTools.initProduct(goodsList as MutableList<ProductBasicBean>)
                        )

                        val sum = VerificationTools.sumProduct(productBasicList)
                        // product_number shows the sumProduct total. product_more shows the number
                        // of list entries next to that same total.
                        product_number!!.setText(sum.toString())
                        product_more!!.setText(productBasicList.size.toString() + "种商品，共" + sum + "件")
                        orderProductInformation(it)
                    }

                }
            }
        }
        // After a service order is verified: confirming closes the screen, and cancelling resumes
        // live scanning with the current state kept.
        mViewModel.serviceOrderVerifyLiveData.observe(this) {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(VerifySuccessPicker(this, "核销成功").apply {
                    setCallBack {
                        finish()
                    }
                    setCancelCallBack {
                        cameraScan.setAnalyzeImage(true)

                    }
                }).show()

        }
        // After the extracted products are verified, the same two exits apply: confirm finishes
        // the activity, and cancel resumes analysis.
        mViewModel.extractProductVerifyLiveData.observe(this) {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(VerifySuccessPicker(this, "请将扫码完成的商品交予顾客").apply {
                    setCallBack {
                        finish()
                    }
                    setCancelCallBack {
                        cameraScan.setAnalyzeImage(true)

                    }
                }).show()

        }
    }

    /**
     * 收银扫码
     */
    private fun addCashierGoods(datas: List<GoodsBean>) {
        val mConfirmName: String
        val mCancelName: String

        // Only the dialog labels change here. The action taken on confirm is chosen inside the
        // callback.
        if (isAdd) {
            mConfirmName = "确认添加"
            mCancelName = "放弃添加"
        } else {
            mConfirmName = "确认删除"
            mCancelName = "放弃删除"
        }


        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ScanProductsPicker(this, mConfirmName, mCancelName, datas[0]).apply {
                setCallBack {
                    // For type 1, the scanned goods are added only if
                    // VerificationTools.verifyProduct accepts them against the order list. The
                    // shared picker is then refreshed, and jemp opens the list once jempProduct
                    // reports the order complete. Either way, scanning resumes after 2 s.
                    if (type == 1) {
                        if (VerificationTools.verifyProduct(productBasicList, datas[0])) {
                            VerificationTools.addProduct(productBasicList, datas[0])
                            mProductListPicker.setProductList(productBasicList)
                            if (VerificationTools.jempProduct(productBasicList)) {
                                jemp()
                            }
                            startSpot()
                        } else {
                            startSpot()
                        }
                    } else {
                        // For other types, the goods are posted to the caller over LiveEventBus.
                        // An add keeps the screen open for more scans, while a delete posts,
                        // toasts and closes.
                        if (isAdd) {
                            LiveEventBus.get<GoodsBean>("SCAN_GOODS").postOrderly(datas[0])
                        } else {
                            LiveEventBus.get<GoodsBean>("DELETE_GOODS").postOrderly(datas[0])
                            "删除商品成功".toast()
                            finish()
                        }

                        startSpot()
                    }
                }
                // Cancelling closes the screen only for type 2 when isAdd is false. Otherwise live
                // analysis resumes immediately, without the 2 s delay.
                setCancelCallBack {
                    if (type == 2) {
                        if (!isAdd) {
                            finish()
                        }

                    }
                    cameraScan.setAnalyzeImage(true)

                }
            }).show()
    }

    /**
     * 添加配送List
     */
    private fun addDeliveryGoods(datas: List<GoodsBean>) {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ScanProductsPicker(this, "确认添加", "放弃添加", datas[0]).apply {
                setCallBack {
                    // Example: if deliveryGoods already holds productStoreItemId 7 and 7 is
                    // scanned again, the toast shows and scanning resumes. A new id is stored,
                    // posted to "add_delivery" and the screen closes.
                    val first =
                        deliveryGoods.filter { it.productStoreItemId == datas[0].productStoreItemId }
                    if (first.isEmpty()) {
                        deliveryGoods.add(datas[0])
                        LiveEventBus.get<GoodsBean>("add_delivery").postOrderly(datas[0])
                        finish()
                    } else {
                        "重复扫码".toast()
                    }
                    startSpot()
                }
                setCancelCallBack {
                    cameraScan.setAnalyzeImage(true)
                }
            }).show()
    }

    /**
     * 添加积分商品List
     */
    private fun addPointGoods(datas: List<GoodsBean>) {
        // Goods whose distributorProductId is not in pointsGoods are rejected. Example: with A
        // expected twice, scanning item s1 of A adds A with ids [s1]. Scanning s2 then raises A's
        // number by one, giving ids [s1, s2]. Scanning s1 again only toasts a repeat and returns.
        val filter = pointsGoods.filter { it.distributorProductId == datas[0].distributorProductId }
        if (filter.isNotEmpty()) {
            val first =
                pointProductGoods.firstOrNull() { it.distributorProductId == datas[0].distributorProductId }
            if (first != null) {
                val firstOrNull =
                    first.productStoreItemIds!!.firstOrNull() { it == datas[0].productStoreItemId }
                if (firstOrNull != null) {
                    "重复扫码".toast()
                    startSpot()
                    return

                } else {
                    first.number = first.number!! + 1
                    first.productStoreItemIds!!.add(datas[0].productStoreItemId!!)

                }

            } else {
                // A new entry keeps the number it arrived with. Only later scans of the same
                // product increment it.
                datas[0].productStoreItemIds!!.add(datas[0].productStoreItemId!!)
                pointProductGoods.add(datas[0])
            }

            XPopup.Builder(this)
                .asCustom(ScanPointProductPicker(this, pointProductGoods).apply {
                    setConfirmCallBack {
                        val checkQuantityEquality =
                            checkQuantityEquality(pointsGoods, pointProductGoods)
                        Log.e("hm----", checkQuantityEquality.toString())

                        Log.e("hm----", GsonUtils.toJson(pointsGoods))
                        Log.e("hm----", GsonUtils.toJson(pointProductGoods))
                        // Only when every expected quantity matches are all scanned
                        // productStoreItemIds flattened into one list, posted to "add_points", and
                        // the screen closed. Otherwise scanning resumes after 2 s.
                        if (checkQuantityEquality) {
                            LiveEventBus.get<List<*>>("add_points")
                                .postOrderly(pointProductGoods.flatMap { it.productStoreItemIds!! })

                            finish()
                        } else {
                            "商品不一致请重新扫码".toast()
                            startSpot()
                        }

                    }
                    // Continue keeps the collected pointProductGoods and resumes scanning. Cancel
                    // closes the screen without posting anything.
                    setContinueCallBack {
                        dismiss()
                        startSpot()
                    }
                    setCancelCallBack {
                        finish()
                    }

                }).show()

        } else {
            "该商品不是订单内商品".toast()
            startSpot()

        }
    }

    //检查 pointsGoods 中每个 distributorProductId 对应的商品数量是否都与 pointProductGoods 中对应的商品数量一致。
    fun checkQuantityEquality(
        pointsGoods: List<PointsGoodsItem>,
        pointProductGoods: List<GoodsBean>
    ): Boolean {
        // 将 pointProductGoods 按照 distributorProductId 映射成字典
        val pointProductGoodsMap = pointProductGoods.associateBy { it.distributorProductId }

        // 遍历 pointsGoods 中的每个项，与 pointProductGoodsMap 中对应的数量进行比较
        for (pointsGoodsItem in pointsGoods) {
            val correspondingProductGoods = pointProductGoodsMap[pointsGoodsItem.distributorProductId]
            // 如果找不到对应的 distributorProductId 或者数量不一致，返回 false
            if (correspondingProductGoods == null || pointsGoodsItem.quantity != correspondingProductGoods.number) {
                return false
            }
        }

        // 所有数量都一致
        return true
    }

    /**
     * 服务扫码
     */
    private fun serviceVerify(datas: ServiceOrderDetailResp) {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(WriteOffPicker(this, datas).apply {
                setCallBack {
                    // Confirming sends the order number for verification. The
                    // serviceOrderVerifyLiveData observer handles the success dialog.
                    mViewModel.serviceOrderVerify(datas.orderNo.toString())
                }
                setCancelCallBack {
                    cameraScan.setAnalyzeImage(true)
                }
            }).show()
    }


    /**
     * 订单信息确认
     */
    private fun orderProductInformation(datas: ServiceOrderDetailResp) {

        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(OrderProductInformationPicker(this, datas).apply {
                // Closing this dialog shows the product bar and resumes analysis. Later type 1
                // scans are then looked up as products of this order.
                setScanBlock {
                    dismiss()
                    product_rl!!.visibility = View.VISIBLE
                    cameraScan.setAnalyzeImage(true)
                }
            }).show()
    }

    /**
     * 订单商品扫完提示
     */
    private fun jemp() {
        "订单商品扫码完成，确认订单信息".toast()
        // The list is refreshed before showing, so the picker reflects counts added since it was
        // last opened.
        mProductListPicker.setProductList(productBasicList)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mProductListPicker).show()


    }

    /**
     * 确认出库
     */
    fun confirmOutbound() {
        // The order is sent only when jempProduct reports it complete. Otherwise a toast shows and
        // no request is made.
        if (!VerificationTools.jempProduct(productBasicList)) {
            "订单商品还未扫完，请继续扫码出库".toast()
            return
        }


        // VerificationTools.processingData converts the scanned order list into the request body,
        // which is sent with the order number.
        val list = VerificationTools.processingData(productBasicList)
        mViewModel.extractProductVerify(orderInfo!!.orderNo!!, list)
    }

    /**
     * 赠品出库
     */
    private fun confirmGiftOutbound() {
        // Gift-only orders are verified with an empty product list.
        val list = ArrayList<ExtractProductVo>()
        mViewModel.extractProductVerify(orderInfo!!.orderNo!!, list)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mlkit_scanning
    }


    private companion object {

        private const val TAG = "MlkitScanningActivity"

        /**
         * 选择系统图片Request Code
         */
        private const val REQUEST_CODE_PICK_PHOTO = 0X12

        /**
         * 拍照和存储权限请求码
         */
        private const val REQUEST_CODE_REQUEST_EXTERNAL_STORAGE = 0X11

        /**
         * 二维码图片解析結果回调
         */
        private const val REQUEST_CODE_QRCODE = 0X10

    }

}
