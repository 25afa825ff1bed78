/*
 * Connects the add-site screen's layout to an AddSiteViewModel. The constructor collects the
 * layout's views into a twelve-slot array and passes them up to ActivityAddSiteBinding. setVm and
 * changes to the model's isShow LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads those bits under the lock and refreshes only what they cover. That is
 * two opposite visibility values, the type button's text and the list's RecyclerViewConfig.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public class ActivityAddSiteBindingImpl extends ActivityAddSiteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 11 of the bindings array; slots 0 to 3 (root, the
        // RLinearLayout, typeBtn and recyclerView) have no id entry here and are placed by
        // mapBindings by other means.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.blc, 5);
        sViewsWithIds.put(R.id.input_point_name, 6);
        sViewsWithIds.put(R.id.lng_tv, 7);
        sViewsWithIds.put(R.id.lat_tv, 8);
        sViewsWithIds.put(R.id.distance_tv, 9);
        sViewsWithIds.put(R.id.submint, 10);
        sViewsWithIds.put(R.id.zoom_in, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.ruffian.library.widget.RLinearLayout mboundView1;

    public ActivityAddSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the bindings array for slots 0 through 11, so it must grow if a slot
        // is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, used for the isShow LiveData; the casts must
        // stay in the parameter order of the superclass constructor.
        super(bindingComponent, root, 1
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.ruffian.library.widget.REditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.amap.api.maps.MapView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view that is written to in executeBindings has its tag cleared here, and the root
        // gets its tag from setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ruffian.library.widget.RLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.typeBtn.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings call binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 is the full-rebind bit and covers both the isShow
                // (0x1) and vm (0x2) work in executeBindings.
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
        // Only id 3, the same id setVm passes to notifyPropertyChanged, is accepted; any other id
        // returns false so the caller knows this binding has no such variable.
        if (3 == variableId) {
            setVm((com.cybedor.forget.ui.activity.site.AddSiteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cybedor.forget.ui.activity.site.AddSiteViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 makes executeBindings re-read both isShow and siteRvConfig from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateLiveDataRegistration(0, ...) in
                // executeBindings, so only isShow changes arrive here.
                return onChangeVmIsShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is set, so the next pass refreshes visibility and text but skips
                    // the RecyclerViewConfig rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIsTrueVmTypeNewSite = null;
        boolean vmIsShowGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShow = null;
        com.cybedor.forget.ui.activity.site.AddSiteViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowGetValueNot = false;
        com.teldavex.base.bind.RecyclerViewConfig vmSiteRvConfig = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isShow()
                    vmIsShow = vm.isShow();
                }
                // Called even when vmIsShow is null, which drops the observer on a previous
                // model's LiveData, so a replaced model no longer triggers rebinds.
                updateLiveDataRegistration(0, vmIsShow);


                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // binds the same way as false.
                if (vmIsShow != null) {
                    // read vm.isShow().getValue()
                    vmIsShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShow.getValue());
                }

                if ((dirtyFlags & 0x7L) != 0) {
                    if (vmIsShowGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read vm.isShow().getValue() ? "点位列表" : "新增点位"
                vmIsTrueVmTypeNewSite = ((vmIsShowGetValue) ? ("点位列表") : ("新增点位"));
                // read androidx.databinding.ViewDataBinding.safeUnbox(!vm.isShow().getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsShowGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(!vmIsShowGetValue);
            // Example: an isShow change alone leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0, so
            // siteRvConfig is neither read nor rebound.
            if((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vm.siteRvConfig
                        vmSiteRvConfig = vm.getSiteRvConfig();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isShow true gives true here, false for recyclerView and the text "点位列表";
            // false or null gives the reverse and "新增点位".
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView1, vmIsShowGetValue);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxVmIsShowGetValueNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeBtn, vmIsTrueVmTypeNewSite);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.recyclerView, vmSiteRvConfig);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
