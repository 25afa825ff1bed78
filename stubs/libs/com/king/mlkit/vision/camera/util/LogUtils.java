// Stand-in for com.king.mlkit.vision.camera.util.LogUtils (ML Kit camera-core library):
// small logging helpers over android.util.Log.
package com.king.mlkit.vision.camera.util;

import android.util.Log;

public final class LogUtils {

    public static final String TAG = "CameraScan";

    private LogUtils() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }
}
