/*
 * Sends each backend query through the shared request helper and publishes its result into its own
 * LiveData field, which the main screen can observe. Each public method is independent: it may
 * build a fixed query map, calls the API service, stores the success payload in its LiveData, and
 * shows a toast on error or failure. No method calls another, and this class sets no order between
 * them. Failures only produce a toast and leave every LiveData at its previous value, so observers
 * see nothing when a call fails.
 */
package com.cybedor.forget.ui.activity.main

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.cybedor.forget.net.getApiService
import com.cybedor.forget.net.entity.rsp.AdStartAdvertResp
import com.cybedor.forget.net.entity.rsp.AuthShopStateResp
import com.cybedor.forget.net.entity.rsp.CheckExpiredTimeResp
import com.cybedor.forget.net.entity.rsp.HideMenusResp
import com.cybedor.forget.net.entity.rsp.QueryShopInNoAuthResp
import com.cybedor.forget.net.entity.rsp.ShopResp
import com.cybedor.forget.net.entity.rsp.UserInfoResp
import com.cybedor.forget.net.entity.rsp.VersionResp

class MainViewModel : BaseViewModel() {
    val queryShopInNoAuthLiveData = MutableLiveData<QueryShopInNoAuthResp>()

    /**
     * Declared as var, unlike most fields, so observers must be attached to the instance held at
     * the time they subscribe.
     */
    var shopLiveDate = MutableLiveData<List<ShopResp>>()

    val authShopStateLiveData = MutableLiveData<AuthShopStateResp>()

    val releasesLatestLiveData = MutableLiveData<List<VersionResp>>()

    /**
     * Typed nullable, but getEquityReadState only ever writes a non-null Int into it.
     */
    val equityReadStateLiveData = MutableLiveData<Int?>()

    /**
     * Holds whatever the update call returns on success; its type is Any? because the payload is
     * not read here.
     */
    val uptEquityReadStateLiveData = MutableLiveData<Any?>()

    val checkExpiredTimeLiveData = MutableLiveData<CheckExpiredTimeResp>()

    val hideMenusLiveData = MutableLiveData<HideMenusResp>()

    /**
     * Nullable, so a successful response with no advert is still posted as null and reaches
     * observers.
     */
    var adStartAdvertLiveDate = MutableLiveData<AdStartAdvertResp?>()

    var userInfoRespLiveDate = MutableLiveData<UserInfoResp?>()


    fun queryShopInNoAuth() {
        request({
            getApiService().queryShopInNoAuth()
        }, true) {
            // LiveData.value must be set on the main thread, so these success callbacks have to
            // run there.
            setOnSuccess { data, _ ->
                queryShopInNoAuthLiveData.value = data
            }
            setOnError {
                // If the error has no message, the string template shows the text "null" in the
                // toast.
                toast("${it.message}")
            }
            setOnFailed { _, msg ->
                toast("$msg")
            }
            setOnComplete {

            }
        }
    }

    fun getShopList() {
        request({
            getApiService().getShopList()
        }, true) {
            setOnSuccess { data, _ ->
                if (data != null) {
                   shopLiveDate.value = data
                }
            }
            setOnError {
                toast("${it.message}")
            }
            setOnFailed { _, msg ->
                toast("$msg")
            }
            setOnComplete {

            }
        }
    }

    fun authShopState(){
        request({
            getApiService().authShopState()
        }, false) {
            setOnSuccess { data, _ ->
                authShopStateLiveData.value = data
            }
            setOnError {
                toast("${it.message}")
            }
            setOnFailed { _, msg ->
                toast("$msg")
            }
            setOnComplete {

            }
        }
    }

    fun releasesLatest() {
        // The map is rebuilt on every call and always sends the single pair os=android.
        val data = mapOf<String, String>(
            "os" to "android"
        )
        request({
            getApiService().releasesLatest(data)
        }, false) {
            // This data is the response list; it shadows the outer query map of the same name.
            setOnSuccess { data, _ ->
                releasesLatestLiveData.value = data
            }
            setOnError {
                toast("${it.message}")
            }
            setOnFailed { _, msg ->
                toast("$msg")
            }
            setOnComplete {

            }
        }
    }
    /**
     * 获取用户知情权阅读状态
     */
    fun getEquityReadState() {
        request({
            getApiService().getEquityReadState()
        }, false) {
            setOnSuccess { data, _ ->
                if (data!=null){
                    equityReadStateLiveData.value = data
                }else{
                    equityReadStateLiveData.value = 0
                }
            }
            setOnError {
                toast("${it.message}")
            }
            setOnFailed { _, msg ->
                toast("$msg")
            }
            setOnComplete {

            }
        }
    }
    /**
     * 更新用户知情权阅读状态
     */
    fun uptEquityReadState() {
        request({
            getApiService().uptEquityReadState()
        }, false) {
            // Success is posted even when the payload is null, so observers are notified after
            // every successful update.
            setOnSuccess { data, _ ->
                uptEquityReadStateLiveData.value = data
            }
            setOnError {
                toast("${it.message}")
            }
            setOnFailed { _, msg ->
                toast("$msg")
            }
            setOnComplete {

            }
        }
    }

    /**
     * 查询是否过期接口
     */
    fun checkExpiredTime() {
        request({
            getApiService().checkExpiredTime()
        }, false) {
            setOnSuccess { data, _ ->
                checkExpiredTimeLiveData.value = data
            }
            setOnError {
                toast("${it.message}")
            }
            setOnFailed { _, msg ->
                toast("$msg")
            }
            setOnComplete {

            }
        }
    }

    fun hideMenus(){
        request({
            getApiService().hideMenus()
        }, false) {
            setOnSuccess { data, _ ->
                hideMenusLiveData.value = data
            }
            setOnError {
                toast("${it.message}")
            }
            setOnFailed { _, msg ->
                toast("$msg")
            }
            setOnComplete {

            }
        }
    }

    fun getAdStartAdvert(){
        // Both values are strings, so the advert type is sent as the text "2"; the map is fixed
        // for every call.
        val data = mapOf<String, String>(
            "userType" to "staff",
            "advertType" to "2"
        )
        request({
            getApiService().getAdStartAdvert(data)
        }, true) {
            // data is the advert response here, shadowing the query map above.
            setOnSuccess { data, _ ->
                adStartAdvertLiveDate.value = data
            }
            setOnError {
                toast("${it.message}")
            }
            setOnFailed { _, msg ->
                toast("$msg")
            }
            setOnComplete {

            }
        }
    }

    fun getUserInfo(){
        request({
            getApiService().userInfo()
        }, true) {
            // A null user info on success is posted as null, so observers must handle that case.
            setOnSuccess { data, _ ->
                userInfoRespLiveDate.value = data
            }
            setOnError {
                toast("${it.message}")
            }
            setOnFailed { _, msg ->
                toast("$msg")
            }
            setOnComplete {

            }
        }
    }
}
