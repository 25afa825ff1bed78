/*
 * Abstract binding for the item_pop_point_product layout, holding one GoodsBean as data. The
 * subclass implements setData and pushes the bean into the views. The static inflate overloads
 * create the layout from R.layout.item_pop_point_product, and the bind overloads wrap a view of
 * that layout that already exists. All of them delegate to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default component.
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
import com.cybedor.forget.net.entity.rsp.GoodsBean;

public abstract class ItemPopPointProductBinding extends ViewDataBinding {
  /**
   * Only setData in the subclass writes this field, and getData returns the stored reference,
   * which is null until then.
   */
  @Bindable
  protected GoodsBean mData;

  protected ItemPopPointProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable GoodsBean data);

  @Nullable
  public GoodsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemPopPointProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopPointProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null: true adds the new view to root, while false
    // uses root only for layout params.
    return ViewDataBinding.<ItemPopPointProductBinding>inflateInternal(inflater, R.layout.item_pop_point_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopPointProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopPointProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopPointProductBinding>inflateInternal(inflater, R.layout.item_pop_point_product, null, false, component);
  }

  /**
   * The view must be the root of item_pop_point_product, since the result is cast to this binding
   * type.
   */
  public static ItemPopPointProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopPointProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopPointProductBinding)bind(component, view, R.layout.item_pop_point_product);
  }
}
