/*
 * Binds one photo record to a single image. executeBindings reads the record's image path and
 * hands it to ViewBindAdapter.imageUrl2, together with a fixed mipmap resource passed in two
 * argument slots. setData and invalidateAll set bits in mDirtyFlags and request a rebind. The pass
 * then takes and clears those bits and loads the image.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemShopPhoto1BindingImpl extends ItemShopPhoto1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // General
    private long mDirtyFlags = -1L;

    public ItemShopPhoto1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root layout and index 1 the image view that the superclass
        // stores as imgUri.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemShopPhoto1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imgUri.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and setData adds bit 0x1 for a new record. Both
                // bits lead to the same image update below.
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
        // Only id 1 is accepted and any other id returns false. A value that is not a
        // ShopPhotoBean fails the cast.
        if (1 == variableId) {
            setData((com.cybedor.forget.net.entity.rsp.ShopPhotoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cybedor.forget.net.entity.rsp.ShopPhotoBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Reading and clearing the flags under one lock means updates made during the pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImgPath = null;
        com.cybedor.forget.net.entity.rsp.ShopPhotoBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no record, the path stays null and imageUrl2 is still called with it.
                if (data != null) {
                    // read data.imgPath
                    dataImgPath = data.getImgPath();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit. The two resource arguments and the trailing 5 and false are
            // constants passed through unchanged.
            com.teldavex.base.bind.ViewBindAdapter.imageUrl2(this.imgUri, dataImgPath, com.cybedor.forget.R.mipmap.banner_1, com.cybedor.forget.R.mipmap.banner_1, 5, false);
        }
    }
}
