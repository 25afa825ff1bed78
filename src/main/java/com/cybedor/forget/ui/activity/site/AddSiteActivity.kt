/*
 * Lets the user add, edit and delete the sites of one line on a map, using the map's center as the
 * chosen position. After location permission is granted, init runs initLocate for privacy consent,
 * then initMap for map setup and listeners, and then asks the view model for the site list. The
 * sites observer redraws every marker from that list. Camera moves reach onCameraChange, which
 * copies the center into currentLat/currentLng and shows it with the distance to the latest device
 * fix; the submit button sends those values to addPoint or updatePoint depending on
 * mViewModel.isAdd.
 */
package com.cybedor.forget.ui.activity.site

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.ServiceSettings
import com.autonavi.amap.mapcore.IPoint
import com.autonavi.amap.mapcore.VirtualEarthProjection
import com.blankj.utilcode.util.ToastUtils
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityAddSiteBinding
import com.cybedor.forget.net.entity.rsp.SiteBean
import com.cybedor.forget.utils.GetDistanceUtils
import com.cybedor.forget.utils.permissionutils.PermissionInterceptor
import com.cybedor.forget.widget.MapScaleView
import com.cybedor.forget.widget.PopBaseContentPicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as its own location source, location listener and map listener, so every map and location
 * callback below lands on this instance; the base class receives a label and the theme color.
 */
