package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.storecashier.StoreCashierViewModel;

/**
 * Base binding for R.layout.activity_store_cashier: the customer, the purchase time, the
 * scanned goods and the total, with the StoreCashierViewModel as vm.
 */
public abstract class ActivityStoreCashierBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addIv;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView selCustomer;
    @NonNull
    public final TextView time;
    @NonNull
    public final RelativeLayout timeRl;

    @Bindable
    protected StoreCashierViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the concrete binding watches.
     * The views come in alphabetical order of their field names.
     */
    protected ActivityStoreCashierBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addIv
        , TextView confirm
        , TextView name
        , TextView phone
        , TextView price
        , TextView selCustomer
        , TextView time
        , RelativeLayout timeRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIv = addIv;
        this.confirm = confirm;
        this.name = name;
        this.phone = phone;
        this.price = price;
        this.selCustomer = selCustomer;
        this.time = time;
        this.timeRl = timeRl;
    }

    /**
     * Implementations store vm, mark it dirty, notify and request a rebind. Passing null is
     * allowed.
     */
    public abstract void setVm(@Nullable StoreCashierViewModel vm);

    /**
     * Return the attached {@link #getVm()}.
     *
     * @return the {@link #getVm()}.
     */
    @Nullable
    public StoreCashierViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates a new instance of {@link ActivityStoreCashierBinding} for {@code layoutInflater}.
     *
     * @return the new instance.
     */
    @NonNull
    public static ActivityStoreCashierBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses DataBindingUtil's default component, with no parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new instance of {@link ActivityStoreCashierBinding} for {@code layoutInflater} with a binding component.
     *
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ActivityStoreCashierBinding inflate(@NonNull LayoutInflater layoutInflater,
                                        @Nullable Object bindingComponent) {
        // The parent is null and attachToParent is false, so the returned root is not added to any
        // view group.
        return (ActivityStoreCashierBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_store_cashier, null, false, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link ActivityStoreCashierBinding} for {@code layoutInflater} and {@code parent} with a binding component.
     *
     * @param layoutInflater
     *     The LayoutInflater used to inflate the View.
     * @param parent
     *     (Optional) If provided, the view hierarchy will be attached to the parent using LayoutParams.
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ActivityStoreCashierBinding inflate(@NonNull LayoutInflater layoutInflater,
                                        @Nullable ViewGroup parent, boolean attachToParent,
                                        @Nullable Object bindingComponent) {
        // The cast holds only because this layout id produces an ActivityStoreCashierBinding.
        return (ActivityStoreCashierBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_store_cashier, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link ActivityStoreCashierBinding} for {@code layoutInflater} and {@code parent}.
     *
     * @param layoutInflater
     *     The LayoutInflater used to inflate the View.
     * @param parent
     *     (Optional) If provided, the view hierarchy will be attached to the parent using LayoutParams.
     * @return the new instance.
     */
    @NonNull
    public static ActivityStoreCashierBinding inflate(@NonNull LayoutInflater layoutInflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root {@link View} and return a new instance of {@link ActivityStoreCashierBinding}.
     *
     * @param root
     *     The view returned by {@link LayoutInflater#inflate}
     * @return the new instance.
     */
    @NonNull
    public static ActivityStoreCashierBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root {@link View} and return a new instance of {@link ActivityStoreCashierBinding} with a binding component.
     *
     * @param root
     *     The view returned by {@link LayoutInflater#inflate}
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ActivityStoreCashierBinding bind(@NonNull View root,
                                        @Nullable Object bindingComponent) {
        // The root must come from R.layout.activity_store_cashier, since the layout id passed here decides the
        // binding type that is cast.
        return (ActivityStoreCashierBinding) bind(bindingComponent, root, R.layout.activity_store_cashier);
    }
}
