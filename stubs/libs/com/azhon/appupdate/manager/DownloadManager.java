// Stand-in for com.azhon.appupdate.manager.DownloadManager (AppUpdate 3.x library): the
// app-wide update downloader (getInstance(Context) + chained setters + download()).
//
// download() really downloads getApkUrl() over HTTP (HttpURLConnection, following redirects, on a
// background thread) into   context.getExternalCacheDir()/<apk name>   (the internal cache dir when
// there is no external one), and reports start / downloading(max, progress) / done(file) /
// error(e) to the configuration's OnDownloadListener on the main thread. Only one download runs at
// a time; a download() while one runs is ignored. The update dialog, notification and toasts of
// the real library are not shown; their options are recorded only.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    private static final String TAG = "AppUpdate";
    private static final int CONNECT_TIMEOUT_MS = 15_000;
    private static final int READ_TIMEOUT_MS = 30_000;
    private static final int MAX_REDIRECTS = 5;

    private static DownloadManager instance;

    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean downloading;

    private String apkName = "update.apk";
    @Nullable
    private String apkUrl;
    private int smallIcon = -1;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode = Integer.MIN_VALUE;
    @Nullable
    private String apkVersionName;
    @Nullable
    private String apkSize;
    @Nullable
    private String apkDescription;

    private DownloadManager(Context context) {
        this.context = context;
    }

    /** The app-wide manager. */
    public static synchronized DownloadManager getInstance(@NonNull Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null) {
            instance = new DownloadManager(app);
        } else {
            instance.context = app;
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public String getApkName() {
        return apkName;
    }

    public DownloadManager setApkUrl(@Nullable String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    @Nullable
    public String getApkUrl() {
        return apkUrl;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public boolean isShowNewerToast() {
        return showNewerToast;
    }

    public DownloadManager setConfiguration(@Nullable UpdateConfiguration configuration) {
        this.configuration = configuration != null ? configuration : new UpdateConfiguration();
        return this;
    }

    public UpdateConfiguration getConfiguration() {
        return configuration;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public int getApkVersionCode() {
        return apkVersionCode;
    }

    public DownloadManager setApkVersionName(@Nullable String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    @Nullable
    public String getApkVersionName() {
        return apkVersionName;
    }

    public DownloadManager setApkSize(@Nullable String apkSize) {
        this.apkSize = apkSize;
        return this;
    }

    @Nullable
    public String getApkSize() {
        return apkSize;
    }

    public DownloadManager setApkDescription(@Nullable String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    @Nullable
    public String getApkDescription() {
        return apkDescription;
    }

    public boolean isDownloading() {
        return downloading;
    }

    /** Where the APK is saved: the external cache dir (else the cache dir) / apk name. */
    @NonNull
    public File getDownloadFile() {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        String name = TextUtils.isEmpty(apkName) ? "update.apk" : apkName;
        return new File(dir, name);
    }

    /** Downloads the APK on a background thread, reporting to the listener on the main thread. */
    public void download() {
        // This stub downloads whatever apkVersionCode and showNewerToast hold, and after
        // done(file) it does nothing more with the APK. The AppUpdate library instead compares
        // apkVersionCode with the installed app's version code to decide whether an update is
        // offered at all. By default it also opens the installer once the download finishes.
        final OnDownloadListener listener = configuration.getOnDownloadListener();
        final String url = apkUrl;
        if (TextUtils.isEmpty(url)) {
            post(() -> {
                if (listener != null) {
                    listener.error(new IllegalArgumentException("apk url is empty"));
                }
            });
            return;
        }
        synchronized (this) {
            if (downloading) {
                Log.w(TAG, "a download is already running");
                return;
            }
            downloading = true;
        }
        final File target = getDownloadFile();
        post(() -> {
            if (listener != null) {
                listener.start();
            }
        });
        Thread worker = new Thread(() -> {
            try {
                fetch(url, target, listener);
                downloading = false;
                post(() -> {
                    if (listener != null) {
                        listener.done(target);
                    }
                });
            } catch (Exception e) {
                downloading = false;
                //noinspection ResultOfMethodCallIgnored
                target.delete();
                if (configuration.isEnableLog()) {
                    Log.e(TAG, "download failed: " + url, e);
                }
                post(() -> {
                    if (listener != null) {
                        listener.error(e);
                    }
                });
            }
        }, "appupdate-download");
        worker.setDaemon(true);
        worker.start();
    }

    private void fetch(String url, File target, @Nullable OnDownloadListener listener) throws IOException {
        HttpURLConnection conn = open(url);
        try {
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            long total = conn.getContentLengthLong();
            File dir = target.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs() && !dir.exists()) {
                throw new IOException("cannot create " + dir);
            }
            final int max = total > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) total;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[16 * 1024];
                long done = 0;
                int lastPercent = -1;
                long lastReported = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    boolean report;
                    if (total > 0) {
                        int percent = (int) (done * 100 / total);
                        report = percent != lastPercent;
                        if (report) {
                            lastPercent = percent;
                        }
                    } else {
                        report = done - lastReported >= 64 * 1024;
                    }
                    if (report && listener != null) {
                        lastReported = done;
                        final int progress = done > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) done;
                        post(() -> listener.downloading(total > 0 ? max : -1, progress));
                    }
                }
                if (total > 0 && done != total) {
                    throw new IOException("download ended at " + done + " of " + total + " bytes");
                }
                if (total <= 0 && listener != null && done != lastReported) {
                    final int progress = done > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) done;
                    post(() -> listener.downloading(-1, progress));
                }
            }
        } finally {
            conn.disconnect();
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        URL current = new URL(url);
        for (int i = 0; i <= MAX_REDIRECTS; i++) {
            HttpURLConnection conn = (HttpURLConnection) current.openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
            conn.setReadTimeout(READ_TIMEOUT_MS);
            conn.setInstanceFollowRedirects(false);
            int code = conn.getResponseCode();
            if (code >= 300 && code < 400 && conn.getHeaderField("Location") != null) {
                URL next = new URL(current, conn.getHeaderField("Location"));
                conn.disconnect();
                current = next;
                continue;
            }
            return conn;
        }
        throw new IOException("too many redirects for " + url);
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }
}
