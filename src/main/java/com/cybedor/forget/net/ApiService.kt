/*
 * Declares the Retrofit endpoints for the app's backend. Each suspend method maps to one HTTP GET
 * or POST: {placeholders} are filled from @Path arguments, query strings come from @QueryMap maps,
 * and request bodies are OkHttp RequestBody objects that callers build themselves. Every suspend
 * call returns a BaseResponse envelope, whose code rather than the HTTP status alone signals
 * business success. refreshToken is the only method returning a plain Call, so its caller decides
 * whether to execute it or enqueue it. The companion object holds process-wide URLs and mode
 * values that callers read. The activity-order endpoints share a mainOrderId path key across their
 * detail, pay and cancel calls.
 */
package com.cybedor.forget.net

import com.cybedor.forget.net.entity.rsp.ActivityItemBean
import com.cybedor.forget.net.entity.rsp.ActivityResp
import com.cybedor.forget.net.entity.rsp.AdStartAdvertResp
import com.cybedor.forget.net.entity.rsp.AddressListResp
import com.cybedor.forget.net.entity.rsp.AgreementResp
import com.cybedor.forget.net.entity.rsp.ApplyBindBankCardResp
import com.cybedor.forget.net.entity.rsp.AuthShopStateResp
import com.cybedor.forget.net.entity.rsp.BalanceRecordsResp
import com.cybedor.forget.net.entity.rsp.BankCardBean
import com.cybedor.forget.net.entity.rsp.BankInfoBean
import com.cybedor.forget.net.entity.rsp.CheckExpiredTimeResp
import com.cybedor.forget.net.entity.rsp.CheckMemberResp
import com.cybedor.forget.net.entity.rsp.ContentDetailsResp
import com.cybedor.forget.net.entity.rsp.ContentListResp
import com.cybedor.forget.net.entity.rsp.CustomerResp
import com.cybedor.forget.net.entity.rsp.DistributionRoleResp
import com.cybedor.forget.net.entity.rsp.DwmRecordsResp
import com.cybedor.forget.net.entity.rsp.EntryRecordsResp
import com.cybedor.forget.net.entity.rsp.GetIdcardInfoResp
import com.cybedor.forget.net.entity.rsp.GetLicenInfoResp
import com.cybedor.forget.net.entity.rsp.GiveAmountResp
import com.cybedor.forget.net.entity.rsp.GoldInfoResp
import com.cybedor.forget.net.entity.rsp.GoodsBean
import com.cybedor.forget.net.entity.rsp.HideMenusResp
import com.cybedor.forget.net.entity.rsp.IncomeRecordsResp
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.MiniCodeResp
import com.cybedor.forget.net.entity.rsp.OnlineOrderCountResp
import com.cybedor.forget.net.entity.rsp.OrderDetailResp
import com.cybedor.forget.net.entity.rsp.OrderInformationResp
import com.cybedor.forget.net.entity.rsp.OrderResp
import com.cybedor.forget.net.entity.rsp.OrdersCountResp
import com.cybedor.forget.net.entity.rsp.OssUploadResp
import com.cybedor.forget.net.entity.rsp.OverviewInfoResp
import com.cybedor.forget.net.entity.rsp.PayInfoResp
import com.cybedor.forget.net.entity.rsp.PermissionsResp
import com.cybedor.forget.net.entity.rsp.ProductDistributionResp
import com.cybedor.forget.net.entity.rsp.QueryShopInNoAuthResp
import com.cybedor.forget.net.entity.rsp.ReceiptsOverviewResp
import com.cybedor.forget.net.entity.rsp.ServiceOrderDetailResp
import com.cybedor.forget.net.entity.rsp.ShopOrderListResp
import com.cybedor.forget.net.entity.rsp.ShopResp
import com.cybedor.forget.net.entity.rsp.SiteBean
import com.cybedor.forget.net.entity.rsp.UpdateLineResp
import com.cybedor.forget.net.entity.rsp.UserInfoResp
import com.cybedor.forget.net.entity.rsp.VersionResp
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit generates the implementation from these annotations. Every path here starts with "/",
 * which Retrofit resolves against the host of the base URL, so any path segment added to BASE_URL
 * would be dropped rather than prefixed.
 */
interface ApiService {

