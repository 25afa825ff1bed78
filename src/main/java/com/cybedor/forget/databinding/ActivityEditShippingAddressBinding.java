/*
 * Declares the binding type for the activity_edit_shipping_address layout. Ten public view
 * references are set once in the constructor by the concrete binding, alongside the bindable
 * EditShippingAddressViewModel in mVm. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding with that layout id, and the concrete class supplies setVm to
 * store the view model and trigger a rebind.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.setting.EditShippingAddressViewModel;

public abstract class ActivityEditShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView closeDetailsAddress;

  @NonNull
  public final ImageView closePhone;

  @NonNull
  public final ImageView closeUserName;

  @NonNull
  public final EditText inputDetailsAddress;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputUserName;

  @NonNull
  public final RTextView saveBtn;

  @NonNull
  public final RelativeLayout selAddress;

  @NonNull
  public final SwitchButton swb;

  @Bindable
  protected EditShippingAddressViewModel mVm;

  /**
   * The concrete binding passes these views by position in this parameter order. Swapping two
   * arguments of the same type, such as two of the three ImageViews or two of the three EditTexts,
   * would still compile but would wire the wrong view to the field.
   */
  protected ActivityEditShippingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, ImageView closeDetailsAddress, ImageView closePhone,
      ImageView closeUserName, EditText inputDetailsAddress, EditText inputPhone,
      EditText inputUserName, RTextView saveBtn, RelativeLayout selAddress, SwitchButton swb) {
    // _localFieldCount is the number of observable slots the concrete binding will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.closeDetailsAddress = closeDetailsAddress;
    this.closePhone = closePhone;
    this.closeUserName = closeUserName;
    this.inputDetailsAddress = inputDetailsAddress;
    this.inputPhone = inputPhone;
    this.inputUserName = inputUserName;
    this.saveBtn = saveBtn;
    this.selAddress = selAddress;
    this.swb = swb;
  }

  public abstract void setVm(@Nullable EditShippingAddressViewModel vm);

  @Nullable
  public EditShippingAddressViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component from DataBindingUtil; the deprecated
    // component-taking overload below does the inflation with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditShippingAddressBinding>inflateInternal(inflater, R.layout.activity_edit_shipping_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated with a null root and attachToRoot false, so it is
    // returned detached.
    return ViewDataBinding.<ActivityEditShippingAddressBinding>inflateInternal(inflater, R.layout.activity_edit_shipping_address, null, false, component);
  }

  public static ActivityEditShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditShippingAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that is already inflated; the cast assumes the view came from this
    // layout.
    return (ActivityEditShippingAddressBinding)bind(component, view, R.layout.activity_edit_shipping_address);
  }
}
