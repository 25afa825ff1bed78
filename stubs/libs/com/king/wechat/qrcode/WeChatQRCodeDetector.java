// Stand-in for com.king.wechat.qrcode.WeChatQRCodeDetector (WeChatQRCode library). The real
// detector runs OpenCV's native WeChat QR model; this stand-in decodes the QR codes in a Bitmap
// with zxing: the bitmap's pixels (getPixels) become an RGBLuminanceSource, read first with the
// multi-code QR reader, then with the single-code reader over two binarizers and the inverted
// image. It returns the decoded texts in order found, without repeats (an empty list when none).
package com.king.wechat.qrcode;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import com.google.zxing.qrcode.QRCodeReader;

import org.opencv.core.Mat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WeChatQRCodeDetector {

    private WeChatQRCodeDetector() {
    }

    /** Prepares the detector. The zxing-based stand-in has no model to load. */
    public static void init(Context context) {
    }

    /** The texts of the QR codes found in the bitmap; empty when none. */
    @NonNull
    public static List<String> detectAndDecode(@Nullable Bitmap bitmap) {
        return detectAndDecode(bitmap, null);
    }

    /**
     * The texts of the QR codes found in the bitmap; empty when none. When points is given, one
     * Mat per text is added to it: the points zxing located for that code, one (x, y) row each.
     */
    @NonNull
    public static List<String> detectAndDecode(@Nullable Bitmap bitmap, @Nullable List<Mat> points) {
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return new ArrayList<>();
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");

        List<Result> results = decodeMultiple(source, hints);
        if (results.isEmpty()) {
            Result single = decodeSingle(source, hints);
            if (single == null) {
                single = decodeSingle(source.invert(), hints);
            }
            if (single != null) {
                results.add(single);
            }
        }

        Map<String, Result> byText = new LinkedHashMap<>();
        for (Result r : results) {
            if (r.getText() != null && !byText.containsKey(r.getText())) {
                byText.put(r.getText(), r);
            }
        }
        List<String> texts = new ArrayList<>(byText.keySet());
        if (points != null) {
            for (Result r : byText.values()) {
                points.add(toMat(r.getResultPoints()));
            }
        }
        return texts;
    }

    private static List<Result> decodeMultiple(LuminanceSource source, Map<DecodeHintType, Object> hints) {
        List<Result> list = new ArrayList<>();
        try {
            Result[] found = new QRCodeMultiReader()
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)), hints);
            Collections.addAll(list, found);
        } catch (ReaderException | RuntimeException ignored) {
            // nothing found this way
        }
        return list;
    }

    @Nullable
    private static Result decodeSingle(LuminanceSource source, Map<DecodeHintType, Object> hints) {
        BinaryBitmap[] attempts = {
                new BinaryBitmap(new HybridBinarizer(source)),
                new BinaryBitmap(new GlobalHistogramBinarizer(source)),
        };
        for (BinaryBitmap image : attempts) {
            try {
                return new QRCodeReader().decode(image, hints);
            } catch (ReaderException | RuntimeException ignored) {
                // try the next binarizer
            }
        }
        return null;
    }

    private static Mat toMat(@Nullable ResultPoint[] resultPoints) {
        int n = resultPoints == null ? 0 : resultPoints.length;
        Mat mat = new Mat(n, 2);
        for (int i = 0; i < n; i++) {
            ResultPoint p = resultPoints[i];
            if (p != null) {
                mat.put(i, 0, p.getX(), p.getY());
            }
        }
        return mat;
    }
}
