/*
 * Abstract binding for the item_pop_date_time_picker_view layout. It has no data variables and
 * only exposes the root container, an RRelativeLayout. The static inflate overloads build the
 * layout from R.layout.item_pop_date_time_picker_view, and the bind overloads wrap an existing
 * view of that layout. All of them delegate to ViewDataBinding, and the component-free overloads
 * pass DataBindingUtil's default component.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RRelativeLayout;
import com.cybedor.forget.R;

public abstract class ItemPopDateTimePickerViewBinding extends ViewDataBinding {
  /**
   * Holds the same view as the binding's root, because the subclass passes bindings slot 0 here.
   */
  @NonNull
  public final RRelativeLayout container;

  protected ItemPopDateTimePickerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RRelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ItemPopDateTimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopDateTimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root supplies layout params only and the
    // container is not added to it.
    return ViewDataBinding.<ItemPopDateTimePickerViewBinding>inflateInternal(inflater, R.layout.item_pop_date_time_picker_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopDateTimePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopDateTimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopDateTimePickerViewBinding>inflateInternal(inflater, R.layout.item_pop_date_time_picker_view, null, false, component);
  }

  public static ItemPopDateTimePickerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopDateTimePickerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPopDateTimePickerViewBinding)bind(component, view, R.layout.item_pop_date_time_picker_view);
  }
}
