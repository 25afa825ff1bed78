/*
 * Lets the user pick a place on an AMap map and hands it back to the calling screen as JSON. Each
 * successful location fix, and each camera move the user makes, runs an empty-keyword POI search
 * within 50 km of the new center. The results fill the view model's list, and the camera jumps to
 * the first hit. Tapping a row selects it, stores its PoiItem and moves the camera there; confirm
 * returns that item with result code 1. The isSearch flag swallows the camera-change callback
 * caused by these programmatic moves, so they do not start another search. init runs the SDK
 * privacy-consent calls before it sets up the map.
 */
package com.cybedor.forget.ui.activity.fixedposition

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.os.Bundle
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.autonavi.amap.mapcore.IPoint
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.toast
import com.gyf.immersionbar.ImmersionBar
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityFixedPositionBinding
import com.cybedor.forget.net.entity.rsp.AddressBean

class FixedPositionActivity : BaseDbVmActivity<ActivityFixedPositionBinding, FixedPositionViewModel>(isShowTitle = true),
    LocationSource, AMapLocationListener, AMap.OnMarkerClickListener,
    AMap.OnMapClickListener, AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener {
    private var aMap: AMap? = null
    private var point: IPoint? = null
    /**
     * True until the first successful fix. Only that fix recenters the camera, so later fixes do
     * not pull the map away from where the user panned.
     */
    var isfast = true
    /**
     * Set just before each programmatic moveCamera. onCameraChange consumes it by resetting it
     * instead of searching, which breaks the search, move, search loop.
     */
    var isSearch = false

    /**
     * lat and lng hold the latest center. Each successful fix and each camera change updates them,
     * and the search button reads them.
     */
    var lat: Double = 0.toDouble()
    var lng: Double = 0.toDouble()
    var keyWord: String = ""

    var mlocationClient: AMapLocationClient? = null
    var mListener: LocationSource.OnLocationChangedListener? = null
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * The row the user selected. It is cleared on every new result set, so confirm cannot return
     * an item from a list that has been replaced.
     */
    var mPoiItem: PoiItem? = null

    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .autoDarkModeEnable(true).init()
        initView()
        initLocate()
        initMap()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView has to receive onCreate with the saved state; onDestroy below mirrors this.
        mViewBind.map.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Stops and destroys the location client before the map view itself is torn down.
        deactivate()
        mViewBind.map.onDestroy()
        super.onDestroy()
    }

    private fun initView() {
        mViewBind.searchBtn.setOnClickListener {
            // Searches the typed keyword around the current center, which is the last fix or the
            // camera target.
            search(mViewBind.edtSearch.text.toString(), lat, lng)
        }
        mViewBind.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //这个方法是在原来的文本被替换之前,将调用的回调函数。 s的start到start + count这段将要被一段长度为after的新文本替换
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //这个方法是当文本发生变化的时候将调用的回调函数。 s的start到start + before这段原始文本被一段长度为count的新文本替换
                mViewBind.textIcon.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {

                // The icon shows only while the field is empty, for example after the last
                // character is deleted.
                if (s.isEmpty()){
                    mViewBind.textIcon.visibility = View.VISIBLE
                }else{
                    mViewBind.textIcon.visibility = View.GONE
                }
            }

        })
    }

    override fun initClick() {
        mViewModel.addressAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data as List<AddressBean>
            // Single selection: every row's flag is cleared before the tapped one is marked.
            data.forEach {
                it.isSel = false
            }
            data[position].isSel = true
            mPoiItem = data[position].item
            mViewModel.showHint.value = false
            adapter.notifyDataSetChanged()
            // Set before moving the camera, so the resulting camera change does not re-search and
            // replace the list the user is picking from.
            isSearch = true
            val latitude = data[position].item!!.latLonPoint.latitude
            val longitude = data[position].item!!.latLonPoint.longitude
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 16f))
        }
        mViewBind.back.setOnClickListener {
            finish()
        }
        mViewBind.confirm.setOnClickListener {
            // showHint is true after a location error or a null search result. In that case
            // confirm just closes and returns no data.
            if (mViewModel.showHint.value!!) {
                finish()
                return@setOnClickListener
            }
            if (mPoiItem == null) {
                toast("请先选择地址")
                return@setOnClickListener

            }

            val intent = Intent()
            intent.putExtra("datas", GsonUtils.toJson(mPoiItem))
            // The caller receives result code 1, and the extra "datas" holds the PoiItem
            // serialized by Gson.
            setResult(1, intent)
            finish()
        }
    }

    //初始化定位
    private fun initLocate() {
        // Marks the privacy notice as shown and agreed for the location, map and search SDKs.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        ServiceSettings.updatePrivacyShow(this,true,true)
        ServiceSettings.updatePrivacyAgree(this,true)
    }

    private fun initMap() {
        // The guard registers the listeners and style only once, even if initMap runs again.
        if (aMap == null) {
            aMap = mViewBind.map.map
            setUpMap()
        }

    }

    /**
     * 设置一些amap的属性
     */
    private fun setUpMap() {
        // Makes the map call activate and deactivate on this activity, which start and stop the
        // AMapLocationClient.
        aMap!!.setLocationSource(this)// 设置定位监听
        aMap!!.uiSettings.isMyLocationButtonEnabled = true// 设置默认定位按钮是否显示
        aMap!!.isMyLocationEnabled = true// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        aMap!!.uiSettings.isMyLocationButtonEnabled = false
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.mapType = AMap.MAP_TYPE_NORMAL
        aMap!!.addOnMarkerClickListener(this)// 对amap添加marker点击监听器
        aMap!!.addOnMapClickListener(this)// 对amap添加地图点击监听器
        aMap!!.setOnCameraChangeListener(this) // 对amap添加视图改变监听器
        point = IPoint()

        setupLocationStyle()
    }


    /**
     * 设置自定义定位蓝点
     */
    private fun setupLocationStyle() {
        // 自定义系统定位蓝点
        val myLocationStyle = MyLocationStyle()
        // The transparent stroke and fill hide the accuracy circle around the dot. The dot updates
        // every 6000 ms.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE)
            .interval(6000).showMyLocation(true).strokeColor(Color.TRANSPARENT)
            .radiusFillColor(Color.TRANSPARENT)

        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap!!.setMyLocationStyle(myLocationStyle)
        aMap!!.isMyLocationEnabled = true
        val d = aMap!!.myLocationStyle.interval//6000
        Log.e("hm--interval", "" + d)
    }


    override fun initObserver() {

    }

    override fun loadData() {

    }

    /**
     * Returning true consumes the click, so the map's default marker handling does not run.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        return true
    }

    override fun onMapClick(latLng: LatLng?) {

    }

    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
        // Only one client exists at a time. deactivate nulls it, so the next activate builds a
        // fresh one.
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            // 120 * 1000 ms is 2 minutes between fixes, and every fix re-runs the nearby search.
            mLocationOption!!.interval = 120 * 1000L
            mLocationOption!!.isNeedAddress = true//逆地址编码
            //设置定位监听
            mlocationClient!!.setLocationListener(this)
            //设置为高精度定位模式
            mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置定位参数
            mlocationClient!!.setLocationOption(mLocationOption)
            mlocationClient!!.startLocation()
        }
    }

    override fun deactivate() {
        mListener = null
        if (mlocationClient != null) {
            mlocationClient!!.stopLocation()
            mlocationClient!!.onDestroy()
        }
        mlocationClient = null
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Fixes that arrive after deactivate, when mListener is null, are ignored.
        if (mListener != null && amapLocation != null) {
            // An errorCode of 0 means success; any other code shows the hint instead.
            if (amapLocation.errorCode == 0) {
                mListener!!.onLocationChanged(amapLocation)// 显示系统小蓝点
                lat = amapLocation.latitude
                lng = amapLocation.longitude
                if (isfast) {
                    aMap!!.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                lat,
                                lng
                            ), 16f
                        )
                    )
                    isfast = false
                }
                // Every successful fix, roughly every 2 minutes, refreshes the list around the
                // device position. This also clears any selection.
                search("", lat, lng)

            } else {
                mViewModel.showHint.value = true
            }
        }
    }

    override fun onCameraChange(position: CameraPosition?) {
        val centerLatLng = position!!.target
        lat = centerLatLng.latitude
        lng = centerLatLng.longitude
        // When the user pans, isSearch is false and a search runs at the new center. After a
        // programmatic move, isSearch is true, so it is reset and no search runs.
        if (!isSearch) {
            search("", lat, lng)
        } else {
            isSearch = false
        }

    }

    override fun onCameraChangeFinish(position: CameraPosition?) {

    }

    /**
     * 搜索兴趣点
     */
    fun search(keyWord: String, latitude: Double, longitude: Double) {
        this.keyWord = keyWord
        //keyWord表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域
        val query = PoiSearch.Query(keyWord, "", "")
        query.pageSize = 20// 设置每页最多返回多少条poiitem
        query.pageNum = 1// 设置查第一页

        val poiSearch = PoiSearch(this, query)
        poiSearch.setOnPoiSearchListener(this)
        // A 50000 m radius, meaning 50 km around the given point.
        poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(latitude, longitude), 50000)// 设置周边搜索的中心点以及区域
        poiSearch.searchPOIAsyn()// 异步搜索
    }

    override fun onPoiSearched(poiResult: PoiResult?, resultCode: Int) {
        // resultCode is not read; only a null result is treated as a failure.
        if (poiResult == null) {
            mViewModel.showHint.value = true
            return
        }
        mViewModel.showHint.value = false
        mPoiItem = null
        val list = ArrayList<AddressBean>()
        val pois = poiResult.pois
        for (item in pois) {
            // Each row starts unselected and carries the keyword stored by the latest search call.
            list.add(AddressBean(false, item, keyWord))
        }
        mViewModel.addressRvConfig.setList(list)
        // An empty result leaves the camera where it is. Otherwise isSearch is set before the jump
        // to the first hit.
        if (list.size != 0) {
            isSearch = true
            val latitude = list[0].item!!.latLonPoint.latitude
            val longitude = list[0].item!!.latLonPoint.longitude
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 16f))
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, resultCode: Int) {
        // Single-item lookups are only logged as JSON.
        val json = GsonUtils.toJson(poiItem)
        Log.e("hm----item", json)
    }
}
