/*
 * Keeps the settings screen's views in step with a SettingViewModel: the cache text, the update
 * red-dot visibility and the version label. setVm and the LiveData callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes those bits, re-reads only the
 * affected LiveData values, re-registers observers on them, and writes the results to three views.
 * Every read and write of mDirtyFlags is done while holding the lock on this binding.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.teldavex.base.bind.ViewBindAdapter;
import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.setting.SettingViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the 13-slot bindings array. Slots 4 to 12 hold views that
        // have ids only. Slots 0 to 3 are the root and the three views that bound expressions
        // write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacy_policy, 4);
        sViewsWithIds.put(R.id.user_agreement, 5);
        sViewsWithIds.put(R.id.management_policy, 6);
        sViewsWithIds.put(R.id.address_tv, 7);
        sViewsWithIds.put(R.id.clear_cache, 8);
        sViewsWithIds.put(R.id.update_rl, 9);
        sViewsWithIds.put(R.id.update_name, 10);
        sViewsWithIds.put(R.id.account_cancellation, 11);
        sViewsWithIds.put(R.id.login_out, 12);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RTextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and fills a 13-element array, indexed by
        // the slots registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the onFieldChange cases 0 to 2.
        // The views are passed in the parent constructor's parameter order, not in slot order, so
        // slot 11 comes first.
        super(bindingComponent, root, 3
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view, once the reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 versionName, 0x2 updateRedDot, 0x4 cache, 0x8 vm replaced, 0x10
                // full invalidation.
                mDirtyFlags = 0x10L;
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
        // Only variable id 3 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setVm((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings, so replacing the view model
            // refreshes all three views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the slot passed to updateLiveDataRegistration in
        // executeBindings, so changes to that LiveData arrive here. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVersionName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmUpdateRedDot((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCache((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVersionName(MutableLiveData<String> VmVersionName, int fieldId) {
        // Only fieldId 0 sets the dirty bit and returns true. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUpdateRedDot(MutableLiveData<Boolean> VmUpdateRedDot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCache(MutableLiveData<String> VmCache, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while
            // binding runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmCacheGet = null;
        Boolean vmUpdateRedDotGet = null;
        SettingViewModel vm = mVm;
        MutableLiveData<String> vmVersionName = null;
        MutableLiveData<Boolean> vmUpdateRedDot = null;
        MutableLiveData<String> vmCache = null;
        String vmVersionNameGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmUpdateRedDot = false;
        String versionText = null;

        // 0x1f covers all five bits. With no bit set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. This block runs on full invalidation, a new vm, or a
            // versionName change, but not when only cache changes (0x4).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.versionName
                        vmVersionName = vm.getVersionName();
                    }
                    // Slot 0 is re-registered each pass, so a newly set vm's LiveData is observed
                    // in place of the old one.
                    updateLiveDataRegistration(0, vmVersionName);


                    if (vmVersionName != null) {
                        // read vm.versionName.get()
                        vmVersionNameGet = vmVersionName.getValue();
                    }


                    // read ("当前版本") + (vm.versionName.get())
                    versionText = ("当前版本") + (vmVersionNameGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.updateRedDot
                        vmUpdateRedDot = vm.getUpdateRedDot();
                    }
                    updateLiveDataRegistration(1, vmUpdateRedDot);


                    if (vmUpdateRedDot != null) {
                        // read vm.updateRedDot.get()
                        vmUpdateRedDotGet = vmUpdateRedDot.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.updateRedDot.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmUpdateRedDot = ViewDataBinding.safeUnbox(vmUpdateRedDotGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vm != null) {
                        // read vm.cache
                        vmCache = vm.getCache();
                    }
                    updateLiveDataRegistration(2, vmCache);


                    if (vmCache != null) {
                        // read vm.cache.get()
                        vmCacheGet = vmCache.getValue();
                    }
            }
        }
        // Views are written only after all reads are done. Each write uses the same mask as its
        // read block, so a view is written only when its source was re-read.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, vmCacheGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindAdapter.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmUpdateRedDot);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, versionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
