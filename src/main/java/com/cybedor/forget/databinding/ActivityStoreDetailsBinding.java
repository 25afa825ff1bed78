package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.personalstores.PersonalStoresViewModel;
import com.hjq.bar.TitleBar;

/**
 * Base binding for R.layout.activity_store_details: the shop header image, the title bar, the
 * avatar, name and address and the edit button, with the PersonalStoresViewModel as vm.
 */
public abstract class ActivityStoreDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;
    @NonNull
    public final TextView editStor;
    @NonNull
    public final ImageView headerIv;
    @NonNull
    public final ImageView shopHeader;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final TitleBar titleBar;

    @Bindable
    protected PersonalStoresViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the concrete binding watches.
     * The views come in alphabetical order of their field names.
     */
    protected ActivityStoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView address
        , TextView editStor
        , ImageView headerIv
        , ImageView shopHeader
        , TextView shopName
        , TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.editStor = editStor;
        this.headerIv = headerIv;
        this.shopHeader = shopHeader;
        this.shopName = shopName;
        this.titleBar = titleBar;
    }

    /**
     * Implementations store vm, mark it dirty, notify and request a rebind. Passing null is
     * allowed.
     */
    public abstract void setVm(@Nullable PersonalStoresViewModel vm);

    /**
     * Return the attached {@link #getVm()}.
     *
     * @return the {@link #getVm()}.
     */
    @Nullable
    public PersonalStoresViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates a new instance of {@link ActivityStoreDetailsBinding} for {@code layoutInflater}.
     *
     * @return the new instance.
     */
    @NonNull
    public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses DataBindingUtil's default component, with no parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new instance of {@link ActivityStoreDetailsBinding} for {@code layoutInflater} with a binding component.
     *
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                        @Nullable Object bindingComponent) {
        // The parent is null and attachToParent is false, so the returned root is not added to any
        // view group.
        return (ActivityStoreDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_store_details, null, false, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link ActivityStoreDetailsBinding} for {@code layoutInflater} and {@code parent} with a binding component.
     *
     * @param layoutInflater
     *     The LayoutInflater used to inflate the View.
     * @param parent
     *     (Optional) If provided, the view hierarchy will be attached to the parent using LayoutParams.
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                        @Nullable ViewGroup parent, boolean attachToParent,
                                        @Nullable Object bindingComponent) {
        // The cast holds only because this layout id produces an ActivityStoreDetailsBinding.
        return (ActivityStoreDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_store_details, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link ActivityStoreDetailsBinding} for {@code layoutInflater} and {@code parent}.
     *
     * @param layoutInflater
     *     The LayoutInflater used to inflate the View.
     * @param parent
     *     (Optional) If provided, the view hierarchy will be attached to the parent using LayoutParams.
     * @return the new instance.
     */
    @NonNull
    public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root {@link View} and return a new instance of {@link ActivityStoreDetailsBinding}.
     *
     * @param root
     *     The view returned by {@link LayoutInflater#inflate}
     * @return the new instance.
     */
    @NonNull
    public static ActivityStoreDetailsBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root {@link View} and return a new instance of {@link ActivityStoreDetailsBinding} with a binding component.
     *
     * @param root
     *     The view returned by {@link LayoutInflater#inflate}
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ActivityStoreDetailsBinding bind(@NonNull View root,
                                        @Nullable Object bindingComponent) {
        // The root must come from R.layout.activity_store_details, since the layout id passed here decides the
        // binding type that is cast.
        return (ActivityStoreDetailsBinding) bind(bindingComponent, root, R.layout.activity_store_details);
    }
}
