/*
 * Binds a ContentDetailsResp to a selectable list item. The bean's image is loaded into the cover,
 * and its isCheck flag both toggles a selection overlay and picks the checked or unchecked
 * drawable for the select icon. setData or setVariable store the bean and set dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings copies and clears those bits under the instance lock,
 * reads the bean once and updates all three views together. No view is looked up by id; all four
 * come from tag-based mapping.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldavex.base.bind.ViewBindAdapter;
import com.cybedor.forget.R;

public class ItemContentListBindingImpl extends ItemContentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout selectedLayout;

    public ItemContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 cover, 2 selected overlay, 3 select icon; slots 1 and 3 go to the
        // superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // initialize views
        this.cover.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedLayout = (android.widget.RelativeLayout) bindings[2];
        this.selectedLayout.setTag(null);
        this.select.setTag(null);
        setRootTag(root);
        // The first pass runs even with no data, so a fresh item gets the unchecked drawable and a
        // false visibility flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops the all-ones start value but still matches the 0x3 mask, so
                // the pass redraws every view.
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
        // Id 1 is the only accepted variable; other ids leave the binding untouched and return
        // false.
        if (1 == variableId) {
            setData((com.cybedor.forget.net.entity.rsp.ContentDetailsResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cybedor.forget.net.entity.rsp.ContentDetailsResp Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting the bit before requestRebind ensures the scheduled pass finds 0x1 & 0x3
            // non-zero and rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a concurrent setData sets a fresh bit
            // for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable dataSelectIsCheckBooleanImageSelApplicationImplGetInstanceContext = null;
        boolean dataSelectIsCheckBoolean = false;
        java.lang.String dataSelectImage = null;
        com.cybedor.forget.net.entity.rsp.ContentDetailsResp data = mData;
        java.lang.Boolean dataSelectIsCheck = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both image and isCheck null.
                if (data != null) {
                    // read data.image
                    dataSelectImage = data.getImage();
                    // read data.isCheck
                    dataSelectIsCheck = data.isCheck();
                }


                // read data.isCheck
                dataSelectIsCheckBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataSelectIsCheck);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSelectIsCheckBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // safeUnbox has already turned a null isCheck into false, so a missing flag takes
                // the unselected branch: isCheck null or false gives icon_img_unsel, and true
                // gives icon_img_sel. Drawables are resolved through AppCompatResources with the
                // select view's context.
                if (dataSelectIsCheckBoolean) {
                    // read @drawable/icon_img_sel
                    dataSelectIsCheckBooleanImageSelApplicationImplGetInstanceContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(select.getContext(), R.drawable.icon_img_sel);
                }
                else {
                    // read @drawable/icon_img_unsel
                    dataSelectIsCheckBooleanImageSelApplicationImplGetInstanceContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(select.getContext(), R.drawable.icon_img_unsel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are set in one pass from the same snapshot, so the overlay
            // visibility and the icon always reflect the same isCheck value.
            com.teldavex.base.bind.ViewBindAdapter.imageUrl2(this.cover, dataSelectImage, R.mipmap.icon_defult_fg, R.mipmap.icon_defult_fg, 0f, false);
            ViewBindAdapter.setVisibility(this.selectedLayout, dataSelectIsCheckBoolean);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.select, dataSelectIsCheckBooleanImageSelApplicationImplGetInstanceContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
