// Stand-in for AMap 3D map's BitmapDescriptorFactory (com.amap.api.maps.model.BitmapDescriptorFactory, 3dmap
// <= 8.0.0): the served fromResource decodes through a context that only the native map engine sets (see
// com.amap.api.maps.MapView); here a resource icon keeps its id. Written from the app's call sites only.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap, 0);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId);
    }
}
