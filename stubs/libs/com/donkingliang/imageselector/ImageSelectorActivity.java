// Stand-in for com.donkingliang.imageselector.ImageSelectorActivity (ImageSelector library): the
// image selector screen. (The app manifest must declare this activity.)
//
// The phone's gallery is a device-side store; this stand-in's gallery is the folder
//     new File(getExternalFilesDir(null), "gallery")   (ImageSelector.galleryDir(Context)).
// The screen returns at once: RESULT_OK with an ArrayList<String> extra ImageSelector.SELECT_RESULT
// holding the newest images there (jpg, jpeg, png, webp, bmp, gif; newest by last-modified time,
// ties broken by the larger file name) -- one for a single selection, else up to the max count --
// or RESULT_CANCELED when the gallery has no image. Cropping is a step the user does on screen;
// the stand-in returns the picked image as it is.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ImageSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        boolean single = in.getBooleanExtra(ImageSelector.EXTRA_SINGLE, false);
        int max = in.getIntExtra(ImageSelector.EXTRA_MAX_SELECT_COUNT, 0);
        int limit = single ? 1 : (max <= 0 ? Integer.MAX_VALUE : max);

        ArrayList<String> selected = new ArrayList<>();
        for (File f : newestImages(ImageSelector.galleryDir(this))) {
            if (selected.size() >= limit) {
                break;
            }
            selected.add(f.getAbsolutePath());
        }
        if (selected.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putStringArrayListExtra(ImageSelector.SELECT_RESULT, selected);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    private static List<File> newestImages(File dir) {
        File[] files = dir.listFiles(f -> f.isFile() && isImageName(f.getName()));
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

    private static boolean isImageName(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        return n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png")
                || n.endsWith(".webp") || n.endsWith(".bmp") || n.endsWith(".gif");
    }
}
