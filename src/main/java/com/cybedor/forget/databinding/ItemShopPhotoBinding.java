package com.cybedor.forget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.net.entity.rsp.ShopPhotoBean;

/**
 * This class holds the expected bindings based on the
 * layout XML file associated with this binding.
 * 
 * <p>This class is provided for use by power users who are managing
 * their own binding inflation. The most common use-cases will be
 * handled through {@link #inflate(android.view.LayoutInflater)} 
 * or {@link androidx.databinding.DataBindingUtil#setContentView(android.app.Activity, int)}.</p>
 * 
 * <p> This class has public accessors for all variables
 * and UI elements with IDs.</p>
 */
public abstract class ItemShopPhotoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final android.widget.ImageView imgUri;
    // variables
    @Bindable
    protected ShopPhotoBean mData;
    /**
     * Arguments come in the order imgDelete, imgUri. ItemShopPhotoBindingImpl passes slot 2 then
     * slot 1 to match, so reordering them here swaps the two views.
     */
    protected ItemShopPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull android.widget.ImageView imgDelete,@NonNull android.widget.ImageView imgUri) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.imgUri = imgUri;
    }

    /** Inflates the underlying layout and returns the binding.*/
    @NonNull
    public static ItemShopPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Uses the default DataBindingComponent. parent supplies layout params to the root even
        // when attachToParent is false.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the underlying layout and returns the binding.
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ItemShopPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemShopPhotoBinding)ViewDataBinding.inflateInternal(inflater, com.cybedor.forget.R.layout.item_shop_photo, root, attachToRoot, bindingComponent);
    }
    /** Inflates the underlying layout and returns the binding.*/
    public static ItemShopPhotoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the underlying layout and returns the binding.
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}.
     */
    @Deprecated
    public static ItemShopPhotoBinding inflate(android.view.LayoutInflater inflater,
            Object bindingComponent) {
        // No parent, so layout params declared on the root in XML are not applied until the view
        // is added somewhere.
        return (ItemShopPhotoBinding)ViewDataBinding.inflateInternal(inflater, com.cybedor.forget.R.layout.item_shop_photo, null, false, bindingComponent);
    }
    /** Binds the views in the entire layout hierarchy and returns the binding.*/
    @NonNull
    public static ItemShopPhotoBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the views in the entire layout hierarchy and returns the binding.
     * @deprecated use {@link #bind(View)}.
     */
    @NonNull
    @Deprecated
    public static ItemShopPhotoBinding bind(@NonNull  View root,
            @Nullable Object bindingComponent) {
        // root must be the root view of an item_shop_photo layout to yield this binding type.
        return (ItemShopPhotoBinding)bind(bindingComponent, root, com.cybedor.forget.R.layout.item_shop_photo);
    }
    public ShopPhotoBean getData() {
        // Returns whatever setData last received; may be null.
        return mData;
    }
    public abstract void setData(@Nullable ShopPhotoBean Data);
}
