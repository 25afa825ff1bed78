/*
 * Declares the binding type for the withdrawal verification layout. It exposes only the confirm
 * button and the code-entry view and has no view model variable, so it binds no data. Each inflate
 * and bind overload ends in the data binding helpers with
 * R.layout.activity_withdrawal_verification. Callers read the code from verificationcodeview2 and
 * handle confirm themselves.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jyn.vcview.VerificationCodeView;
import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;

public abstract class ActivityWithdrawalVerificationBinding extends ViewDataBinding {

    /**
     * The button the caller wires to submit the entered code.
     */
    @NonNull
    public final RTextView confirm;
    /**
     * The code-entry view whose input the caller reads.
     */
    @NonNull
    public final VerificationCodeView verificationcodeview2;

    /**
     * localFieldCount is the number of observed slots that the concrete class asks for.
     */
    protected ActivityWithdrawalVerificationBinding(Object bindingComponent, View root, int localFieldCount
        , RTextView confirm
        , VerificationCodeView verificationcodeview2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirm = confirm;
        this.verificationcodeview2 = verificationcodeview2;
    }

    /**
     * Supplies the default binding component and delegates to the fuller overload.
     */
    @NonNull
    public static ActivityWithdrawalVerificationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalVerificationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root contributes only the layout params and the view is not
        // added to it.
        return ViewDataBinding.<ActivityWithdrawalVerificationBinding>inflateInternal(inflater, R.layout.activity_withdrawal_verification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawalVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned view is not attached anywhere.
        return ViewDataBinding.<ActivityWithdrawalVerificationBinding>inflateInternal(inflater, R.layout.activity_withdrawal_verification, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawalVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalVerificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because bind checks the view against this layout id.
        return (ActivityWithdrawalVerificationBinding)bind(bindingComponent, view, R.layout.activity_withdrawal_verification);
    }
}
