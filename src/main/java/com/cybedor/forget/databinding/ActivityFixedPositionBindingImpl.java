/*
 * Keeps the fixed-position layout's views in step with a FixedPositionViewModel. Calling setVm, or
 * a change to the vm's showHint LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits to decide which views to refresh. The showHint
 * value drives the visibility of the TextView at slot 1, and the vm's address RecyclerViewConfig
 * is handed to the RecyclerView at slot 2. Each method that touches mDirtyFlags does so inside a
 * block synchronized on this binding, so a bit set during a bind pass is not lost.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.fixedposition.FixedPositionViewModel;

public class ActivityFixedPositionBindingImpl extends ActivityFixedPositionBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the array that mapBindings fills: slots 3 to 8 are views found
        // by id, and slots 0 to 2 are views the layout marks with binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.confirm, 4);
        sViewsWithIds.put(R.id.edt_search, 5);
        sViewsWithIds.put(R.id.text_icon, 6);
        sViewsWithIds.put(R.id.search_btn, 7);
        sViewsWithIds.put(R.id.map, 8);
    }
    /**
     * The views at slots 0 to 2 are held here rather than passed to the superclass constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    /**
     * Flag 0x2 matches both masks in executeBindings (0x7 and 0x6), so a new vm refreshes the hint
     * visibility and the RecyclerView config together; property id 3 is the same id that
     * setVariable accepts.
     */
    @Override
    public void setVm(@Nullable FixedPositionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public ActivityFixedPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 9 slots, placing each view by its
        // binding tag or by the id-to-slot table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFixedPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registered
        // under id 0 in executeBindings. The views found by id are passed in the superclass's
        // parameter order, not in slot order (map at slot 8 comes before search_btn at slot 7).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.amap.api.maps.MapView) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the layout used to locate these views; setRootTag then marks the root so
        // this binding can be found from it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone matches both masks in executeBindings,
                // so any bits it overwrites would have caused no extra work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until a bind pass runs with no change arriving after it.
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
        // Only variable id 3 (vm) is handled, and the cast fails for an object that is not a
        // FixedPositionViewModel; for any other id the method returns false to tell the caller
        // nothing was set.
        if (3 == variableId) {
            setVm((FixedPositionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the showHint LiveData registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowHint(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowHint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataObject, int fieldId) {
        // Only fieldId 0 sets flag 0x1. For example, flags 0x1 give 0x1 & 0x7 = 0x1, so the hint
        // is refreshed, but 0x1 & 0x6 = 0, so the RecyclerView config is left alone.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets a
            // fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmShowHintValue = false;
        com.teldavex.base.bind.RecyclerViewConfig<com.cybedor.forget.net.entity.rsp.AddressBean,com.cybedor.forget.databinding.ItemAddressListBinding> vmGetAddressRvConfig = null;
        FixedPositionViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowHint = null;

        // 0x7 covers showHint, vm and invalidateAll, any of which can change the hint value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.getShowHint()
                    vmShowHint = vm.getShowHint();
                }
                // Moves the observer to the current LiveData, or removes it when vm is null, so a
                // replaced vm stops driving this view.
                updateLiveDataRegistration(0, vmShowHint);

                // read vm.getShowHint().getValue()
                vmShowHintValue = ViewDataBinding.safeUnbox(vmShowHint != null ? vmShowHint.getValue() : null);
        }
        // 0x6 means vm or invalidateAll: the config is re-read only when the vm itself may differ.
        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.getAddressRvConfig()
                    vmGetAddressRvConfig = vm.getAddressRvConfig();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox has already turned a null LiveData or a null value into false.
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView1, vmShowHintValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null when vm is null.
            com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.mboundView2, vmGetAddressRvConfig);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showHint
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
