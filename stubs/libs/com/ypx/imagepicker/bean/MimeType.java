// Stand-in for com.ypx.imagepicker.bean.MimeType (YImagePicker library): the media types a picker
// can show or filter out, each known by its MIME name and file-name extensions.
package com.ypx.imagepicker.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp"),
    MP4("video/mp4", "mp4", "m4v"),
    AVI("video/avi", "avi");

    private final String mimeTypeName;
    private final List<String> extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        this.extensions = Arrays.asList(extensions);
    }

    @NonNull
    public String getMimeTypeName() {
        return mimeTypeName;
    }

    /** All image types. */
    @NonNull
    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    /** All video types. */
    @NonNull
    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MP4, AVI);
    }

    /** The type of a file, from its name's extension; null when unknown. */
    @Nullable
    public static MimeType ofFileName(@Nullable String fileName) {
        if (fileName == null) {
            return null;
        }
        int dot = fileName.lastIndexOf('.');
        if (dot < 0 || dot == fileName.length() - 1) {
            return null;
        }
        String ext = fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (MimeType t : values()) {
            if (t.extensions.contains(ext)) {
                return t;
            }
        }
        return null;
    }
}
