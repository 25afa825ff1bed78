package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.writeoff.WriteOffViewModel;

/**
 * Base binding for R.layout.activity_write_off: the QR scanner view, the back button, the
 * flashlight and album buttons, with the WriteOffViewModel as vm.
 */
public abstract class ActivityWriteOffBinding extends ViewDataBinding {

    @NonNull
    public final TextView album;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView flashlight;
    @NonNull
    public final ZBarView zbarview;

    @Bindable
    protected WriteOffViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the concrete binding watches.
     * The views come in alphabetical order of their field names.
     */
    protected ActivityWriteOffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView album
        , ImageView back
        , TextView flashlight
        , ZBarView zbarview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.album = album;
        this.back = back;
        this.flashlight = flashlight;
        this.zbarview = zbarview;
    }

    /**
     * Implementations store vm, mark it dirty, notify and request a rebind. Passing null is
     * allowed.
     */
    public abstract void setVm(@Nullable WriteOffViewModel vm);

    /**
     * Return the attached {@link #getVm()}.
     *
     * @return the {@link #getVm()}.
     */
    @Nullable
    public WriteOffViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates a new instance of {@link ActivityWriteOffBinding} for {@code layoutInflater}.
     *
     * @return the new instance.
     */
    @NonNull
    public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses DataBindingUtil's default component, with no parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new instance of {@link ActivityWriteOffBinding} for {@code layoutInflater} with a binding component.
     *
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater layoutInflater,
                                        @Nullable Object bindingComponent) {
        // The parent is null and attachToParent is false, so the returned root is not added to any
        // view group.
        return (ActivityWriteOffBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_write_off, null, false, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link ActivityWriteOffBinding} for {@code layoutInflater} and {@code parent} with a binding component.
     *
     * @param layoutInflater
     *     The LayoutInflater used to inflate the View.
     * @param parent
     *     (Optional) If provided, the view hierarchy will be attached to the parent using LayoutParams.
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater layoutInflater,
                                        @Nullable ViewGroup parent, boolean attachToParent,
                                        @Nullable Object bindingComponent) {
        // The cast holds only because this layout id produces an ActivityWriteOffBinding.
        return (ActivityWriteOffBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_write_off, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link ActivityWriteOffBinding} for {@code layoutInflater} and {@code parent}.
     *
     * @param layoutInflater
     *     The LayoutInflater used to inflate the View.
     * @param parent
     *     (Optional) If provided, the view hierarchy will be attached to the parent using LayoutParams.
     * @return the new instance.
     */
    @NonNull
    public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater layoutInflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root {@link View} and return a new instance of {@link ActivityWriteOffBinding}.
     *
     * @param root
     *     The view returned by {@link LayoutInflater#inflate}
     * @return the new instance.
     */
    @NonNull
    public static ActivityWriteOffBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root {@link View} and return a new instance of {@link ActivityWriteOffBinding} with a binding component.
     *
     * @param root
     *     The view returned by {@link LayoutInflater#inflate}
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ActivityWriteOffBinding bind(@NonNull View root,
                                        @Nullable Object bindingComponent) {
        // The root must come from R.layout.activity_write_off, since the layout id passed here decides the
        // binding type that is cast.
        return (ActivityWriteOffBinding) bind(bindingComponent, root, R.layout.activity_write_off);
    }
}
