/*
 * Declares the binding type for the item_income layout: it exposes tvMoney, holds the
 * IncomeRecordsBean being shown in mData and provides static factories. Overloads without a
 * component look up the default component and forward to their deprecated twins. Those twins call
 * inflateInternal or bind with R.layout.item_income and return the result as this type.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;
import com.cybedor.forget.net.entity.rsp.IncomeRecordsBean;

public abstract class ItemIncomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @Bindable
  protected IncomeRecordsBean mData;

  protected ItemIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
  }

  /**
   * The implementation stores the bean, marks it dirty and schedules a rebind; null leaves the
   * texts null and the money line as "+null".
   */
  public abstract void setData(@Nullable IncomeRecordsBean data);

  @Nullable
  public IncomeRecordsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false keeps it detached and uses root only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIncomeBinding>inflateInternal(inflater, R.layout.item_income, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row gets no container layout params and stays detached.
    return ViewDataBinding.<ItemIncomeBinding>inflateInternal(inflater, R.layout.item_income, null, false, component);
  }

  public static ItemIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_income, since bind chooses the
    // implementation by that layout id.
    return (ItemIncomeBinding)bind(component, view, R.layout.item_income);
  }
}
