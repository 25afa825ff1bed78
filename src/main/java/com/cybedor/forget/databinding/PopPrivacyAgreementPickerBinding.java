package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

/**
 * Views of R.layout.pop_privacy_agreement_picker that carry an id.
 * One final field each, set once by the subclass constructor; the layout declares no variables.
 */
public abstract class PopPrivacyAgreementPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final TextView userAgreementInfo;

  /**
   * Views come in field-name order, not in the order they appear in the layout.
   */
  protected PopPrivacyAgreementPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agree, TextView disagree, TextView userAgreementInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.disagree = disagree;
    this.userAgreementInfo = userAgreementInfo;
  }

  @NonNull
  public static PopPrivacyAgreementPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default binding component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPrivacyAgreementPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPrivacyAgreementPickerBinding>inflateInternal(inflater, R.layout.pop_privacy_agreement_picker, root, attachToRoot, component);
  }

  @NonNull
  public static PopPrivacyAgreementPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPrivacyAgreementPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root element's layout params are not resolved against a container.
    return ViewDataBinding.<PopPrivacyAgreementPickerBinding>inflateInternal(inflater, R.layout.pop_privacy_agreement_picker, null, false, component);
  }

  @NonNull
  public static PopPrivacyAgreementPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPrivacyAgreementPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, or the lookup or the cast fails.
    return (PopPrivacyAgreementPickerBinding)bind(component, view, R.layout.pop_privacy_agreement_picker);
  }
}
