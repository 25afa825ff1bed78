/*
 * Declares the binding type for the bind-new-phone layout. It holds nine views: close and confirm
 * controls, hint and label texts, code and phone inputs, a send button and its countdown text. It
 * also holds a VerifyPhoneViewModel in the bindable field mVm. Subclasses supply the views through
 * the constructor and implement setVm, which is expected to store the model and schedule a rebind;
 * getVm returns what was last stored. The static factories inflate or attach
 * activity_bind_new_phone with the default component unless one is given.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.ui.activity.modifyphone.VerifyPhoneViewModel;

public abstract class ActivityBindNewPhoneBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final com.ruffian.library.widget.RTextView confirm;
    @NonNull
    public final android.widget.TextView hintPhone;
    @NonNull
    public final android.widget.TextView iPhone;
    @NonNull
    public final android.widget.TextView iPwd;
    @NonNull
    public final android.widget.EditText inputCode;
    @NonNull
    public final android.widget.EditText inputPhone;
    @NonNull
    public final android.widget.LinearLayout sendBtn;
    @NonNull
    public final android.widget.TextView sendTime;
  @Bindable
    protected VerifyPhoneViewModel mVm;

  /**
   * The view parameters are in alphabetical order by field name, and a subclass must pass each
   * view in that position.
   */
  protected ActivityBindNewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , com.ruffian.library.widget.RTextView confirm
        , android.widget.TextView hintPhone
        , android.widget.TextView iPhone
        , android.widget.TextView iPwd
        , android.widget.EditText inputCode
        , android.widget.EditText inputPhone
        , android.widget.LinearLayout sendBtn
        , android.widget.TextView sendTime
        ) {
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
   * Abstract so each implementation can record which bindings depend on the model before a rebind.
   */
  public abstract void setVm(@Nullable VerifyPhoneViewModel Vm);

  /**
   * Returns null if setVm has not been called or was given null.
   */
  public VerifyPhoneViewModel getVm() {
    return mVm;
  }

    @NonNull
    public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout is inflated under root for its layout parameters and added to it only when
        // attachToRoot is true.
        return (ActivityBindNewPhoneBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cybedor.forget.R.layout.activity_bind_new_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must place the returned root view.
        return (ActivityBindNewPhoneBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cybedor.forget.R.layout.activity_bind_new_phone, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityBindNewPhoneBinding bind(@NonNull View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityBindNewPhoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding the library builds, and the result is cast to this
        // type.
        return (ActivityBindNewPhoneBinding)bind(bindingComponent, view, com.cybedor.forget.R.layout.activity_bind_new_phone);
    }
}
