/*
 * Binds one shop record to a list row: the shop name, a joined address line, and two optional
 * blocks whose visibility and text come from the record's replenish address and replenish phone
 * values. setData or invalidateAll sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and pushes the record's values into the seven mapped views.
 * Text typed into the name view flows the other way, through an inverse listener that writes it
 * into the current record's shop name.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemShopListBindingImpl extends ItemShopListBinding  {

    /**
     * Both are null: the layout has no included layouts and no views located by id, so every bound
     * view is found through its binding tag.
     */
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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.shopName
            //         is data.setShopName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.cybedor.forget.net.entity.rsp.ShopResp data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            // With no record bound, the edit is dropped and the text lives only in the view.
            if (dataJavaLangObjectNull) {




                data.setShopName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public ItemShopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, one per tagged view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the binding tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root so a later bind on the same root can return it.
        setRootTag(root);
        // Schedules the first full pass, which fills the views and installs the name watcher.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known. Any other id returns false and changes nothing, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setData((com.cybedor.forget.net.entity.rsp.ShopResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the record, marks bit 0x1, notifies property 1, then schedules a rebind. A null
     * record is accepted and binds as null texts and false flags.
     */
    public void setData(@Nullable com.cybedor.forget.net.entity.rsp.ShopResp Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the superclass is 0, so there are no observed fields and this
        // never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a change that arrives during
            // this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataReplenishAddress = false;
        java.lang.String dataShopName = null;
        boolean dataReplenishPhone = false;
        java.lang.String dataReplenishAddressString = null;
        java.lang.String dataCity = null;
        java.lang.String dataTown = null;
        java.lang.String dataProvince = null;
        java.lang.String dataAddressDetail = null;
        java.lang.String dataReplenishPhoneString = null;
        java.lang.String dataFullAddress = null;
        com.cybedor.forget.net.entity.rsp.ShopResp data = mData;

        // Mask 0x3 runs this block for either a new record or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.shopName
                    dataShopName = data.getShopName();
                    // read data.replenishAddress
                    dataReplenishAddress = data.isReplenishAddress();
                    // read data.city
                    dataCity = data.getCity();
                    // read data.town
                    dataTown = data.getTown();
                    // read data.province
                    dataProvince = data.getProvince();
                    // read data.addressDetail
                    dataAddressDetail = data.getAddressDetail();
                    // read data.replenishAddress (text)
                    dataReplenishAddressString = data.getReplenishAddress();
                    // read data.replenishPhone
                    dataReplenishPhone = data.isReplenishPhone();
                    // read data.replenishPhone (text)
                    dataReplenishPhoneString = data.getReplenishPhone();
                }
            // read data.province + data.city + data.town + data.addressDetail
            dataFullAddress = dataProvince + dataCity + dataTown + dataAddressDetail;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataShopName);
            // The address is province, city, town and detail joined with no separator. Java
            // renders a null part as "null", so "P", null, "T", "D" shows "PnullTD".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataFullAddress);
            // Each optional block's visibility follows its flag through
            // ViewBindAdapter.setVisibility, and its text view still receives the matching string.
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView3, dataReplenishAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataReplenishAddressString);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView5, dataReplenishPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataReplenishPhoneString);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only on bit 0x2, so the watcher is set once per invalidateAll rather than
            // on every record change. The null callbacks leave the inverse listener as the only
            // hook.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
}
