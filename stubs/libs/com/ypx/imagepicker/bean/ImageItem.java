// Stand-in for com.ypx.imagepicker.bean.ImageItem (YImagePicker library): one picked media file.
package com.ypx.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    private String path;
    private String mimeType;
    private long time;

    public ImageItem() {
    }

    public ImageItem(String path, String mimeType, long time) {
        this.path = path;
        this.mimeType = mimeType;
        this.time = time;
    }

    /** Absolute path of the file. */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /** Last-modified time of the file, in milliseconds. */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "ImageItem{" + path + "}";
    }
}
