/*
 * Exposes the views of the activity_mlkit_scanning layout as typed final fields and holds the
 * screen's MlkitScanningViewModel for layout expressions. Among the views are a CameraX
 * PreviewView and a ViewfinderView. Instances come from the static inflate or bind methods, which
 * pass R.layout.activity_mlkit_scanning to the base class helpers. The concrete subclass finds
 * each view, calls the constructor, and decides in setVm whether a new model triggers any
 * rebinding.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.king.view.viewfinderview.ViewfinderView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.mlkitscanning.MlkitScanningViewModel;

public abstract class ActivityMlkitScanningBinding extends ViewDataBinding {

    @NonNull
    public final TextView album;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RTextView confirm;

    @NonNull
    public final TextView flashlight;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final LinearLayout productInfo;

    @NonNull
    public final TextView productMore;

    @NonNull
    public final RTextView productNumber;

    @NonNull
    public final RRelativeLayout productRl;

    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * Holds whatever setVm last stored; getVm returns it unchanged and gives null before the first
     * assignment.
     */
    @Bindable
    protected MlkitScanningViewModel mVm;

    /**
     * Parameters follow alphabetical field order, not layout order. Several share a type: album
     * and flashlight are TextView, back and ivResult are ImageView, and confirm and productNumber
     * are RTextView. A subclass passing them out of order would therefore still compile but bind
     * the wrong views.
     */
    protected ActivityMlkitScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView album, ImageView back, RTextView confirm, TextView flashlight, ImageView ivResult,
        PreviewView previewView, LinearLayout productInfo, TextView productMore,
        RTextView productNumber, RRelativeLayout productRl, ViewfinderView viewfinderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.album = album;
        this.back = back;
        this.confirm = confirm;
        this.flashlight = flashlight;
        this.ivResult = ivResult;
        this.previewView = previewView;
        this.productInfo = productInfo;
        this.productMore = productMore;
        this.productNumber = productNumber;
        this.productRl = productRl;
        this.viewfinderView = viewfinderView;
    }

    public abstract void setVm(@Nullable MlkitScanningViewModel vm);

    @Nullable
    public MlkitScanningViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMlkitScanningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMlkitScanningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMlkitScanningBinding>inflateInternal(inflater, R.layout.activity_mlkit_scanning, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMlkitScanningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy.
     */
    @NonNull
    @Deprecated
    public static ActivityMlkitScanningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMlkitScanningBinding>inflateInternal(inflater, R.layout.activity_mlkit_scanning, null, false, component);
    }

    public static ActivityMlkitScanningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout rather than inflating a new one. The cast
     * assumes the view came from activity_mlkit_scanning.
     */
    @Deprecated
    public static ActivityMlkitScanningBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMlkitScanningBinding)bind(component, view, R.layout.activity_mlkit_scanning);
    }
}
