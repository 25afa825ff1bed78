package com.cybedor.forget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.net.entity.rsp.SiteBean;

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
public abstract class ItemSiteBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.ruffian.library.widget.RTextView delete;
    @NonNull
    public final android.widget.TextView latTv;
    @NonNull
    public final android.widget.TextView lngTv;
    /**
     * updata and delete never receive a value from this binding. They are located by id and
     * exposed only through these fields.
     */
    @NonNull
    public final com.ruffian.library.widget.RTextView updata;
    // variables
    @Bindable
    protected SiteBean mData;
    /**
     * Parameter order is delete, latTv, lngTv, updata. ItemSiteBindingImpl passes slots 5, 3, 2, 4
     * in that order, so any reordering must be mirrored there.
     */
    protected ItemSiteBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull com.ruffian.library.widget.RTextView delete,@NonNull android.widget.TextView latTv,@NonNull android.widget.TextView lngTv,@NonNull com.ruffian.library.widget.RTextView updata) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.latTv = latTv;
        this.lngTv = lngTv;
        this.updata = updata;
    }

    /** Inflates the underlying layout and returns the binding.*/
    @NonNull
    public static ItemSiteBinding inflate(@NonNull android.view.LayoutInflater inflater,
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
    public static ItemSiteBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSiteBinding)ViewDataBinding.inflateInternal(inflater, com.cybedor.forget.R.layout.item_site, root, attachToRoot, bindingComponent);
    }
    /** Inflates the underlying layout and returns the binding.*/
    public static ItemSiteBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the underlying layout and returns the binding.
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}.
     */
    @Deprecated
    public static ItemSiteBinding inflate(android.view.LayoutInflater inflater,
            Object bindingComponent) {
        // No parent, so layout params declared on the root in XML are not applied until the view
        // is attached.
        return (ItemSiteBinding)ViewDataBinding.inflateInternal(inflater, com.cybedor.forget.R.layout.item_site, null, false, bindingComponent);
    }
    /** Binds the views in the entire layout hierarchy and returns the binding.*/
    @NonNull
    public static ItemSiteBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the views in the entire layout hierarchy and returns the binding.
     * @deprecated use {@link #bind(View)}.
     */
    @NonNull
    @Deprecated
    public static ItemSiteBinding bind(@NonNull  View root,
            @Nullable Object bindingComponent) {
        // root must be the root view of an item_site layout to yield this binding type.
        return (ItemSiteBinding)bind(bindingComponent, root, com.cybedor.forget.R.layout.item_site);
    }
    public SiteBean getData() {
        // Returns whatever setData last received; may be null.
        return mData;
    }
    public abstract void setData(@Nullable SiteBean Data);
}
