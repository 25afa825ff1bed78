// Stand-in for AMap 3D map's DPoint (com.autonavi.amap.mapcore.DPoint, 3dmap <= 8.0.0), the result type of
// VirtualEarthProjection.latLongToPixelsDouble (see there).
package com.autonavi.amap.mapcore;

public class DPoint {

    public double x;
    public double y;

    public DPoint() {
    }

    public DPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
