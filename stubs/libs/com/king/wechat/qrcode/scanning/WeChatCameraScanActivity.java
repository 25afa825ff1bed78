// Stand-in for com.king.wechat.qrcode.scanning.WeChatCameraScanActivity (WeChatQRCode scanning
// library): a camera-scanning screen that decodes QR codes in camera frames.
//
// Flow: onCreate sets the content view from getLayoutId() (a plain empty FrameLayout when it is 0)
// and calls initUI(); initUI() finds the PreviewView (the app's id "previewView", when the layout
// has one), calls initCameraScan() and starts the camera. initCameraScan() builds the CameraScan
// (a BaseCameraScan), gives it createAnalyzer() and this screen as its result callback.
// The camera is a device: the stand-in CameraScan reads its frames from the newest image in
// new File(getExternalFilesDir(null), "camera") -- see CameraScan.frameDir(Context) -- and each
// result arrives in onScanResultCallback on the main thread. No camera permission is asked for,
// since no camera is opened.
package com.king.wechat.qrcode.scanning;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.BaseCameraScan;
import com.king.mlkit.vision.camera.CameraScan;
import com.king.mlkit.vision.camera.analyze.Analyzer;
import com.king.wechat.qrcode.scanning.analyze.WeChatScanningAnalyzer;

import java.util.List;

public abstract class WeChatCameraScanActivity extends AppCompatActivity
        implements CameraScan.OnScanResultCallback<List<String>> {

    @Nullable
    protected PreviewView previewView;

    private CameraScan<List<String>> mCameraScan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            setContentView(new FrameLayout(this));
        }
        initUI();
    }

    /** Finds the preview, sets up the camera scan and starts the camera. */
    public void initUI() {
        int previewId = getPreviewViewId();
        if (previewId != 0) {
            View v = findViewById(previewId);
            if (v instanceof PreviewView) {
                previewView = (PreviewView) v;
            }
        }
        initCameraScan();
        startCamera();
    }

    /** Builds the CameraScan with this screen's analyzer and result callback. */
    public void initCameraScan() {
        mCameraScan = createCameraScan(previewView);
        mCameraScan.setAnalyzer(createAnalyzer());
        mCameraScan.setOnScanResultCallback(this);
    }

    @NonNull
    public CameraScan<List<String>> createCameraScan(@Nullable PreviewView previewView) {
        return new BaseCameraScan<>(this, previewView);
    }

    /** The analyzer run on each frame; by default the WeChat QR code analyzer. */
    @Nullable
    public Analyzer<List<String>> createAnalyzer() {
        return new WeChatScanningAnalyzer();
    }

    /** Starts the camera (the stand-in camera needs no permission). */
    public void startCamera() {
        if (mCameraScan != null) {
            mCameraScan.startCamera();
        }
    }

    public void releaseCamera() {
        if (mCameraScan != null) {
            mCameraScan.release();
        }
    }

    @Override
    public abstract void onScanResultCallback(@NonNull AnalyzeResult<List<String>> result);

    /** The CameraScan built in initCameraScan(). */
    public CameraScan<List<String>> getCameraScan() {
        return mCameraScan;
    }

    /** The screen's layout; 0 means an empty FrameLayout. */
    @LayoutRes
    public int getLayoutId() {
        return 0;
    }

    /** The id of the PreviewView in the layout: the app's id named "previewView", if any. */
    public int getPreviewViewId() {
        return getResources().getIdentifier("previewView", "id", getPackageName());
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }
}
