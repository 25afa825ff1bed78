package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;
import com.cybedor.forget.dsbridge.DWebView;
import com.cybedor.forget.ui.fragment.activitycenter.ActivityCenterViewModel;

/**
 * Base binding for R.layout.fragment_activity_center. It exposes the reload text and the
 * DWebView and holds the vm; the subclass implements setVm.
 */
public abstract class FragmentActivityCenterBinding extends ViewDataBinding {

    @NonNull
    public final TextView reload;
    @NonNull
    public final DWebView webView;

    @Bindable
    protected ActivityCenterViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the concrete binding watches.
     * The views come in alphabetical order of their field names.
     */
    protected FragmentActivityCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView reload
        , DWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reload = reload;
        this.webView = webView;
    }

    /**
     * Implementations store vm, mark it dirty, notify and request a rebind. Passing null is
     * allowed.
     */
    public abstract void setVm(@Nullable ActivityCenterViewModel vm);

    /**
     * Return the attached {@link #getVm()}.
     *
     * @return the {@link #getVm()}.
     */
    @Nullable
    public ActivityCenterViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates a new instance of {@link FragmentActivityCenterBinding} for {@code layoutInflater}.
     *
     * @return the new instance.
     */
    @NonNull
    public static FragmentActivityCenterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses DataBindingUtil's default component, with no parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new instance of {@link FragmentActivityCenterBinding} for {@code layoutInflater} with a binding component.
     *
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static FragmentActivityCenterBinding inflate(@NonNull LayoutInflater layoutInflater,
                                        @Nullable Object bindingComponent) {
        // The parent is null and attachToParent is false, so the returned root is not added to any
        // view group.
        return (FragmentActivityCenterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_activity_center, null, false, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link FragmentActivityCenterBinding} for {@code layoutInflater} and {@code parent} with a binding component.
     *
     * @param layoutInflater
     *     The LayoutInflater used to inflate the View.
     * @param parent
     *     (Optional) If provided, the view hierarchy will be attached to the parent using LayoutParams.
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static FragmentActivityCenterBinding inflate(@NonNull LayoutInflater layoutInflater,
                                        @Nullable ViewGroup parent, boolean attachToParent,
                                        @Nullable Object bindingComponent) {
        // The cast holds only because this layout id produces an FragmentActivityCenterBinding.
        return (FragmentActivityCenterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_activity_center, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link FragmentActivityCenterBinding} for {@code layoutInflater} and {@code parent}.
     *
     * @param layoutInflater
     *     The LayoutInflater used to inflate the View.
     * @param parent
     *     (Optional) If provided, the view hierarchy will be attached to the parent using LayoutParams.
     * @return the new instance.
     */
    @NonNull
    public static FragmentActivityCenterBinding inflate(@NonNull LayoutInflater layoutInflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root {@link View} and return a new instance of {@link FragmentActivityCenterBinding}.
     *
     * @param root
     *     The view returned by {@link LayoutInflater#inflate}
     * @return the new instance.
     */
    @NonNull
    public static FragmentActivityCenterBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root {@link View} and return a new instance of {@link FragmentActivityCenterBinding} with a binding component.
     *
     * @param root
     *     The view returned by {@link LayoutInflater#inflate}
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static FragmentActivityCenterBinding bind(@NonNull View root,
                                        @Nullable Object bindingComponent) {
        // The root must come from R.layout.fragment_activity_center, since the layout id passed here decides the
        // binding type that is cast.
        return (FragmentActivityCenterBinding) bind(bindingComponent, root, R.layout.fragment_activity_center);
    }
}
