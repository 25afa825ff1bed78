/*
 * Binds a SubOrderSettlementsBean to a LinearLayout that holds three TextViews, a RecyclerView and
 * an EditText, with data flowing both ways for the EditText. setData, or setVariable with BR.data,
 * stores the bean, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * clears the bits under the lock and, when either is set, writes the shop name, product config,
 * freight, total and hint text into the views. Only on a 0x2 pass does it also install the inverse
 * listener on the EditText, which copies what the user types back into the bean currently held in
 * mData.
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
 * Shows one SubOrderSettlementsBean: shop name, its products (data.productRvConfig), freight
 * and total in yuan, and a remark field two-way bound to data.hintText.
 */
public class ItemOrderInformationBindingImpl extends ItemOrderInformationBinding {

    /**
     * Both tables are null, so views are found only by their binding tags, with no included
     * layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    // Inverse binding: typing into mboundView5 writes the text back to data.setHintText.
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The EditText is read as a String at the moment of the change and written to
            // whichever bean mData holds at that moment. After setData swaps beans, typing
            // therefore updates the new bean.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.cybedor.forget.net.entity.rsp.SubOrderSettlementsBean data = mData;
            // With no bean set, the typed text is dropped; nothing keeps it for a later setData.
            if (data != null) {
                data.setHintText(callbackArg_0);
            }
        }
    };

    public ItemOrderInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and the tagged views first, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrderInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the bean is not observed. A setHintText made by the listener
        // does not trigger a rebind, and other changes to the bean show only after setData or
        // invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Setting the 0x2 bit last makes the first pass both blank the views and attach the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This must stay the full-refresh bit. Only 0x2 reaches the setTextWatcher call in
                // executeBindings, so a pass triggered by setData alone never attaches the
                // watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, such as the 0x2 left by the constructor, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted. Other ids return false, and a value of the wrong type fails
        // the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.cybedor.forget.net.entity.rsp.SubOrderSettlementsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cybedor.forget.net.entity.rsp.SubOrderSettlementsBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // The bean is stored and flagged before the notification and the rebind request, so both
        // see the new value.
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
            // The flags are copied and cleared in one locked step, so a concurrent setData sets a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once into a local so every value in this pass comes from the same bean.
        com.cybedor.forget.net.entity.rsp.SubOrderSettlementsBean data = mData;
        java.lang.String dataText0 = null;
        com.teldavex.base.bind.RecyclerViewConfig<com.cybedor.forget.net.entity.rsp.ProductItemBean, com.cybedor.forget.databinding.ItemOrderProductBinding> dataRv1 = null;
        java.lang.String dataText2 = null;
        java.lang.String dataText3 = null;
        java.lang.String dataText4 = null;

        // Example: if getFreightAmount returns an empty string, the freight text is null rather
        // than a bare currency sign. A non-empty amount is shown as the sign followed by
        // toYuanfreightAmount.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null data every value keeps its default (null or false).
                if (data != null) {
                    // read data.getShopName()
                    dataText0 = data.getShopName();
                    // read data.getProductRvConfig()
                    dataRv1 = data.getProductRvConfig();
                    // read !android.text.TextUtils.isEmpty(data.getFreightAmount()) ? "￥" + data.toYuanfreightAmount() : null
                    dataText2 = !android.text.TextUtils.isEmpty(data.getFreightAmount()) ? "￥" + data.toYuanfreightAmount() : null;
                    // read !android.text.TextUtils.isEmpty(data.getCurrentTotalAmount()) ? "￥" + data.toYuanCurrentTotalAmount() : null
                    dataText3 = !android.text.TextUtils.isEmpty(data.getCurrentTotalAmount()) ? "￥" + data.toYuanCurrentTotalAmount() : null;
                    // read data.getHintText()
                    dataText4 = data.getHintText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataText0);
            // The RecyclerView is handed the bean's config object as is, or null when no bean is
            // set.
            com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.mboundView2, dataRv1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataText3);
            // On later passes the watcher is already attached, so a changed hint text here fires
            // onChange, which stores the same string back through setHintText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataText4);
        }
        // The text watchers do not depend on data, so they are attached on a full pass only.
        if ((dirtyFlags & 0x2L) != 0) {

            // This call comes after the setText calls, so on the first full pass the initial hint
            // text is written before any watcher exists and is not echoed back into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
