// Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView): a popup that is itself a full-window FrameLayout
// (dimmed backdrop) holding the subclass's layout, shown inside an android.app.Dialog.
// Written from the app's call sites only.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * show(): on the first call the layout of {@link #getImplLayoutId()} is inflated into this view
 * ({@link #popupImplView}); a Dialog on the builder's context gets this view as its content and is
 * shown. {@link #onCreate()} runs once, posted to the main looper right after the first show (so
 * setters called just after show() are seen by it, and callers bind popupImplView inside it).
 * While shown, the popup is registered as an observer of its activity's lifecycle and is closed
 * when that activity is destroyed.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleEventObserver {

    /** The root view inflated from {@link #getImplLayoutId()}; null until the first show(). */
    public View popupImplView;

    private Dialog dialog;
    private Context showContext;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private boolean created;
    private boolean createPosted;
    private Lifecycle observedLifecycle;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#80000000"));
    }

    /** Layout resource of the popup's content. */
    protected abstract int getImplLayoutId();

    /** Called once, after the first show(), when {@link #popupImplView} exists. */
    protected void onCreate() {
    }

    /** Called each time the popup closes: dismiss(), the back key or a touch outside. */
    protected void onDismiss() {
    }

    /** Gravity of the content inside the window. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** The dialog that hosts this popup; null before the first show(). */
    public Dialog getDialog() {
        return dialog;
    }

    /** Called by XPopup.Builder.asCustom. */
    public void applyOptions(Context context, boolean dismissOnBackPressed, boolean dismissOnTouchOutside) {
        this.showContext = context;
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        if (dialog != null) {
            dialog.setCancelable(dismissOnBackPressed);
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (popupImplView == null) {
            inflateContent();
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.setCancelable(dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        observeLifecycle();
        dialog.show();
        if (!created && !createPosted) {
            createPosted = true;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    createPosted = false;
                    if (!created) {
                        created = true;
                        onCreate();
                    }
                }
            });
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // the window may already be gone with its activity
            }
        }
        stopObservingLifecycle();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
        }
    }

    private void inflateContent() {
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        ViewGroup.LayoutParams source = content.getLayoutParams();
        FrameLayout.LayoutParams params;
        if (source instanceof FrameLayout.LayoutParams) {
            params = (FrameLayout.LayoutParams) source;
        } else if (source != null) {
            params = new FrameLayout.LayoutParams(source.width, source.height);
        } else {
            params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        if (params.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            params.gravity = getPopupGravity();
        }
        addView(content, params);
        popupImplView = content;
    }

    private Dialog createDialog() {
        Context context = showContext != null ? showContext : getContext();
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        d.setContentView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(getPopupGravity());
            window.setDimAmount(0f);
        }
        Activity activity = findActivity(context);
        if (activity != null) {
            d.setOwnerActivity(activity);
        }
        d.setOnDismissListener(di -> {
            stopObservingLifecycle();
            onDismiss();
        });
        return d;
    }

    /** A touch on the backdrop (outside the content) closes the popup when allowed. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouchOutside && popupImplView != null) {
            Rect bounds = new Rect();
            popupImplView.getHitRect(bounds);
            if (!bounds.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    private void observeLifecycle() {
        if (observedLifecycle != null) {
            return;
        }
        Context context = showContext != null ? showContext : getContext();
        Object owner = findActivity(context);
        if (!(owner instanceof LifecycleOwner) && context instanceof LifecycleOwner) {
            owner = context;
        }
        if (owner instanceof LifecycleOwner) {
            observedLifecycle = ((LifecycleOwner) owner).getLifecycle();
            observedLifecycle.addObserver(this);
        }
    }

    private void stopObservingLifecycle() {
        if (observedLifecycle != null) {
            Lifecycle lifecycle = observedLifecycle;
            observedLifecycle = null;
            lifecycle.removeObserver(this);
        }
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c != null) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null;
        }
        return null;
    }
}
