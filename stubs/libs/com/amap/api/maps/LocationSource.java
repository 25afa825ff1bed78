// Stand-in for AMap 3D map's LocationSource (com.amap.api.maps.LocationSource, 3dmap <= 8.0.0), part of the map
// package that is stood in as a whole (see MapView): the app supplies locations to the map's my-location layer
// through it. Written from the app's call sites only.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