    /**
     * Everything here except ENVIRONMENT can be reassigned at runtime; ENVIRONMENT is a const val,
     * so its value is inlined into callers at compile time.
     */
    companion object {

        /**
         * A Retrofit client built from this keeps the value it saw at build time, and Retrofit
         * rejects a base URL whose path does not end in "/".
         */
        var BASE_URL = "https://api.shop.example/"

        /**
         * No endpoint in this interface refers to it, so changing it does not redirect any API
         * call.
         */
        var BASE_PAGE_URL = "http://pages.shop.example/"

        //分享小程序类型，正式/体验(0)，测试(1)，开发(2),试用版
        var WX_MINI_SHARE_STATE = 0

        //0:正式 1:测试
        const val ENVIRONMENT = 0

    }

    /**
     * The userId argument replaces {userId} in the path, and Retrofit URL-encodes it by default.
     */
    @GET("/business/common/checkMember/{userId}")
    suspend fun checkMember(@Path("userId") userId: String): BaseResponse<CheckMemberResp>

    /**
     * Sends no parameters of its own, unlike checkMember, which names the user in the path.
     */
    @GET("/business/profile/userInfo")
    suspend fun userInfo(): BaseResponse<UserInfoResp>

    /**
     * Declared as a list, but data can still be null when the envelope carries none, since
     * BaseResponse.data is nullable.
     */
    @GET("/system/user/permissions")
    suspend fun permissions(): BaseResponse<List<PermissionsResp>>

    //供应商列表
    @GET("/business/dms/product/getProductInfo")
    suspend fun getProductInfo(@QueryMap map: Map<String, String>): BaseResponse<MutableList<GoodsBean>>

    @GET("/business/shopOrder/query/giveAmount/{userId}")
    suspend fun giveAmount(@Path("userId") giveAmount: String): BaseResponse<GiveAmountResp?>

    /**
     * Same base name as activityList2 but a different path and shape: this one decodes data as a
     * single ActivityItemBean, the next one as a list.
     */
    @GET("/business/activity/member/list")
    suspend fun activityList(): BaseResponse<ActivityItemBean>

    @GET("/business/activity/list")
    suspend fun activityList2(): BaseResponse<MutableList<ActivityItemBean>>

    /**
     * The caller owns the RequestBody and its media type, and Retrofit sends it as given. data is
     * typed Any, so the response has no declared shape and success is judged from code.
     */
    @POST("/business/shopOrder/create")
    suspend fun cashierCreate(@Body body: RequestBody): BaseResponse<Any>

    //发送验证码
    @POST("/auth/sms/send")
    suspend fun smsSend(@Body body: RequestBody): BaseResponse<String>

    //账密登录
    @POST("/auth/login")
    suspend fun loginByPwd(@Body body: RequestBody): BaseResponse<LoginResult>

    //微信绑定手机号登录
    @POST("/auth/bind")
    suspend fun bind(@Body body: RequestBody): BaseResponse<LoginResult>

    //银行卡信息
    @GET("/system/backCard/tl/cardInfo/{cardNo}")
    suspend fun cardInfo(@Path("cardNo") cardNo: String): BaseResponse<BankInfoBean>

    //申请绑定银行卡
    @POST("/system/backCard/applyBindBankCard")
    suspend fun applyBindBankCard(@Body body: RequestBody): BaseResponse<ApplyBindBankCardResp>

    //取绑定银行卡列表
    @GET("/system/backCard/cards")
    suspend fun bankCardList(): BaseResponse<MutableList<BankCardBean>>

    //绑定银行卡
    @POST("/system/backCard/bindBankCard")
    suspend fun bindBankCard(@Body body: RequestBody): BaseResponse<Any>

    //解绑银行卡
    @POST("/system/backCard/unbindBankCard/{bankCardId}")
    suspend fun unbindBankCard(@Path("bankCardId")bankCardId: String): BaseResponse<Any>

    //创建通联用户
    @POST("/system/auth-shop/createTlUser")
    suspend fun createTlUser(): BaseResponse<Any>

    //获取证照信息(法人信息)
    @GET("/system/auth-shop/getIdcardInfo")
    suspend fun getIdcardInfo(@QueryMap map: Map<String, String>): BaseResponse<GetIdcardInfoResp>

    //驿站场地选择接口
    @GET("/app/line/pointList")
    suspend fun pointList(@QueryMap map: Map<String, String>): BaseResponse<MutableList<SiteBean>>

    //店铺列表
    @POST("/system/shops/getShopList")
    suspend fun getShopList(): BaseResponse<MutableList<ShopResp>>

