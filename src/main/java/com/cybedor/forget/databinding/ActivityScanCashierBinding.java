/*
 * Binding for the activity_scan_cashier layout. It holds final references to seven of the layout's
 * views and the bindable view model. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_scan_cashier and
 * casts the result to this type. setVm is abstract, so the concrete subclass is what pushes
 * view-model values into the views.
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

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.scancashier.ScanCashierViewModel;

public abstract class ActivityScanCashierBinding extends ViewDataBinding {
  /**
   * The subclass assigns this in setVm before it schedules a rebind. getVm returns it, and it
   * stays null until a model is set.
   */
  @Bindable
  protected ScanCashierViewModel mVm;

  public final TextView album;

  public final ImageView back;

  public final RTextView confirm;

  public final TextView flashlight;

  public final LinearLayout productInfo;

  public final TextView productMore;

  public final ZBarView zbarview;

  protected ActivityScanCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView album, ImageView back, RTextView confirm, TextView flashlight,
      LinearLayout productInfo, TextView productMore, ZBarView zbarview) {
    // The base class reserves _localFieldCount observer slots. Each view argument is then stored
    // once in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.album = album;
    this.back = back;
    this.confirm = confirm;
    this.flashlight = flashlight;
    this.productInfo = productInfo;
    this.productMore = productMore;
    this.zbarview = zbarview;
  }

  public abstract void setVm(@Nullable ScanCashierViewModel vm);

  @Nullable
  public ScanCashierViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityScanCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot decides whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanCashierBinding>inflateInternal(inflater, R.layout.activity_scan_cashier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller gets a detached root view and
    // must place it in a hierarchy itself.
    return ViewDataBinding.<ActivityScanCashierBinding>inflateInternal(inflater, R.layout.activity_scan_cashier, null, false, component);
  }

  public static ActivityScanCashierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanCashierBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes that view came from the
    // activity_scan_cashier layout.
    return (ActivityScanCashierBinding)bind(component, view, R.layout.activity_scan_cashier);
  }
}
