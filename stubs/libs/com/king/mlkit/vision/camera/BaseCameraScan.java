// Stand-in for com.king.mlkit.vision.camera.BaseCameraScan (ML Kit camera-core library): the
// CameraScan implementation. The camera is a device; this stand-in delivers its frames from an
// image file: the newest image in   new File(context.getExternalFilesDir(null), "camera")
// (CameraScan.frameDir / CameraScan.currentFrameFile).
//
// How frames flow: startCamera() starts a frame loop on the main thread (one look every
// FRAME_INTERVAL_MS) that runs while the lifecycle owner is at least STARTED. On each look, if
// analysis is on, the current picture is decoded (BitmapFactory) and wrapped in a BitmapImageProxy
// for the analyzer -- but only when it is a new picture (other file, or the file changed) or
// analysis was switched back on since the last look, since analysing the same unchanged scene again
// gives the same answer. A result goes to the OnScanResultCallback on the main thread.
// setAnalyzeImage(false) stops analysis; stopCamera()/release() (release also runs when the owner
// is destroyed) stop the loop. Torch, vibrate, beep, zoom and lux thresholds only record state.
package com.king.mlkit.vision.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.king.mlkit.vision.camera.analyze.Analyzer;
import com.king.mlkit.vision.camera.config.CameraConfig;
import com.king.mlkit.vision.camera.util.LogUtils;

import java.io.File;

public class BaseCameraScan<T> extends CameraScan<T> {

    /** Time between two looks of the stand-in camera at its frame folder. */
    public static final long FRAME_INTERVAL_MS = 200L;

    private final Context context;
    private final LifecycleOwner lifecycleOwner;
    @Nullable
    private final PreviewView previewView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Nullable
    private CameraConfig cameraConfig;
    @Nullable
    private Analyzer<T> analyzer;
    @Nullable
    private OnScanResultCallback<T> callback;
    @Nullable
    private View flashlightView;

    private volatile boolean analyzeImage = true;
    private volatile boolean cameraStarted;
    private volatile boolean released;
    private boolean torch;
    private boolean vibrate;
    private boolean playBeep;
    private boolean needTouchZoom;
    private float darkLightLux;
    private float brightLightLux;

    /** Key (path, time, size) of the picture last analysed; null forces the next look. */
    @Nullable
    private String lastAnalyzedKey;
    @Nullable
    private String cachedKey;
    @Nullable
    private Bitmap cachedBitmap;

