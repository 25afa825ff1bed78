// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/** A marketing material of the content centre: type "1" online / "2" offline, with its images. */
public class ContentItem {

    /** One image of a material (ContentDetailsResp); the file is served at GET /files/{fileName}. */
    public static class Image {
        public String contentDetailId;
        public String fileName;
        public LocalDateTime createTime;
    }

    public String contentId;
    public String type;
    public String themeName = "";
    public String copywriting = "";
    /** 0 = the app may not download the images. */
    public int downType = 1;
    /** 1 = pinned to the top of the list. */
    public int topType;
    public long seq;
    public LocalDateTime updateTime;
    public final List<Image> images = new ArrayList<>();
}
