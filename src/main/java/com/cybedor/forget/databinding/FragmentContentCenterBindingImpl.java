/*
 * Binds the content-center layout to a ContentCenterViewModel and colours the online and offline
 * text views from the isOnlinematerials LiveData. Setting the view model, or a LiveData change,
 * sets a dirty bit and schedules a rebind. executeBindings reads and clears the bits, re-registers
 * the LiveData and picks one colour resource for each text view, so that one shows theme_color and
 * the other color_e3e3. The constructor's invalidateAll gives both views a colour before any view
 * model is set.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public class FragmentContentCenterBindingImpl extends FragmentContentCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only fragment_container is found by id, in slot 3. The two text views and the root come
        // from binding tags in slots 0 to 2.
        sViewsWithIds.put(R.id.fragment_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentContentCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentContentCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // onlineMaterials is slot 1 and offlineMaterials is slot 2, the reverse of the argument
        // order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offlineMaterials.setTag(null);
        this.onlineMaterials.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 2 only; the 0x7 test in executeBindings turns it into a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 3 is the vm variable; anything else returns false.
        if (3 == variableId) {
            setVm((com.cybedor.forget.ui.fragment.contentcenter.ContentCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cybedor.forget.ui.fragment.contentcenter.ContentCenterViewModel Vm) {
        mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsOnlinematerials((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsOnlinematerials(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOnlinematerials, int fieldId) {
        // Only fieldId 0 sets the LiveData's dirty bit; other ids cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int colorThemeColorColorE3e3 = 0;
        int colorThemeColorColorE3e31 = 0;
        boolean vmIsOnlinematerialsGetValueNot = false;
        // The lock makes the read and the reset one step, so bits set by a later setVm or LiveData
        // change stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cybedor.forget.ui.fragment.contentcenter.ContentCenterViewModel Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOnlinematerials = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxVmIsOnlinematerials = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read vm.isOnlinematerials
                    VmIsOnlinematerials = Vm.isOnlinematerials();
                }
                // Moves the observer to the current LiveData, or removes it when there is none, so
                // value changes come back through onFieldChange with slot 0.
                updateLiveDataRegistration(0, VmIsOnlinematerials);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isOnlinematerials.getValue())
                androidXDatabindingViewDataBindingSafeUnboxVmIsOnlinematerials = androidx.databinding.ViewDataBinding.safeUnbox(VmIsOnlinematerials != null ? VmIsOnlinematerials.getValue() : null);


                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.isOnlinematerials.getValue()))
                vmIsOnlinematerialsGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(!androidXDatabindingViewDataBindingSafeUnboxVmIsOnlinematerials);
            // These higher bits are set only in the local copy and record which colour branch
            // applies. The later checks mask them out with 0x7.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxVmIsOnlinematerials) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isOnlinematerials.getValue()) ? @color/theme_color : @color/color_e3e3
                colorThemeColorColorE3e3 = androidXDatabindingViewDataBindingSafeUnboxVmIsOnlinematerials ? getColorFromResource(onlineMaterials, R.color.theme_color) : getColorFromResource(onlineMaterials, R.color.color_e3e3);
            if ((dirtyFlags & 0x7L) != 0) {
                if(vmIsOnlinematerialsGetValueNot) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isOnlinematerials.getValue()) ? @color/color_e3e3 : @color/theme_color
                colorThemeColorColorE3e31 = androidXDatabindingViewDataBindingSafeUnboxVmIsOnlinematerials ? getColorFromResource(offlineMaterials, R.color.color_e3e3) : getColorFromResource(offlineMaterials, R.color.theme_color);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.offlineMaterials.setTextColor(colorThemeColorColorE3e31);
            this.onlineMaterials.setTextColor(colorThemeColorColorE3e3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isOnlinematerials
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): offline color when vm.isOnlinematerials is true
        flag 4 (0x10L): offline color when vm.isOnlinematerials is false
        flag 5 (0x20L): online color when vm.isOnlinematerials is false
        flag 6 (0x40L): online color when vm.isOnlinematerials is true
    flag mapping end*/
}
