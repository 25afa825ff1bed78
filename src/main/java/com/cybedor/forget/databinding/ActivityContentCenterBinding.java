/*
 * Declares the abstract binding for the activity_content_center layout. It exposes the FrameLayout
 * fragmentContainer as a public field and the ContentCenterViewModel in mVm through getVm, and
 * leaves setVm abstract. The static inflate and bind overloads pass the activity_content_center
 * layout id to ViewDataBinding, using DataBindingUtil.getDefaultComponent() unless a deprecated
 * overload is given a component.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.contentcenter.ContentCenterViewModel;

public abstract class ActivityContentCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @Bindable
  protected ContentCenterViewModel mVm;

  protected ActivityContentCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    // _localFieldCount goes straight to ViewDataBinding, and subclasses pass the number of
    // observable fields their bindings register.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setVm(@Nullable ContentCenterViewModel vm);

  @Nullable
  public ContentCenterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityContentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContentCenterBinding>inflateInternal(inflater, R.layout.activity_content_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the inflated view gets no parent layout parameters.
    return ViewDataBinding.<ActivityContentCenterBinding>inflateInternal(inflater, R.layout.activity_content_center, null, false, component);
  }

  public static ActivityContentCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_content_center layout.
    return (ActivityContentCenterBinding)bind(component, view, R.layout.activity_content_center);
  }
}