    //更新店铺信息
    @POST("/system/shops/updateShopDetail")
    suspend fun updateShopDetail(@Body body: RequestBody): BaseResponse<Any>

    //查询分账服务商信息
    @GET("/system/auth-shop/queryShopInNoAuth")
    suspend fun queryShopInNoAuth(): BaseResponse<QueryShopInNoAuthResp>

    //微信小程序入参二维码
    @POST("/business/common/wechat_mini/qrCode")
    suspend fun weChatQrCode(@Body body: RequestBody): BaseResponse<String>

    //我的订单
    @GET("/business/shopOrder/list")
    suspend fun shopOrderList(@QueryMap map: Map<String, String>): BaseResponse<ShopOrderListResp>

    /**
     * Takes no query or path input, so the returned HideMenusResp is the only information the
     * client gets for this decision.
     */
    @GET("/business/common/hideMenus")
    suspend fun hideMenus(): BaseResponse<HideMenusResp>

    // Whether the grey theme is on (GrayMode)
    @GET("/system/theme/active")
    suspend fun activeTheme(): BaseResponse<Boolean>

    //查询经销商角色
    @GET("/business/distributionRole/getDistributionRole")
    suspend fun getDistributionRole(): BaseResponse<DistributionRoleResp>

    //查询经销商是否拥有某个角色
    @GET("/business/distributionRole/getHasDistributionRole")
    suspend fun getHasDistributionRole(): BaseResponse<DistributionRoleResp>

    //开通经销商角色
    @POST("/business/distributionRole/openDistributionRole")
    suspend fun openDistributionRole(): BaseResponse<Any>

    //产品级别的经销商信息查询
    @GET("/business/common/product/distribution/{productSupId}")
    suspend fun productDistribution(@Path("productSupId") productSupId: String): BaseResponse<ProductDistributionResp>

    //appContent详情
    @GET("/business/app-content/getAppContentDetail")
    suspend fun getAppContentDetail(@QueryMap map: Map<String, String>): BaseResponse<MutableList<ContentDetailsResp>>

    //appContent列表
    @GET("/business/app-content/getAppContentList")
    suspend fun getAppContentList(@QueryMap map: Map<String, String>): BaseResponse<ContentListResp>

    //最新版本号
    @GET("/business/app/releases/latest")
    suspend fun releasesLatest(@QueryMap map: Map<String, String>): BaseResponse<MutableList<VersionResp>>

    //分配订单
    @GET("/system/dwm/records")
    suspend fun dwmRecords(@QueryMap map: Map<String, String>): BaseResponse<DwmRecordsResp>

    //月收入类型(已打入，未打入)
    @GET("/system/dpc/income/entry/records")
    suspend fun entryRecords(
        @QueryMap map: Map<String, String>
    ): BaseResponse<EntryRecordsResp>

    //福利收益
    @GET("/system/dpc/balance/records")
    suspend fun balanceRecords(
        @QueryMap map: Map<String, String>
    ): BaseResponse<BalanceRecordsResp>

    @GET("/system/dpc/income/records")
    suspend fun incomeRecords(@QueryMap map: Map<String, String>): BaseResponse<IncomeRecordsResp>

    //店铺经营
    @GET("/business/shopManager/showCash")
    suspend fun receiptsOverview(): BaseResponse<ReceiptsOverviewResp>

    //兑幸福值
    @GET("/system/dpc/overview/info")
    suspend fun overviewInfo(): BaseResponse<OverviewInfoResp>

    //提取家宝石
    @GET("/business/dpc/gold/overview/info")
    suspend fun goldInfo(): BaseResponse<GoldInfoResp>

    /**
     * This and the next two list calls differ only by path and all decode into ActivityResp, so
     * one model serves all three.
     */
    @GET("/activity/activActivity/getAppInActiveList")
    suspend fun getAppInActiveList(): BaseResponse<ActivityResp>  //待参与

    @GET("/activity/activActivity/getAppMyActiveList")
    suspend fun getAppMyActiveList(): BaseResponse<ActivityResp>  //我的活动

    @GET("/activity/activActivity/getAppEndActiveList")
    suspend fun getAppEndActiveList(): BaseResponse<ActivityResp>  //往期回顾

    /**
     * All query parameters come from the caller's map; nothing is fixed in the path.
     */
    @GET("/system/startAdvert/getAdStartAdvert")
    suspend fun getAdStartAdvert(@QueryMap map: Map<String, String>): BaseResponse<AdStartAdvertResp>//广告弹窗

