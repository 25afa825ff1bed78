/*
 * Declares the binding API for the activity_revenue_details layout. refreshLayout and selTime are
 * exposed as fields, and mVm holds the bindable RevenueDetailsViewModel. Static inflate and bind
 * overloads produce an instance by passing the layout id to ViewDataBinding.inflateInternal or
 * bind, using DataBindingUtil's default component when none is given. setVm is implemented by the
 * subclass.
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

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.mywallet.RevenueDetailsViewModel;

public abstract class ActivityRevenueDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RTextView selTime;

  /**
   * Set only through a subclass's setVm; it is null until then.
   */
  @Bindable
  protected RevenueDetailsViewModel mVm;

  /**
   * The subclass locates the views; _localFieldCount is passed straight to the base class.
   */
  protected ActivityRevenueDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RTextView selTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.selTime = selTime;
  }

  public abstract void setVm(@Nullable RevenueDetailsViewModel vm);

  @Nullable
  public RevenueDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates under root using the default component.
   */
  @NonNull
  public static ActivityRevenueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRevenueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRevenueDetailsBinding>inflateInternal(inflater, R.layout.activity_revenue_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRevenueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRevenueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityRevenueDetailsBinding>inflateInternal(inflater, R.layout.activity_revenue_details, null, false, component);
  }

  public static ActivityRevenueDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRevenueDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_revenue_details.
    return (ActivityRevenueDetailsBinding)bind(component, view, R.layout.activity_revenue_details);
  }
}
