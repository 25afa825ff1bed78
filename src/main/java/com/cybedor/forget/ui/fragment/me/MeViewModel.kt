/*
 * Loads shop-verification state, order counts and the shop list through the shared `request`
 * helper and publishes each result in LiveData fields for the UI to observe. Each method passes an
 * API call, a boolean flag and a block that registers success, error, failure and completion
 * handlers. Success writes the response into LiveData. Errors and failures only show a toast.
 */
package com.cybedor.forget.ui.fragment.me

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.AuthShopStateResp
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.OrdersCountResp
import com.cybedor.forget.net.entity.rsp.ShopResp

class MeViewModel : BaseViewModel() {

    /**
     * Starts at -2 and, like the name, user data and boss flag below, is never written in this
     * class.
     */
    val shopAuthState = MutableLiveData(-2)
    val shopAuthStateName = MutableLiveData("已实名")
    val userDatas = MutableLiveData<LoginResult>()
    val isBoss = MutableLiveData(true)
    val authShopStateLiveData = MutableLiveData<AuthShopStateResp>()
    var ordersCountLiveDate = MutableLiveData<OrdersCountResp>()
    var shopLiveDate = MutableLiveData<MutableList<ShopResp>>()
    /**
     * Holds the first shop of the latest non-empty list returned by getShopList.
     */
    var shopLiveCurrentDate = MutableLiveData<ShopResp>()

    /**
     * Unlike the other two requests, passes false as the helper's second argument.
     */
    fun authShopState() {
        request(
            { apiService.authShopState() },
            false,
            {
                // A null response is stored as is, so observers receive null.
                this.setOnSuccess { resp: AuthShopStateResp?, message: String ->
                    authShopStateLiveData.value = resp
                }
                this.setOnError {
                    it.message.toString().toast()
                }

                this.setOnFailed { code: Int, message: String ->
                    message.toString().toast()
                }

                this.setOnComplete {

                }
            }
        )
    }

    fun ordersCount() {
        request(
            { apiService.ordersCount() },
            true,
            {
                this.setOnSuccess { resp: OrdersCountResp?, message: String ->
                    ordersCountLiveDate.value = resp
                }
                this.setOnError {
                    it.message.toString().toast()
                }

                // The failure code is ignored; only the message is shown.
                this.setOnFailed { code: Int, message: String ->
                    message.toString().toast()
                }

                this.setOnComplete {

                }
            }
        )
    }


    fun getShopList() {
        request(
            { apiService.getShopList() },
            true,
            {
                // A null list leaves both fields unchanged. An empty list replaces the list but
                // keeps the previous current shop. For three shops, the first becomes current.
                this.setOnSuccess { list: MutableList<ShopResp>?, message: String ->
                    if (list!=null){
                        shopLiveDate.value = list
                        if (list!!.size!=0){
                            shopLiveCurrentDate.value = list[0]
                        }
                    }

                }
                this.setOnError {
                    it.message.toString().toast()
                }

                this.setOnFailed { code: Int, message: String ->
                    message.toString().toast()
                }

                // The completion handler is empty, so nothing runs after either outcome.
                this.setOnComplete {

                }
            }
        )
    }
}
