// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * What the content centre, the activity centre and the mini-program codes keep: materials with
 * their images, activities and who joined them. Seeding and read-back for tests; guarded by the
 * Store lock like everything else.
 */
public class ContentData {
    private final Store store;
    final List<ContentItem> contents = new ArrayList<>();
    final List<CentreActivity> activities = new ArrayList<>();

    ContentData(Store store) {
        this.store = store;
    }

    /** A material of type "1" (online) or "2" (offline) whose images are the given PNG files, in order. */
    public ContentItem addContent(String type, String themeName, String copywriting, int downType, byte[]... pngs) {
        synchronized (store) {
            ContentItem c = new ContentItem();
            c.contentId = store.nextId();
            c.seq = store.nextSeq();
            c.type = type;
            c.themeName = Json.nz(themeName);
            c.copywriting = Json.nz(copywriting);
            c.downType = downType;
            c.updateTime = store.now();
            for (byte[] png : pngs) {
                ContentItem.Image img = new ContentItem.Image();
                img.contentDetailId = store.nextId();
                img.fileName = store.newToken() + ".png";
                img.createTime = c.updateTime;
                store.files.put(img.fileName, new StoredFile(img.fileName, img.fileName, "image/png", png, ""));
                c.images.add(img);
            }
            contents.add(c);
            return c;
        }
    }

    /** An activity open from start to end. */
    public CentreActivity addActivity(String name, LocalDateTime start, LocalDateTime end) {
        synchronized (store) {
            CentreActivity a = new CentreActivity();
            a.pkId = store.nextId();
            a.name = Json.nz(name);
            a.startTime = start;
            a.endTime = end;
            activities.add(a);
            return a;
        }
    }

    /** The account with this phone joined the activity. */
    public void join(String phone, String activityId) {
        synchronized (store) {
            Staff s = store.staffByPhone(phone);
            if (s == null) throw new IllegalArgumentException("no staff with phone " + phone);
            for (CentreActivity a : activities) if (a.pkId.equals(activityId)) a.joinedUserIds.add(s.userId);
        }
    }
}
