/*
 * Declares the binding base for the activity_add_bank_card layout. It holds typed references to
 * five views and a bindable AddBankCardViewModel, and its static inflate and bind methods create
 * an instance from that layout id. The single-argument variants fill in DataBindingUtil's default
 * component, and the subclass supplies setVm.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.liuzhuang.rcimageview.RoundCornerImageView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.addbankcard.AddBankCardViewModel;

public abstract class ActivityAddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView imgS1;

  @NonNull
  public final REditText inputBankName;

  @NonNull
  public final REditText inputBankNumber;

  @NonNull
  public final RelativeLayout selImg;

  @NonNull
  public final RTextView submit;

  @Bindable
  protected AddBankCardViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass will register;
   * the views are handed in by the subclass after it has mapped the layout.
   */
  protected ActivityAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView imgS1, REditText inputBankName, REditText inputBankNumber,
      RelativeLayout selImg, RTextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgS1 = imgS1;
    this.inputBankName = inputBankName;
    this.inputBankNumber = inputBankNumber;
    this.selImg = selImg;
    this.submit = submit;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; getVm returns whatever
   * was last stored, which is null before any call.
   */
  public abstract void setVm(@Nullable AddBankCardViewModel vm);

  @Nullable
  public AddBankCardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityAddBankCardBinding>inflateInternal(inflater, R.layout.activity_add_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityAddBankCardBinding>inflateInternal(inflater, R.layout.activity_add_bank_card, null, false, component);
  }

  public static ActivityAddBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityAddBankCardBinding)bind(component, view, R.layout.activity_add_bank_card);
  }
}
