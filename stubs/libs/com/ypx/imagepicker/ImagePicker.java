// Stand-in for com.ypx.imagepicker.ImagePicker (YImagePicker library): the entry point of the
// media picker.
//
// The phone's gallery is a device-side store; this stand-in's gallery is the folder
//     new File(context.getExternalFilesDir(null), "gallery")
// (galleryDir(Context)). A test, or the program's start, drops pictures there; pick() "picks" the
// newest of them (see MultiPickerBuilder).
package com.ypx.imagepicker;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;

public final class ImagePicker {

    /** Folder name (under the app's external files dir) of the stand-in gallery. */
    public static final String GALLERY_DIR_NAME = "gallery";

    private ImagePicker() {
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

    /** Starts a multi-select picker set up with the given presenter. */
    @NonNull
    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }
}
