// Stand-in for com.king.mlkit.vision.camera.CameraScan (ML Kit camera-core library): the camera
// scanning controller an activity configures (chained setters), starts, pauses and resumes.
//
// The camera is a device. In this stand-in it "sees" an image file: the newest image (jpg, jpeg,
// png, webp, bmp, gif; newest by last-modified time, ties broken by the larger file name) in the
// fixed folder   new File(context.getExternalFilesDir(null), "camera")   which frameDir(Context)
// returns. A test, or the program's start, drops a picture there; while the camera is started and
// analysis is on, that picture is the frame handed to the analyzer (see BaseCameraScan).
package com.king.mlkit.vision.camera;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.king.mlkit.vision.camera.analyze.Analyzer;
import com.king.mlkit.vision.camera.config.CameraConfig;

import java.io.File;
import java.util.Locale;

public abstract class CameraScan<T> {

    /** Intent extra carrying a scanned text between screens. */
    public static final String SCAN_RESULT = "SCAN_RESULT";

    /** Name of the folder (under the app's external files dir) the stand-in camera looks at. */
    public static final String FRAME_DIR_NAME = "camera";

    /** The folder the stand-in camera reads its frames from: getExternalFilesDir(null)/camera. */
    @NonNull
    public static File frameDir(@NonNull Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = new File(context.getFilesDir(), "external");
        }
        return new File(base, FRAME_DIR_NAME);
    }

    /** The picture currently in front of the camera: the newest image in frameDir, or null. */
    @Nullable
    public static File currentFrameFile(@NonNull Context context) {
        File[] files = frameDir(context).listFiles();
        File newest = null;
        if (files == null) {
            return null;
        }
        for (File f : files) {
            if (!f.isFile() || !isImageName(f.getName())) {
                continue;
            }
            if (newest == null
                    || f.lastModified() > newest.lastModified()
                    || (f.lastModified() == newest.lastModified()
                        && f.getName().compareTo(newest.getName()) > 0)) {
                newest = f;
            }
        }
        return newest;
    }

    static boolean isImageName(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        return n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png")
                || n.endsWith(".webp") || n.endsWith(".bmp") || n.endsWith(".gif");
    }

    /** Reads the scanned text a screen returned in its result Intent (extra SCAN_RESULT). */
    @Nullable
    public static String parseScanResult(@Nullable Intent data) {
        if (data == null) {
            return null;
        }
        return data.getStringExtra(SCAN_RESULT);
    }

    public abstract CameraScan<T> setCameraConfig(@Nullable CameraConfig cameraConfig);

    /** Turns frame analysis on or off; while off, frames are not analysed. */
    public abstract CameraScan<T> setAnalyzeImage(boolean analyze);

    public abstract boolean isAnalyzeImage();

    public abstract CameraScan<T> setAnalyzer(@Nullable Analyzer<T> analyzer);

    public abstract CameraScan<T> setOnScanResultCallback(@Nullable OnScanResultCallback<T> callback);

    public abstract CameraScan<T> setVibrate(boolean vibrate);

    public abstract CameraScan<T> setPlayBeep(boolean playBeep);

    public abstract CameraScan<T> setNeedTouchZoom(boolean needTouchZoom);

    public abstract CameraScan<T> setDarkLightLux(float lightLux);

    public abstract CameraScan<T> setBrightLightLux(float lightLux);

    /** A view that toggles the torch when clicked and shows its state as "selected". */
    public abstract CameraScan<T> bindFlashlightView(@Nullable View flashlightView);

    public abstract void startCamera();

    public abstract void stopCamera();

    public abstract void release();

    public abstract void enableTorch(boolean torch);

    public abstract boolean isTorchEnabled();

    /** Receives what the analyzer found, on the main thread. */
    public interface OnScanResultCallback<T> {
        void onScanResultCallback(@NonNull AnalyzeResult<T> result);

        /** A new frame was analysed and nothing was found. */
        default void onScanResultFailure() {
        }
    }
}
