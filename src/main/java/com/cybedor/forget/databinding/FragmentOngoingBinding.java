/*
 * Declares the typed binding for the fragment_ongoing layout, which exposes one nullable
 * ActivityCenterViewModel through getVm and an abstract setVm that the subclass implements. Its
 * static inflate and bind factories either supply DataBindingUtil's default component or, in the
 * deprecated forms, take one explicitly and hand R.layout.fragment_ongoing to ViewDataBinding.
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
import com.cybedor.forget.ui.fragment.activitycenter.ActivityCenterViewModel;

public abstract class FragmentOngoingBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected ActivityCenterViewModel mVm;

  protected FragmentOngoingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ActivityCenterViewModel vm);

  @Nullable
  public ActivityCenterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot true, nothing is attached, but the view is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOngoingBinding>inflateInternal(inflater, R.layout.fragment_ongoing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back detached, with no parent layout params applied.
    return ViewDataBinding.<FragmentOngoingBinding>inflateInternal(inflater, R.layout.fragment_ongoing, null, false, component);
  }

  @NonNull
  public static FragmentOngoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOngoingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_ongoing layout, or the cast fails.
    return (FragmentOngoingBinding)bind(component, view, R.layout.fragment_ongoing);
  }
}
