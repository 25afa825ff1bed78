// Stand-in for AMap 3D map's CameraPosition (com.amap.api.maps.model.CameraPosition, 3dmap <= 8.0.0), part of the
// map packages that are stood in as a whole (see com.amap.api.maps.MapView). Written from the app's call sites.
package com.amap.api.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
