/*
 * Typed binding for the activity_verify_phone_number layout. It holds the layout's views as final
 * fields and a VerifyPhoneNumberViewModel for the concrete subclass to read. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and bind attaches to a
 * view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Unlike the old-phone binding, iPhone and iPwd are
 * ImageViews here and there is no hintPhone field.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.addbankcard.VerifyPhoneNumberViewModel;

public abstract class ActivityVerifyPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RTextView confirm;

  @NonNull
  public final ImageView iPhone;

  @NonNull
  public final ImageView iPwd;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final LinearLayout sendBtn;

  @NonNull
  public final TextView sendTime;

  /**
   * Stays null until setVm is called, and getVm returns it exactly as stored.
   */
  @Bindable
  protected VerifyPhoneNumberViewModel mVm;

  /**
   * Views are stored in the order they are passed. The count goes to the base class for its
   * observed-field slots.
   */
  protected ActivityVerifyPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, RTextView confirm, ImageView iPhone, ImageView iPwd,
      EditText inputCode, EditText inputPhone, LinearLayout sendBtn, TextView sendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.iPhone = iPhone;
    this.iPwd = iPwd;
    this.inputCode = inputCode;
    this.inputPhone = inputPhone;
    this.sendBtn = sendBtn;
    this.sendTime = sendTime;
  }

  /**
   * Implementations store the model and request a rebind. Null is allowed.
   */
  public abstract void setVm(@Nullable VerifyPhoneNumberViewModel vm);

  @Nullable
  public VerifyPhoneNumberViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is still used for the inflated view's layout params.
    return ViewDataBinding.<ActivityVerifyPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_verify_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no layout params from a parent.
    return ViewDataBinding.<ActivityVerifyPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_verify_phone_number, null, false, component);
  }

  public static ActivityVerifyPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view by this layout's id and casts the result to this type.
    return (ActivityVerifyPhoneNumberBinding)bind(component, view, R.layout.activity_verify_phone_number);
  }
}
