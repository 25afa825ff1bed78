// Stand-in for AMap 3D map's MapView (com.amap.api.maps.MapView, 3dmap <= 8.0.0). The served 3dmap jar draws
// with a native renderer (libAMapSDK_MAP .so for Android ABIs, GLMapEngine native methods) that cannot load on
// the JVM, and a map renderer is a device here; so the map is a plain FrameLayout holding an AMap that records
// the camera, markers and listeners. Written from the app's call sites only.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The real view creates its renderer here; there is none to create. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** The real view resumes, pauses, saves and releases its renderer in these; there is none. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    public AMap getMap() {
        return map;
    }
}