    /**
     * data is a nullable Int, so a missing count must be handled apart from a count of zero.
     */
    @GET("/system/brandPromotion/getAppBrandPromotionCount")
    suspend fun getAppBrandPromotionCount(): BaseResponse<Int>//品牌推广红点

    //协议
    @POST("/system/le-agmt/getAgreement")
    suspend fun getAgreement(@QueryMap map: Map<String, String>): BaseResponse<AgreementResp>

    //bind
    @POST("/system/auth-shop/bindTlPhone")
    suspend fun bindTlPhone(@QueryMap map: Map<String, String>): BaseResponse<Any>

    //刷新token
    @POST("/v1/api/refresh")
    fun refreshToken(): Call<JSONObject>

    //活动接口
    @POST("/activity/activActivity/getWxaCodeUnLimit")
    suspend fun getWxaCodeUnLimit(@QueryMap map: Map<String, String>): BaseResponse<MiniCodeResp>

    //提交认证信息
    @POST("/system/auth-shop/authShopMain")
    suspend fun authShopMain(@Body body: RequestBody): BaseResponse<Any>

    //识别营业执照
    @POST("/system/auth-shop/authShopLicen")
    suspend fun authShopLicen(@Body body: RequestBody): BaseResponse<GetLicenInfoResp>

    //实名认证
    @POST("/system/auth-shop/authIdcard")
    suspend fun authIdcard(@Body body: RequestBody): BaseResponse<Any>

    //获取客户数据
    @POST("/system/customers/getCustomerList")
    suspend fun getCustomerList(@Body body: RequestBody): BaseResponse<CustomerResp>

    //待取货,待核销,待付款
    @GET("/business/activity-order/status/count")
    suspend fun ordersCount(): BaseResponse<OrdersCountResp>

    //oss凭证
    @POST("/system/auth-shop/ossUpload")
    suspend fun ossUpload(@Body body: RequestBody): BaseResponse<OssUploadResp>

    @GET("/system/auth-shop/authShopState")
    suspend fun authShopState(): BaseResponse<AuthShopStateResp>

    /**
     * Decodes into GetLicenInfoResp, the same type authShopLicen returns, so one model covers both
     * the stored licence data and a fresh recognition result.
     */
    @GET("/system/auth-shop/getLicenInfo")
    suspend fun getLicenInfo(@QueryMap map: Map<String, String>): BaseResponse<GetLicenInfoResp>

    /**
     * Calculation and creation each take a caller-built body and share no state in this interface.
     * Any link between a calculated OrderInformationResp and the order created afterwards travels
     * in those bodies.
     */
    @POST("/business/activity-order/calculate")
    suspend fun orderCalculate(@Body body: RequestBody): BaseResponse<OrderInformationResp>

    /**
     * Returns OrderResp. The detail, pay and cancel calls below all take mainOrderId as a path
     * value rather than in a body.
     */
    @POST("/business/activity-order/create")
    suspend fun orderCreate(@Body body: RequestBody): BaseResponse<OrderResp>

    /**
     * Cart variant of orderCreate, decoded into the same OrderResp, so callers can treat both
     * results alike.
     */
    @POST("/business/activity-order/create/cart")
    suspend fun orderCreateCart(@Body body: RequestBody): BaseResponse<OrderResp>

    @GET("/business/activity-order/detail/{mainOrderId}")
    suspend fun orderDetail(@Path("mainOrderId") mainOrderId: String): BaseResponse<OrderDetailResp>

    /**
     * Uses both a path id and a body: the order is named in the URL and any further input travels
     * in the body.
     */
    @POST("/business/activity-order/pay/{mainOrderId}")
    suspend fun getPayInfo(
        @Path("mainOrderId") mainOrderId: String,
        @Body body: RequestBody
    ): BaseResponse<PayInfoResp>

    @POST("/business/activity-order/cancel/{mainOrderId}")
    suspend fun orderCancel(@Path("mainOrderId") mainOrderId: String): BaseResponse<Any>

    //更新租赁
    @POST("/app/line/updatePoint")
    suspend fun updatePoint(
        @Body body: RequestBody
    ): BaseResponse<UpdateLineResp>

    //删除租赁
    @GET("/app/line/delPoint")
    suspend fun delPoint(
        @QueryMap map: Map<String, String>
    ): BaseResponse<String>

    //修改客户信息
    @POST("/system/user/updateCustomer")
    suspend fun updateCustomer(
        @Body body: RequestBody
    ): BaseResponse<Any>

