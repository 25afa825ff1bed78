/*
 * Declares the typed binding for the fragment_mall layout: it exposes the reload TextView and the
 * DWebView and holds a MallViewModel variable. A concrete subclass supplies setVm and locates the
 * views. The inflate and bind overloads without a component delegate to the overloads that take
 * DataBindingUtil.getDefaultComponent(). Those overloads pass R.layout.fragment_mall to
 * ViewDataBinding and cast the result to this type.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;
import com.cybedor.forget.ui.fragment.mall.MallViewModel;

/**
 * 商城
 */
public abstract class FragmentMallBinding extends ViewDataBinding {

    /**
     * @param bindingComponent The binding component (from {@link DataBindingUtil#getDefaultComponent()}).
     * @param root             The root view of the layout.
     * @param localFieldCount  Number of observed local fields of the layout.
     */
    protected FragmentMallBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView reload, com.cybedor.forget.dsbridge.DWebView webView) {
        // localFieldCount sets how many observable slots the subclass may register; the mall
        // subclass passes 1.
        super(bindingComponent, root, localFieldCount);
        this.reload = reload;
        // Both views are assigned once here and stay final, so they remain the same objects for
        // the life of the binding.
        this.webView = webView;
    }
    // views
    public final android.widget.TextView reload;
    /**
     * The subclass changes this view's visibility from the network state held by the view model.
     */
    public final com.cybedor.forget.dsbridge.DWebView webView;
    // variables
    @Bindable
    protected MallViewModel mVm;

    public abstract void setVm(@Nullable MallViewModel vm);

    public MallViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false root only supplies layout
        // parameters.
        return (FragmentMallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no layout parameters from a container.
        return (FragmentMallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall, null, false, component);
    }

    @Nullable
    public static FragmentMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentMallBinding bind(@NonNull View view, @Nullable Object component) {
        // Declared nullable; callers should check the result before reading reload or webView.
        return (FragmentMallBinding) bind(component, view, R.layout.fragment_mall);
    }
}
