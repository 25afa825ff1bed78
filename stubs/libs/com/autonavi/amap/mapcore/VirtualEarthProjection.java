// Stand-in for AMap 3D map's VirtualEarthProjection (com.autonavi.amap.mapcore.VirtualEarthProjection, 3dmap
// <= 8.0.0), part of the map packages that are stood in as a whole (see com.amap.api.maps.MapView): the Web
// Mercator projection with 256-pixel tiles. latLongToPixelsDouble maps a latitude/longitude to pixel x/y on the
// whole-world image of the given zoom level (256 * 2^level pixels wide); latitudes are clipped to the
// projection's +-85.05112878 degrees. Written from the app's call sites only.
package com.autonavi.amap.mapcore;

public class VirtualEarthProjection {

    private static final double MIN_LATITUDE = -85.05112878;
    private static final double MAX_LATITUDE = 85.05112878;

    public static DPoint latLongToPixelsDouble(double latitude, double longitude, int levelOfDetail) {
        double lat = clip(latitude, MIN_LATITUDE, MAX_LATITUDE);
        double lng = clip(longitude, -180, 180);
        double x = (lng + 180) / 360;
        double sinLat = Math.sin(lat * Math.PI / 180);
        double y = 0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI);
        double mapSize = 256 * Math.pow(2, levelOfDetail);
        return new DPoint(clip(x * mapSize, 0, mapSize - 1), clip(y * mapSize, 0, mapSize - 1));
    }

    private static double clip(double n, double min, double max) {
        return Math.min(Math.max(n, min), max);
    }
}
