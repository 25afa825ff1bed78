/*
 * Exposes the refresh layout and the time label of the activity_month_turnover layout, and holds
 * the MonthTurnoverViewModel that the layout's expressions read. The static inflate and bind
 * methods go through the base class helpers with R.layout.activity_month_turnover. The concrete
 * subclass finds the views, observes the model's LiveData and updates the label and list.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.monthturnover.MonthTurnoverViewModel;

public abstract class ActivityMonthTurnoverBinding extends ViewDataBinding {

    /**
     * Only views with ids are exposed here; the root and the list bound to the model stay private
     * to the subclass.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RTextView selTime;

    /**
     * Set through setVm. The subclass reads it on each binding pass, so replacing it changes what
     * the views show after the next pass.
     */
    @Bindable
    protected MonthTurnoverViewModel mVm;

    /**
     * _localFieldCount tells the base class how many LiveData slots to track; the subclass passes
     * 2.
     */
    protected ActivityMonthTurnoverBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SmartRefreshLayout refreshLayout, RTextView selTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.selTime = selTime;
    }

    public abstract void setVm(@Nullable MonthTurnoverViewModel vm);

    @Nullable
    public MonthTurnoverViewModel getVm() {
        return mVm;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller adds the
     * returned view itself.
     */
    @NonNull
    public static ActivityMonthTurnoverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMonthTurnoverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMonthTurnoverBinding>inflateInternal(inflater, R.layout.activity_month_turnover, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMonthTurnoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMonthTurnoverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMonthTurnoverBinding>inflateInternal(inflater, R.layout.activity_month_turnover, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static ActivityMonthTurnoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMonthTurnoverBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMonthTurnoverBinding)bind(component, view, R.layout.activity_month_turnover);
    }
}
