package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;
import com.cybedor.forget.net.entity.rsp.DwmRecordBean;

/**
 * Base binding for R.layout.item_withdrawal_records: the state area (child-click id
 * state_more), holding the DwmRecordBean as item; the subclass implements setItem.
 */
public abstract class ItemWithdrawalRecordsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout stateMore;

    @Bindable
    protected DwmRecordBean mItem;

    /**
     * _localFieldCount is the number of observable slots the concrete binding watches.
     * The views come in alphabetical order of their field names.
     */
    protected ItemWithdrawalRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout stateMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateMore = stateMore;
    }

    /**
     * Implementations store item, mark it dirty, notify and request a rebind. Passing null is
     * allowed.
     */
    public abstract void setItem(@Nullable DwmRecordBean item);

    /**
     * Return the attached {@link #getItem()}.
     *
     * @return the {@link #getItem()}.
     */
    @Nullable
    public DwmRecordBean getItem() {
        return mItem;
    }

    /**
     * Inflates a new instance of {@link ItemWithdrawalRecordsBinding} for {@code layoutInflater}.
     *
     * @return the new instance.
     */
    @NonNull
    public static ItemWithdrawalRecordsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses DataBindingUtil's default component, with no parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new instance of {@link ItemWithdrawalRecordsBinding} for {@code layoutInflater} with a binding component.
     *
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ItemWithdrawalRecordsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                        @Nullable Object bindingComponent) {
        // The parent is null and attachToParent is false, so the returned root is not added to any
        // view group.
        return (ItemWithdrawalRecordsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_withdrawal_records, null, false, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link ItemWithdrawalRecordsBinding} for {@code layoutInflater} and {@code parent} with a binding component.
     *
     * @param layoutInflater
     *     The LayoutInflater used to inflate the View.
     * @param parent
     *     (Optional) If provided, the view hierarchy will be attached to the parent using LayoutParams.
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ItemWithdrawalRecordsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                        @Nullable ViewGroup parent, boolean attachToParent,
                                        @Nullable Object bindingComponent) {
        // The cast holds only because this layout id produces an ItemWithdrawalRecordsBinding.
        return (ItemWithdrawalRecordsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_withdrawal_records, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link ItemWithdrawalRecordsBinding} for {@code layoutInflater} and {@code parent}.
     *
     * @param layoutInflater
     *     The LayoutInflater used to inflate the View.
     * @param parent
     *     (Optional) If provided, the view hierarchy will be attached to the parent using LayoutParams.
     * @return the new instance.
     */
    @NonNull
    public static ItemWithdrawalRecordsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root {@link View} and return a new instance of {@link ItemWithdrawalRecordsBinding}.
     *
     * @param root
     *     The view returned by {@link LayoutInflater#inflate}
     * @return the new instance.
     */
    @NonNull
    public static ItemWithdrawalRecordsBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root {@link View} and return a new instance of {@link ItemWithdrawalRecordsBinding} with a binding component.
     *
     * @param root
     *     The view returned by {@link LayoutInflater#inflate}
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ItemWithdrawalRecordsBinding bind(@NonNull View root,
                                        @Nullable Object bindingComponent) {
        // The root must come from R.layout.item_withdrawal_records, since the layout id passed here decides the
        // binding type that is cast.
        return (ItemWithdrawalRecordsBinding) bind(bindingComponent, root, R.layout.item_withdrawal_records);
    }
}
