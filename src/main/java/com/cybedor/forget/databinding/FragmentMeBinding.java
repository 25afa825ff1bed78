/*
 * Declares the typed binding for the fragment_me layout: it holds direct references to the
 * layout's views, including third-party Banner, CircleImageView and Ruffian R-layout widgets, plus
 * a MeViewModel variable. A concrete subclass supplies every view through the constructor and
 * implements setVm. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads call
 * ViewDataBinding with R.layout.fragment_me and cast the result to this type.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;
import com.cybedor.forget.ui.fragment.me.MeViewModel;

/**
 * The class is abstract and its constructor protected, so instances come only from a subclass,
 * reached through the static inflate and bind methods.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {

    /**
     * @param bindingComponent The binding component (from {@link DataBindingUtil#getDefaultComponent()}).
     * @param root             The root view of the layout.
     * @param localFieldCount  Number of observed local fields of the layout.
     */
    protected FragmentMeBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RelativeLayout allRl, android.widget.RelativeLayout attestation, com.youth.banner.Banner banner, android.widget.RelativeLayout completeRl, android.widget.LinearLayout customerService, android.widget.RelativeLayout deliverRl, com.liji.circleimageview.CircleImageView headerIv, com.ruffian.library.widget.RRelativeLayout myWallet, android.widget.ImageView rzIv, android.widget.ImageView rzMore, android.widget.LinearLayout setting, com.ruffian.library.widget.RLinearLayout shopContent, android.widget.ImageView shopIv, android.widget.TextView shopName, com.ruffian.library.widget.RRelativeLayout shopRl, android.widget.TextView shopTv, android.widget.LinearLayout shoppingLl, android.widget.RelativeLayout userInfo, android.widget.TextView userName, android.widget.RelativeLayout waitRl, android.widget.ImageView walletIv, android.widget.TextView walletTv) {
        // localFieldCount is passed through unchanged; it tells the base class how many observable
        // slots the subclass will use.
        super(bindingComponent, root, localFieldCount);
        // Parameters are positional and several share a type, such as the RelativeLayouts, so a
        // subclass that swaps two of them still compiles but wires the wrong view.
        this.allRl = allRl;
        this.attestation = attestation;
        this.banner = banner;
        this.completeRl = completeRl;
        this.customerService = customerService;
        this.deliverRl = deliverRl;
        this.headerIv = headerIv;
        this.myWallet = myWallet;
        this.rzIv = rzIv;
        this.rzMore = rzMore;
        this.setting = setting;
        this.shopContent = shopContent;
        this.shopIv = shopIv;
        this.shopName = shopName;
        this.shopRl = shopRl;
        this.shopTv = shopTv;
        this.shoppingLl = shoppingLl;
        this.userInfo = userInfo;
        this.userName = userName;
        this.waitRl = waitRl;
        this.walletIv = walletIv;
        this.walletTv = walletTv;
    }
    // views
    public final android.widget.RelativeLayout allRl;
    public final android.widget.RelativeLayout attestation;
    /**
     * Third-party widget types here must match the classes declared in the layout, because the
     * subclass passes views of those types.
     */
    public final com.youth.banner.Banner banner;
    public final android.widget.RelativeLayout completeRl;
    public final android.widget.LinearLayout customerService;
    public final android.widget.RelativeLayout deliverRl;
    public final com.liji.circleimageview.CircleImageView headerIv;
    /**
     * myWallet and shopRl are Ruffian RRelativeLayout widgets rather than platform
     * RelativeLayouts, so code that handles them needs that library type.
     */
    public final com.ruffian.library.widget.RRelativeLayout myWallet;
    public final android.widget.ImageView rzIv;
    public final android.widget.ImageView rzMore;
    public final android.widget.LinearLayout setting;
    public final com.ruffian.library.widget.RLinearLayout shopContent;
    public final android.widget.ImageView shopIv;
    public final android.widget.TextView shopName;
    public final com.ruffian.library.widget.RRelativeLayout shopRl;
    public final android.widget.TextView shopTv;
    public final android.widget.LinearLayout shoppingLl;
    public final android.widget.RelativeLayout userInfo;
    public final android.widget.TextView userName;
    public final android.widget.RelativeLayout waitRl;
    public final android.widget.ImageView walletIv;
    public final android.widget.TextView walletTv;
    // variables
    @Bindable
    protected MeViewModel mVm;

    /**
     * Implemented by the subclass, which stores the view model and schedules a rebind of the
     * layout.
     */
    public abstract void setVm(@Nullable MeViewModel vm);

    public MeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return (FragmentMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent, so the returned root view carries no layout parameters from
        // a container.
        return (FragmentMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, null, false, component);
    }

    @Nullable
    public static FragmentMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
        // Declared nullable; callers must check the result before using any of the view fields.
        return (FragmentMeBinding) bind(component, view, R.layout.fragment_me);
    }
}
