/*
 * Abstract binding for the item_pop_company layout, which holds one CompanyBean as the item. It
 * declares no view fields, so callers reach views only through the root. The subclass implements
 * setItem and fills the views from the bean. The static inflate and bind overloads all delegate to
 * ViewDataBinding with R.layout.item_pop_company, and the overloads without a component use
 * DataBindingUtil's default component.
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
import com.cybedor.forget.net.entity.rsp.CompanyBean;

public abstract class ItemPopCompanyBinding extends ViewDataBinding {
  /**
   * Stays null until setItem is called, and getItem returns it without change.
   */
  @Bindable
  protected CompanyBean mItem;

  protected ItemPopCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CompanyBean item);

  @Nullable
  public CompanyBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPopCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopCompanyBinding>inflateInternal(inflater, R.layout.item_pop_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopCompanyBinding>inflateInternal(inflater, R.layout.item_pop_company, null, false, component);
  }

  /**
   * The view must be the root of an item_pop_company layout, because the result is cast to this
   * binding type.
   */
  public static ItemPopCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopCompanyBinding)bind(component, view, R.layout.item_pop_company);
  }
}
