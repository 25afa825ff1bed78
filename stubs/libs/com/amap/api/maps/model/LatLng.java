// Stand-in for AMap 3D map's LatLng (com.amap.api.maps.model.LatLng, 3dmap <= 8.0.0). The map packages are stood
// in as a whole (see com.amap.api.maps.MapView): their value classes share packages with the renderer's classes,
// so serving the jar for them would put a second class of each stood-in name on the class path.
package com.amap.api.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
