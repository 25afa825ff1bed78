// Stand-in for cn.bingoogolapple.qrcode.zbar.ZBarView (BGAQRCode library, ZBar engine): the
// scanner view of QRCodeView with a decoder. ZBar reads QR codes and the common 1D barcodes;
// this stand-in decodes with zxing's MultiFormatReader (all formats, try-harder), over the
// bitmap's pixels (getPixels -> RGBLuminanceSource), with two binarizers and the inverted image.
// The camera frames come from an image file; see QRCodeView.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {

    public ZBarView(Context context) {
        super(context);
    }

    public ZBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    @Override
    protected String decodeBitmap(@NonNull Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");

        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        LuminanceSource[] sources = {source, source.invert()};
        for (LuminanceSource s : sources) {
            BinaryBitmap[] attempts = {
                    new BinaryBitmap(new HybridBinarizer(s)),
                    new BinaryBitmap(new GlobalHistogramBinarizer(s)),
            };
            for (BinaryBitmap image : attempts) {
                try {
                    Result result = reader.decodeWithState(image);
                    if (result != null && result.getText() != null) {
                        return result.getText();
                    }
                } catch (ReaderException | RuntimeException ignored) {
                    // try the next way of reading the picture
                } finally {
                    reader.reset();
                }
            }
        }
        return null;
    }
}
