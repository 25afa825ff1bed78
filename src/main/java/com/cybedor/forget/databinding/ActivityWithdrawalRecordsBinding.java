/*
 * Declares the binding type for the withdrawal records layout: a vm slot holding a
 * WithdrawalRecordsViewModel and the refreshLayout view. Every inflate and bind overload ends in
 * the data binding helpers with R.layout.activity_withdrawal_records. The instance that comes back
 * is built by ActivityWithdrawalRecordsBindingImpl.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.withdrawalrecords.WithdrawalRecordsViewModel;

public abstract class ActivityWithdrawalRecordsBinding extends ViewDataBinding {

    /**
     * Set only through setVm in the concrete class. Reading it through getVm gives null until a
     * view model is set.
     */
    @Bindable
    protected WithdrawalRecordsViewModel mVm;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * localFieldCount is the number of observable slots that the concrete class reserves.
     */
    protected ActivityWithdrawalRecordsBinding(Object bindingComponent, View root, int localFieldCount
        , SmartRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
    }
    public abstract void setVm(@Nullable WithdrawalRecordsViewModel Vm);

    @Nullable
    public WithdrawalRecordsViewModel getVm() {
        return mVm;
    }

    /**
     * Fills in the default binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static ActivityWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root supplies only the layout params and the view is not added
        // to it.
        return ViewDataBinding.<ActivityWithdrawalRecordsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_records, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root is unattached and has no parent layout
        // params.
        return ViewDataBinding.<ActivityWithdrawalRecordsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_records, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawalRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalRecordsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because bind checks the view's layout against the given layout id.
        return (ActivityWithdrawalRecordsBinding)bind(bindingComponent, view, R.layout.activity_withdrawal_records);
    }
}
