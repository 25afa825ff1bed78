/*
 * Typed binding for the activity_verify_old_phone layout. It exposes the layout's views as final
 * fields and holds the VerifyPhoneViewModel that the concrete subclass reads when it binds. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and the bind
 * overloads attach to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setVm is abstract so the subclass can flag the model as
 * changed and request a rebind.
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
import com.cybedor.forget.ui.activity.modifyphone.VerifyPhoneViewModel;

public abstract class ActivityVerifyOldPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RTextView confirm;

  @NonNull
  public final TextView hintPhone;

  @NonNull
  public final TextView iPhone;

  @NonNull
  public final TextView iPwd;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final LinearLayout sendBtn;

  @NonNull
  public final TextView sendTime;

  /**
   * Protected so the subclass can read it in executeBindings. It stays null until setVm is called,
   * and getVm returns it exactly as stored.
   */
  @Bindable
  protected VerifyPhoneViewModel mVm;

  /**
   * _localFieldCount goes to the base class, which sizes its observed-field slots from it. The
   * view arguments are stored in the order they are passed.
   */
  protected ActivityVerifyOldPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RTextView confirm, TextView hintPhone, TextView iPhone, TextView iPwd,
      EditText inputCode, EditText inputPhone, LinearLayout sendBtn, TextView sendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.hintPhone = hintPhone;
    this.iPhone = iPhone;
    this.iPwd = iPwd;
    this.inputCode = inputCode;
    this.inputPhone = inputPhone;
    this.sendBtn = sendBtn;
    this.sendTime = sendTime;
  }

  /**
   * Implementations store the model and request a rebind. Null is allowed and means there is no
   * model to read from.
   */
  public abstract void setVm(@Nullable VerifyPhoneViewModel vm);

  @Nullable
  public VerifyPhoneViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVerifyOldPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOldPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyOldPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_old_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyOldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOldPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root view gets no layout params from a parent.
    return ViewDataBinding.<ActivityVerifyOldPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_old_phone, null, false, component);
  }

  public static ActivityVerifyOldPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyOldPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by this layout's id and casts the result to this type.
    return (ActivityVerifyOldPhoneBinding)bind(component, view, R.layout.activity_verify_old_phone);
  }
}
