/*
 * Binds a ContentListBean to a list item, putting its theme name into an RTextView inside a
 * LinearLayout root that also holds a RoundImageView. The constructor maps the inflated views into
 * slots, clears their tags and calls invalidateAll. setData or setVariable store the bean and
 * raise a dirty bit. executeBindings later copies and clears the bits, then pushes the text. The
 * long mDirtyFlags is the state these calls share, and each method here reads or writes it inside
 * synchronized(this).
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public class ItemContentCenterBindingImpl extends ItemContentCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the cover is looked up by id, and it goes into slot 2 of the bindings array, which
        // the private constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final com.ruffian.library.widget.RTextView themeNameView;

    public ItemContentCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: slot 0 is the root layout, slot 1 the theme name view and slot
        // 2 the cover.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContentCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cbman.roundimageview.RoundImageView) bindings[2]
            );
        // initialize views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds these views through their tags, so the tags are cleared once each view
        // is held in a field.
        this.rootLayout.setTag(null);
        this.themeNameView = (com.ruffian.library.widget.RTextView) bindings[1];
        this.themeNameView.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then schedules a first
        // pass, so the text is applied even if setData is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value with 0x2, which still matches the
                // 0x3 mask in executeBindings.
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
        // Id 1 is the only variable this layout accepts; any other id changes nothing and returns
        // false.
        if (1 == variableId) {
            setData((com.cybedor.forget.net.entity.rsp.ContentListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cybedor.forget.net.entity.rsp.ContentListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set before notifyPropertyChanged and requestRebind so the scheduled pass
            // sees it: flags 0x0 become 0x1, and 0x1 & 0x3 is non-zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0 goes to super), so there is no
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setData arriving during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataThemeName = null;
        com.cybedor.forget.net.entity.rsp.ContentListBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the theme name stays null, and that null is what setText
                // receives.
                if (data != null) {
                    // read data.themeName
                    dataThemeName = data.getThemeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeNameView, dataThemeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
