/*
 * Binds one item_activity_list row. It exposes the cover image view and a bindable
 * ActivityItemBean and leaves setData to a concrete class. It also offers static factories that
 * inflate the row layout, optionally into a parent, or bind an existing view.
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
import com.cybedor.forget.net.entity.rsp.ActivityItemBean;

/**
 * DataBinding-ViewModel 绑定类
 */
@SuppressWarnings("unchecked")
public abstract class ItemActivityListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The row's cover image, handed in by the concrete constructor.
     */
    @NonNull
    public final com.cbman.roundimageview.RoundImageView cover;
    /**
     * The item shown by this row; getData returns it, and it is null until setData is called.
     */
    @Bindable
    protected ActivityItemBean mData;

    protected ItemActivityListBinding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.cbman.roundimageview.RoundImageView cover
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
    }


    /**
     * Abstract, so the concrete class decides how the item is stored and applied to the row.
     */
    public abstract void setData(@Nullable ActivityItemBean data);
    @Nullable
    public ActivityItemBean getData() {
        return mData;
    }
    @Deprecated
    @NonNull
    public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object _bindingComponent) {
        return ViewDataBinding.<ItemActivityListBinding>inflateInternal(inflater, R.layout.item_activity_list, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent's layout parameters are applied without
        // adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object _bindingComponent) {
        return ViewDataBinding.<ItemActivityListBinding>inflateInternal(inflater, R.layout.item_activity_list, null, false, _bindingComponent);
    }
    @Deprecated
    public static ItemActivityListBinding bind(@NonNull View view, @Nullable java.lang.Object _bindingComponent) {
        return (ItemActivityListBinding) bind(_bindingComponent, view, R.layout.item_activity_list);
    }
    public static ItemActivityListBinding bind(@NonNull View view) {
        // Uses the default component, as the other non-deprecated factories do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
