/*
 * Shows one GoodsBean in four TextViews, next to a delete ImageView that the base class exposes.
 * setItem stores the bean, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the bits under a lock. If either bit is set, it builds
 * all four strings from a single read of mItem and writes them. The delete view gets no value from
 * this class.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.BR;
import com.cybedor.forget.R;

/**
 * Shows one scanned GoodsBean: name, specification, price in yuan and quantity.
 */
public class ItemCommodityBindingImpl extends ItemCommodityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id only, each mapped to its slot in the bindings array. Slots 0 to 4
        // hold the root and the views found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete, 5);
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

    public ItemCommodityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and the tagged views first, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommodityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] is the view mapped from R.id.delete, and it fills the base class's delete
        // field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings matched, so these views end up with
        // empty tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called after all fields are set, because the rebind it requests reads them; it also
        // replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setItem
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.cybedor.forget.net.entity.rsp.GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cybedor.forget.net.entity.rsp.GoodsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero watched fields no change arrives here, so the row refreshes only through
        // setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the same lock means an update landing mid-pass sets a new bit and
            // leads to another pass.
            mDirtyFlags = 0;
        }
        // mItem is copied once, so all four strings come from the same bean even if setItem runs
        // meanwhile.
        com.cybedor.forget.net.entity.rsp.GoodsBean item = mItem;
        java.lang.String itemText0 = null;
        java.lang.String itemText1 = null;
        java.lang.String itemText2 = null;
        java.lang.String itemText3 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every value keeps its default (null or false).
                if (item != null) {
                    // read item.getName()
                    itemText0 = item.getName();
                    // read "规格：" + item.getGoodsSpecs()
                    itemText1 = "规格：" + item.getGoodsSpecs();
                    // read !android.text.TextUtils.isEmpty(item.getPrice()) ? "￥" + item.getPriceStr() : null
                    itemText2 = !android.text.TextUtils.isEmpty(item.getPrice()) ? "￥" + item.getPriceStr() : null;
                    // read "x" + item.getNumber()
                    itemText3 = "x" + item.getNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemText0);
            // Java string concatenation turns a null spec into the literal text null after the
            // label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemText1);
            // itemText2 is null when getPrice() is null or empty, which clears the price view.
            // Otherwise it is the yuan sign followed by getPriceStr(), so the test and the shown
            // text use different getters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemText2);
            // Example: a number of 3 shows as x3. When item is null, every text, the quantity
            // included, is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemText3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
