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
public abstract class ItemShopPhoto1Binding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imgUri;
    // variables
    @Bindable
    protected ShopPhotoBean mData;
    /**
     * imgUri is supplied by the subclass from its mapped slot array. It must be the ImageView the
     * layout declares under that id.
     */
    protected ItemShopPhoto1Binding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull android.widget.ImageView imgUri) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUri = imgUri;
    }

    /** Inflates the underlying layout and returns the binding.*/
    @NonNull
    public static ItemShopPhoto1Binding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default DataBindingComponent. parent supplies layout params to the
        // root even when attachToParent is false.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the underlying layout and returns the binding.
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ItemShopPhoto1Binding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemShopPhoto1Binding)ViewDataBinding.inflateInternal(inflater, com.cybedor.forget.R.layout.item_shop_photo1, root, attachToRoot, bindingComponent);
    }
    /** Inflates the underlying layout and returns the binding.*/
    public static ItemShopPhoto1Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the underlying layout and returns the binding.
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}.
     */
    @Deprecated
    public static ItemShopPhoto1Binding inflate(android.view.LayoutInflater inflater,
            Object bindingComponent) {
        // No parent is given, so layout params declared on the root in XML are not applied until
        // the view is added to a parent.
        return (ItemShopPhoto1Binding)ViewDataBinding.inflateInternal(inflater, com.cybedor.forget.R.layout.item_shop_photo1, null, false, bindingComponent);
    }
    /** Binds the views in the entire layout hierarchy and returns the binding.*/
    @NonNull
    public static ItemShopPhoto1Binding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the views in the entire layout hierarchy and returns the binding.
     * @deprecated use {@link #bind(View)}.
     */
    @NonNull
    @Deprecated
    public static ItemShopPhoto1Binding bind(@NonNull  View root,
            @Nullable Object bindingComponent) {
        // root must be the root view of an item_shop_photo1 layout. A root from another layout
        // does not yield this binding type.
        return (ItemShopPhoto1Binding)bind(bindingComponent, root, com.cybedor.forget.R.layout.item_shop_photo1);
    }
    public ShopPhotoBean getData() {
        // Returns whatever setData last received, which may be null.
        return mData;
    }
    public abstract void setData(@Nullable ShopPhotoBean Data);
}
