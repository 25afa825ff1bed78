package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;
import com.cybedor.forget.net.entity.rsp.GoodsBean;

/**
 * Base binding for R.layout.item_commodity (a scanned product at the cashier). It exposes
 * the delete button and holds the GoodsBean as item; the subclass implements setItem.
 */
public abstract class ItemCommodityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView delete;

    @Bindable
    protected GoodsBean mItem;

    /**
     * _localFieldCount is the number of observable slots the concrete binding watches.
     * The views come in alphabetical order of their field names.
     */
    protected ItemCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView delete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
    }

    /**
     * Implementations store item, mark it dirty, notify and request a rebind. Passing null is
     * allowed.
     */
    public abstract void setItem(@Nullable GoodsBean item);

    /**
     * Return the attached {@link #getItem()}.
     *
     * @return the {@link #getItem()}.
     */
    @Nullable
    public GoodsBean getItem() {
        return mItem;
    }

    /**
     * Inflates a new instance of {@link ItemCommodityBinding} for {@code layoutInflater}.
     *
     * @return the new instance.
     */
    @NonNull
    public static ItemCommodityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses DataBindingUtil's default component, with no parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new instance of {@link ItemCommodityBinding} for {@code layoutInflater} with a binding component.
     *
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ItemCommodityBinding inflate(@NonNull LayoutInflater layoutInflater,
                                        @Nullable Object bindingComponent) {
        // The parent is null and attachToParent is false, so the returned root is not added to any
        // view group.
        return (ItemCommodityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_commodity, null, false, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link ItemCommodityBinding} for {@code layoutInflater} and {@code parent} with a binding component.
     *
     * @param layoutInflater
     *     The LayoutInflater used to inflate the View.
     * @param parent
     *     (Optional) If provided, the view hierarchy will be attached to the parent using LayoutParams.
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ItemCommodityBinding inflate(@NonNull LayoutInflater layoutInflater,
                                        @Nullable ViewGroup parent, boolean attachToParent,
                                        @Nullable Object bindingComponent) {
        // The cast holds only because this layout id produces an ItemCommodityBinding.
        return (ItemCommodityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_commodity, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link ItemCommodityBinding} for {@code layoutInflater} and {@code parent}.
     *
     * @param layoutInflater
     *     The LayoutInflater used to inflate the View.
     * @param parent
     *     (Optional) If provided, the view hierarchy will be attached to the parent using LayoutParams.
     * @return the new instance.
     */
    @NonNull
    public static ItemCommodityBinding inflate(@NonNull LayoutInflater layoutInflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root {@link View} and return a new instance of {@link ItemCommodityBinding}.
     *
     * @param root
     *     The view returned by {@link LayoutInflater#inflate}
     * @return the new instance.
     */
    @NonNull
    public static ItemCommodityBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root {@link View} and return a new instance of {@link ItemCommodityBinding} with a binding component.
     *
     * @param root
     *     The view returned by {@link LayoutInflater#inflate}
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ItemCommodityBinding bind(@NonNull View root,
                                        @Nullable Object bindingComponent) {
        // The root must come from R.layout.item_commodity, since the layout id passed here decides the
        // binding type that is cast.
        return (ItemCommodityBinding) bind(bindingComponent, root, R.layout.item_commodity);
    }
}
