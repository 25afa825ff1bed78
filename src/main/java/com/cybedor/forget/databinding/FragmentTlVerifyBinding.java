/*
 * Holds five views from the fragment_tl_verify layout as public fields. It offers static factories
 * that inflate that layout or bind an existing view, and these use the shared DataBindingUtil
 * default component when no component is given.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;

public abstract class FragmentTlVerifyBinding extends ViewDataBinding {
  public final RTextView nextBtn;

  public final TextView phone;

  public final TextView sendCode;

  public final EditText smsCode;

  public final TextView yzmName;

  /**
   * The concrete binding calls this with views already found in the layout; the fields are final,
   * so they stay fixed for the binding's life.
   */
  protected FragmentTlVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView nextBtn, TextView phone, TextView sendCode, EditText smsCode, TextView yzmName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtn = nextBtn;
    this.phone = phone;
    this.sendCode = sendCode;
    this.smsCode = smsCode;
    this.yzmName = yzmName;
  }


  @NonNull
  public static FragmentTlVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTlVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<FragmentTlVerifyBinding>inflateInternal(inflater, R.layout.fragment_tl_verify, null, false, component);
  }

  @NonNull
  public static FragmentTlVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTlVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTlVerifyBinding>inflateInternal(inflater, R.layout.fragment_tl_verify, root, attachToRoot, component);
  }

  public static FragmentTlVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTlVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_tl_verify; the cast assumes the lookup returns
    // this binding type.
    return (FragmentTlVerifyBinding)bind(component, view, R.layout.fragment_tl_verify);
  }
}
