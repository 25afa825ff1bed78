/*
 * Binds a ShopOrderListBean to five text views through a two-bit dirty mask. setData or
 * setVariable stores the bean, sets bit 0x1, notifies BR.data and requests a rebind, while
 * invalidateAll sets bit 0x2. When the rebind runs, executeBindings reads and clears the flags
 * under the object lock, builds five strings from the bean outside the lock, and writes them to
 * mboundView1 to mboundView5. Nothing observable is watched, so only these calls start a rebind.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.BR;

/**
 * Shows one ShopOrderListBean: order type, order number, total in yuan, customer and time.
 */
public class ItemMonthTurnoverBindingImpl extends ItemMonthTurnoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, each of the six slots comes from binding tags: the root in slot 0
        // and the five text views in slots 1 to 5.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMonthTurnoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and the tagged views first, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMonthTurnoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings fills all five texts even if setData is never
        // called, replacing the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which does no harm because the 0x3
                // mask in executeBindings treats both bits alike.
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
        // Only BR.data is accepted; any other id returns false with no change, and a non-null
        // value of another type fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.cybedor.forget.net.entity.rsp.ShopOrderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cybedor.forget.net.entity.rsp.ShopOrderListBean Data) {
        // The field is written before the flag and the rebind request, so the scheduled
        // executeBindings reads the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setData made during binding sets a fresh
            // bit that its own rebind picks up, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cybedor.forget.net.entity.rsp.ShopOrderListBean data = mData;
        java.lang.String dataText0 = null;
        java.lang.String dataText1 = null;
        java.lang.String dataText2 = null;
        java.lang.String dataText3 = null;
        java.lang.String dataText4 = null;

        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 = 0x1 is non-zero, so
        // every string is rebuilt; after invalidateAll, 0x2 & 0x3 = 0x2 also passes. The
        // order-number and customer lines always carry their fixed prefix, and string
        // concatenation renders a null part as "null".
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null data every value keeps its default (null or false).
                if (data != null) {
                    // read data.getTypeName()
                    dataText0 = data.getTypeName();
                    // read data.getTotalPrice() != null ? "￥" + data.totalPriceFormat() : null
                    dataText1 = data.getTotalPrice() != null ? "￥" + data.totalPriceFormat() : null;
                    // read "订单号：" + data.shopOrderNoStr()
                    dataText2 = "订单号：" + data.shopOrderNoStr();
                    // read "客户：" + data.getConsumerName() + "  " + data.getConsumerPhone()
                    dataText3 = "客户：" + data.getConsumerName() + "  " + data.getConsumerPhone();
                    // read data.getCreateTime() != null ? data.getTimeFormat() : null
                    dataText4 = data.getCreateTime() != null ? data.getTimeFormat() : null;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataText0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataText4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
