/*
 * Decodes QR codes from camera frames. Each ImageProxy becomes a Bitmap, WeChatQRCodeDetector
 * decodes it, and the listener gets onSuccess with the decoded strings or onFailure. The
 * isNeedVertices flag, fixed at construction, decides whether corner points are also collected
 * into the result.
 */
package com.king.wechat.qrcode.scanning.analyze;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.analyze.Analyzer;
import com.king.mlkit.vision.camera.util.BitmapUtils;
import com.king.mlkit.vision.camera.util.LogUtils;
import com.king.wechat.qrcode.WeChatQRCodeDetector;

import java.util.ArrayList;
import java.util.List;

import org.opencv.core.Mat;

public class WeChatScanningAnalyzer implements Analyzer<List<String>> {
    /**
     * When true, the detector also fills a list of corner point matrices that is kept in the
     * result; the no-argument constructor leaves it false.
     */
    private boolean isNeedVertices;

    public WeChatScanningAnalyzer() {
        this(false);
    }

    public WeChatScanningAnalyzer(boolean isNeedVertices){
        this.isNeedVertices = isNeedVertices;
    }

    @Override
    public void analyze(@NonNull ImageProxy imageProxy, @NonNull OnAnalyzeListener<AnalyzeResult<List<String>>> listener) {
        AnalyzeResult<List<String>> result = null;
        // Bitmap conversion and detection both sit inside the try, so any exception is only logged
        // and reported as a failure.
        try {
            result = detectAndDecode(BitmapUtils.getBitmap(imageProxy), isNeedVertices);
        } catch (Exception e) {
            LogUtils.w(e);
        }
        // result is null when an exception occurred or nothing was decoded, since detectAndDecode
        // only builds a result for a non-empty list.
        if (result == null || result.getResult().isEmpty()) {
            listener.onFailure();
        } else {
            listener.onSuccess(result);
        }
    }

    private AnalyzeResult<List<String>> detectAndDecode(Bitmap bitmap, boolean isNeedVertices){
        AnalyzeResult<List<String>> analyzeResult = null;
        //识别二维码
        if(isNeedVertices){
            // Filled by the detector during the call and handed to the result along with the
            // strings.
            List<Mat> points = new ArrayList<>();
            List<String> results = WeChatQRCodeDetector.detectAndDecode(bitmap, points);
            if (results != null && results.size() > 0) {
                analyzeResult = new QRCodeAnalyzeResult<>(bitmap, results,points);
            }
        }else{
            List<String> results = WeChatQRCodeDetector.detectAndDecode(bitmap);
            if (results != null && results.size() > 0) {
                analyzeResult = new QRCodeAnalyzeResult<>(bitmap, results);
            }
        }

        return analyzeResult;
    }

    /**
     * 微信二维码解析结果实体
     */
    public static class QRCodeAnalyzeResult<T> extends AnalyzeResult<T>{
        /**
         * Null unless the three-argument constructor or setPoints provided a list.
         */
        private List<Mat> points;

        @Deprecated
        public QRCodeAnalyzeResult() {
        }

        public QRCodeAnalyzeResult(Bitmap bitmap, T result) {
            super(bitmap, result);
        }

        public QRCodeAnalyzeResult(Bitmap bitmap, T result,List<Mat> points) {
            super(bitmap, result);
            this.points = points;
        }

        public List<Mat> getPoints() {
            return points;
        }

        @Deprecated
        public void setPoints(List<Mat> points) {
            this.points = points;
        }
    }
}
