/*
 * Abstract binding for the item_pop_order_product_info layout, which holds one ProductBasicBean as
 * data. The subclass implements setData and fills the views from it. The static inflate overloads
 * create the layout from R.layout.item_pop_order_product_info, and the bind overloads wrap an
 * existing root view of that layout. Every factory delegates to ViewDataBinding, and the
 * component-free overloads use DataBindingUtil's default component.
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
import com.cybedor.forget.net.entity.rsp.ProductBasicBean;

public abstract class ItemPopOrderProductInfoBinding extends ViewDataBinding {
  /**
   * Null until setData is called. getData returns the same reference that was set.
   */
  @Bindable
  protected ProductBasicBean mData;

  protected ItemPopOrderProductInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ProductBasicBean data);

  @Nullable
  public ProductBasicBean getData() {
    return mData;
  }

  @NonNull
  public static ItemPopOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, attachToRoot decides whether the new view is added to it or only
    // takes its layout params.
    return ViewDataBinding.<ItemPopOrderProductInfoBinding>inflateInternal(inflater, R.layout.item_pop_order_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopOrderProductInfoBinding>inflateInternal(inflater, R.layout.item_pop_order_product_info, null, false, component);
  }

  /**
   * The view must come from item_pop_order_product_info, because the result is cast to this
   * binding type.
   */
  public static ItemPopOrderProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopOrderProductInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPopOrderProductInfoBinding)bind(component, view, R.layout.item_pop_order_product_info);
  }
}
