/*
 * Declares the binding type for the item_content_list layout: it exposes the cover and select
 * image views, keeps the ContentDetailsResp being shown in mData and offers static factories. Each
 * inflate or bind overload without a component argument fetches the default component and forwards
 * to its deprecated twin. That twin calls inflateInternal or bind with R.layout.item_content_list
 * and returns the result as this type.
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
import com.cybedor.forget.net.entity.rsp.ContentDetailsResp;

public abstract class ItemContentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView select;

  @Bindable
  protected ContentDetailsResp mData;

  protected ItemContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.select = select;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; null is accepted
   * and binds as an absent bean.
   */
  public abstract void setData(@Nullable ContentDetailsResp data);

  @Nullable
  public ContentDetailsResp getData() {
    return mData;
  }

  @NonNull
  public static ItemContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContentListBinding>inflateInternal(inflater, R.layout.item_content_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ItemContentListBinding>inflateInternal(inflater, R.layout.item_content_list, null, false, component);
  }

  public static ItemContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from item_content_list, since bind picks the
    // implementation from that layout id.
    return (ItemContentListBinding)bind(component, view, R.layout.item_content_list);
  }
}
