/*
 * Exposes the three TextViews of the pop_select_time layout as final, non-null fields. The static
 * inflate and bind methods all pass the pop_select_time layout id to the ViewDataBinding base. The
 * base returns a concrete subclass whose constructor has already received the three views.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public abstract class PopSelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView longTerm;

  @NonNull
  public final TextView selectTime;

  /**
   * Views arrive already found by the subclass, in the order cancel, longTerm, selectTime;
   * _localFieldCount is forwarded unchanged to the base.
   */
  protected PopSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView longTerm, TextView selectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.longTerm = longTerm;
    this.selectTime = selectTime;
  }

  /**
   * Uses the default component; root supplies layout params and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static PopSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the result is typed to this class; component
    // may be null.
    return ViewDataBinding.<PopSelectTimeBinding>inflateInternal(inflater, R.layout.pop_select_time, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no container layout params and stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSelectTimeBinding>inflateInternal(inflater, R.layout.pop_select_time, null, false, component);
  }

  @NonNull
  public static PopSelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated pop_select_time; the base binding is cast to this
    // type.
    return (PopSelectTimeBinding)bind(component, view, R.layout.pop_select_time);
  }
}
