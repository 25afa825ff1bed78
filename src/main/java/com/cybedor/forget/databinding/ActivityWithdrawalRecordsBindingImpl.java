/*
 * Wires the withdrawal records screen: the RecyclerView's configuration comes from the view model.
 * No LiveData is observed, so only setVm and invalidateAll cause a pass. mDirtyFlags uses two
 * bits, 0x1 for a new view model and 0x2 for a full refresh. executeBindings reads
 * getWithdrawalRecordsRvConfig and hands the result to ViewBindAdapter.bindConfig for the list.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.withdrawalrecords.WithdrawalRecordsViewModel;

@SuppressWarnings("unchecked")
public class ActivityWithdrawalRecordsBindingImpl extends ActivityWithdrawalRecordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
            // The refresh layout has no binding expression, so it is found by id and placed in
            // slot 2. Slots 0 and 1 come from layout tags.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.refresh_layout, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The list whose configuration is bound from the view model.
     */
    @NonNull
    private final RecyclerView mboundView1;

    public ActivityWithdrawalRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the superclass means no observable fields are tracked, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // Clears the tag that mapBindings used to locate the list, so the tag is not reused as a
        // marker.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask in executeBindings, so a full refresh binds the list
                // again.
                mDirtyFlags = 0x2L;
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
        // Only variable id 3 is accepted; any other id returns false and leaves mVm unchanged.
        if (3 == variableId) {
            setVm((WithdrawalRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a new view model, null included, marks 0x1 and schedules a rebind. The configuration
     * is read once per pass and is not observed for later changes.
     */
    public void setVm(@Nullable WithdrawalRecordsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Always false because localFieldCount is 0, so there are no observed fields to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when no view model is set, and bindConfig then receives null.
        com.teldavex.base.bind.RecyclerViewConfig vmWithdrawalRecordsRvConfig = null;
        com.cybedor.forget.ui.activity.withdrawalrecords.WithdrawalRecordsViewModel vm = mVm;

        // 0x3 covers both bits, so either a new view model or a full refresh fetches the
        // configuration again.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (vm != null) {
                        // read vm.withdrawalRecordsRvConfig
                        vmWithdrawalRecordsRvConfig = vm.getWithdrawalRecordsRvConfig();
                    }
        }
        // Same mask as above, so the configuration is applied in every pass that fetched it.
        if ((dirtyFlags & 0x3L) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.mboundView1, vmWithdrawalRecordsRvConfig);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
