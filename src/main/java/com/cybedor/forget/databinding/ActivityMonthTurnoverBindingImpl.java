/*
 * Concrete binding for activity_month_turnover that keeps the time label and the order list in
 * step with MonthTurnoverViewModel. setVm and two LiveData callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and re-reads only the
 * model values whose bits are set. It then renews the LiveData observers and writes the results to
 * the views. Bit 0x1 tracks today, 0x2 time, 0x4 the model and 0x8 a full invalidate, so a change
 * to one LiveData touches only the views that depend on it.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public class ActivityMonthTurnoverBindingImpl extends ActivityMonthTurnoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout needs an id lookup. The label and list carry bound expressions
        // and land in slots 1 and 2 without an id entry.
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityMonthTurnoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, time label 1, list 2 and refresh layout 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMonthTurnoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which hold vm.today and
        // vm.time.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.selTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies every mask in executeBindings (0xd, 0xe and 0xc all include
                // it), so one invalidate recomputes every view.
                mDirtyFlags = 0x8L;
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
        // 3 is the id of the "vm" variable
        if (3 == variableId) {
            setVm((com.cybedor.forget.ui.activity.monthturnover.MonthTurnoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cybedor.forget.ui.activity.monthturnover.MonthTurnoverViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets the model bit, which all three masks include, then notifies listeners of
            // property 3 and schedules a pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for today and 1 for
        // time. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmToday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change, is acted on. Returning true marks the change as
     * handled, so the base class requests a rebind.
     */
    private boolean onChangeVmToday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmToday, int fieldId) {
        // 0 is the "_all" field id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: posting a new time sets 0x2, so the next pass sees dirtyFlags 0x2.
                    // Only the 0xe branch then runs, re-reading time and setting the label text,
                    // while visibility and the list stay untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change that arrives during the pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmToday = null;
        com.cybedor.forget.ui.activity.monthturnover.MonthTurnoverViewModel vm = mVm;
        java.lang.String vmTime = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmTodayGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTime1 = null;
        com.teldavex.base.bind.RecyclerViewConfig vmOrderRvConfig = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmToday1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmToday = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers today, the model or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.today
                        vmToday1 = vm.getToday();
                    }
                    // Registering slot 0 with the current LiveData moves the observer when the
                    // model or its LiveData is replaced; a null argument drops the observation.
                    updateLiveDataRegistration(0, vmToday1);


                    if (vmToday1 != null) {
                        // read vm.today.getValue()
                        vmToday = vmToday1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.today.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmToday = androidx.databinding.ViewDataBinding.safeUnbox(vmToday);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.today.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmTodayGetValue = !androidxDatabindingViewDataBindingSafeUnboxVmToday;
            }
            // 0xe covers time, the model or a full invalidate. vmTime stays null when vm or its
            // time LiveData is null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.time
                        vmTime1 = vm.getTime();
                    }
                    updateLiveDataRegistration(1, vmTime1);


                    if (vmTime1 != null) {
                        // read vm.time.getValue()
                        vmTime = vmTime1.getValue();
                    }
            }
            // 0xc covers only the model or a full invalidate. The list config is not LiveData, so
            // it is read again only when the model is set or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.orderRvConfig
                        vmOrderRvConfig = vm.getOrderRvConfig();
                    }


                    // read vm.orderRvConfig ?? null: vm.orderRvConfig
                    vmOrderRvConfig = (vmOrderRvConfig) != (null) ? vmOrderRvConfig : null;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.mboundView2, vmOrderRvConfig);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null Boolean into false, so this call gets true when today is null
            // or false, and false when today is true.
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.selTime, androidxDatabindingViewDataBindingSafeUnboxVmTodayGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The label's text comes from a separate branch from its visibility, so a today change
            // leaves the text alone. A null vmTime is passed as is, as happens when the model is
            // unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selTime, vmTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.today
        flag 1 (0x2L): vm.time
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
