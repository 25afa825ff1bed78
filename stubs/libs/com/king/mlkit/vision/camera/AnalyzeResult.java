// Stand-in for com.king.mlkit.vision.camera.AnalyzeResult (ML Kit camera-core library):
// the outcome of analysing one camera frame, i.e. the frame as a Bitmap plus the analyzer's result.
package com.king.mlkit.vision.camera;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public class AnalyzeResult<T> {

    @Nullable
    private Bitmap bitmap;
    @Nullable
    private T result;

    /** Empty result; kept for subclasses that fill themselves in later. */
    @Deprecated
    public AnalyzeResult() {
    }

    public AnalyzeResult(@Nullable Bitmap bitmap, @Nullable T result) {
        this.bitmap = bitmap;
        this.result = result;
    }

    /** The frame the result was found in. */
    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** What the analyzer found in the frame. */
    public T getResult() {
        return result;
    }
}
