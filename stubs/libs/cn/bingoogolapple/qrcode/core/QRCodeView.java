// Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView (BGAQRCode library): the scanner view
// that opens the camera, spots codes in its frames and reports them to a Delegate.
//
// The camera is a device. This stand-in's camera sees an image file: the newest image (jpg, jpeg,
// png, webp, bmp, gif; newest by last-modified time, ties broken by the larger file name) in
//     new File(getContext().getExternalFilesDir(null), "camera")
// (CameraScan.frameDir(Context)): the phone has one camera, which the ML Kit camera stand-in
// serves. startCamera() opens the camera; startSpot() (which opens the camera if needed) starts
// spotting: a frame loop on the main thread looks at the folder every FRAME_INTERVAL_MS and
// decodes the current picture with zxing when it is new (another file, or changed) or spotting was
// started again since the last look;
// a decoded text goes to Delegate.onScanQRCodeSuccess on the main thread. Pictures without a
// readable code give no callback (a real camera keeps looking). stopSpot() stops spotting,
// stopCamera() closes the camera, onDestroy() closes it and drops the delegate.
// decodeQRCode(path) decodes one image file and reports its text, or null, to the delegate.
// The frame's mean brightness is reported through onCameraAmbientBrightnessChanged when it
// crosses between dark and light. Flashlight and scan-rect calls only record state.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.king.mlkit.vision.camera.CameraScan;

import java.io.File;

public abstract class QRCodeView extends FrameLayout {

    private static final String TAG = "QRCodeView";

    /** Time between two looks of the stand-in camera at its frame folder. */
    public static final long FRAME_INTERVAL_MS = 200L;

    /** Mean luminance (0..255) under which a frame counts as dark. */
    static final int DARK_LUMINANCE = 60;

    /** Receives what the scanner finds. */
    public interface Delegate {
        /** A code was read; result is its text, or null when an image had no readable code. */
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable
    protected Delegate mDelegate;
    private boolean cameraOpen;
    private boolean spotting;
    private boolean flashlightOn;
    private boolean scanRectShown;
    @Nullable
    private Boolean lastDark;
    @Nullable
    private String lastSpottedKey;

    private final Runnable frameLoop = new Runnable() {
        @Override
        public void run() {
            if (!cameraOpen) {
                return;
            }
            lookAtFrame();
            if (cameraOpen) {
                mainHandler.postDelayed(this, FRAME_INTERVAL_MS);
            }
        }
    };

    public QRCodeView(Context context) {
        super(context);
    }

    public QRCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QRCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(@Nullable Delegate delegate) {
        mDelegate = delegate;
    }

    /** Opens the camera (the preview runs; nothing is spotted until startSpot). */
    public void startCamera() {
        if (cameraOpen) {
            return;
        }
        if (getContext().getExternalFilesDir(null) == null) {
            Delegate d = mDelegate;
            if (d != null) {
                d.onScanQRCodeOpenCameraError();
            }
            return;
        }
        cameraOpen = true;
        mainHandler.removeCallbacks(frameLoop);
        mainHandler.post(frameLoop);
    }

    /** Closes the camera; spotting stops with it. */
    public void stopCamera() {
        spotting = false;
        cameraOpen = false;
        flashlightOn = false;
        lastSpottedKey = null;
        lastDark = null;
        mainHandler.removeCallbacks(frameLoop);
    }

    /** Starts spotting codes in the camera's frames, opening the camera when it is closed. */
    public void startSpot() {
        spotting = true;
        lastSpottedKey = null;
        if (!cameraOpen) {
            startCamera();
        } else {
            mainHandler.removeCallbacks(frameLoop);
            mainHandler.post(frameLoop);
        }
    }

    public void stopSpot() {
        spotting = false;
    }

    public void startSpotAndShowRect() {
        showScanRect();
        startSpot();
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    public void showScanRect() {
        scanRectShown = true;
    }

    public void hiddenScanRect() {
        scanRectShown = false;
    }

    public void openFlashlight() {
        if (cameraOpen) {
            flashlightOn = true;
        }
    }

    public void closeFlashlight() {
        flashlightOn = false;
    }

    public boolean isCameraOpen() {
        return cameraOpen;
    }

    public boolean isSpotting() {
        return spotting;
    }

    public boolean isFlashlightOn() {
        return flashlightOn;
    }

    public boolean isScanRectShown() {
        return scanRectShown;
    }

    /** Closes the camera and forgets the delegate. */
    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * Decodes the image file at path and reports its text (null when the file has no readable
     * code) to the delegate on the main thread.
     */
    public void decodeQRCode(@Nullable String path) {
        String text = null;
        if (path != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                text = decodeBitmap(bitmap);
            } else {
                Log.w(TAG, "not a readable image: " + path);
            }
        }
        final String result = text;
        mainHandler.post(() -> {
            Delegate d = mDelegate;
            if (d != null) {
                d.onScanQRCodeSuccess(result);
            }
        });
    }

    /** The text of the code in the bitmap, or null. */
    @Nullable
    protected abstract String decodeBitmap(@NonNull Bitmap bitmap);

    @Override
    protected void onDetachedFromWindow() {
        mainHandler.removeCallbacks(frameLoop);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cameraOpen) {
            mainHandler.removeCallbacks(frameLoop);
            mainHandler.post(frameLoop);
        }
    }

    private void lookAtFrame() {
        if (!spotting) {
            return;
        }
        File file = CameraScan.currentFrameFile(getContext());
        if (file == null) {
            return;
        }
        String key = file.getAbsolutePath() + "|" + file.lastModified() + "|" + file.length();
        if (key.equals(lastSpottedKey)) {
            return;
        }
        lastSpottedKey = key;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            Log.w(TAG, "camera frame is not a readable image: " + file);
            return;
        }
        reportBrightness(bitmap);
        String text = decodeBitmap(bitmap);
        Delegate d = mDelegate;
        if (text != null && d != null) {
            d.onScanQRCodeSuccess(text);
        }
    }

    private void reportBrightness(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        int step = Math.max(1, Math.max(w, h) / 64);
        long sum = 0;
        int count = 0;
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int c = bitmap.getPixel(x, y);
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                sum += (r * 299 + g * 587 + b * 114) / 1000;
                count++;
            }
        }
        boolean dark = count > 0 && sum / count < DARK_LUMINANCE;
        if (lastDark == null || lastDark != dark) {
            lastDark = dark;
            Delegate d = mDelegate;
            if (d != null) {
                d.onCameraAmbientBrightnessChanged(dark);
            }
        }
    }
}
