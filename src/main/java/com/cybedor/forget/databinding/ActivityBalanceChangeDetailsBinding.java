/*
 * Declares the binding type for the balance-change details layout, holding seven views as public
 * final fields: two income or expenditure totals, their LinearLayout containers, a time selector,
 * a tab layout and a FrameLayout. The constructor only stores the views its subclass finds. The
 * static inflate and bind factories load or attach the activity_balance_change_details layout,
 * using the default DataBindingComponent unless a component is passed in.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * It has no bindable variables, so code that uses it reads and writes these views directly.
 */
public abstract class ActivityBalanceChangeDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView annualTotalExpenditure;
    @NonNull
    public final android.widget.TextView annualTotalIncome;
    @NonNull
    public final android.widget.FrameLayout flChange;
    @NonNull
    public final android.widget.LinearLayout incomeLl;
    @NonNull
    public final android.widget.LinearLayout payOutLl;
    @NonNull
    public final com.ruffian.library.widget.RTextView selTime;
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout tabLayout;

  /**
   * The view parameters are in alphabetical order of field name, not layout order, so a subclass
   * must pass each view in the matching position.
   */
  protected ActivityBalanceChangeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView annualTotalExpenditure
        , android.widget.TextView annualTotalIncome
        , android.widget.FrameLayout flChange
        , android.widget.LinearLayout incomeLl
        , android.widget.LinearLayout payOutLl
        , com.ruffian.library.widget.RTextView selTime
        , com.flyco.tablayout.CommonTabLayout tabLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.annualTotalExpenditure = annualTotalExpenditure;
                this.annualTotalIncome = annualTotalIncome;
                this.flChange = flChange;
                this.incomeLl = incomeLl;
                this.payOutLl = payOutLl;
                this.selTime = selTime;
                this.tabLayout = tabLayout;
  }




    @NonNull
    public static ActivityBalanceChangeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component, which may
        // be null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityBalanceChangeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // stays unattached.
        return (ActivityBalanceChangeDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cybedor.forget.R.layout.activity_balance_change_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBalanceChangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityBalanceChangeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds the returned root view
        // to a hierarchy.
        return (ActivityBalanceChangeDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cybedor.forget.R.layout.activity_balance_change_details, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityBalanceChangeDetailsBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityBalanceChangeDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast works because the library builds the binding registered for this layout id.
        return (ActivityBalanceChangeDetailsBinding)bind(bindingComponent, view, com.cybedor.forget.R.layout.activity_balance_change_details);
    }
}
