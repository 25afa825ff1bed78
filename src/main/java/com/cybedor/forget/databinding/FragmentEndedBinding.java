/*
 * Declares the typed binding for the fragment_ended layout, which has one nullable
 * ActivityCenterViewModel variable that getVm reads and the subclass's setVm writes. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding, which inflates or binds the view and
 * builds the concrete binding.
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

public abstract class FragmentEndedBinding extends ViewDataBinding {
  /**
   * Stays null until setVm is called, and getVm returns it as stored, so callers must handle null.
   */
  @Nullable
  @Bindable
  protected ActivityCenterViewModel mVm;

  protected FragmentEndedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ActivityCenterViewModel vm);

  @Nullable
  public ActivityCenterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and then nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEndedBinding>inflateInternal(inflater, R.layout.fragment_ended, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentEndedBinding>inflateInternal(inflater, R.layout.fragment_ended, null, false, component);
  }

  @NonNull
  public static FragmentEndedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_ended, because the lookup is keyed
    // by that layout id.
    return (FragmentEndedBinding)bind(component, view, R.layout.fragment_ended);
  }
}
