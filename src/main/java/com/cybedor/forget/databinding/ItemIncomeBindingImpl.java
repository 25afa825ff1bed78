/*
 * Shows one IncomeRecordsBean as a list row: order number, name, creation time and a money amount
 * with a leading plus sign. The order block is passed a visibility flag that is true only when the
 * number is non-empty. setData or setVariable put the bean into mData with dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings copies and clears those bits under the instance lock,
 * reads the bean once and updates all five bound views. tvMoney is held by the superclass; the
 * other views are private fields.
 */
package com.cybedor.forget.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldavex.base.bind.ViewBindAdapter;

public class ItemIncomeBindingImpl extends ItemIncomeBinding  {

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

    public ItemIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 order block, 2 order number, 3 name, 4 money, 5 create time; slot 4
        // goes to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        // initialize views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags used by mapBindings to find each view are cleared once the view is stored.
        this.rootLayout.setTag(null);
        this.orderLayout = (android.widget.LinearLayout) bindings[1];
        this.orderLayout.setTag(null);
        this.orderNumberTv = (android.widget.TextView) bindings[2];
        this.orderNumberTv.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[3];
        this.nameTv.setTag(null);
        this.createTimeTv = (android.widget.TextView) bindings[5];
        this.createTimeTv.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // The initial pass runs even before any bean arrives, binding null texts and "+null" for
        // money.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overwrites the all-ones start value yet still matches the 0x3 mask.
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
        // Only id 1 is handled; other ids return false without touching the binding.
        if (1 == variableId) {
            setData((com.cybedor.forget.net.entity.rsp.IncomeRecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cybedor.forget.net.entity.rsp.IncomeRecordsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting the bit before requestRebind guarantees the scheduled pass finds 0x1 in the
            // 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (local field count 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock, so a concurrent setData keeps its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCreateTime = null;
        com.cybedor.forget.net.entity.rsp.IncomeRecordsBean data = mData;
        java.lang.String dataOrderNumber = null;
        java.lang.String dataMoney = null;
        java.lang.String dataName = null;
        boolean dataOrderNumberNotEmpty = false;
        java.lang.String stringMoneyPlusName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string here stays null.
                if (data != null) {
                    // read data.name()
                    dataName = data.name();
                    // read data.orderNumber
                    dataOrderNumber = data.getOrderNumber();
                    // read data.money
                    dataMoney = data.getMoney();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                }


                // read !TextUtils.isEmpty(data.orderNumber)
                dataOrderNumberNotEmpty = !TextUtils.isEmpty(dataOrderNumber);
                // read ("+") + (data.money)
                stringMoneyPlusName = ("+") + (dataMoney);
        }
        // Worked values: money "30" yields "+30", and a null money yields "+null". orderNumber ""
        // or null gives a false visibility flag, while "A1" gives true.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindAdapter.setVisibility(this.orderLayout, dataOrderNumberNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberTv, dataOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeTv, dataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, stringMoneyPlusName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
