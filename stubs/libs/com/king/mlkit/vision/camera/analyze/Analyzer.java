// Stand-in for com.king.mlkit.vision.camera.analyze.Analyzer (ML Kit camera-core library):
// turns one camera frame (an androidx.camera ImageProxy) into a result, reported to a listener.
package com.king.mlkit.vision.camera.analyze;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import com.king.mlkit.vision.camera.AnalyzeResult;

public interface Analyzer<T> {

    /**
     * Analyses one frame. The listener hears exactly one of onSuccess / onFailure for the frame.
     */
    void analyze(@NonNull ImageProxy imageProxy, @NonNull OnAnalyzeListener<AnalyzeResult<T>> listener);

    /** Receives the outcome of analysing one frame. */
    interface OnAnalyzeListener<R> {
        void onSuccess(@NonNull R result);

        void onFailure();
    }
}
