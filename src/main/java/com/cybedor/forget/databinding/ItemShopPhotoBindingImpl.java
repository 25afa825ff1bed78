/*
 * Binds one photo record to an image view plus a delete icon. The record's image path goes to
 * ViewBindAdapter.imageUrl2 with a fixed mipmap resource, and its del flag drives the icon's
 * visibility. setData and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits before updating both views.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemShopPhotoBindingImpl extends ItemShopPhotoBinding  {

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

    public ItemShopPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShopPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, imgDelete then imgUri, so slot 2
        // becomes imgDelete and slot 1 becomes imgUri. Swapping them would attach the delete
        // icon's visibility to the photo view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.imgDelete.setTag(null);
        this.imgUri.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and setData adds bit 0x1. Either bit triggers the
                // same update.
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
        // Only id 1 is known and any other id returns false. A value of the wrong type fails the
        // cast.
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
            // The flags are snapshotted and cleared under the lock, so changes during the pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataDel = false;
        java.lang.String dataImgPath = null;
        com.cybedor.forget.net.entity.rsp.ShopPhotoBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no record, del stays false and the path stays null, and both values are
                // still passed to the adapters.
                if (data != null) {
                    // read data.del
                    dataDel = data.isDel();
                    // read data.imgPath
                    dataImgPath = data.getImgPath();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The del flag goes straight to ViewBindAdapter.setVisibility, and the photo is loaded
            // with the same constant resource and trailing arguments 5 and false.
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.imgDelete, dataDel);
            com.teldavex.base.bind.ViewBindAdapter.imageUrl2(this.imgUri, dataImgPath, com.cybedor.forget.R.mipmap.icon_pic, com.cybedor.forget.R.mipmap.icon_pic, 5, false);
        }
    }
}
