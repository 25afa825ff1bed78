package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.dsbridge.DWebView;
import com.cybedor.forget.R;

/**
 * Views of R.layout.pop_distribution_agreement_picker that carry an id.
 * One final field each, set once by the subclass constructor; the layout declares no variables.
 */
public abstract class PopDistributionAgreementPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final DWebView webView;

  @NonNull
  public final TextView xieyi;

  /**
   * Views come in field-name order, not in the order they appear in the layout.
   */
  protected PopDistributionAgreementPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkIv, TextView confirmBtn, DWebView webView,
      TextView xieyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIv = checkIv;
    this.confirmBtn = confirmBtn;
    this.webView = webView;
    this.xieyi = xieyi;
  }

  @NonNull
  public static PopDistributionAgreementPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default binding component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopDistributionAgreementPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopDistributionAgreementPickerBinding>inflateInternal(inflater, R.layout.pop_distribution_agreement_picker, root, attachToRoot, component);
  }

  @NonNull
  public static PopDistributionAgreementPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopDistributionAgreementPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root element's layout params are not resolved against a container.
    return ViewDataBinding.<PopDistributionAgreementPickerBinding>inflateInternal(inflater, R.layout.pop_distribution_agreement_picker, null, false, component);
  }

  @NonNull
  public static PopDistributionAgreementPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopDistributionAgreementPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, or the lookup or the cast fails.
    return (PopDistributionAgreementPickerBinding)bind(component, view, R.layout.pop_distribution_agreement_picker);
  }
}
