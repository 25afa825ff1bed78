// Stand-in for AMap 3D map's BitmapDescriptor (com.amap.api.maps.model.BitmapDescriptor, 3dmap <= 8.0.0), part of
// the map packages that are stood in as a whole (see com.amap.api.maps.MapView): a marker icon, given either as a
// bitmap or as a drawable resource id.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The bitmap given to fromBitmap, or null for a resource icon. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The id given to fromResource, or 0 for a bitmap icon. */
    public int getResourceId() {
        return resourceId;
    }
}
