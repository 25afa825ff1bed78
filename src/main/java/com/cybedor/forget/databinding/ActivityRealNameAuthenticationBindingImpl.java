/*
 * Binds a RealNameAuthenticationViewModel to a layout of step icons. The vm's type LiveData
 * chooses a selected or plain drawable for three ImageViews, using the thresholds 1, 2 and 3. Its
 * authTLState LiveData shows or hides two more views, depending on whether it holds -1. setVm and
 * the LiveData change callbacks set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes those bits and refreshes only the views whose inputs changed. The constructor
 * unpacks the mapped views once and then calls invalidateAll, so the first pass writes every bound
 * view.
 */
package com.cybedor.forget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybedor.forget.R;

public class ActivityRealNameAuthenticationBindingImpl extends ActivityRealNameAuthenticationBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression. content goes to slot 6 of the
     * bindings array, after the tagged views in slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * mapBindings walks the root and fills a 7-slot array (six tagged views plus content), which
     * the private constructor then unpacks.
     */
    public ActivityRealNameAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRealNameAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData observer slots: slot 0 for authTLState and slot 1 for type,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after it is taken from the array, removing the marker
        // that mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all bound views, even before
        // any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both masks used in executeBindings (0xd and 0xe)
                // contain it, so every branch runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a LiveData change that has not been executed
        // yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the vm variable; any other id leaves the binding unchanged and
        // returns false.
        if (3 == variableId) {
            setVm((com.cybedor.forget.ui.activity.authentication.RealNameAuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cybedor.forget.ui.activity.authentication.RealNameAuthenticationViewModel Vm) {
        // mVm is written before the flag is set, and executeBindings reads mVm only after taking
        // the flags, so a rebind sees the new vm.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new vm re-registers both LiveData observers and
            // refreshes the icons and the visibility views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: slot 0 sets bit 0x1 and
        // slot 1 sets bit 0x2. A true result makes the base class schedule a rebind; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAuthTLState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAuthTLState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAuthTLState, int fieldId) {
        // Only fieldId 0, the whole-value notification from a LiveData observer, marks the flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView1ContextIdDrawableIconBusinessLicenseSelIconBusinessLicense = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView5ContextIdDrawableIconVerifySelIconVerify = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView2ContextIdDrawableIconIdCardSelIconRealNameAuthentication = null;
        com.cybedor.forget.ui.activity.authentication.RealNameAuthenticationViewModel vm = mVm;
        // Stays false if the 0xd branch is skipped; in that case the visibility write at the end
        // is skipped as well.
        boolean vmAuthTLStateGetValueInt1Int1 = false;
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is authTLState (0x1), vm (0x4) and invalidate (0x8) combined, so a change to
                // type alone does not reread the state.
                if ((dirtyFlags & 0xdL) != 0) {
                    // read vm.authTLState
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAuthTLState = null;
                    // read vmAuthTLState.getValue()
                    java.lang.Integer vmAuthTLStateGetValue = null;
                    if (vm != null) {
                        // read vm.getAuthTLState()
                        vmAuthTLState = vm.getAuthTLState();
                    }

                    // Points slot 0 at the current LiveData; with a null vm the slot gets null and
                    // observes nothing.
                    updateLiveDataRegistration(0, vmAuthTLState);


                    // safeUnbox then turns a null value into 0, so a missing state does not equal
                    // -1 and the flag ends up false.
                    if (vmAuthTLState != null) {
                        // read vmAuthTLState.getValue()
                        vmAuthTLStateGetValue = vmAuthTLState.getValue();
                    }

                        // read safeUnbox(vmAuthTLStateGetValue)
                        int vmAuthTLStateGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(vmAuthTLStateGetValue);
                        // read -1
                        int int1 = -1;
                        // read safeUnbox(vmAuthTLStateGetValue) == -1
                        vmAuthTLStateGetValueInt1Int1 = (vmAuthTLStateGetValueInt1) == (int1);
                }

                // 0xe is type (0x2), vm and invalidate combined, so a change to authTLState alone
                // leaves the icons untouched.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read vm.type
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmType = null;
                        // read vmType.getValue()
                        java.lang.Integer vmTypeValue1 = null;
                        // read safeUnbox(vmTypeValue1)
                        int vmTypeValue1Int = 0;
                        // read safeUnbox(vmTypeValue1) >= 1
                        boolean vmTypeValue1Int1 = false;
                        // read safeUnbox(vmTypeValue1) >= 3
                        boolean vmTypeValue1Int3 = false;
                        // read safeUnbox(vmTypeValue1) >= 2
                        boolean vmTypeValue1Int2 = false;
                        if (vm != null) {
                            // read vm.getType()
                            vmType = vm.getType();
                        }

                        // Slot 1 follows the vm's type LiveData under the same rule as slot 0.
                        updateLiveDataRegistration(1, vmType);


                        if (vmType != null) {
                            // read vmType.getValue()
                            vmTypeValue1 = vmType.getValue();
                        }

                        // A null type unboxes to 0 and fails all three thresholds, so every icon
                        // is plain. For example, type 2 gives true, true and false: the
                        // business-license and ID-card icons are selected, and the verify icon
                        // stays plain.
                        vmTypeValue1Int = androidx.databinding.ViewDataBinding.safeUnbox(vmTypeValue1);
                        vmTypeValue1Int1 = (vmTypeValue1Int) >= (1);
                        vmTypeValue1Int3 = (vmTypeValue1Int) >= (3);
                        vmTypeValue1Int2 = (vmTypeValue1Int) >= (2);

                    // The bit pairs 0x200/0x100, 0x20/0x10 and 0x80/0x40 are set only in the local
                    // copy and record which side of each threshold was taken; mDirtyFlags is not
                    // changed.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmTypeValue1Int1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmTypeValue1Int3) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmTypeValue1Int2) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read safeUnbox(vmTypeValue1) >= 1 ? @drawable/icon_business_license_sel : @drawable/icon_business_license
                        androidxAppcompatContentResResourcesGetDrawableMboundView1ContextIdDrawableIconBusinessLicenseSelIconBusinessLicense = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), (vmTypeValue1Int1) ? (R.drawable.icon_business_license_sel) : (R.drawable.icon_business_license));
                        // read safeUnbox(vmTypeValue1) >= 3 ? @drawable/icon_verify_sel : @drawable/icon_verify
                        androidxAppcompatContentResResourcesGetDrawableMboundView5ContextIdDrawableIconVerifySelIconVerify = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), (vmTypeValue1Int3) ? (R.drawable.icon_verify_sel) : (R.drawable.icon_verify));
                        // read safeUnbox(vmTypeValue1) >= 2 ? @drawable/icon_id_card_sel : @drawable/icon_real_name_authentication
                        androidxAppcompatContentResResourcesGetDrawableMboundView2ContextIdDrawableIconIdCardSelIconRealNameAuthentication = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), (vmTypeValue1Int2) ? (R.drawable.icon_id_card_sel) : (R.drawable.icon_real_name_authentication));
                }
        }
        // Drawables are written only when type, vm or an invalidate is dirty; otherwise the
        // ImageViews keep the images from the previous pass.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidxAppcompatContentResResourcesGetDrawableMboundView1ContextIdDrawableIconBusinessLicenseSelIconBusinessLicense);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidxAppcompatContentResResourcesGetDrawableMboundView2ContextIdDrawableIconIdCardSelIconRealNameAuthentication);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, androidxAppcompatContentResResourcesGetDrawableMboundView5ContextIdDrawableIconVerifySelIconVerify);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The flag is true exactly when authTLState holds -1, and both views receive the same
            // flag.
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView3, vmAuthTLStateGetValueInt1Int1);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView4, vmAuthTLStateGetValueInt1Int1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.authTLState
        flag 1 (0x2L): vm.type
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
