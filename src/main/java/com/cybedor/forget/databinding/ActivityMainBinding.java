/*
 * Gives typed access to the views of the activity_main layout and holds the screen's MainViewModel
 * for layout expressions. Callers get an instance from one of the static inflate or bind methods.
 * Each of those resolves to the base class helpers, keyed by R.layout.activity_main. The concrete
 * subclass finds the views and passes them to the constructor, and its setVm decides how assigning
 * a model affects the views.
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
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final View navActivityContent;

    @NonNull
    public final View navMallContent;

    @NonNull
    public final View navOrderFormContent;

    /**
     * Read by getVm and written by the subclass's setVm, so a new view model reaches it through
     * that method.
     */
    @Bindable
    protected MainViewModel mVm;

    /**
     * Each view is stored as passed. The three View parameters share a type, so a subclass that
     * passed them in the wrong order would still compile but would bind the wrong views.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomNavigationView bottomNav, FragmentContainerView fragmentContainerView,
        View navActivityContent, View navMallContent, View navOrderFormContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.fragmentContainerView = fragmentContainerView;
        this.navActivityContent = navActivityContent;
        this.navMallContent = navMallContent;
        this.navOrderFormContent = navOrderFormContent;
    }

    public abstract void setVm(@Nullable MainViewModel vm);

    @Nullable
    public MainViewModel getVm() {
        return mVm;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller must add
     * the returned root view itself.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root has no parent layout parameters until it is
     * added to a hierarchy.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Binds an already inflated activity_main view with the default component, instead of
     * inflating a new one.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
