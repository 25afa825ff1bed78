/*
 * Declares the binding type for the activity_details_to_be_recorded layout. It holds the
 * SmartRefreshLayout reference and the bindable DetailsToBeRecordedViewModel in mVm, and its
 * static inflate and bind methods create or attach a concrete binding through ViewDataBinding and
 * DataBindingUtil. The concrete class supplies setVm, which stores mVm and triggers a rebind.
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
import com.cybedor.forget.ui.activity.mywallet.DetailsToBeRecordedViewModel;

public abstract class ActivityDetailsToBeRecordedBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected DetailsToBeRecordedViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the concrete binding uses;
   * ActivityDetailsToBeRecordedBindingImpl passes 0.
   */
  protected ActivityDetailsToBeRecordedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable DetailsToBeRecordedViewModel vm);

  /**
   * Returns the value setVm last stored, or null before any call.
   */
  @Nullable
  public DetailsToBeRecordedViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDetailsToBeRecordedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default binding component; the deprecated overloads that take a
    // component do the actual inflation via inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsToBeRecordedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsToBeRecordedBinding>inflateInternal(inflater, R.layout.activity_details_to_be_recorded, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsToBeRecordedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsToBeRecordedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated with a null root and attachToRoot false, so it comes
    // back detached.
    return ViewDataBinding.<ActivityDetailsToBeRecordedBinding>inflateInternal(inflater, R.layout.activity_details_to_be_recorded, null, false, component);
  }

  public static ActivityDetailsToBeRecordedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsToBeRecordedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that is already inflated; the cast assumes the view was inflated from
    // this layout.
    return (ActivityDetailsToBeRecordedBinding)bind(component, view, R.layout.activity_details_to_be_recorded);
  }
}
