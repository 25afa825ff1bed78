/*
 * Declares the agreement screen's binding type, which exposes the layout's single agreement
 * TextView. Its static inflate and bind factories route to the library's inflateInternal or bind
 * with the activity_agreement layout and the app-wide default DataBindingComponent, unless a
 * component is passed in.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAgreementBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the implementing subclass finds in the layout.
     */
    @NonNull
    public final android.widget.TextView agreement;

  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView agreement
        ) {
        // Passes the observable-field count to ViewDataBinding; subclasses choose it, and the
        // agreement implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
                this.agreement = agreement;
  }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null if the app never set
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only uses root's
        // layout parameters.
        return (ActivityAgreementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cybedor.forget.R.layout.activity_agreement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (ActivityAgreementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cybedor.forget.R.layout.activity_agreement, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityAgreementBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which layout the view is expected to come from when it
        // builds the binding.
        return (ActivityAgreementBinding)bind(bindingComponent, view, com.cybedor.forget.R.layout.activity_agreement);
    }
}
