// Stand-in for com.maning.updatelibrary.InstallUtils (MNUpdateAPK library): downloads an APK and
// hands it to the system installer.
//
// with(context).setApkUrl(url).setCallBack(cb).startDownload() really downloads the URL over HTTP
// (HttpURLConnection, following redirects, on a background thread) into the external cache dir
// (the internal cache dir when there is none), file name from the URL's last path segment when it
// ends in .apk, else "update.apk"; the DownloadCallBack hears onStart / onLoading(total, current) /
// onComplete(path) / onFail(e) on the main thread. isDownloading() tells whether one runs; only
// one runs at a time.
// checkInstallPermission: onGranted when the app may request package installs
// (PackageManager.canRequestPackageInstalls(), always before Android 8), else onDenied.
// openInstallPermissionSetting opens Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES for this app; when
// the activity is a ComponentActivity the callback hears the outcome when the user comes back.
// installAPK starts an ACTION_VIEW intent for the APK file (a file:// Uri) and reports onSuccess
// once the installer was started, onFail(e) when that failed.
package com.maning.updatelibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class InstallUtils {

    /** Hears the progress of startDownload(), on the main thread. */
    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    /** Hears whether the app may install packages. */
    public interface InstallPermissionCallBack {
        void onGranted();

        void onDenied();
    }

    /** Hears whether the installer was started. */
    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    private static final String APK_MIME = "application/vnd.android.package-archive";
    private static final int CONNECT_TIMEOUT_MS = 15_000;
    private static final int READ_TIMEOUT_MS = 30_000;
    private static final int MAX_REDIRECTS = 5;
    private static final AtomicInteger SETTINGS_REQUESTS = new AtomicInteger();

    private static volatile boolean downloading;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    @Nullable
    private String apkUrl;
    @Nullable
    private DownloadCallBack callBack;

    private InstallUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static InstallUtils with(@NonNull Context context) {
        return new InstallUtils(context);
    }

    public InstallUtils setApkUrl(@Nullable String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setCallBack(@Nullable DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public static boolean isDownloading() {
        return downloading;
    }

    /** Where startDownload() saves the APK of the given URL. */
    @NonNull
    public File getApkFile() {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return new File(dir, apkFileName(apkUrl));
    }

    static String apkFileName(@Nullable String url) {
        if (url != null) {
            try {
                String path = Uri.parse(url).getLastPathSegment();
                if (path != null && path.toLowerCase(java.util.Locale.ROOT).endsWith(".apk")
                        && path.indexOf('/') < 0) {
                    return path;
                }
            } catch (RuntimeException ignored) {
                // use the default name
            }
        }
        return "update.apk";
    }

    /** Downloads the APK on a background thread, reporting to the callback on the main thread. */
    public void startDownload() {
        final DownloadCallBack cb = callBack;
        final String url = apkUrl;
        if (TextUtils.isEmpty(url)) {
            MAIN.post(() -> {
                if (cb != null) {
                    cb.onFail(new IllegalArgumentException("apk url is empty"));
                }
            });
            return;
        }
        synchronized (InstallUtils.class) {
            if (downloading) {
                return;
            }
            downloading = true;
        }
        final File target = getApkFile();
        MAIN.post(() -> {
            if (cb != null) {
                cb.onStart();
            }
        });
        Thread worker = new Thread(() -> {
            try {
                fetch(url, target, cb);
                downloading = false;
                MAIN.post(() -> {
                    if (cb != null) {
                        cb.onComplete(target.getAbsolutePath());
                    }
                });
            } catch (Exception e) {
                downloading = false;
                //noinspection ResultOfMethodCallIgnored
                target.delete();
                MAIN.post(() -> {
                    if (cb != null) {
                        cb.onFail(e);
                    }
                });
            }
        }, "installutils-download");
        worker.setDaemon(true);
        worker.start();
    }

    private static void fetch(String url, File target, @Nullable DownloadCallBack cb) throws IOException {
        HttpURLConnection conn = open(url);
        try {
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            final long total = conn.getContentLengthLong();
            File dir = target.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs() && !dir.exists()) {
                throw new IOException("cannot create " + dir);
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[16 * 1024];
                long done = 0;
                long lastReported = -1;
                int lastPercent = -1;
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
                        report = lastReported < 0 || done - lastReported >= 64 * 1024;
                    }
                    if (report && cb != null) {
                        lastReported = done;
                        final long current = done;
                        MAIN.post(() -> cb.onLoading(total, current));
                    }
                }
                if (total > 0 && done != total) {
                    throw new IOException("download ended at " + done + " of " + total + " bytes");
                }
                if (cb != null && done != lastReported) {
                    final long current = done;
                    MAIN.post(() -> cb.onLoading(total, current));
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

    /** Whether this app may install packages. */
    static boolean canInstall(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        return context.getPackageManager().canRequestPackageInstalls();
    }

    /** onGranted when the app may install packages, else onDenied. */
    public static void checkInstallPermission(@Nullable Activity activity,
                                              @Nullable InstallPermissionCallBack callBack) {
        if (activity == null || callBack == null) {
            return;
        }
        if (canInstall(activity)) {
            callBack.onGranted();
        } else {
            callBack.onDenied();
        }
    }

    /**
     * Opens the system page where the user lets this app install packages. With a
     * ComponentActivity the callback hears, when the user comes back, whether it is now allowed.
     */
    public static void openInstallPermissionSetting(@Nullable Activity activity,
                                                    @Nullable InstallPermissionCallBack callBack) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (callBack != null) {
                callBack.onGranted();
            }
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName()));
        if (activity instanceof ComponentActivity && callBack != null) {
            final ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
            holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "installutils-unknown-sources-" + SETTINGS_REQUESTS.incrementAndGet(),
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (holder[0] != null) {
                            holder[0].unregister();
                        }
                        if (canInstall(activity)) {
                            callBack.onGranted();
                        } else {
                            callBack.onDenied();
                        }
                    });
            try {
                holder[0].launch(intent);
            } catch (RuntimeException e) {
                holder[0].unregister();
                callBack.onDenied();
            }
        } else {
            try {
                activity.startActivity(intent);
            } catch (RuntimeException e) {
                if (callBack != null) {
                    callBack.onDenied();
                }
            }
        }
    }

    /** Starts the system installer for the APK at path. */
    public static void installAPK(@Nullable Activity activity, @Nullable String path,
                                  @Nullable InstallCallBack callBack) {
        try {
            if (activity == null) {
                throw new IllegalArgumentException("no activity to start the installer from");
            }
            if (path == null) {
                throw new FileNotFoundException("no apk path");
            }
            File apk = new File(path);
            if (!apk.isFile()) {
                throw new FileNotFoundException(path);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apk), APK_MIME);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFail(e);
            }
            return;
        }
        if (callBack != null) {
            callBack.onSuccess();
        }
    }
}
