package com.cybedor.forget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds the expected bindings based on the
 * layout XML file associated with this binding.
 * 
 * <p>This class is provided for use by power users who are managing
 * their own binding inflation. The most common use-cases will be
 * handled through {@link #inflate(android.view.LayoutInflater)} 
 * or {@link androidx.databinding.DataBindingUtil#setContentView(android.app.Activity, int)}.</p>
 * 
 * <p> This class has public accessors for all UI elements with IDs.</p>
 */
public abstract class ItemVpDatePickerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.haibin.calendarview.CalendarLayout calendarLayout;
    @NonNull
    public final com.haibin.calendarview.CalendarView calendarView;
    /**
     * No data variable and no setData: this binding only exposes calendarLayout and calendarView.
     * Configuring them is left to the caller.
     */
    protected ItemVpDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull com.haibin.calendarview.CalendarLayout calendarLayout,@NonNull com.haibin.calendarview.CalendarView calendarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
    }

    /** Inflates the underlying layout and returns the binding.*/
    @NonNull
    public static ItemVpDatePickerBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Uses the default DataBindingComponent. parent supplies layout params to the root even
        // when attachToParent is false.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the underlying layout and returns the binding.
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ItemVpDatePickerBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemVpDatePickerBinding)ViewDataBinding.inflateInternal(inflater, com.cybedor.forget.R.layout.item_vp_date_picker, root, attachToRoot, bindingComponent);
    }
    /** Inflates the underlying layout and returns the binding.*/
    public static ItemVpDatePickerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the underlying layout and returns the binding.
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}.
     */
    @Deprecated
    public static ItemVpDatePickerBinding inflate(android.view.LayoutInflater inflater,
            Object bindingComponent) {
        // No parent, so layout params declared on the root in XML are not applied until the view
        // is added somewhere.
        return (ItemVpDatePickerBinding)ViewDataBinding.inflateInternal(inflater, com.cybedor.forget.R.layout.item_vp_date_picker, null, false, bindingComponent);
    }
    /** Binds the views in the entire layout hierarchy and returns the binding.*/
    @NonNull
    public static ItemVpDatePickerBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the views in the entire layout hierarchy and returns the binding.
     * @deprecated use {@link #bind(View)}.
     */
    @NonNull
    @Deprecated
    public static ItemVpDatePickerBinding bind(@NonNull  View root,
            @Nullable Object bindingComponent) {
        // root must be the root view of an item_vp_date_picker layout to yield this binding type.
        return (ItemVpDatePickerBinding)bind(bindingComponent, root, com.cybedor.forget.R.layout.item_vp_date_picker);
    }
}
