// Stand-in for the AMap location SDK's client (com.amap.api.location.AMapLocationClient, location 6.5.1). The
// served jar is used for the data classes beside it (AMapLocation, AMapLocationClientOption,
// AMapLocationListener), which load and work on the JVM; this class takes the place of the served client of the
// same name (stubs/libs compiles into target/classes, which comes before the jar on every class path). The real
// client reads the device's GPS, Wi-Fi and cell towers and asks the vendor's servers, and its privacy setters
// report the consent to those servers; a device location is a device here and the vendor cannot be reached. So
// this client reports a fixed device location, DEVICE_LATITUDE / DEVICE_LONGITUDE, through the listener on the
// main looper: once right after startLocation, then every option interval (the served option's default when no
// option is set) until stopLocation or onDestroy, or only once when the option asks for one fix. Written from
// the app's call sites only.
package com.amap.api.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    /** The device's fixed latitude: Tianhe Sports Centre, Tianhe District, Guangzhou (GCJ-02). */
    public static final double DEVICE_LATITUDE = 23.135470;
    /** The device's fixed longitude (see DEVICE_LATITUDE). */
    public static final double DEVICE_LONGITUDE = 113.326900;

    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = new AMapLocation(LocationManager.GPS_PROVIDER);
            location.setLatitude(DEVICE_LATITUDE);
            location.setLongitude(DEVICE_LONGITUDE);
            location.setTime(System.currentTimeMillis());
            location.setErrorCode(0);
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
