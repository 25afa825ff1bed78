// Stand-in for the AMap search SDK's ServiceSettings (com.amap.api.services.core.ServiceSettings, search 9.7.1).
// The served jar is used for the search data classes (PoiItem, LatLonPoint, PoiResult), which load and work on
// the JVM; this class takes the place of the served one of the same name (stubs/libs compiles into
// target/classes, which comes before the jar on every class path), because the served privacy setters send the
// consent to the vendor's servers, which cannot be reached here. These only keep the consent. Written from the
// app's call sites only.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {

    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    private ServiceSettings() {
    }

    public static synchronized void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static synchronized void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
