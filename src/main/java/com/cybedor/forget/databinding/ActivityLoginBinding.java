/*
 * Abstract binding for R.layout.activity_login that holds direct references to eleven views of the
 * login screen, plus the bound LoginViewModel in mVm. The subclass implements setVm, and getVm
 * returns the last model stored. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to an existing view. The overloads without a
 * component argument fill in DataBindingUtil's default component.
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

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView iPhone;

  @NonNull
  public final ImageView iPwd;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final RTextView loginBtn;

  @NonNull
  public final LinearLayout sendBtn;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView xieyi;

  @Bindable
  protected LoginViewModel mVm;

  /**
   * The views arrive already resolved from the inflated tree, so the constructor only stores them;
   * a subclass must pass them in this parameter order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIv, ImageView close, ImageView iPhone, ImageView iPwd, EditText inputCode,
      EditText inputPhone, RTextView loginBtn, LinearLayout sendBtn, TextView sendTime,
      TitleBar titleBar, TextView xieyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIv = checkIv;
    this.close = close;
    this.iPhone = iPhone;
    this.iPwd = iPwd;
    this.inputCode = inputCode;
    this.inputPhone = inputPhone;
    this.loginBtn = loginBtn;
    this.sendBtn = sendBtn;
    this.sendTime = sendTime;
    this.titleBar = titleBar;
    this.xieyi = xieyi;
  }

  /**
   * The implementation stores the model in mVm and schedules a rebind so the views pick up its
   * data.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    // Null until setVm is called, or after setVm is called with null.
    return mVm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is inflated without parent layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view against the activity_login layout id instead of
    // inflating one.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
