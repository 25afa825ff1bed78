// Part of the stand-in for the ML Kit camera-core library (com.king.mlkit.vision.camera): the
// stand-in camera's frame. The camera is a device; its stand-in reads each frame from an image
// file (see CameraScan.frameDir) and hands it to the analyzer as this androidx.camera ImageProxy,
// an RGBA_8888 image with one plane. BitmapUtils.getBitmap(ImageProxy) returns the Bitmap back.
package com.king.mlkit.vision.camera;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import java.nio.ByteBuffer;

public class BitmapImageProxy implements ImageProxy {

    private final Bitmap bitmap;
    private final long timestampNanos;
    private Rect cropRect;
    private PlaneProxy[] planes;
    private boolean closed;

    public BitmapImageProxy(@NonNull Bitmap bitmap, long timestampNanos) {
        this.bitmap = bitmap;
        this.timestampNanos = timestampNanos;
        this.cropRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /** The frame's Bitmap. */
    @NonNull
    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Here close only sets the flag. The bitmap, crop rect and planes stay readable after it,
     * whereas a CameraX ImageProxy's close releases the underlying Image.
     */
    @Override
    public void close() {
        closed = true;
    }

    @NonNull
    @Override
    public Rect getCropRect() {
        return new Rect(cropRect);
    }

    @Override
    public void setCropRect(@Nullable Rect rect) {
        Rect full = new Rect(0, 0, getWidth(), getHeight());
        if (rect == null) {
            cropRect = full;
        } else {
            Rect r = new Rect(rect);
            cropRect = r.intersect(full) ? r : full;
        }
    }

    @Override
    public int getFormat() {
        return PixelFormat.RGBA_8888;
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @NonNull
    @Override
    public synchronized PlaneProxy[] getPlanes() {
        if (planes == null) {
            planes = new PlaneProxy[]{new RgbaPlane(bitmap)};
        }
        return planes;
    }

    @NonNull
    @Override
    public ImageInfo getImageInfo() {
        return new ImageInfo() {
            @NonNull
            @Override
            public TagBundle getTagBundle() {
                return TagBundle.emptyBundle();
            }

            @Override
            public long getTimestamp() {
                return timestampNanos;
            }

            @Override
            public int getRotationDegrees() {
                // Always 0 in this stub, whatever the picture, whereas a CameraX frame reports the
                // rotation its image needs to be upright.
                return 0;
            }

            @Override
            public void populateExifData(@NonNull ExifData.Builder exifBuilder) {
                exifBuilder.setOrientationDegrees(0);
            }
        };
    }

    /** No android.media.Image backs a frame read from a file. */
    @Nullable
    @Override
    public Image getImage() {
        return null;
    }

    @NonNull
    @Override
    public Bitmap toBitmap() {
        return bitmap;
    }

    /** The single RGBA plane: 4 bytes per pixel (R, G, B, A), rows packed. */
    private static final class RgbaPlane implements PlaneProxy {
        private final ByteBuffer buffer;
        private final int rowStride;

        RgbaPlane(Bitmap bitmap) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] row = new int[w];
            buffer = ByteBuffer.allocateDirect(w * h * 4);
            for (int y = 0; y < h; y++) {
                bitmap.getPixels(row, 0, w, 0, y, w, 1);
                for (int x = 0; x < w; x++) {
                    int argb = row[x];
                    buffer.put((byte) (argb >> 16));
                    buffer.put((byte) (argb >> 8));
                    buffer.put((byte) argb);
                    buffer.put((byte) (argb >>> 24));
                }
            }
            buffer.rewind();
            rowStride = w * 4;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 4;
        }

        @NonNull
        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
