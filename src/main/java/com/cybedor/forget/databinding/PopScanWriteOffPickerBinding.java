/*
 * Gives typed, non-null handles to the eight views of the pop_scan_write_off_picker layout: two
 * RTextView buttons, one RoundImageView and five TextViews. Callers either inflate the layout
 * through a static inflate method or attach to an already inflated view with bind. Both routes end
 * in the ViewDataBinding base, which returns an instance of a concrete subclass that has passed
 * each view to the protected constructor. The fields are final, so each one keeps pointing at the
 * same view for the life of the binding.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cbman.roundimageview.RoundImageView;
import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;

public abstract class PopScanWriteOffPickerBinding extends ViewDataBinding {
  @NonNull
  public final RTextView cancel;

  @NonNull
  public final RTextView confirm;

  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceLine;

  @NonNull
  public final TextView serviceName;

  /**
   * Subclasses pass views they have already found in the inflated tree, and _localFieldCount goes
   * straight to the base; the Impl passes 0 because this layout observes nothing.
   */
  protected PopScanWriteOffPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView cancel, RTextView confirm, RoundImageView cover, TextView name, TextView phone,
      TextView price, TextView priceLine, TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.cover = cover;
    this.name = name;
    this.phone = phone;
    this.price = price;
    this.priceLine = priceLine;
    this.serviceName = serviceName;
  }

  /**
   * Uses the default binding component, so most callers need only this form; the parent root
   * supplies layout params and receives the tree only when attachToRoot is true.
   */
  @NonNull
  public static PopScanWriteOffPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopScanWriteOffPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the base's result is typed to this class;
    // component may be null.
    return ViewDataBinding.<PopScanWriteOffPickerBinding>inflateInternal(inflater, R.layout.pop_scan_write_off_picker, root, attachToRoot, component);
  }

  @NonNull
  public static PopScanWriteOffPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no container layout params and is left unattached, so the
    // caller must add it to a window or view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopScanWriteOffPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopScanWriteOffPickerBinding>inflateInternal(inflater, R.layout.pop_scan_write_off_picker, null, false, component);
  }

  @NonNull
  public static PopScanWriteOffPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopScanWriteOffPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated pop_scan_write_off_picker; the base binds it with
    // that layout id and the result is cast to this type.
    return (PopScanWriteOffPickerBinding)bind(component, view, R.layout.pop_scan_write_off_picker);
  }
}
