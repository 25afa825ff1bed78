/*
 * Declares the abstract binding for the activity_card_managment layout. It holds the
 * BankCardManagementViewModel in mVm for getVm, leaves setVm abstract, and offers static inflate
 * and bind helpers. Each non-deprecated helper forwards to its deprecated overload with
 * DataBindingUtil.getDefaultComponent(), and that overload hands the layout id to ViewDataBinding.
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
import com.cybedor.forget.ui.activity.bankcardmanagement.BankCardManagementViewModel;

public abstract class ActivityCardManagmentBinding extends ViewDataBinding {
  @Bindable
  protected BankCardManagementViewModel mVm;

  protected ActivityCardManagmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable BankCardManagementViewModel vm);

  @Nullable
  public BankCardManagementViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityCardManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardManagmentBinding>inflateInternal(inflater, R.layout.activity_card_managment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardManagmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the inflated view gets no parent layout parameters.
    return ViewDataBinding.<ActivityCardManagmentBinding>inflateInternal(inflater, R.layout.activity_card_managment, null, false, component);
  }

  public static ActivityCardManagmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardManagmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_card_managment layout.
    return (ActivityCardManagmentBinding)bind(component, view, R.layout.activity_card_managment);
  }
}