class AddSiteActivity : BaseDbVmActivity<ActivityAddSiteBinding, AddSiteViewModel>(
    "点位", getColor(
        R.color.theme_color
    )
), LocationSource, AMapLocationListener,
    AMap.OnMarkerClickListener, AMap.OnMapClickListener, AMap.OnCameraChangeListener {

    /**
     * Stays null until initMap runs after permission is granted, and every aMap!! below relies on
     * that order.
     */
    var aMap: AMap? = null
    /**
     * Position the form submits: set by the first fix and then by each camera move, so it normally
     * equals the map center.
     */
    var currentLat = 0.0
    var currentLng = 0.0

    /**当前选中的标记 */
    private var currentMarker: Marker? = null

    //定位
    var mListener: LocationSource.OnLocationChangedListener? = null
    var mlocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Latest device fix, updated on every successful location callback; 0.0 means no fix yet,
     * which zoomIn checks.
     */
    var lat = 0.0
    var lng = 0.0

    /**
     * Buffer created in setUpMap and filled by getP20MapCenter on each scale refresh.
     */
    private var point: IPoint? = null
    /**
     * True until the first successful fix, which is the only fix allowed to overwrite
     * currentLat/currentLng.
     */
    var isfast = true
    var updataId = ""
    /**
     * Lets the camera jump to the first site only for the first non-empty site list, not on every
     * reload.
     */
    var isOne = true
    /**
     * Index in mViewModel.sites of the marker last clicked, or -1 when none; addMarkersToMap uses
     * it to find the marker that replaces currentMarker after a redraw.
     */
    var currentPosition = -1
    /**
     * Scale distances in meters, indexed by zoom level 0 to 20; refreshScaleView divides them by
     * meters per pixel to get a bar width.
     */
    private val level = intArrayOf(
        10000000,
        5000000,
        2000000,
        1000000,
        500000,
        200000,
        100000,
        50000,
        30000,
        20000,
        10000,
        5000,
        2000,
        1000,
        500,
        200,
        100,
        50,
        25,
        10,
        5
    )
    /**
     * Largest bar width in pixels that refreshScaleView accepts before it steps to a shorter
     * distance.
     */
    private val maxWidth = 150

    override fun loadData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view needs the activity lifecycle forwarded to it; this override and the ones
        // below pass each event on.
        mViewBind.map.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mViewBind.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        mViewBind.map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mViewBind.map.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Stops and frees the location client before the map view is destroyed, so no fix is
        // delivered to a destroyed map.
        deactivate()
        mViewBind.map.onDestroy()
        super.onDestroy()
    }

    override fun init() {
        mViewModel.lineId = intent.getStringExtra("lineId").toString()
        mViewBind.vm = mViewModel
        // Location work starts only after the two location permissions are requested and granted;
        // without them nothing on the map is set up.
        XXPermissions.with(this)
            .permission("android.permission.ACCESS_FINE_LOCATION")
            .permission("android.permission.ACCESS_COARSE_LOCATION")
            .interceptor(PermissionInterceptor("forget之家需访问摄像头，访问文件权限，用于实名认证"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // After a partial grant nothing is initialized, so the map keeps no listeners
                    // and the list is never loaded.
                    if (!all) {
                        ToastUtils.showShort("请获取地图定位权限")
                        return
                    }
                    // Order matters: privacy consent must be recorded before the map and location
                    // client are created, and aMap must exist before pointList results reach the
                    // sites observer, which calls aMap!!.
                    initLocate()
                    initMap()
                    mViewModel.pointList()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予地图定位权限")
                        // Sends the user to the permission settings screen for the denied
                        // permissions.
                        XXPermissions.startPermissionActivity(this@AddSiteActivity, permissions)
                    } else {
                        ToastUtils.showShort("获取地图定位权限失败")

                    }
                }

            })
    }

    override fun initClick() {
        mViewBind.apply {
            zoomIn.setOnClickListener {
                // A zero latitude is taken to mean no fix yet; otherwise the camera zooms to level
                // 20 on the latest device position.
                if (lat != 0.0) {
                    aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 20f))
                }
            }
            typeBtn.setOnClickListener {
                // Toggling the form always puts it in add mode, so the next submit creates a new
                // site.
                mViewModel.isAdd = true
                mViewModel.isShow.value = !mViewModel.isShow.value!!
            }
            // Checks the form texts, but submits currentLng/currentLat, the last map center,
            // rather than parsing the text fields.
            submint.setOnClickListener {
                val name = inputPointName.text.toString()
                val lng = lngTv.text.toString()
                val lat = latTv.text.toString()
                if (name.isBlank()) {
                    "请输入点位名字".toast()
                    return@setOnClickListener
                }
                if (lng.isBlank()) {
                    "请确定点位位置".toast()
                    return@setOnClickListener
                }
                if (lat.isBlank()) {
                    "请确定点位位置".toast()
                    return@setOnClickListener
                }
                // isAdd chooses create or update; an update also needs updataId, which is set when
                // a list row's edit button is pressed.
                if (mViewModel.isAdd) {
                    mViewModel.addPoint(mViewModel.lineId, name, currentLng.toString(), currentLat.toString())
                } else {
                    mViewModel.updatePoint(
                        mViewModel.lineId,
                        name,
                        currentLng.toString(),
                        currentLat.toString(),
                        updataId
                    )
                }
            }

            mViewModel.siteAdapter.addChildClickViewIds(R.id.updata, R.id.delete)
            // Handles the row buttons registered above; i is the row index in the adapter's data.
            mViewModel.siteAdapter.setOnItemChildClickListener { a, view, i ->
                val data = a.data[i] as SiteBean
                when (view.id) {
                    R.id.delete -> {
                        val builder = XPopup.Builder(this@AddSiteActivity)
                        val callPrompt = PopBaseContentPicker(this@AddSiteActivity,"删除点位","确认删除该点位吗？")
                        // The delete request is sent only when the popup's callback fires; the
                        // deletePointLiveData observer then reloads the list.
                        callPrompt.setCallBack {
                            mViewModel.delPoint(data.id.toString())
                        }
                        builder.asCustom(callPrompt).show()
                    }

                    R.id.updata -> {
                        updataId = data.id.toString()
                        mViewModel.isShow.value = true
                        mViewModel.isAdd = false
                        // Moving the camera here triggers onCameraChange, which sets
                        // currentLat/currentLng to the site's position, so an unchanged submit
                        // keeps the site where it is.
                        setView(data)
                    }
                }
            }
        }
    }

    private fun setView(datas: SiteBean) {
        mViewBind.apply {
            inputPointName.setText(datas.name)
            lngTv.setText("经度：${datas.lon}")
            latTv.setText("纬度：${datas.lat}")
            // Site coordinates are strings; both must parse as doubles or this call throws.
            aMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(datas.lat!!.toDouble(), datas.lon!!.toDouble()),
                    20f
                )
            )
        }
    }

    override fun initObserver() {
        // A successful add or update reloads the list, returns to add mode and hides the form.
        mViewModel.addPointLiveData.observe(this) {
            mViewModel.pointList()
            mViewModel.isAdd = true
            mViewModel.isShow.value = false
        }
        mViewModel.updatePointLiveData.observe(this) {
            mViewModel.pointList()
            mViewModel.isAdd = true
            mViewModel.isShow.value = false
        }
        mViewModel.deletePointLiveData.observe(this) {
            mViewModel.pointList()
        }

        mViewModel.sites.observe(this) {
            // Each reload removes all markers and rebuilds them from the new list, so markers
            // never pile up.
            aMap!!.clear()
            val size = it.size
            if (size != 0) {
                if (isOne) {
                    isOne = false
                    // Waits one second off the main thread, then switches to the main thread to
                    // center the camera on the first site at zoom 20.
                    GlobalScope.launch(Dispatchers.IO) {
                        delay(1000)
                        GlobalScope.launch(Dispatchers.Main) {
                            aMap!!.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(
                                        it[0].lat!!.toDouble(),
                                        it[0].lon!!.toDouble()
                                    ), 20f
                                )
                            )
                        }
                    }
                }
            }
            // The list index is passed so the previously selected site can be recognized after the
            // redraw.
            it.forEachIndexed { index, site ->
                addMarkersToMap(site, index)
            }
        }
    }

    /**初始化定位*/
    private fun initLocate() {
        // Consent for the location, map and search SDKs is recorded as both shown and agreed,
        // without asking the user here.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)

        //地图SDK特有合规设置方法（必须添加）
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)

        /**设置是否展示隐私合规窗*/
        ServiceSettings.updatePrivacyShow(this, true, true)
        /**设置是否同意隐私合规政策*/
        ServiceSettings.updatePrivacyAgree(this, true)
    }

    private fun initMap() {
        // setUpMap runs only once, even if this method is called again.
        if (aMap == null) {
            aMap = mViewBind.map.map
            setUpMap()
        }
    }

    private fun setUpMap() {
        aMap!!.setLocationSource(this)//设置定位监听
        aMap!!.uiSettings.isMyLocationButtonEnabled = true//设置默认定位按钮是否显示
        aMap!!.isMyLocationEnabled = true// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // This later false overrides the true set two lines up, so the built-in location button
        // stays hidden.
        aMap!!.uiSettings.isMyLocationButtonEnabled = false//地图缩放去掉底部定位按钮
        aMap!!.uiSettings.isZoomControlsEnabled = false//地图缩放去掉右下角缩放按钮
        aMap!!.mapType = 3
        aMap!!.addOnMarkerClickListener(this)// marker 点击事件
        aMap!!.addOnMapClickListener(this)// 地图点击事件
        // Camera moves drive both the scale label and the chosen position.
        aMap!!.setOnCameraChangeListener(this) // 地图移动监听
        point = IPoint()
        setupLocationStyle()
    }

    /**设置定位蓝点样式*/
    private fun setupLocationStyle() {
        // Uses a 60 second interval for continuous updates and transparent accuracy-circle colors,
        // so only the location marker itself is drawn.
        val aMap = mViewBind.map.map
        // 自定义系统定位蓝点
        val myLocationStyle = MyLocationStyle()
            .myLocationType(1)
            .interval(60000) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
            .showMyLocation(true)
            .strokeColor(Color.TRANSPARENT)
            .radiusFillColor(Color.TRANSPARENT)


        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.myLocationStyle = myLocationStyle
        aMap.isMyLocationEnabled = true

    }

    /**
     * 激活定位
     * @param listener
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        // The map calls this when its location layer is enabled; the listener is kept so each fix
        // can be passed on to the map's location dot.
        mListener = listener
        // A client is built only when none exists, so a repeated activation does not start a
        // second one.
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            //设置定位监听
            mlocationClient!!.setLocationListener(this)
            //设置为高精度定位模式
            mLocationOption!!.locationMode =
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            mlocationClient!!.setLocationOption(mLocationOption)
            mlocationClient!!.startLocation()
        }
    }

    /**
     * 停止定位
     */
    override fun deactivate() {
        // Clearing the listener makes onLocationChanged ignore any late fix.
        mListener = null
        if (mlocationClient != null) {
            mlocationClient!!.stopLocation()
            mlocationClient!!.onDestroy()
        }
        // Setting the client to null lets a later activate build a fresh one.
        mlocationClient = null
    }

    /**
     * 定位成功后回调函数
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // The outer check already rules out null, so the else branch below only handles a non-zero
        // error code.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null && amapLocation.errorCode == 0) {
                mListener!!.onLocationChanged(amapLocation) // 显示系统小蓝点
                lat = amapLocation.latitude//获取纬度
                lng = amapLocation.longitude//获取经度
                // Only the first fix seeds the chosen position; later fixes update lat/lng alone
                // and so change only the distance shown.
                if (isfast) {
                    isfast = false
                    currentLat = lat
                    currentLng = lng
                    mViewBind.lngTv.text = "经度：$currentLng"
                    mViewBind.latTv.text = "纬度：$currentLat"
                }
            } else {
                // Shows the location result's error code and info as a toast.
                val errText =
                    "定位失败," + amapLocation.errorCode.toString() + ": " + amapLocation.errorInfo
                errText.toast()
            }
        }
    }


    override fun onMarkerClick(marker: Marker?): Boolean {
        // Deselects the previous marker by hiding its info window and clearing its index.
        if (currentMarker != null) {
            currentMarker!!.hideInfoWindow()
            currentMarker?.setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.icon_loc_defult
                    )
                )
            )
            currentPosition = -1
        }
        marker!!.setIcon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.icon_loc_defult
                )
            )
        )
        currentMarker = marker
        // Finds the clicked marker's site by comparing the id stored with setObject in
        // addMarkersToMap. It then records that site's index and centers the camera on it at zoom
        // 20, which also moves the chosen position there.
        mViewModel.sites.value!!.forEachIndexed { index, site ->
            if (site.id == currentMarker?.`object`) {
                currentPosition = index
                aMap!!.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            site.lat!!.toDouble(),
                            site.lon!!.toDouble()
                        ), 20f
                    )
                )
            }
        }
        // Returns true so the click counts as handled by this listener.
        return true
    }

    /**
     * A tap on empty map drops the current selection.
     */
    override fun onMapClick(p0: LatLng?) {
        if (currentMarker != null) {
            currentMarker!!.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_loc_defult))
            currentMarker = null
        }
    }

    fun refreshScaleView(aMap: AMap?) {
        if (aMap == null) return
        try {
            val curZoom =
                aMap.cameraPosition.zoom
            aMap.getP20MapCenter(point)
            // Meters per pixel is cos(latitude) times the earth's circumference, divided by 256
            // times 2^zoom; the y value of the converted center is treated as latitude in degrees.
            // At the equator and zoom 20 this gives about 40075017 / 268435456 ≈ 0.149 m per
            // pixel.
            if (point != null) {
                // 每像素代表的米数
                val len =
                    (Math.cos(
                        VirtualEarthProjection.latLongToPixelsDouble(
                            point!!.x.toDouble(),
                            point!!.y.toDouble(),
                            20
                        ).y * Math.PI / 180.0
                    ) * 2.0 * Math.PI * 6378137.0 / (Math.pow(2.0, curZoom.toDouble()) * 256.0)).toFloat().toDouble()
                // Starts from the whole zoom level, so level[Zoom] is the first distance tried.
                // For example, zoom 10 at the equator gives about 152.9 m per pixel, and 10000 m /
                // 152.9 ≈ 65 px, which is within 150, so no step is taken.
                var Zoom = curZoom.toInt()
                var width = (level[Zoom] / len).toInt()
                var znum =
                    MapScaleView.formatDistance(
                        level[Zoom].toLong()
                    )
                // Steps to shorter distances until the bar fits in maxWidth, going no higher than
                // index 19.
                while (width > maxWidth && Zoom < 19) {
                    Zoom++
                    width = (level[Zoom] / len).toInt()
                    znum = MapScaleView.formatDistance(
                        level[Zoom].toLong()
                    )
                }
                // Only the chosen distance text is shown; the bar width is used just to make that
                // choice.
                mViewBind.blc.text = "定位精度$znum"
            }
        } catch (e: Throwable) {
            // Any failure in the scale math is printed, and the label keeps its previous text.
            e.printStackTrace()
        }
    }

    override fun onCameraChange(p0: CameraPosition?) {
        refreshScaleView(aMap)
        // The camera target is the map center, which becomes the position the form submits.
        val target = p0!!.target
        target.apply {
            currentLat = this.latitude
            currentLng = this.longitude
            mViewBind.lngTv.text = "经度：$currentLng"
            mViewBind.latTv.text = "纬度：$currentLat"
            // Distance from the center to the latest device fix; before any fix, lat/lng are still
            // 0.0.
            val distanceMeter =
                GetDistanceUtils.getDistanceMeter(currentLng, currentLat, lng, lat)
            mViewBind.distanceTv.text = "距离：${distanceMeter}m"
        }
    }

    override fun onCameraChangeFinish(p0: CameraPosition?) {
    }


    /**在地图上添加点位标记  */
    private fun addMarkersToMap(
        data: SiteBean,
        index: Int
    ) {
        var markerOption: MarkerOptions? = null
        // Each marker sits at the site's parsed lat/lon, cannot be dragged and lies flat on the
        // map.
        markerOption = if (index == currentPosition) {
            MarkerOptions()
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.icon_loc_defult
                        )
                    )
                )
                .position(
                    LatLng(
                        data.lat!!.toDouble(),
                        data.lon!!.toDouble()
                    )
                )
                .draggable(false)
                .setFlat(true)
        } else {
            MarkerOptions()
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.icon_loc_defult
                        )
                    )
                )
                .position(
                    LatLng(
                        data.lat!!.toDouble(),
                        data.lon!!.toDouble()
                    )
                )
                .draggable(false)
                .setFlat(true)
        }
        //设置showInfoWindow()方法,就是默认显示信息窗口
        val marker: Marker = aMap!!.addMarker(markerOption)
        // Each marker's info window is shown as soon as the marker is added.
        marker.showInfoWindow()
        //然后设置这个Object，就是传递一个对象过来，这里尤其要注意，如果传递list数据过来，最好不要用list列表传递过来，这样会让list列表特别大，非常耗内存。根据唯一id查找即可
        marker.setObject(data.id)
        // After a redraw, the marker at the selected index replaces the removed one in
        // currentMarker, but only if a marker was selected before.
        if (index == currentPosition && currentMarker != null) {
            currentMarker = marker
        }
    }

}
