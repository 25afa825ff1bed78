/*
 * Declares the typed binding for the fragment_income layout: it exposes the SmartRefreshLayout
 * view and holds the BalanceChangeDetailsViewModel variable, while a concrete subclass supplies
 * setVm and the view lookups. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_income and cast the result to
 * this type.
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
import com.cybedor.forget.ui.activity.balancechangedetails.BalanceChangeDetailsViewModel;

/**
 * 收入明细
 */
public abstract class FragmentIncomeBinding extends ViewDataBinding {

    /**
     * @param bindingComponent The binding component (from {@link DataBindingUtil#getDefaultComponent()}).
     * @param root             The root view of the layout.
     * @param localFieldCount  Number of observed local fields of the layout.
     */
    protected FragmentIncomeBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout) {
        // localFieldCount tells the base class how many observable slots this binding may register
        // listeners on.
        super(bindingComponent, root, localFieldCount);
        // Stored once here from the view the subclass found in the inflated tree, so callers can
        // reach it without a lookup.
        this.refreshLayout = refreshLayout;
    }
    public final SmartRefreshLayout refreshLayout;

    /**
     * Written only through the subclass's setVm, which also raises the change notification for
     * this property.
     */
    @Bindable
    protected BalanceChangeDetailsViewModel mVm;

    public abstract void setVm(@Nullable BalanceChangeDetailsViewModel vm);

    public BalanceChangeDetailsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only uses root for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentIncomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_income, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view that has no layout
        // parameters from a parent.
        return (FragmentIncomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_income, null, false, component);
    }

    @Nullable
    public static FragmentIncomeBinding bind(@NonNull View view) {
        // The result is declared nullable, so callers must check it before using the views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentIncomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentIncomeBinding) bind(component, view, R.layout.fragment_income);
    }
}
