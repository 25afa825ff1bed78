/*
 * Declares the binding type for the item_details_to_be_recorded_list layout: it exposes moneyTv,
 * keeps the EntryRecordsBean being shown in mData and provides static factories. The inflate and
 * bind overloads without a component fetch the default component and delegate to their deprecated
 * twins. Those twins call inflateInternal or bind with the layout id and return the result as this
 * type, so every creation path ends at the same layout.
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
import com.cybedor.forget.net.entity.rsp.EntryRecordsBean;

public abstract class ItemDetailsToBeRecordedListBinding extends ViewDataBinding {
  @NonNull
  public final TextView moneyTv;

  @Bindable
  protected EntryRecordsBean mData;

  protected ItemDetailsToBeRecordedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView moneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyTv = moneyTv;
  }

  /**
   * The implementation stores the bean, sets a dirty bit and requests a rebind; a null bean binds
   * every text as null except the money line.
   */
  public abstract void setData(@Nullable EntryRecordsBean data);

  @Nullable
  public EntryRecordsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemDetailsToBeRecordedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false keeps it detached and uses root only
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsToBeRecordedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsToBeRecordedListBinding>inflateInternal(inflater, R.layout.item_details_to_be_recorded_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsToBeRecordedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsToBeRecordedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row gets no container layout params and is not attached anywhere.
    return ViewDataBinding.<ItemDetailsToBeRecordedListBinding>inflateInternal(inflater, R.layout.item_details_to_be_recorded_list, null, false, component);
  }

  public static ItemDetailsToBeRecordedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsToBeRecordedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_details_to_be_recorded_list, since bind
    // selects the implementation by that layout id.
    return (ItemDetailsToBeRecordedListBinding)bind(component, view, R.layout.item_details_to_be_recorded_list);
  }
}
