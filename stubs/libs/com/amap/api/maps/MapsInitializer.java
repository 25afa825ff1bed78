// Stand-in for AMap 3D map's MapsInitializer (com.amap.api.maps.MapsInitializer, 3dmap <= 8.0.0), part of the map
// package that is stood in as a whole (see MapView). The real privacy setters record the user's consent and
// report it to the vendor's servers, which cannot be reached here; these only keep the consent. Written from
// the app's call sites only.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {

    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
