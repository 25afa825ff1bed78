/*
 * Holds the state for a screen that lists, adds, edits and deletes observation points of one route
 * through apiService. pointList fetches the points for the lineId field and feeds them both to
 * sites and to the horizontal grid config. addPoint, updatePoint and delPoint each post a
 * successful result to their own LiveData and show a toast. Set lineId before calling pointList,
 * or an empty id is sent.
 */
package com.cybedor.forget.ui.activity.site

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.gk.net.ext.toRequestBody
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemSiteBinding
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.req.AddPointVo
import com.cybedor.forget.net.entity.req.UpdataPointVo
import com.cybedor.forget.net.entity.rsp.SiteBean
import com.cybedor.forget.net.entity.rsp.UpdateLineResp

class AddSiteViewModel : BaseViewModel() {
    val isShow = MutableLiveData(true)

    //观测点网格
    val siteAdapter by lazy {
        // Starts empty. siteRvConfig wraps this same adapter instance, so the list it receives is
        // what the grid shows.
        BaseDataBindingAdapter<SiteBean, ItemSiteBinding>(
            R.layout.item_site, arrayListOf(), 1
        )
    }

    //录入界面 列表
    val siteRvConfig: RecyclerViewConfig<SiteBean, ItemSiteBinding> by lazy {
        RecyclerViewConfig.Builder<SiteBean, ItemSiteBinding>()
            .adapter(siteAdapter)
            .dividerColor(0)
            .dividerWidth(10f)
            .isHorizontal(true)
            .nestedScrollingEnabled(false)
            .build()
    }

    /**
     * Written only by pointList on success. It can hold null when the response list is null.
     */
    val sites = MutableLiveData<List<SiteBean>>()
    /**
     * Only pointList reads this field. addPoint and updatePoint take the route id as a parameter
     * instead.
     */
    var lineId: String = "" //路线id
    var isAdd: Boolean = true //是新增还是修改

    /**
     * 查看观测点列表
     */
    fun pointList() {
        val map = mapOf(
            "lineId" to lineId
        )
        request({ apiService.pointList(map) }, true) {
            // sites is set even to null, but the grid list is replaced only for a non-null result,
            // so a null response leaves the old rows on screen.
            onSuccess = { list, _ ->
                sites.value = list
                list?.let { siteRvConfig.list = it }
            }
            // Errors are swallowed here with no toast, so a failed load leaves sites unchanged.
            onError = { }
        }
    }

    /**
     * 添加观测点
     */
    val addPointLiveData = MutableLiveData<UpdateLineResp>()
    fun addPoint(lineId: String, name: String, lon: String, lat: String) {
        Log.e("hm----lineId", lineId)
        Log.e("hm----lineId", lineId)
        request({
            apiService.addPoint(
                AddPointVo(
                    lineId, name, lon, lat

                ).toRequestBody()
            )
        }, true) {
            // Only success reaches addPointLiveData. Errors only toast and log their message.
            onSuccess = { it, _ ->
                addPointLiveData.value = it
                toast("添加成功")
            }
            onError = {

                toast(it.message.toString())
                Log.e("hm----", it.message.toString())
            }
            onComplete = {

            }
        }
    }

    /**
     * 更新观测点
     */
    val updatePointLiveData = MutableLiveData<UpdateLineResp>()
    fun updatePoint(
        lineId: String,
        name: String,
        lon: String,
        lat: String,
        id: String
    ) {
        request({

            apiService.updatePoint(
                UpdataPointVo(
                    lineId = lineId,
                    name = name,
                    lon = lon,
                    lat = lat,
                    id = id
                ).toRequestBody()
            )
        }, true) {
            // Posts the server response so the observer can react to the edit. An error only
            // toasts.
            onSuccess = { it, _ ->
                updatePointLiveData.value = it
                toast("修改成功")
            }
            onError = { toast(it.message.toString()) }

        }
    }

    /**
     * 删除观测点
     */
    val deletePointLiveData = MutableLiveData<Boolean>()
    fun delPoint(pointId: String) {
        val map = mapOf("pointId" to pointId)
        request({ apiService.delPoint(map) }, true) {
            // deletePointLiveData only ever receives true. Observers learn of a failure only
            // through the onFailed or onError toasts.
            onSuccess = { _, _ ->
                deletePointLiveData.value = true
                toast("删除成功")
            }
            onFailed = { _, s ->
                toast(s.toString())
            }
            onError = { toast(it.message.toString()) }
        }
    }

}
