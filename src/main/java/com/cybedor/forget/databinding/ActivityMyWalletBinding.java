/*
 * Exposes the views of the activity_my_wallet layout as typed final fields and holds the
 * MyWalletViewModel that layout expressions can read. Every static inflate and bind method
 * resolves to the base class helpers with R.layout.activity_my_wallet. The concrete subclass finds
 * each view and passes it to the constructor, and it implements setVm to decide how assigning a
 * model reaches the views.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.mywallet.MyWalletViewModel;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout allIncome;

    @NonNull
    public final TextView annualTotalExpenditure;

    @NonNull
    public final TextView annualTotalIncome;

    @NonNull
    public final TextView balance;

    @NonNull
    public final RelativeLayout balanceChangeDetails;

    @NonNull
    public final LinearLayout incomeLl;

    @NonNull
    public final TextView moneyHint;

    @NonNull
    public final LinearLayout payOutLl;

    @NonNull
    public final TextView toBeRecorded;

    @NonNull
    public final LinearLayout toBeRecordedLl;

    @NonNull
    public final TextView totalRevenue;

    @NonNull
    public final RTextView withdrawal;

    /**
     * Null until setVm stores a model; getVm returns whatever was last stored, without copying.
     */
    @Bindable
    protected MyWalletViewModel mVm;

    /**
     * Parameters follow alphabetical field order, not layout order. Six are TextView and four are
     * LinearLayout, for example annualTotalExpenditure, annualTotalIncome and balance in a row. A
     * subclass passing them in the wrong order would therefore compile but wire the wrong views.
     */
    protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout allIncome, TextView annualTotalExpenditure, TextView annualTotalIncome,
        TextView balance, RelativeLayout balanceChangeDetails, LinearLayout incomeLl,
        TextView moneyHint, LinearLayout payOutLl, TextView toBeRecorded,
        LinearLayout toBeRecordedLl, TextView totalRevenue, RTextView withdrawal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allIncome = allIncome;
        this.annualTotalExpenditure = annualTotalExpenditure;
        this.annualTotalIncome = annualTotalIncome;
        this.balance = balance;
        this.balanceChangeDetails = balanceChangeDetails;
        this.incomeLl = incomeLl;
        this.moneyHint = moneyHint;
        this.payOutLl = payOutLl;
        this.toBeRecorded = toBeRecorded;
        this.toBeRecordedLl = toBeRecordedLl;
        this.totalRevenue = totalRevenue;
        this.withdrawal = withdrawal;
    }

    /**
     * Abstract, so each concrete binding chooses whether assigning a model marks views dirty and
     * schedules a rebind.
     */
    public abstract void setVm(@Nullable MyWalletViewModel vm);

    @Nullable
    public MyWalletViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component explicitly; the three-argument overload passes DataBindingUtil's
     * default component here.
     */
    @NonNull
    @Deprecated
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy.
     */
    @NonNull
    @Deprecated
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
    }

    public static ActivityMyWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one. The cast
     * assumes the view came from activity_my_wallet.
     */
    @Deprecated
    public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
    }
}
