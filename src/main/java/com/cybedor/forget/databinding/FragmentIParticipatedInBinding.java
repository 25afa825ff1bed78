/*
 * Declares the typed binding for the fragment_i_participated_in layout, whose one variable is a
 * nullable ActivityCenterViewModel kept in mVm. Callers inflate or bind through the static
 * factories. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload, which passes the
 * layout id to ViewDataBinding.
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

public abstract class FragmentIParticipatedInBinding extends ViewDataBinding {
  /**
   * The subclass's setVm writes it and getVm reads it back, and it stays null until a view model
   * is set.
   */
  @Nullable
  @Bindable
  protected ActivityCenterViewModel mVm;

  protected FragmentIParticipatedInBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ActivityCenterViewModel vm);

  @Nullable
  public ActivityCenterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentIParticipatedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIParticipatedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIParticipatedInBinding>inflateInternal(inflater, R.layout.fragment_i_participated_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIParticipatedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIParticipatedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached.
    return ViewDataBinding.<FragmentIParticipatedInBinding>inflateInternal(inflater, R.layout.fragment_i_participated_in, null, false, component);
  }

  @NonNull
  public static FragmentIParticipatedInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIParticipatedInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view whose layout is fragment_i_participated_in, since the cast relies on
    // the lookup by that layout id.
    return (FragmentIParticipatedInBinding)bind(component, view, R.layout.fragment_i_participated_in);
  }
}
