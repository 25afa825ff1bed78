/*
 * Binds one site record to a card showing its name plus latitude and longitude lines, each
 * coordinate shown after a fixed label prefix. Two more views, updata and delete, are located by
 * resource id instead of a binding tag and receive no data; they are exposed through the
 * superclass fields. setData or invalidateAll sets flag bits and requests a rebind, and
 * executeBindings takes and clears the bits and writes the three texts.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public class ItemSiteBindingImpl extends ItemSiteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to its binding slot: updata to 4 and delete to 5. mapBindings
        // finds these two by id, while slots 0 to 3 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.updata, 4);
        sViewsWithIds.put(R.id.delete, 5);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // General
    private long mDirtyFlags = -1L;

    public ItemSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, cover the four tagged views and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order: delete (5), latTv (3), lngTv (2), updata
        // (4).
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            );
        // Only tagged views have a tag to clear, so updata and delete are left alone.
        this.latTv.setTag(null);
        this.lngTv.setTag(null);
        this.mboundView0 = (com.ruffian.library.widget.RLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and setData adds bit 0x1. Either bit refreshes all
                // three texts.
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
        // Only id 1 is accepted and any other id returns false. A non-SiteBean value fails the
        // cast.
        if (1 == variableId) {
            setData((com.cybedor.forget.net.entity.rsp.SiteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cybedor.forget.net.entity.rsp.SiteBean Data) {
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
            // Flags are taken and cleared under the lock, so a change during the pass schedules
            // its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataJavaLangObjectNull = false;
        java.lang.String dataLon = null;
        java.lang.String dataName = null;
        java.lang.String dataLat = null;
        com.cybedor.forget.net.entity.rsp.SiteBean data = mData;
        java.lang.String dataLonStringDataLat = null;
        java.lang.String dataLatStringDataLon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read data != null
                dataJavaLangObjectNull = (data) != (null);


                // With no record, the name, lat and lon strings all stay null.
                if (dataJavaLangObjectNull) {

                        // read data.lon
                        dataLon = data.getLon();
                        // read data.name
                        dataName = data.getName();
                        // read data.lat
                        dataLat = data.getLat();
                }

                // read ("经度：") + (data.lon)
                dataLonStringDataLat = ("经度：") + (dataLon);
                // read ("纬度：") + (data.lat)
                dataLatStringDataLon = ("纬度：") + (dataLat);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The latitude string goes to latTv and the longitude string to lngTv, each with its
            // fixed label first. Java renders a missing value as "null", so a record with no
            // latitude shows the label followed by "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latTv, dataLatStringDataLon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lngTv, dataLonStringDataLat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }
}
