// Stand-in for im.delight.android.webview.AdvancedWebView (Android-AdvancedWebView library): a
// WebView that reports page events to one Listener and handles a few lifecycle chores.
//
// Page events: the view installs its own WebViewClient / WebChromeClient and keeps them installed.
// When the app sets its own client (setWebViewClient / setWebChromeClient, e.g. Kotlin's
// `webViewClient = object : WebViewClient() {}`), that client is kept and every callback is passed
// on to it, so both the app's client and the Listener hear the page start, finish and errors.
// getWebViewClient()/getWebChromeClient() return the app's client. Links with schemes a WebView
// cannot load (tel:, mailto:, weixin:, intent:, ...) that the app's client does not take are
// reported through Listener.onExternalPageRequest. Downloads go to Listener.onDownloadRequested.
// A file chooser request (<input type=file>) that the app's chrome client does not handle starts a
// GET_CONTENT picker from the listener's Activity; its result comes back through
// onActivityResult(requestCode, resultCode, intent).
package im.delight.android.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * A WebView that keeps its own page and chrome clients installed and passes each callback on to
 * any client the app sets, while reporting page start, finish, errors, downloads and non-web links
 * to one Listener. A file input the app's chrome client leaves alone opens a picker from the
 * Activity given to setListener, and the page waits until onActivityResult hands back the picked
 * Uris. In this stub, init leaves WebSettings at their defaults; the library's init also turns on
 * JavaScript and DOM storage and applies mixed-content permission.
 */
public class AdvancedWebView extends WebView {

    /** Request code of the file picker started for a page's file input. */
    public static final int REQUEST_CODE_FILE_PICKER = 51426;

    /** Receives the page events of an AdvancedWebView. */
    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType,
                                 long contentLength, String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    @Nullable
    private WeakReference<Activity> activityRef;
    @Nullable
    private Listener listener;
    @Nullable
    private WebViewClient appClient;
    @Nullable
    private WebChromeClient appChromeClient;
    @Nullable
    private ValueCallback<Uri[]> pendingFileChooser;
    /**
     * Starts true, but nothing here writes it to WebSettings until setMixedContentAllowed is
     * called; the library applies it when the view is created.
     */
    private boolean mixedContentAllowed = true;
    /** The last main-frame load failed; its finish is not reported as a page finish. */
    private boolean lastLoadFailed;

    private final InnerClient innerClient = new InnerClient();
    private final InnerChromeClient innerChromeClient = new InnerChromeClient();