    //新增租赁
    @POST("/app/line/addPoint")
    suspend fun addPoint(
        @Body body: RequestBody
    ): BaseResponse<UpdateLineResp>

    /**
     * The code comes back as a String in data, and interpreting it is left to the caller.
     */
    @GET("/business/liveProgram/getLiveQrCode/forgetB")
    suspend fun weChatLiveQrCode(@QueryMap map: Map<String, String>): BaseResponse<String>

    /**
     * Looks orders up by orderNo in the path, unlike the activity orders, which use mainOrderId.
     */
    @GET("/business/onlineOrder/detail/{orderNo}")
    suspend fun onlineOrderDetail(@Path("orderNo") orderNo: String): BaseResponse<ServiceOrderDetailResp>

    /**
     * Count filters arrive only through the query map.
     */
    @GET("/business/onlineOrder/count")
    suspend fun onlineOrderCount(@QueryMap map: Map<String, String>): BaseResponse<OnlineOrderCountResp>

    //服务订单核销
    @POST("/business/onlineOrder/extractProduct/verify")
    suspend fun extractProductVerify(@Body body: RequestBody): BaseResponse<Any>

    /**
     * Another POST without a body: the order number in the path is all the server receives, unlike
     * extractProductVerify above, which sends a body.
     */
    @POST("/business/onlineOrder/service/verify/{orderNo}")
    suspend fun serviceOrderVerify(@Path("orderNo") orderNo: String): BaseResponse<Any>

    /**
     * The address calls split their inputs: list, delete and default-setting send a query map,
     * while insert and update send a body.
     */
    @GET("/business/address/getShippingAddressList")
    suspend fun getShippingAddressList(@QueryMap map: Map<String, String>): BaseResponse<AddressListResp>

    @POST("/business/address/insertShippingAddress")
    suspend fun insertShippingAddress(@Body body: RequestBody): BaseResponse<Any>

    @POST("/business/address/updateShippingAddress")
    suspend fun updateShippingAddress(@Body body: RequestBody): BaseResponse<Any>

    /**
     * A POST carrying only query parameters: Retrofit appends the map to the URL and sends an
     * empty body.
     */
    @POST("/business/address/deleteShippingAddress")
    suspend fun deleteShippingAddress(@QueryMap map: Map<String, String>): BaseResponse<Any>

    /**
     * Same query-only POST form as deleteShippingAddress.
     */
    @POST("/business/address/updateDefaultAdd")
    suspend fun updateDefaultAdd(@QueryMap map: Map<String, String>): BaseResponse<Any>

    //佣金提现申请
    @POST("/system/dwm/savedDrawMoneyApply/record")
    suspend fun savedDrawMoneyApply(@Body body: RequestBody): BaseResponse<IncomeRecordsResp>

    //是否需要核销
    @GET("/activity/orders/online-sale/{id}/should-verify")
    suspend fun shouldVerify(@Path("id") id: String): BaseResponse<Any>

    //核销
    @POST("/activity/orders/online-sale/{id}/verify")
    suspend fun verify(@Path("id") id: String): BaseResponse<Any>

    //提交预审
    @POST("/system/dwm/preCheck")
    suspend fun preCheck(@QueryMap map: Map<String, String>): BaseResponse<IncomeRecordsResp>

    //是否已阅读权益说明
    @GET("/system/distributor-info/getEquityReadState")
    suspend fun getEquityReadState(): BaseResponse<Int>

    //更新权益说明阅读状态
    @POST("/system/distributor-info/uptEquityReadState")
    suspend fun uptEquityReadState(): BaseResponse<Any>

    //获取小程序二维码
    @POST("/business/activity/getFinal2025QrCode")
    suspend fun getFinal2025QrCode(@Body body: RequestBody): BaseResponse<String>

    /**
     * Reuses OverviewInfoResp from overviewInfo, so a change to that model affects both calls.
     */
    @GET("/system/dpc/protocol/check")
    suspend fun protocolCheck(): BaseResponse<OverviewInfoResp>

    /**
     * Takes no input; any expiry decision arrives in CheckExpiredTimeResp.
     */
    @GET("/business/contract/checkExpiredTime")
    suspend fun checkExpiredTime(): BaseResponse<CheckExpiredTimeResp>

    //解绑
    @POST("/auth/unBind")
    suspend fun unBind(@Body body: RequestBody): BaseResponse<Any>

}
