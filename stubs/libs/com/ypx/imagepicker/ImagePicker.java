// Stand-in for com.ypx.imagepicker.ImagePicker (YImagePicker library): the entry point of the
// media picker.
//
// The phone's gallery is a device-side store; this stand-in's gallery is the folder
//     new File(context.getExternalFilesDir(null), "gallery")
// (galleryDir(Context), the ImageSelector stand-in's folder: the phone has one gallery). A test,
// or the program's start, drops pictures there; pick() "picks" the newest of them (see
// MultiPickerBuilder).
package com.ypx.imagepicker;

import android.content.Context;

import androidx.annotation.NonNull;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;

public final class ImagePicker {

    private ImagePicker() {
    }

    /** The phone's one gallery (ImageSelector.galleryDir): getExternalFilesDir(null)/gallery. */
    @NonNull
    public static File galleryDir(@NonNull Context context) {
        return ImageSelector.galleryDir(context);
    }

    /** Starts a multi-select picker set up with the given presenter. */
    @NonNull
    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }
}