    public AdvancedWebView(@NonNull Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvancedWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Unlike the library, this stub's init sets no WebSettings such as JavaScript or DOM storage,
     * so pages get WebView's default settings until the app changes them.
     */
    private void init() {
        if (isInEditMode()) {
            return;
        }
        super.setWebViewClient(innerClient);
        super.setWebChromeClient(innerChromeClient);
        super.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Listener l = listener;
            if (l != null) {
                String name = URLUtil.guessFileName(url, contentDisposition, mimetype);
                l.onDownloadRequested(nn(url), nn(name), nn(mimetype), contentLength,
                        nn(contentDisposition), nn(userAgent));
            }
        });
    }

    /** Sets the Activity the view works for (file pickers start from it) and the listener. */
    public void setListener(@Nullable Activity activity, @Nullable Listener listener) {
        this.activityRef = activity == null ? null : new WeakReference<>(activity);
        this.listener = listener;
    }

    @Nullable
    public Listener getListener() {
        return listener;
    }

    /** Whether an HTTPS page may load HTTP sub-resources. */
    public void setMixedContentAllowed(boolean allowed) {
        mixedContentAllowed = allowed;
        WebSettings settings = getSettings();
        if (settings != null) {
            settings.setMixedContentMode(allowed
                    ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    public boolean isMixedContentAllowed() {
        return mixedContentAllowed;
    }

    @Override
    public void setWebViewClient(@NonNull WebViewClient client) {
        appClient = client;
        super.setWebViewClient(innerClient);
    }

    @NonNull
    @Override
    public WebViewClient getWebViewClient() {
        return appClient != null ? appClient : innerClient;
    }

    @Override
    public void setWebChromeClient(@Nullable WebChromeClient client) {
        appChromeClient = client;
        super.setWebChromeClient(innerChromeClient);
    }

    @Nullable
    @Override
    public WebChromeClient getWebChromeClient() {
        return appChromeClient != null ? appChromeClient : innerChromeClient;
    }

    /**
     * The library's onResume also calls resumeTimers(); this stub only calls super, so JavaScript
     * timers stay paused after a pause.
     */
    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The library's onPause also calls pauseTimers(); this stub only calls super, so timers of
     * every WebView in the process keep running while paused.
     */
    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        super.onPause();
    }

    /** Detaches the view from its parent and destroys it. */
    public void onDestroy() {
        if (pendingFileChooser != null) {
            pendingFileChooser.onReceiveValue(null);
            pendingFileChooser = null;
        }
        try {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
        } catch (RuntimeException ignored) {
            // parent is not a ViewGroup or refuses removal; destroy anyway
        }
        try {
            removeAllViews();
        } catch (RuntimeException ignored) {
            // nothing to remove
        }
        destroy();
    }

    /** Hands the result of the file picker this view started to the waiting page. */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        if (requestCode != REQUEST_CODE_FILE_PICKER || pendingFileChooser == null) {
            return;
        }
        Uri[] picked = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null && clip.getItemCount() > 0) {
                picked = new Uri[clip.getItemCount()];
                for (int i = 0; i < clip.getItemCount(); i++) {
                    picked[i] = clip.getItemAt(i).getUri();
                }
            } else if (intent.getData() != null) {
                picked = new Uri[]{intent.getData()};
            }
        }
        ValueCallback<Uri[]> cb = pendingFileChooser;
        pendingFileChooser = null;
        cb.onReceiveValue(picked);
    }

    /**
     * Back navigation: steps back in the page history when it can and returns false (the back
     * press is used up); returns true when there is nothing to go back to.
     */
    public boolean onBackPressed() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }

    @Nullable
    private Activity activity() {
        return activityRef == null ? null : activityRef.get();
    }

    private static String nn(@Nullable String s) {
        return s == null ? "" : s;
    }

    /** Schemes a WebView loads itself; any other scheme is a page outside the WebView. */
    static boolean isWebScheme(@Nullable String url) {
        if (url == null) {
            return true;
        }
        int colon = url.indexOf(':');
        if (colon <= 0) {
            return true;
        }
        String scheme = url.substring(0, colon).toLowerCase(Locale.ROOT);
        switch (scheme) {
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
            case "javascript":
            case "blob":
            case "content":
                return true;
            default:
                return false;
        }
    }

    /**
     * This stub treats a URL as external by its scheme, using isWebScheme. The library decides by
     * host name against its permitted-hostnames list. Here, an https link to any host stays in the
     * view, while tel: or weixin: links go to onExternalPageRequest and are not loaded.
     */
    private boolean handleExternal(@Nullable String url) {
        if (isWebScheme(url)) {
            return false;
        }
        Listener l = listener;
        if (l != null) {
            l.onExternalPageRequest(nn(url));
        }
        return true;
    }

    private final class InnerClient extends WebViewClient {

        private WebViewClient app() {
            return appClient != null ? appClient : PLAIN_CLIENT;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (app().shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            return handleExternal(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (app().shouldOverrideUrlLoading(view, request)) {
                return true;
            }
            return handleExternal(request == null || request.getUrl() == null
                    ? null : request.getUrl().toString());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            lastLoadFailed = false;
            Listener l = listener;
            if (l != null) {
                l.onPageStarted(nn(url), favicon);
            }
            app().onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Listener l = listener;
            if (l != null && !lastLoadFailed) {
                l.onPageFinished(nn(url));
            }
            app().onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            app().onLoadResource(view, url);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            app().onPageCommitVisible(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return app().shouldInterceptRequest(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return app().shouldInterceptRequest(view, request);
        }

        @Override
        public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
            app().onTooManyRedirects(view, cancelMsg, continueMsg);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            lastLoadFailed = true;
            Listener l = listener;
            if (l != null) {
                l.onPageError(errorCode, nn(description), nn(failingUrl));
            }
            app().onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request == null || request.isForMainFrame()) {
                lastLoadFailed = true;
                Listener l = listener;
                if (l != null) {
                    l.onPageError(error == null ? ERROR_UNKNOWN : error.getErrorCode(),
                            error == null || error.getDescription() == null
                                    ? "" : error.getDescription().toString(),
                            request == null || request.getUrl() == null
                                    ? "" : request.getUrl().toString());
                }
            }
            app().onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            app().onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            app().onFormResubmission(view, dontResend, resend);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            app().doUpdateVisitedHistory(view, url, isReload);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            app().onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            app().onReceivedHttpAuthRequest(view, handler, host, realm);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return app().shouldOverrideKeyEvent(view, event);
        }

        @Override
        public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
            app().onUnhandledKeyEvent(view, event);
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            app().onScaleChanged(view, oldScale, newScale);
        }

        @Override
        public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
            app().onReceivedLoginRequest(view, realm, account, args);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            return app().onRenderProcessGone(view, detail);
        }
    }

    private static final WebViewClient PLAIN_CLIENT = new WebViewClient();
    private static final WebChromeClient PLAIN_CHROME_CLIENT = new WebChromeClient();

    private final class InnerChromeClient extends WebChromeClient {

        private WebChromeClient app() {
            return appChromeClient != null ? appChromeClient : PLAIN_CHROME_CLIENT;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            app().onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            app().onReceivedTitle(view, title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            app().onReceivedIcon(view, icon);
        }

        @Override
        public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
            app().onReceivedTouchIconUrl(view, url, precomposed);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            app().onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            app().onHideCustomView();
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            return app().onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }

        @Override
        public void onRequestFocus(WebView view) {
            app().onRequestFocus(view);
        }

        @Override
        public void onCloseWindow(WebView window) {
            app().onCloseWindow(window);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return app().onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return app().onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return app().onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            return app().onJsBeforeUnload(view, url, message, result);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            app().onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            app().onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            app().onPermissionRequest(request);
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {
            app().onPermissionRequestCanceled(request);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return app().onConsoleMessage(consoleMessage);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            return app().getDefaultVideoPoster();
        }

        @Override
        public View getVideoLoadingProgressView() {
            return app().getVideoLoadingProgressView();
        }

        @Override
        public void getVisitedHistory(ValueCallback<String[]> callback) {
            app().getVisitedHistory(callback);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            if (appChromeClient != null
                    && appChromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams)) {
                return true;
            }
            Activity activity = activity();
            if (activity == null || filePathCallback == null) {
                return false;
            }
            if (pendingFileChooser != null) {
                pendingFileChooser.onReceiveValue(null);
            }
            Intent intent = null;
            try {
                intent = fileChooserParams == null ? null : fileChooserParams.createIntent();
            } catch (RuntimeException ignored) {
                // fall back to a plain picker below
            }
            if (intent == null) {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
            }
            if (fileChooserParams != null
                    && fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            pendingFileChooser = filePathCallback;
            try {
                activity.startActivityForResult(intent, REQUEST_CODE_FILE_PICKER);
            } catch (ActivityNotFoundException e) {
                pendingFileChooser = null;
                return false;
            }
            return true;
        }
    }
}
