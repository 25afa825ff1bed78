package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.withdrawal.WithdrawalViewModel;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Base binding for R.layout.activity_withdrawal: the bank card row, the amount input, the
 * number keypad and the withdraw button, with the WithdrawalViewModel as vm. The subclass
 * implements setVm.
 */
public abstract class ActivityWithdrawalBinding extends ViewDataBinding {

    @NonNull
    public final RTextView addBankCard;
    @NonNull
    public final TextView balanceTv;
    @NonNull
    public final ImageView bankLogo;
    @NonNull
    public final RRelativeLayout delete;
    @NonNull
    public final RTextView dot;
    @NonNull
    public final RTextView eight;
    @NonNull
    public final RTextView five;
    @NonNull
    public final RTextView four;
    @NonNull
    public final TextView fullWithdrawal;
    @NonNull
    public final EditText inputMoney;
    @NonNull
    public final RTextView nine;
    @NonNull
    public final RTextView one;
    @NonNull
    public final RelativeLayout selCard;
    @NonNull
    public final RTextView seven;
    @NonNull
    public final RTextView six;
    @NonNull
    public final RTextView three;
    @NonNull
    public final RTextView two;
    @NonNull
    public final RTextView withdrawal;
    @NonNull
    public final RTextView zero;

    @Bindable
    protected WithdrawalViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the concrete binding watches.
     * The views come in alphabetical order of their field names.
     */
    protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RTextView addBankCard
        , TextView balanceTv
        , ImageView bankLogo
        , RRelativeLayout delete
        , RTextView dot
        , RTextView eight
        , RTextView five
        , RTextView four
        , TextView fullWithdrawal
        , EditText inputMoney
        , RTextView nine
        , RTextView one
        , RelativeLayout selCard
        , RTextView seven
        , RTextView six
        , RTextView three
        , RTextView two
        , RTextView withdrawal
        , RTextView zero) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBankCard = addBankCard;
        this.balanceTv = balanceTv;
        this.bankLogo = bankLogo;
        this.delete = delete;
        this.dot = dot;
        this.eight = eight;
        this.five = five;
        this.four = four;
        this.fullWithdrawal = fullWithdrawal;
        this.inputMoney = inputMoney;
        this.nine = nine;
        this.one = one;
        this.selCard = selCard;
        this.seven = seven;
        this.six = six;
        this.three = three;
        this.two = two;
        this.withdrawal = withdrawal;
        this.zero = zero;
    }

    /**
     * Implementations store vm, mark it dirty, notify and request a rebind. Passing null is
     * allowed.
     */
    public abstract void setVm(@Nullable WithdrawalViewModel vm);

    /**
     * Return the attached {@link #getVm()}.
     *
     * @return the {@link #getVm()}.
     */
    @Nullable
    public WithdrawalViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates a new instance of {@link ActivityWithdrawalBinding} for {@code layoutInflater}.
     *
     * @return the new instance.
     */
    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses DataBindingUtil's default component, with no parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new instance of {@link ActivityWithdrawalBinding} for {@code layoutInflater} with a binding component.
     *
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater layoutInflater,
                                        @Nullable Object bindingComponent) {
        // The parent is null and attachToParent is false, so the returned root is not added to any
        // view group.
        return (ActivityWithdrawalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_withdrawal, null, false, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link ActivityWithdrawalBinding} for {@code layoutInflater} and {@code parent} with a binding component.
     *
     * @param layoutInflater
     *     The LayoutInflater used to inflate the View.
     * @param parent
     *     (Optional) If provided, the view hierarchy will be attached to the parent using LayoutParams.
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater layoutInflater,
                                        @Nullable ViewGroup parent, boolean attachToParent,
                                        @Nullable Object bindingComponent) {
        // The cast holds only because this layout id produces an ActivityWithdrawalBinding.
        return (ActivityWithdrawalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_withdrawal, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link ActivityWithdrawalBinding} for {@code layoutInflater} and {@code parent}.
     *
     * @param layoutInflater
     *     The LayoutInflater used to inflate the View.
     * @param parent
     *     (Optional) If provided, the view hierarchy will be attached to the parent using LayoutParams.
     * @return the new instance.
     */
    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater layoutInflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root {@link View} and return a new instance of {@link ActivityWithdrawalBinding}.
     *
     * @param root
     *     The view returned by {@link LayoutInflater#inflate}
     * @return the new instance.
     */
    @NonNull
    public static ActivityWithdrawalBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root {@link View} and return a new instance of {@link ActivityWithdrawalBinding} with a binding component.
     *
     * @param root
     *     The view returned by {@link LayoutInflater#inflate}
     * @return the new instance.
     */
    @NonNull
    @Deprecated
    public static ActivityWithdrawalBinding bind(@NonNull View root,
                                        @Nullable Object bindingComponent) {
        // The root must come from R.layout.activity_withdrawal, since the layout id passed here decides the
        // binding type that is cast.
        return (ActivityWithdrawalBinding) bind(bindingComponent, root, R.layout.activity_withdrawal);
    }
}
