/*
 * Binds the fragment_whole layout. It exposes the refresh layout and a bindable
 * BalanceChangeDetailsViewModel and leaves setVm to the concrete class. It also provides factories
 * that inflate the layout or bind an existing view, using the default component when none is
 * given.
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
import com.cybedor.forget.ui.activity.balancechangedetails.BalanceChangeDetailsViewModel;

/**
 * DataBinding-ViewModel 绑定类
 */
@SuppressWarnings("unchecked")
public abstract class FragmentWholeBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Found in the layout by id and passed in by the concrete constructor.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Written by the concrete setVm; getVm returns it, and it is null until a model is set.
     */
    @Bindable
    protected BalanceChangeDetailsViewModel mVm;

    protected FragmentWholeBinding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }


    /**
     * The concrete class stores the model in mVm and schedules a rebind.
     */
    public abstract void setVm(@Nullable BalanceChangeDetailsViewModel vm);
    @Nullable
    public BalanceChangeDetailsViewModel getVm() {
        return mVm;
    }
    @Deprecated
    @NonNull
    public static FragmentWholeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object _bindingComponent) {
        // The three-argument form below forwards here with the default component.
        return ViewDataBinding.<FragmentWholeBinding>inflateInternal(inflater, R.layout.fragment_whole, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static FragmentWholeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWholeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWholeBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object _bindingComponent) {
        // Inflates detached from any parent, as the null root and false show.
        return ViewDataBinding.<FragmentWholeBinding>inflateInternal(inflater, R.layout.fragment_whole, null, false, _bindingComponent);
    }
    @Deprecated
    public static FragmentWholeBinding bind(@NonNull View view, @Nullable java.lang.Object _bindingComponent) {
        // The cast assumes the view was inflated from fragment_whole.
        return (FragmentWholeBinding) bind(_bindingComponent, view, R.layout.fragment_whole);
    }
    public static FragmentWholeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
