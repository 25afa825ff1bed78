/*
 * Holds the store management screen's data in LiveData fields. Each field is filled by its own
 * method, which runs an apiService call through request and, on success, posts the result to that
 * field. Errors and failures only show a toast. Each fetch method writes only its own field, so
 * they can be called in any order. getShopList also caches the first shop as JSON under SHOP_INFO.
 * menuRvConfig separately builds, on first access, the grid config and adapter that show MenuBean
 * items with their images.
 */
package com.cybedor.forget.ui.fragment.storemanagement

import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.teldavex.base.utils.CacheUtil
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemMenuBinding
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.DistributionRoleResp
import com.cybedor.forget.net.entity.rsp.HideMenusResp
import com.cybedor.forget.net.entity.rsp.MenuBean
import com.cybedor.forget.net.entity.rsp.OnlineOrderCountResp
import com.cybedor.forget.net.entity.rsp.PermissionsResp
import com.cybedor.forget.net.entity.rsp.ReceiptsOverviewResp
import com.cybedor.forget.net.entity.rsp.ShopResp

class StoreManagementViewModel : BaseViewModel() {
    //代运营发布宣传物料个数数据
    var appBrandPromotionCountLiveDate = MutableLiveData(0)

    //受理单概览
    var receiptsOverviewLiveDate = MutableLiveData<ReceiptsOverviewResp>()

    //获取使用权的菜单
    var permissionsLiveDate = MutableLiveData<List<PermissionsResp>>()

    //获取门店信息
    var shopLiveDate = MutableLiveData<ShopResp>()
    /**
     * Built once, on first access, by lazy. The adapter starts with an empty ArrayList, so menu
     * items must be handed to it later; nothing in this class fills it.
     */
    val menuRvConfig: RecyclerViewConfig<MenuBean, ItemMenuBinding> by lazy {
        RecyclerViewConfig.Builder<MenuBean, ItemMenuBinding>()
            .adapter(object : BaseDataBindingAdapter<MenuBean, ItemMenuBinding>(
                R.layout.item_menu,
                ArrayList(),
                2
            ) {
                override fun convert(
                    holder: BaseDataBindingHolder<ItemMenuBinding>,
                    item: MenuBean
                ) {
                    // The base convert runs first, and then this item is bound to the layout
                    // variable.
                    super.convert(holder, item)
                    // The !! assumes every holder created from item_menu carries an
                    // ItemMenuBinding; a null binding would throw here.
                    holder.dataBinding!!.data = item

                    holder.dataBinding!!.img.run {
                        // Loads item.img with the image view's own context. banner_1 is shown
                        // while loading and stays if the load fails.
                        Glide.with(context).load(item.img)
                            .placeholder(R.mipmap.banner_1)
                            .error(R.mipmap.banner_1)
                            .into(this)
                    }

                }
            })
            .hasFixedSize(false)
            .dividerWidth(10f)
            .spanCount(4)
            .isHorizontal(true)
            .build()
    }

    //获取线上订单数
    val onlineOrderCountLiveData = MutableLiveData<OnlineOrderCountResp>()

    //获取分配角色
    val distributionRoleStateLiveData = MutableLiveData<DistributionRoleResp>()

    //判断是否拥有权限
    val hasDistributionRoleLiveData = MutableLiveData<DistributionRoleResp>()

    //隐藏菜单
    val hideMenusLiveData = MutableLiveData<HideMenusResp>()
    fun getAppBrandPromotionCount() {
        request({
            apiService.getAppBrandPromotionCount()
        }, true) {
            // Overwrites the previous count with the response data; msg is ignored.
            onSuccess = { data, msg ->
                appBrandPromotionCountLiveDate.value = data
            }
            // Neither error path touches the LiveData, so observers keep the last successful value
            // after a failure.
            onError = {
                toast(it.message.toString())
            }
            onFailed = { code, msg ->
                toast(msg.toString())
            }
            onComplete = {}
        }
    }

    fun receiptsOverview() {
        request({
            apiService.receiptsOverview()
        }, true) {
            // Unlike the role and order-count methods, this sets the value without a null check.
            onSuccess = { data, msg ->
                receiptsOverviewLiveDate.value = data
            }
            onError = {
                toast(it.message.toString())
            }
            onFailed = { code, msg ->
                toast(msg.toString())
            }
            onComplete = {}
        }
    }

    /**
     * 获取授权的平台菜单
     */
    fun permissions() {
        request({
            apiService.permissions()
        }, true) {
            onSuccess = { data, msg ->
                permissionsLiveDate.value = data
            }
            onError = {
                toast(it.message.toString())
            }
            onFailed = { code, msg ->
                toast(msg.toString())
            }
            onComplete = {}
        }
    }

    /**
     * 获取门店信息
     */
    fun getShopList() {
        request({
            apiService.getShopList()
        }, true) {
            onSuccess = { data, msg ->
                if (data != null && data.size != 0) {
                    shopLiveDate.value = data[0]
                    // Stores the same first shop, serialized with Gson, under SHOP_INFO. Each
                    // non-empty result overwrites it.
                    CacheUtil.save("SHOP_INFO", GsonUtils.toJson(data[0]))
                }
            }
            onError = {
                toast(it.message.toString())
            }
            onFailed = { code, msg ->
                toast(msg.toString())
            }
            onComplete = {}
        }
    }

    /**
     * 获取线上订单数
     */
    fun shopOrderList() {
        // The only request here that sends parameters: saleChannel is sent as an empty string.
        // This local data is shadowed by the onSuccess parameter of the same name.
        val data: Map<String, String> = mapOf(
            "saleChannel" to ""
        )
        request({
            apiService.onlineOrderCount(data)
        }, true) {
            onSuccess = { data, msg ->
                if (data != null) {
                    onlineOrderCountLiveData.value = data
                }
            }
            onError = {
                toast(it.message.toString())
            }
            onFailed = { code, msg ->
                toast(msg.toString())
            }
            onComplete = {}
        }
    }

    /**
     * 获取分销角色
     */
    fun getDistributionRole() {
        request({
            apiService.getDistributionRole()
        }, true) {
            onSuccess = { data, msg ->
                if (data != null) {
                    distributionRoleStateLiveData.value = data
                }
            }
            onError = {
                toast(it.message.toString())
            }
            onFailed = { code, msg ->
                toast(msg.toString())
            }
            onComplete = {}
        }
    }

    /**
     * 判断是否拥有分销角色
     */
    fun getHasDistributionRole() {
        request({
            apiService.getHasDistributionRole()
        }, true) {
            onSuccess = { data, msg ->
                if (data != null) {
                    hasDistributionRoleLiveData.value = data
                }
            }
            onError = {
                toast(it.message.toString())
            }
            onFailed = { code, msg ->
                toast(msg.toString())
            }
            onComplete = {}
        }
    }

    /**
     * 隐藏菜单
     */
    fun hideMenus() {
        // This is the only method that passes false as request's second argument; every other
        // method here passes true.
        request({
            apiService.hideMenus()
        }, false) {
            // Set without a null check, like receiptsOverview and permissions.
            onSuccess = { data, msg ->
                hideMenusLiveData.value = data
            }
            onError = {
                toast(it.message.toString())
            }
            onFailed = { code, msg ->
                toast(msg.toString())
            }
            onComplete = {}
        }
    }
}
