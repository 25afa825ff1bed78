/*
 * Declares the typed binding for the activity_to_be_paid layout: seven views exposed as public
 * fields, the ToBePaidViewModel variable, and static factories that inflate or bind that layout.
 * The concrete subclass implements setVm, which stores the model in mVm and schedules a rebind;
 * getVm just reads mVm back. Each factory passes R.layout.activity_to_be_paid to inflateInternal
 * or bind, and returns the concrete subclass that data binding builds for that layout.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.tobepaid.ToBePaidViewModel;

public abstract class ActivityToBePaidBinding extends ViewDataBinding {
  @NonNull
  public final RLinearLayout addressLl;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final RTextView cancelOrder;

  @NonNull
  public final RTextView confirmPay;

  @NonNull
  public final ImageView editAddress;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout topLl;

  @Bindable
  protected ToBePaidViewModel mVm;

  /**
   * The subclass passes views taken from its mapped bindings array in exactly this parameter
   * order; if the order changes, views land in the wrong fields.
   */
  protected ActivityToBePaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RLinearLayout addressLl, LinearLayout bottomLl, RTextView cancelOrder, RTextView confirmPay,
      ImageView editAddress, TextView name, LinearLayout topLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLl = addressLl;
    this.bottomLl = bottomLl;
    this.cancelOrder = cancelOrder;
    this.confirmPay = confirmPay;
    this.editAddress = editAddress;
    this.name = name;
    this.topLl = topLl;
  }

  /**
   * Implementations must store vm in mVm and request a rebind, so that the layout is redrawn from
   * the new model.
   */
  public abstract void setVm(@Nullable ToBePaidViewModel vm);

  @Nullable
  public ToBePaidViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityToBePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of the default component that the three-argument overload
   * supplies.
   */
  @NonNull
  @Deprecated
  public static ActivityToBePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToBePaidBinding>inflateInternal(inflater, R.layout.activity_to_be_paid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToBePaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToBePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityToBePaidBinding>inflateInternal(inflater, R.layout.activity_to_be_paid, null, false, component);
  }

  public static ActivityToBePaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToBePaidBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToBePaidBinding)bind(component, view, R.layout.activity_to_be_paid);
  }
}
