/*
 * Declares the public binding type for the fragment_offline_materials layout. It exposes the
 * refresh layout view and stores the bound OfflineMaterialsViewModel in mVm. It also offers static
 * inflate and bind factories that all resolve to that layout resource. The concrete subclass
 * implements setVm and writes the views.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.fragment.contentcenter.fragment.offlinematerials.OfflineMaterialsViewModel;

public abstract class FragmentOfflineMaterialsBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected OfflineMaterialsViewModel mVm;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; it is passed straight to
     * ViewDataBinding.
     */
    protected FragmentOfflineMaterialsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }
    public abstract void setVm(@Nullable OfflineMaterialsViewModel vm);

    @Nullable
    public OfflineMaterialsViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
     * root.
     */
    @NonNull
    public static FragmentOfflineMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOfflineMaterialsBinding>inflateInternal(inflater, R.layout.fragment_offline_materials, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view.
     */
    @NonNull
    public static FragmentOfflineMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOfflineMaterialsBinding>inflateInternal(inflater, R.layout.fragment_offline_materials, null, false, component);
    }
    /**
     * view must be the root of an inflated fragment_offline_materials layout; the result is cast
     * to this type.
     */
    @NonNull
    public static FragmentOfflineMaterialsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineMaterialsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOfflineMaterialsBinding)bind(component, view, R.layout.fragment_offline_materials);
    }
}
