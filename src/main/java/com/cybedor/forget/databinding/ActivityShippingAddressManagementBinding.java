package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.setting.ShippingAddressManagementViewModel;

/**
 * Base binding for R.layout.activity_shipping_address_management. It exposes addTv and
 * refreshLayout and holds the vm whose addressRvConfig drives the list.
 */
public abstract class ActivityShippingAddressManagementBinding extends ViewDataBinding {

    @NonNull
    public final RTextView addTv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected ShippingAddressManagementViewModel mVm;

    /**
     * For this layout the concrete binding passes 0 for _localFieldCount, because it observes no
     * LiveData.
     */
    protected ActivityShippingAddressManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RTextView addTv, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTv = addTv;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implementations store vm and request a rebind. A null vm leaves the list bound to a null
     * config.
     */
    public abstract void setVm(@Nullable ShippingAddressManagementViewModel vm);

    /**
     * Return the attached {@link #getVm()}.
     *
     * @return the {@link #getVm()}.
     */
    @Nullable
    public ShippingAddressManagementViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates a new instance of {@link ActivityShippingAddressManagementBinding} for {@code layoutInflater}.
     *
     * @return the new instance.
     */
    @NonNull
    public static ActivityShippingAddressManagementBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses DataBindingUtil's default component. The root is left unattached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new instance of {@link ActivityShippingAddressManagementBinding} for {@code layoutInflater} with a binding component.
     *
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ActivityShippingAddressManagementBinding inflate(@NonNull LayoutInflater layoutInflater,
                                        @Nullable Object bindingComponent) {
        // With a null parent and attachToParent false, the caller must add the root to a hierarchy
        // itself.
        return (ActivityShippingAddressManagementBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_shipping_address_management, null, false, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link ActivityShippingAddressManagementBinding} for {@code layoutInflater} and {@code parent} with a binding component.
     *
     * @param layoutInflater
     *     The LayoutInflater used to inflate the View.
     * @param parent
     *     (Optional) If provided, the view hierarchy will be attached to the parent using LayoutParams.
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ActivityShippingAddressManagementBinding inflate(@NonNull LayoutInflater layoutInflater,
                                        @Nullable ViewGroup parent, boolean attachToParent,
                                        @Nullable Object bindingComponent) {
        // The cast relies on this layout id mapping to ActivityShippingAddressManagementBinding.
        return (ActivityShippingAddressManagementBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_shipping_address_management, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link ActivityShippingAddressManagementBinding} for {@code layoutInflater} and {@code parent}.
     *
     * @param layoutInflater
     *     The LayoutInflater used to inflate the View.
     * @param parent
     *     (Optional) If provided, the view hierarchy will be attached to the parent using LayoutParams.
     * @return the new instance.
     */
    @NonNull
    public static ActivityShippingAddressManagementBinding inflate(@NonNull LayoutInflater layoutInflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument form with the default component.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root {@link View} and return a new instance of {@link ActivityShippingAddressManagementBinding}.
     *
     * @param root
     *     The view returned by {@link LayoutInflater#inflate}
     * @return the new instance.
     */
    @NonNull
    public static ActivityShippingAddressManagementBinding bind(@NonNull View root) {
        // Delegates to the two-argument bind with the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root {@link View} and return a new instance of {@link ActivityShippingAddressManagementBinding} with a binding component.
     *
     * @param root
     *     The view returned by {@link LayoutInflater#inflate}
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ActivityShippingAddressManagementBinding bind(@NonNull View root,
                                        @Nullable Object bindingComponent) {
        // root must have been inflated from R.layout.activity_shipping_address_management, because
        // that layout id selects the binding type returned here.
        return (ActivityShippingAddressManagementBinding) bind(bindingComponent, root, R.layout.activity_shipping_address_management);
    }
}
