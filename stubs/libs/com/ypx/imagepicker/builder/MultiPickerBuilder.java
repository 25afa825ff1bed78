// Stand-in for com.ypx.imagepicker.builder.MultiPickerBuilder (YImagePicker library): the chain
// that sets up a multi-select pick and runs it.
//
// pick() "picks" from the stand-in gallery (ImagePicker.galleryDir): the newest files (by
// last-modified time, ties broken by the larger file name), up to the max count, whose type (by
// extension) is among mimeTypes and not among filterMimeTypes. They are delivered to the listener
// on the main thread (posted), unless the activity is gone by then. When nothing can be picked the
// presenter shows a tip and the listener is not called (as if the user backed out).
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class MultiPickerBuilder {

    private final IPickerPresenter presenter;
    private final Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);
    private final Set<MimeType> filterMimeTypes = EnumSet.noneOf(MimeType.class);
    private boolean showCamera;
    private int maxCount = 9;

    public MultiPickerBuilder(@Nullable IPickerPresenter presenter) {
        this.presenter = presenter != null ? presenter : new IPickerPresenter() {
        };
    }

    /** The types shown. */
    public MultiPickerBuilder mimeTypes(@Nullable Set<MimeType> types) {
        mimeTypes.clear();
        if (types != null) {
            mimeTypes.addAll(types);
        }
        return this;
    }

    /** Types left out even when mimeTypes names them. */
    public MultiPickerBuilder filterMimeTypes(MimeType... types) {
        if (types != null) {
            for (MimeType t : types) {
                if (t != null) {
                    filterMimeTypes.add(t);
                }
            }
        }
        return this;
    }

    /** Whether the picker offers taking a photo (recorded; the stand-in gallery has no camera). */
    public MultiPickerBuilder showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /** Picks the newest matching files of the stand-in gallery and hands them to the listener. */
    public void pick(@Nullable Activity activity, @Nullable OnImagePickCompleteListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        if (maxCount <= 0) {
            presenter.tip(activity, "最多只能选择" + Math.max(maxCount, 0) + "张");
            return;
        }
        List<File> files = newestFirst(ImagePicker.galleryDir(activity));
        final ArrayList<ImageItem> items = new ArrayList<>();
        for (File f : files) {
            if (items.size() >= maxCount) {
                break;
            }
            MimeType type = MimeType.ofFileName(f.getName());
            if (type == null || !mimeTypes.contains(type) || filterMimeTypes.contains(type)) {
                continue;
            }
            items.add(new ImageItem(f.getAbsolutePath(), type.getMimeTypeName(), f.lastModified()));
        }
        if (items.isEmpty()) {
            presenter.tip(activity, "相册中没有可选择的图片");
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            listener.onImagePickComplete(items);
        });
    }

    private static List<File> newestFirst(File dir) {
        File[] files = dir.listFiles(File::isFile);
        if (files == null) {
            return new ArrayList<>();
        }
        List<File> list = new ArrayList<>(Arrays.asList(files));
        list.sort((a, b) -> {
            int byTime = Long.compare(b.lastModified(), a.lastModified());
            return byTime != 0 ? byTime : b.getName().compareTo(a.getName());
        });
        return list;
    }
}
