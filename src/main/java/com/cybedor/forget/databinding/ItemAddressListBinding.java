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
import com.cybedor.forget.net.entity.rsp.AddressBean;

/**
 * Base binding for R.layout.item_address_list. It has no view fields and holds the AddressBean
 * (a searched place) being shown; the subclass implements setData.
 */
public abstract class ItemAddressListBinding extends ViewDataBinding {

    @Bindable
    protected AddressBean mData;

    /**
     * _localFieldCount is the number of observable slots the concrete binding watches.
     */
    protected ItemAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store data, mark it dirty, notify and request a rebind. Passing null is
     * allowed.
     */
    public abstract void setData(@Nullable AddressBean data);

    /**
     * Return the attached {@link #getData()}.
     *
     * @return the {@link #getData()}.
     */
    @Nullable
    public AddressBean getData() {
        return mData;
    }

    /**
     * Inflates a new instance of {@link ItemAddressListBinding} for {@code layoutInflater}.
     *
     * @return the new instance.
     */
    @NonNull
    public static ItemAddressListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses DataBindingUtil's default component, with no parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new instance of {@link ItemAddressListBinding} for {@code layoutInflater} with a binding component.
     *
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ItemAddressListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                        @Nullable Object bindingComponent) {
        // The parent is null and attachToParent is false, so the returned root is not added to any
        // view group.
        return (ItemAddressListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_address_list, null, false, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link ItemAddressListBinding} for {@code layoutInflater} and {@code parent} with a binding component.
     *
     * @param layoutInflater
     *     The LayoutInflater used to inflate the View.
     * @param parent
     *     (Optional) If provided, the view hierarchy will be attached to the parent using LayoutParams.
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ItemAddressListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                        @Nullable ViewGroup parent, boolean attachToParent,
                                        @Nullable Object bindingComponent) {
        // The cast holds only because this layout id produces an ItemAddressListBinding.
        return (ItemAddressListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_address_list, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link ItemAddressListBinding} for {@code layoutInflater} and {@code parent}.
     *
     * @param layoutInflater
     *     The LayoutInflater used to inflate the View.
     * @param parent
     *     (Optional) If provided, the view hierarchy will be attached to the parent using LayoutParams.
     * @return the new instance.
     */
    @NonNull
    public static ItemAddressListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root {@link View} and return a new instance of {@link ItemAddressListBinding}.
     *
     * @param root
     *     The view returned by {@link LayoutInflater#inflate}
     * @return the new instance.
     */
    @NonNull
    public static ItemAddressListBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root {@link View} and return a new instance of {@link ItemAddressListBinding} with a binding component.
     *
     * @param root
     *     The view returned by {@link LayoutInflater#inflate}
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ItemAddressListBinding bind(@NonNull View root,
                                        @Nullable Object bindingComponent) {
        // The root must come from R.layout.item_address_list, since the layout id passed here decides the
        // binding type that is cast.
        return (ItemAddressListBinding) bind(bindingComponent, root, R.layout.item_address_list);
    }
}
