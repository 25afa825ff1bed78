package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

/**
 * Views of R.layout.pop_share_pack_picker that carry an id.
 * One final field each, set once by the subclass constructor; the layout declares no variables.
 */
public abstract class PopSharePackPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final ImageView qrcod;

  @NonNull
  public final TextView saveImg;

  @NonNull
  public final LinearLayout shareCoverLl;

  @NonNull
  public final TextView shareWeChat;

  /**
   * Views come in field-name order, not in the order they appear in the layout.
   */
  protected PopSharePackPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ImageView imgCover, TextView introduce, ImageView qrcod, TextView saveImg,
      LinearLayout shareCoverLl, TextView shareWeChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.imgCover = imgCover;
    this.introduce = introduce;
    this.qrcod = qrcod;
    this.saveImg = saveImg;
    this.shareCoverLl = shareCoverLl;
    this.shareWeChat = shareWeChat;
  }

  @NonNull
  public static PopSharePackPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default binding component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSharePackPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSharePackPickerBinding>inflateInternal(inflater, R.layout.pop_share_pack_picker, root, attachToRoot, component);
  }

  @NonNull
  public static PopSharePackPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSharePackPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root element's layout params are not resolved against a container.
    return ViewDataBinding.<PopSharePackPickerBinding>inflateInternal(inflater, R.layout.pop_share_pack_picker, null, false, component);
  }

  @NonNull
  public static PopSharePackPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSharePackPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, or the lookup or the cast fails.
    return (PopSharePackPickerBinding)bind(component, view, R.layout.pop_share_pack_picker);
  }
}
