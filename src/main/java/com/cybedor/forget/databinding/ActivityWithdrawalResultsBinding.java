/*
 * Declares the binding type for the withdrawal results layout. It exposes the confirm button and a
 * vm slot typed as WithdrawalVerificationViewModel. The static inflate and bind overloads all
 * resolve through the data binding helpers with R.layout.activity_withdrawal_results. The concrete
 * instance comes from ActivityWithdrawalResultsBindingImpl.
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

import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.withdrawalverification.WithdrawalVerificationViewModel;

public abstract class ActivityWithdrawalResultsBinding extends ViewDataBinding {

    /**
     * Its type is WithdrawalVerificationViewModel, so setVm only takes that view model class. It
     * stays null until setVm is called.
     */
    @Bindable
    protected WithdrawalVerificationViewModel mVm;
    @NonNull
    public final RTextView confirm;

    /**
     * localFieldCount tells the base class how many observable slots the concrete class will
     * register.
     */
    protected ActivityWithdrawalResultsBinding(Object bindingComponent, View root, int localFieldCount
        , RTextView confirm
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirm = confirm;
    }
    public abstract void setVm(@Nullable WithdrawalVerificationViewModel Vm);

    @Nullable
    public WithdrawalVerificationViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component, then defers to the overload that takes one.
     */
    @NonNull
    public static ActivityWithdrawalResultsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalResultsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies the layout params and the inflated view
        // is not added to it.
        return ViewDataBinding.<ActivityWithdrawalResultsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_results, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawalResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<ActivityWithdrawalResultsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_results, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawalResultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalResultsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because bind resolves the view's binding against this layout id.
        return (ActivityWithdrawalResultsBinding)bind(bindingComponent, view, R.layout.activity_withdrawal_results);
    }
}
