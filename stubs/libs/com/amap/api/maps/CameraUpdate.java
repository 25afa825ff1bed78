// Stand-in for AMap 3D map's CameraUpdate (com.amap.api.maps.CameraUpdate, 3dmap <= 8.0.0): the served one wraps
// a message for the native renderer (see MapView); this one holds the target and zoom that AMap.moveCamera applies.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {

    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    LatLng getTarget() {
        return target;
    }

    float getZoom() {
        return zoom;
    }
}
