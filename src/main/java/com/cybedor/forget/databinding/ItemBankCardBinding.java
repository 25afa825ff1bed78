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
import com.cybedor.forget.net.entity.rsp.BankCardBean;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Base binding for R.layout.item_bank_card: the card background, the bank logo and the more button, holding
 * the BankCardBean being shown. The subclass implements setData.
 */
public abstract class ItemBankCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bankLogo;
    @NonNull
    public final RLinearLayout contentLl;
    @NonNull
    public final ImageView more;

    @Bindable
    protected BankCardBean mData;

    /**
     * _localFieldCount is the number of observable slots the concrete binding watches.
     * The views come in alphabetical order of their field names.
     */
    protected ItemBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bankLogo
        , RLinearLayout contentLl
        , ImageView more) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankLogo = bankLogo;
        this.contentLl = contentLl;
        this.more = more;
    }

    /**
     * Implementations store data, mark it dirty, notify and request a rebind. Passing null is
     * allowed.
     */
    public abstract void setData(@Nullable BankCardBean data);

    /**
     * Return the attached {@link #getData()}.
     *
     * @return the {@link #getData()}.
     */
    @Nullable
    public BankCardBean getData() {
        return mData;
    }

    /**
     * Inflates a new instance of {@link ItemBankCardBinding} for {@code layoutInflater}.
     *
     * @return the new instance.
     */
    @NonNull
    public static ItemBankCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses DataBindingUtil's default component, with no parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new instance of {@link ItemBankCardBinding} for {@code layoutInflater} with a binding component.
     *
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ItemBankCardBinding inflate(@NonNull LayoutInflater layoutInflater,
                                        @Nullable Object bindingComponent) {
        // The parent is null and attachToParent is false, so the returned root is not added to any
        // view group.
        return (ItemBankCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_bank_card, null, false, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link ItemBankCardBinding} for {@code layoutInflater} and {@code parent} with a binding component.
     *
     * @param layoutInflater
     *     The LayoutInflater used to inflate the View.
     * @param parent
     *     (Optional) If provided, the view hierarchy will be attached to the parent using LayoutParams.
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ItemBankCardBinding inflate(@NonNull LayoutInflater layoutInflater,
                                        @Nullable ViewGroup parent, boolean attachToParent,
                                        @Nullable Object bindingComponent) {
        // The cast holds only because this layout id produces an ItemBankCardBinding.
        return (ItemBankCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_bank_card, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link ItemBankCardBinding} for {@code layoutInflater} and {@code parent}.
     *
     * @param layoutInflater
     *     The LayoutInflater used to inflate the View.
     * @param parent
     *     (Optional) If provided, the view hierarchy will be attached to the parent using LayoutParams.
     * @return the new instance.
     */
    @NonNull
    public static ItemBankCardBinding inflate(@NonNull LayoutInflater layoutInflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root {@link View} and return a new instance of {@link ItemBankCardBinding}.
     *
     * @param root
     *     The view returned by {@link LayoutInflater#inflate}
     * @return the new instance.
     */
    @NonNull
    public static ItemBankCardBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root {@link View} and return a new instance of {@link ItemBankCardBinding} with a binding component.
     *
     * @param root
     *     The view returned by {@link LayoutInflater#inflate}
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ItemBankCardBinding bind(@NonNull View root,
                                        @Nullable Object bindingComponent) {
        // The root must come from R.layout.item_bank_card, since the layout id passed here decides the
        // binding type that is cast.
        return (ItemBankCardBinding) bind(bindingComponent, root, R.layout.item_bank_card);
    }
}
