// Stand-in for com.azhon.appupdate.listener.OnDownloadListener (AppUpdate 3.x library): hears
// the progress of an APK download. DownloadManager calls it on the main thread.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    /** max: total bytes (-1 when the server does not say); progress: bytes so far. */
    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
