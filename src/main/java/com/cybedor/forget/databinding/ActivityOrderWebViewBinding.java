/*
 * Exposes the web view screen's layout as a binding that holds a reload TextView, a DWebView and a
 * bindable WebViewViewModel. Static factories either inflate the layout or bind an existing view.
 * A subclass implements setVm, and getVm returns what it stored. Factories without a component
 * argument pass DataBindingUtil's default component to the overload that takes one.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;
import com.cybedor.forget.dsbridge.DWebView;
import com.cybedor.forget.ui.activity.webview.WebViewViewModel;

public abstract class ActivityOrderWebViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView reload;

  @NonNull
  public final DWebView webView;

  /**
   * Written by the subclass's setVm and read back through getVm.
   */
  @Bindable
  protected WebViewViewModel mVm;

  /**
   * Both view fields are assigned once here, from references the subclass has already cast.
   */
  protected ActivityOrderWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reload, DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reload = reload;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable WebViewViewModel vm);

  @Nullable
  public WebViewViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates activity_order_web_view into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityOrderWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderWebViewBinding>inflateInternal(inflater, R.layout.activity_order_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<ActivityOrderWebViewBinding>inflateInternal(inflater, R.layout.activity_order_web_view, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static ActivityOrderWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderWebViewBinding)bind(component, view, R.layout.activity_order_web_view);
  }
}
