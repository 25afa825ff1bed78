// Stand-in for com.donkingliang.imageselector.utils.ImageSelector (ImageSelector library): the
// builder that opens the image selector screen for a result.
//
// start() launches com.donkingliang.imageselector.ImageSelectorActivity with
// startActivityForResult (the app manifest must declare that activity). The selector "selects"
// from the stand-in gallery, the folder new File(context.getExternalFilesDir(null), "gallery")
// (galleryDir(Context)), and returns the chosen paths as an ArrayList<String> extra SELECT_RESULT.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.io.File;

public final class ImageSelector {

    /** Result extra: ArrayList<String> of the selected image paths. */
    public static final String SELECT_RESULT = "select_result";

    /** Intent extras the selector screen reads. */
    public static final String EXTRA_SINGLE = "is_single";
    public static final String EXTRA_MAX_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_USE_CAMERA = "is_camera";
    public static final String EXTRA_CROP = "is_crop";
    public static final String EXTRA_CROP_RATIO = "crop_ratio";
    public static final String EXTRA_CAN_PREVIEW = "can_preview";

    /** Folder name (under the app's external files dir) of the stand-in gallery. */
    public static final String GALLERY_DIR_NAME = "gallery";

    private ImageSelector() {
    }

    /** The stand-in gallery folder: getExternalFilesDir(null)/gallery. */
    @NonNull
    public static File galleryDir(@NonNull Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = new File(context.getFilesDir(), "external");
        }
        return new File(base, GALLERY_DIR_NAME);
    }

    @NonNull
    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    /** Sets up and starts one selection. */
    public static final class ImageSelectorBuilder {
        private boolean useCamera = true;
        private boolean crop;
        private float cropRatio = 1f;
        private boolean single;
        private int maxSelectCount;
        private boolean canPreview = true;

        ImageSelectorBuilder() {
        }

        /** Whether the selector offers taking a photo (recorded; the stand-in has no camera). */
        public ImageSelectorBuilder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        /** Whether a single picked image is cropped (recorded; see ImageSelectorActivity). */
        public ImageSelectorBuilder setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        public ImageSelectorBuilder setCropRatio(float cropRatio) {
            this.cropRatio = cropRatio;
            return this;
        }

        /** Single selection: exactly one image is returned. */
        public ImageSelectorBuilder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        /** Most images a multiple selection returns; 0 or less means no limit. */
        public ImageSelectorBuilder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public ImageSelectorBuilder canPreview(boolean canPreview) {
            this.canPreview = canPreview;
            return this;
        }

        /** Opens the selector from the activity; the result arrives in its onActivityResult. */
        public void start(@Nullable Activity activity, int requestCode) {
            if (activity == null) {
                return;
            }
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(EXTRA_SINGLE, single);
            intent.putExtra(EXTRA_MAX_SELECT_COUNT, maxSelectCount);
            intent.putExtra(EXTRA_USE_CAMERA, useCamera);
            intent.putExtra(EXTRA_CROP, crop);
            intent.putExtra(EXTRA_CROP_RATIO, cropRatio);
            intent.putExtra(EXTRA_CAN_PREVIEW, canPreview);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
