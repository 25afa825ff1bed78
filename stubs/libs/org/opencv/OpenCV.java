// Stand-in for org.opencv.OpenCV (the OpenCV loader shipped with the WeChatQRCode library). The
// real one loads OpenCV's native libraries in the background; this stand-in has no native code to
// load (QR decoding is done with zxing, see com.king.wechat.qrcode.WeChatQRCodeDetector), so
// initialising only records that it happened.
package org.opencv;

import android.content.Context;

public final class OpenCV {

    private static volatile boolean initialized;

    private OpenCV() {
    }

    /** Prepares the library for use; there is nothing native to load on this stand-in. */
    public static void initAsync(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
