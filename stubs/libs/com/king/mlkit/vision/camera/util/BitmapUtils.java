// Stand-in for com.king.mlkit.vision.camera.util.BitmapUtils (ML Kit camera-core library):
// turns a camera frame (androidx.camera ImageProxy) into a Bitmap.
package com.king.mlkit.vision.camera.util;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import com.king.mlkit.vision.camera.BitmapImageProxy;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * The frame as a Bitmap. Frames of the stand-in camera (BitmapImageProxy) already wrap their
     * Bitmap and hand it back as is; any other ImageProxy is converted by CameraX's toBitmap().
     */
    @NonNull
    public static Bitmap getBitmap(@NonNull ImageProxy imageProxy) {
        if (imageProxy instanceof BitmapImageProxy) {
            return ((BitmapImageProxy) imageProxy).getBitmap();
        }
        return imageProxy.toBitmap();
    }
}
