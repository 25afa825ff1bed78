// Stand-in for com.king.mlkit.vision.camera.config.AspectRatioCameraConfig (ML Kit camera-core
// library): a camera configuration that picks the frame aspect ratio (4:3 or 16:9) closest to the
// device screen's.
package com.king.mlkit.vision.camera.config;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;

public class AspectRatioCameraConfig extends CameraConfig {

    private final int aspectRatio;

    public AspectRatioCameraConfig(@NonNull Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        aspectRatio = chooseAspectRatio(longSide, shortSide);
    }

    /** Picks 4:3 or 16:9, whichever is nearer to longSide:shortSide. */
    static int chooseAspectRatio(int longSide, int shortSide) {
        if (shortSide <= 0) {
            return AspectRatio.RATIO_4_3;
        }
        double ratio = (double) longSide / shortSide;
        double to43 = Math.abs(ratio - 4.0 / 3.0);
        double to169 = Math.abs(ratio - 16.0 / 9.0);
        return to43 <= to169 ? AspectRatio.RATIO_4_3 : AspectRatio.RATIO_16_9;
    }

    @Override
    public int getAspectRatio() {
        return aspectRatio;
    }
}
