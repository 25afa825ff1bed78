// Stand-in for AMap 3D map's IPoint (com.autonavi.amap.mapcore.IPoint, 3dmap <= 8.0.0), part of the map packages
// that are stood in as a whole (see com.amap.api.maps.MapView): an integer point, here a pixel position at zoom
// level 20 (AMap.getP20MapCenter).
package com.autonavi.amap.mapcore;

import android.graphics.Point;

public class IPoint extends Point {

    public IPoint() {
    }

    public IPoint(int x, int y) {
        super(x, y);
    }
}
