/*
 * Declares the typed binding for the activity_tlagreement layout. It holds the single DWebView
 * that the layout exposes and offers static factories that either inflate the layout or attach to
 * a view that is already inflated. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_tlagreement, and returns the concrete subclass that data binding builds
 * for that layout.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;
import com.cybedor.forget.dsbridge.DWebView;

public abstract class ActivityTlagreementBinding extends ViewDataBinding {
  @NonNull
  public final DWebView webView;

  /**
   * Only the concrete subclass calls this, passing the web view it found in the inflated tree;
   * _localFieldCount is the number of observable fields that subclass watches.
   */
  protected ActivityTlagreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityTlagreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the component passed in, rather than the default component that the three-argument
   * overload supplies.
   */
  @NonNull
  @Deprecated
  public static ActivityTlagreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTlagreementBinding>inflateInternal(inflater, R.layout.activity_tlagreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTlagreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTlagreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree, so the caller must add the
    // returned root to a parent itself.
    return ViewDataBinding.<ActivityTlagreementBinding>inflateInternal(inflater, R.layout.activity_tlagreement, null, false, component);
  }

  public static ActivityTlagreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTlagreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTlagreementBinding)bind(component, view, R.layout.activity_tlagreement);
  }
}
