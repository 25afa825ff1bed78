// Stand-in for AMap 3D map's CameraUpdateFactory (com.amap.api.maps.CameraUpdateFactory, 3dmap <= 8.0.0), part of
// the map package that is stood in as a whole (see MapView). Written from the app's call sites only.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
