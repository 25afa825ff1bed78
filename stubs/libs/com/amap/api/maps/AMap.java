// Stand-in for AMap 3D map's AMap controller (com.amap.api.maps.AMap, 3dmap <= 8.0.0): the served one drives the
// native renderer (see MapView). This one records the camera, markers, listeners and the my-location layer:
// enabling the layer with a LocationSource set activates that source, and the locations it reports are kept as
// the "blue dot" (getMyLocation); moveCamera sets the camera and tells the camera listener (onCameraChange, then
// onCameraChangeFinish). clickMarker / clickMap are the taps the renderer would report. Written from the app's
// call sites only.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.VirtualEarthProjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AMap {

    public static final int MAP_TYPE_NORMAL = 1;

    /** The camera before anything moves it: central Beijing at zoom 10. */
    static final CameraPosition DEFAULT_CAMERA = new CameraPosition(new LatLng(39.908692, 116.397477), 10f);

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    private final List<OnMapClickListener> mapClickListeners = new ArrayList<>();
    private OnCameraChangeListener cameraChangeListener;
    private CameraPosition cameraPosition = DEFAULT_CAMERA;
    private int mapType = MAP_TYPE_NORMAL;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean locationActive;
    private Location myLocation;

    private final LocationSource.OnLocationChangedListener myLocationListener = location -> myLocation = location;

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource source) {
        if (locationActive && locationSource != null) {
            locationSource.deactivate();
        }
        locationActive = false;
        locationSource = source;
        updateLocationLayer();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateLocationLayer();
    }

    private void updateLocationLayer() {
        boolean wanted = myLocationEnabled && locationSource != null;
        if (wanted && !locationActive) {
            locationActive = true;
            locationSource.activate(myLocationListener);
        } else if (!wanted && locationActive) {
            locationActive = false;
            if (locationSource != null) {
                locationSource.deactivate();
            }
        }
    }

    /** The last location the LocationSource reported (the my-location dot), or null. */
    public Location getMyLocation() {
        return myLocation;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void addOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.add(listener);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.getTarget() != null ? update.getTarget() : cameraPosition.target;
        float zoom = Float.isNaN(update.getZoom()) ? cameraPosition.zoom : update.getZoom();
        cameraPosition = new CameraPosition(target, zoom);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
            cameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    /** Fills point with the camera target in pixels at zoom level 20. */
    public void getP20MapCenter(IPoint point) {
        DPoint p = VirtualEarthProjection.latLongToPixelsDouble(
                cameraPosition.target.latitude, cameraPosition.target.longitude, 20);
        point.x = (int) p.x;
        point.y = (int) p.y;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    /** The markers on the map, oldest first. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** A tap on a marker: the marker-click listeners in the order they were added. */
    public void clickMarker(Marker marker) {
        for (OnMarkerClickListener listener : new ArrayList<>(markerClickListeners)) {
            listener.onMarkerClick(marker);
        }
    }

    /** A tap on the map away from any marker. */
    public void clickMap(LatLng latLng) {
        for (OnMapClickListener listener : new ArrayList<>(mapClickListeners)) {
            listener.onMapClick(latLng);
        }
    }
}
