/*
 * Abstract binding for the item_pop_bank_card layout. It exposes the bank logo image view and
 * holds the BankCardBean currently bound as the item, while the concrete subclass writes values
 * into the views. Every static factory ends in ViewDataBinding, either inflating
 * R.layout.item_pop_bank_card or wrapping a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;
import com.cybedor.forget.net.entity.rsp.BankCardBean;

public abstract class ItemPopBankCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bankLogo;

  /**
   * Only the subclass's setItem writes this field, and getItem returns it as is, so it stays null
   * until setItem runs.
   */
  @Bindable
  protected BankCardBean mItem;

  protected ItemPopBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bankLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankLogo = bankLogo;
  }

  public abstract void setItem(@Nullable BankCardBean item);

  @Nullable
  public BankCardBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPopBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as false with a non-null root lets the inflated layout use the parent's
    // layout params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopBankCardBinding>inflateInternal(inflater, R.layout.item_pop_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopBankCardBinding>inflateInternal(inflater, R.layout.item_pop_bank_card, null, false, component);
  }

  /**
   * The view must be the root of an item_pop_bank_card layout, because the cast below assumes the
   * returned binding belongs to that layout.
   */
  public static ItemPopBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopBankCardBinding)bind(component, view, R.layout.item_pop_bank_card);
  }
}
