/*
 * Shows one EntryRecordsBean as a list row: order number, name, creation time, plan time and a
 * money amount prefixed with a plus sign. The order block is passed a visibility flag that is true
 * only when the number is non-empty. setData or setVariable put the bean in mData with dirty bit
 * 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears the bits under the
 * instance lock, reads each value from the bean once, then writes all six views. Only moneyTv
 * lives in the superclass; the other views are private fields here.
 */
package com.cybedor.forget.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldavex.base.bind.ViewBindAdapter;

public class ItemDetailsToBeRecordedListBindingImpl extends ItemDetailsToBeRecordedListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout orderLayout;
    @NonNull
    private final android.widget.TextView orderNumberTv;
    @NonNull
    private final android.widget.TextView nameTv;
    @NonNull
    private final android.widget.TextView createTimeTv;
    @NonNull
    private final android.widget.TextView planTimeTv;

    public ItemDetailsToBeRecordedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 order block, 2 order number, 3 name, 4 money, 5 create time, 6
        // plan time; slot 4 goes to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDetailsToBeRecordedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        // initialize views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings located these views by tag, so each tag is cleared once the view is stored.
        this.rootLayout.setTag(null);
        this.orderLayout = (android.widget.LinearLayout) bindings[1];
        this.orderLayout.setTag(null);
        this.orderNumberTv = (android.widget.TextView) bindings[2];
        this.orderNumberTv.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[3];
        this.nameTv.setTag(null);
        this.createTimeTv = (android.widget.TextView) bindings[5];
        this.createTimeTv.setTag(null);
        this.planTimeTv = (android.widget.TextView) bindings[6];
        this.planTimeTv.setTag(null);
        this.moneyTv.setTag(null);
        setRootTag(root);
        // The first pass runs even without data, writing null texts, a false order flag and
        // "+null" for money.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value while still matching the 0x3
                // mask.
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
        // Id 1 is the only variable handled; anything else returns false and binds nothing.
        if (1 == variableId) {
            setData((com.cybedor.forget.net.entity.rsp.EntryRecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cybedor.forget.net.entity.rsp.EntryRecordsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit must be set before requestRebind so the scheduled pass sees 0x1 & 0x3 as
            // non-zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With local field count 0 nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under one lock, so a setData during this pass leaves its bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPlanTimeStr = null;
        java.lang.String dataMoney = null;
        com.cybedor.forget.net.entity.rsp.EntryRecordsBean data = mData;
        java.lang.String dataOrderNumber = null;
        java.lang.String dataName = null;
        java.lang.String stringMoneyPlusName = null;
        java.lang.String dataCreateTime = null;
        boolean dataOrderNumberNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all five strings stay null.
                if (data != null) {
                    // read data.planTimeStr()
                    dataPlanTimeStr = data.planTimeStr();
                    // read data.money
                    dataMoney = data.getMoney();
                    // read data.name()
                    dataName = data.name();
                    // read data.orderNumber
                    dataOrderNumber = data.getOrderNumber();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                }


                // read ("+") + (data.money)
                stringMoneyPlusName = ("+") + (dataMoney);
                // read !TextUtils.isEmpty(data.orderNumber)
                dataOrderNumberNotEmpty = !TextUtils.isEmpty(dataOrderNumber);
        }
        // Worked values: money "12.5" becomes "+12.5", while a null bean or null money becomes
        // "+null" by Java string concatenation. An orderNumber that is null or "" makes
        // TextUtils.isEmpty true, so the visibility flag is false.
        if ((dirtyFlags & 0x3L) != 0) {

            // The order number is written into orderNumberTv whether or not the flag hides its
            // block.
            ViewBindAdapter.setVisibility(this.orderLayout, dataOrderNumberNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberTv, dataOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeTv, dataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planTimeTv, dataPlanTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, stringMoneyPlusName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
