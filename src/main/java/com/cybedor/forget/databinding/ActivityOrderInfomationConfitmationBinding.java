/*
 * Declares the views and the bindable view model of the order confirmation layout, plus static
 * factories that inflate that layout or attach to an already inflated view. The constructor only
 * stores the view references it is handed. A subclass supplies setVm and the view lookup, and
 * getVm returns whatever setVm last stored. Each factory without a component argument fills in
 * DataBindingUtil's default component and delegates to the overload that takes one.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.orderInfomation.OrderInformationConfirmationViewModel;

public abstract class ActivityOrderInfomationConfitmationBinding extends ViewDataBinding {
  @NonNull
  public final RLinearLayout addressLl;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final RTextView confirmPay;

  @NonNull
  public final ImageView editAddress;

  @NonNull
  public final RTextView goUseIt;

  @NonNull
  public final RelativeLayout goldAmountRl;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView shoppingAmount;

  @NonNull
  public final TextView usageAmount;

  @Bindable
  protected OrderInformationConfirmationViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments arrive already cast from the subclass's slot array.
   */
  protected ActivityOrderInfomationConfitmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RLinearLayout addressLl, RelativeLayout bottomRl,
      RTextView confirmPay, ImageView editAddress, RTextView goUseIt, RelativeLayout goldAmountRl,
      TextView name, TextView shoppingAmount, TextView usageAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLl = addressLl;
    this.bottomRl = bottomRl;
    this.confirmPay = confirmPay;
    this.editAddress = editAddress;
    this.goUseIt = goUseIt;
    this.goldAmountRl = goldAmountRl;
    this.name = name;
    this.shoppingAmount = shoppingAmount;
    this.usageAmount = usageAmount;
  }

  /**
   * Implemented by the subclass, which stores vm, raises its dirty bit and schedules a rebind.
   */
  public abstract void setVm(@Nullable OrderInformationConfirmationViewModel vm);

  @Nullable
  public OrderInformationConfirmationViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, and uses the default component.
   */
  @NonNull
  public static ActivityOrderInfomationConfitmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderInfomationConfitmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding cast to this
    // type.
    return ViewDataBinding.<ActivityOrderInfomationConfitmationBinding>inflateInternal(inflater, R.layout.activity_order_infomation_confitmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderInfomationConfitmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for callers that attach the root view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderInfomationConfitmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is never attached here.
    return ViewDataBinding.<ActivityOrderInfomationConfitmationBinding>inflateInternal(inflater, R.layout.activity_order_infomation_confitmation, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static ActivityOrderInfomationConfitmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderInfomationConfitmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the lookup builds the binding that matches this layout.
    return (ActivityOrderInfomationConfitmationBinding)bind(component, view, R.layout.activity_order_infomation_confitmation);
  }
}