    private final Runnable frameLoop = new Runnable() {
        @Override
        public void run() {
            if (!cameraStarted || released) {
                return;
            }
            if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                lookAtFrame();
            }
            if (cameraStarted && !released) {
                mainHandler.postDelayed(this, FRAME_INTERVAL_MS);
            }
        }
    };

    public BaseCameraScan(@NonNull ComponentActivity activity, @Nullable PreviewView previewView) {
        this(activity, activity, previewView);
    }

    public BaseCameraScan(@NonNull Context context, @NonNull LifecycleOwner lifecycleOwner,
                          @Nullable PreviewView previewView) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                release();
            }
        });
    }

    @Nullable
    public PreviewView getPreviewView() {
        return previewView;
    }

    @Nullable
    public CameraConfig getCameraConfig() {
        return cameraConfig;
    }

    @Override
    public CameraScan<T> setCameraConfig(@Nullable CameraConfig cameraConfig) {
        this.cameraConfig = cameraConfig;
        return this;
    }

    @Override
    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        if (analyze && !analyzeImage) {
            // Looking again: the scene in front of the camera is analysed anew.
            lastAnalyzedKey = null;
        }
        analyzeImage = analyze;
        return this;
    }

    @Override
    public boolean isAnalyzeImage() {
        return analyzeImage;
    }

    @Override
    public CameraScan<T> setAnalyzer(@Nullable Analyzer<T> analyzer) {
        this.analyzer = analyzer;
        lastAnalyzedKey = null;
        return this;
    }

    @Override
    public CameraScan<T> setOnScanResultCallback(@Nullable OnScanResultCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public CameraScan<T> setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    @Override
    public CameraScan<T> setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public boolean isPlayBeep() {
        return playBeep;
    }

    @Override
    public CameraScan<T> setNeedTouchZoom(boolean needTouchZoom) {
        this.needTouchZoom = needTouchZoom;
        return this;
    }

    public boolean isNeedTouchZoom() {
        return needTouchZoom;
    }

    @Override
    public CameraScan<T> setDarkLightLux(float lightLux) {
        this.darkLightLux = lightLux;
        return this;
    }

    public float getDarkLightLux() {
        return darkLightLux;
    }

    @Override
    public CameraScan<T> setBrightLightLux(float lightLux) {
        this.brightLightLux = lightLux;
        return this;
    }

    public float getBrightLightLux() {
        return brightLightLux;
    }

    @Override
    public CameraScan<T> bindFlashlightView(@Nullable View flashlightView) {
        this.flashlightView = flashlightView;
        if (flashlightView != null) {
            flashlightView.setSelected(torch);
            flashlightView.setOnClickListener(v -> enableTorch(!isTorchEnabled()));
        }
        return this;
    }

    @Override
    public void startCamera() {
        if (released) {
            return;
        }
        cameraStarted = true;
        mainHandler.removeCallbacks(frameLoop);
        mainHandler.post(frameLoop);
    }

    @Override
    public void stopCamera() {
        cameraStarted = false;
        mainHandler.removeCallbacks(frameLoop);
        lastAnalyzedKey = null;
    }

    public boolean isCameraStarted() {
        return cameraStarted;
    }

    @Override
    public void release() {
        stopCamera();
        released = true;
        cachedBitmap = null;
        cachedKey = null;
    }

    @Override
    public void enableTorch(boolean torch) {
        this.torch = torch;
        if (flashlightView != null) {
            flashlightView.setSelected(torch);
        }
    }

    @Override
    public boolean isTorchEnabled() {
        return torch;
    }

    /** One look of the camera: analyse the current picture if it is new to the analyzer. */
    private void lookAtFrame() {
        if (!analyzeImage || analyzer == null) {
            return;
        }
        File file = currentFrameFile(context);
        if (file == null) {
            return;
        }
        String key = file.getAbsolutePath() + "|" + file.lastModified() + "|" + file.length();
        if (key.equals(lastAnalyzedKey)) {
            return;
        }
        Bitmap bitmap = frameBitmap(file, key);
        if (bitmap == null) {
            return;
        }
        lastAnalyzedKey = key;
        BitmapImageProxy frame = new BitmapImageProxy(bitmap, SystemClock.elapsedRealtimeNanos());
        final Analyzer<T> current = analyzer;
        try {
            current.analyze(frame, new Analyzer.OnAnalyzeListener<AnalyzeResult<T>>() {
                @Override
                public void onSuccess(@NonNull AnalyzeResult<T> result) {
                    onMain(() -> {
                        OnScanResultCallback<T> cb = callback;
                        if (!released && cb != null) {
                            cb.onScanResultCallback(result);
                        }
                    });
                }

                @Override
                public void onFailure() {
                    onMain(() -> {
                        OnScanResultCallback<T> cb = callback;
                        if (!released && cb != null) {
                            cb.onScanResultFailure();
                        }
                    });
                }
            });
        } catch (RuntimeException e) {
            LogUtils.w(e);
        } finally {
            frame.close();
        }
    }

    @Nullable
    private Bitmap frameBitmap(File file, String key) {
        if (key.equals(cachedKey) && cachedBitmap != null) {
            return cachedBitmap;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            LogUtils.d("camera frame is not a readable image: " + file);
            return null;
        }
        cachedKey = key;
        cachedBitmap = bitmap;
        return bitmap;
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }
}
