/*
 * Declares the typed handle for the expenditure layout: the refresh layout view, the bindable
 * BalanceChangeDetailsViewModel, and static factories for R.layout.fragment_expenditure. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the ones that take one. The
 * concrete subclass implements setVm.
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

public abstract class FragmentExpenditureBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until the subclass's setVm runs; getVm returns it as is.
   */
  @Bindable
  protected BalanceChangeDetailsViewModel mVm;

  /**
   * The subclass passes a local field count of 0, since it observes no LiveData.
   */
  protected FragmentExpenditureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable BalanceChangeDetailsViewModel vm);

  @Nullable
  public BalanceChangeDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentExpenditureBinding>inflateInternal(inflater, R.layout.fragment_expenditure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root view with no parent; the caller adds it.
    return ViewDataBinding.<FragmentExpenditureBinding>inflateInternal(inflater, R.layout.fragment_expenditure, null, false, component);
  }

  public static FragmentExpenditureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpenditureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentExpenditureBinding)bind(component, view, R.layout.fragment_expenditure);
  }
}
