/*
 * Binds a content-details screen to a ContentDetailsViewModel. The constructor maps the inflated
 * views into fields. setVm and the LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears that mask, then re-reads only the view-model
 * values whose bits are set and pushes them into the views. The five observed LiveData properties
 * use local slots 0 to 4 and dirty bits 0x1 to 0x10, a new view model is 0x20 and a full
 * invalidate is 0x40, with every access to the mask made under the instance lock.
 */
package com.cybedor.forget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public class ActivityContentDetailsBindingImpl extends ActivityContentDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that carry an id a fixed slot in the bindings array: the bottom layout goes
        // to slot 10 and the download button to slot 11, and the constructor hands both to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_rl, 10);
        sViewsWithIds.put(R.id.download_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the view found at slot N: 1 and 2 take theme name and copywriting, 3
     * the list config, 4 the selection icon, 6, 7 and 9 the download flags, and 8 the download
     * index text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final com.ruffian.library.widget.RLinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.ruffian.library.widget.RTextView mboundView9;

    /**
     * mapBindings walks root and fills a 12-slot array (indices 0 to 11) with views found by their
     * binding tags or by the id table above, then the private constructor takes it from there.
     */
    public ActivityContentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityContentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one slot per observed LiveData, and slots 10, 11 and 5
        // become the superclass's view fields, slot 5 being selectAll.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            );
        // All bits are set while the fields are assigned; invalidateAll at the end narrows this to
        // 0x40.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were only needed so mapBindings could find these views; each is cleared once
        // the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.ruffian.library.widget.RLinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.ruffian.library.widget.RTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.selectAll.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet it is part of every mask tested in executeBindings (0x61,
                // 0x62, 0x64, 0x68, 0x70, 0x60), so this one bit makes every block run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by setVm, a LiveData callback or invalidateAll has not yet
            // been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted and routed to setVm; any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable is not part of this
        // layout.
        if (3 == variableId) {
            setVm((com.cybedor.forget.ui.activity.contentdetails.ContentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cybedor.forget.ui.activity.contentdetails.ContentDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every block mask, so a new vm makes the next pass re-read all five
            // LiveData properties, re-register their observers and re-read the list config.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings: 0 content,
        // 1 downLoad, 2 downLoadOver, 3 selAll, 4 downLoadIndex. An unknown slot marks nothing and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContentLiveData((androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.ContentListBean>) object, fieldId);
            case 1 :
                return onChangeVmDownLoad((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmDownLoadOver((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSelAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmDownLoadIndex((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContentLiveData(androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.ContentListBean> VmContentLiveData, int fieldId) {
        // Only fieldId 0 is handled; it sets bit 0x1 so the next pass re-reads the content, and
        // returns true so a rebind follows. The four handlers below follow the same pattern with
        // bits 0x2, 0x4, 0x8 and 0x10.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmDownLoad(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDownLoad, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmDownLoadOver(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDownLoadOver, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSelAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSelAll, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmDownLoadIndex(androidx.lifecycle.MutableLiveData<java.lang.String> VmDownLoadIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldavex.base.bind.RecyclerViewConfig vmContentRvConfig = null;
        com.cybedor.forget.net.entity.rsp.ContentListBean vmContentLiveDataGetValue = null;
        com.cybedor.forget.ui.activity.contentdetails.ContentDetailsViewModel vm = mVm;
        java.lang.String vmSelAllText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDownLoad = null;
        java.lang.String vmContentLiveDataGetValueCopywriting = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResDrawableIconImgSelIconImgAllSel = null;
        java.lang.String vmDownLoadIndexGetValue = null;
        androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.ContentListBean> vmContentLiveData = null;
        boolean vmDownLoadOverNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDownLoadOver = null;
        boolean vmSelAllValue = false;
        java.lang.String vmContentLiveDataGetValueThemeName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSelAll = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDownLoadIndex = null;
        boolean vmDownLoadValue = false;
        boolean vmDownLoadOverValue = false;

        // 0x7f covers bits 0x1 through 0x40. For example, if only selAll changed, dirtyFlags is
        // 0x8: 0x8 ANDed with 0x61, 0x62, 0x64 or 0x70 is zero, so only the 0x68 blocks run and
        // the other views keep their values.
        if ((dirtyFlags & 0x7fL) != 0) {



                if ((dirtyFlags & 0x61L) != 0) {


                        // read vm.contentLiveData.getValue()
                        vmContentLiveDataGetValue = null;
                        // read vm.contentLiveData
                        vmContentLiveData = null;
                        if (vm != null) {
                            // read vm.contentLiveData
                            vmContentLiveData = vm.getContentLiveData();
                        }

                        // The current LiveData is tied to slot 0, so its later changes return
                        // through onFieldChange case 0; with no vm the slot is given null.
                        updateLiveDataRegistration(0, vmContentLiveData);


                        if (vmContentLiveData != null) {
                            // read vm.contentLiveData.getValue()
                            vmContentLiveDataGetValue = vmContentLiveData.getValue();
                        }


                        // If the vm, its LiveData or the value is null, theme name and copywriting
                        // stay null and both text views receive null text.
                        if (vmContentLiveDataGetValue != null) {
                            // read vm.contentLiveData.getValue().Copywriting
                            vmContentLiveDataGetValueCopywriting = vmContentLiveDataGetValue.getCopywriting();
                            // read vm.contentLiveData.getValue().ThemeName
                            vmContentLiveDataGetValueThemeName = vmContentLiveDataGetValue.getThemeName();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {


                        // read vm.downLoad
                        vmDownLoad = null;
                        if (vm != null) {
                            // read vm.downLoad
                            vmDownLoad = vm.getDownLoad();
                        }

                        updateLiveDataRegistration(1, vmDownLoad);


                        // read vm.downLoad.getValue()
                        vmDownLoadValue = ViewDataBinding.safeUnbox(vmDownLoad != null ? vmDownLoad.getValue() : null);
                }
                if ((dirtyFlags & 0x64L) != 0) {


                        // read vm.downLoadOver
                        vmDownLoadOver = null;
                        if (vm != null) {
                            // read vm.downLoadOver
                            vmDownLoadOver = vm.getDownLoadOver();
                        }

                        updateLiveDataRegistration(2, vmDownLoadOver);


                        // read vm.downLoadOver.getValue()
                        vmDownLoadOverValue = ViewDataBinding.safeUnbox(vmDownLoadOver != null ? vmDownLoadOver.getValue() : null);
                    // read !vm.downLoadOver.getValue()
                    vmDownLoadOverNot = !vmDownLoadOverValue;
                }
                if ((dirtyFlags & 0x68L) != 0) {


                        // read vm.selAll
                        vmSelAll = null;
                        if (vm != null) {
                            // read vm.selAll
                            vmSelAll = vm.getSelAll();
                        }

                        updateLiveDataRegistration(3, vmSelAll);


                        // read vm.selAll.getValue()
                        vmSelAllValue = ViewDataBinding.safeUnbox(vmSelAll != null ? vmSelAll.getValue() : null);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(vmSelAllValue) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {


                        // read vm.downLoadIndex
                        vmDownLoadIndex = null;
                        if (vm != null) {
                            // read vm.downLoadIndex
                            vmDownLoadIndex = vm.getDownLoadIndex();
                        }

                        updateLiveDataRegistration(4, vmDownLoadIndex);


                        // With no vm or no LiveData the value stays null, and mboundView8 is given
                        // null text.
                        if (vmDownLoadIndex != null) {
                            // read vm.downLoadIndex.getValue()
                            vmDownLoadIndexGetValue = vmDownLoadIndex.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        // label of the select-all button, depending on vm.selAll
                        if(vmSelAllValue) {
                            // One of two fixed labels is chosen by vmSelAllValue; a null vm or an
                            // unset selAll unboxes to false and takes the second.
                            vmSelAllText = "\u53d6\u6d88\u5168\u9009";
                        }
                        else {
                            vmSelAllText = "\u5168\u9009";
                        }
                        // The icon follows the same flag: icon_img_sel when true, icon_img_all_sel
                        // otherwise. It is loaded through AppCompatResources with mboundView4's
                        // context.
                        if(vmSelAllValue) {
                            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(),R.drawable.icon_img_sel)
                            androidxAppcompatContentResResDrawableIconImgSelIconImgAllSel = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_img_sel);
                        }
                        else {
                            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(),R.drawable.icon_img_all_sel)
                            androidxAppcompatContentResResDrawableIconImgSelIconImgAllSel = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_img_all_sel);
                        }
                }
            // The list config is read straight from the vm, not from a LiveData, so it has no
            // observer slot and is refreshed only on a new vm or a full invalidate (mask 0x60).
            if ((dirtyFlags & 0x60L) != 0) {



                        // read vm.contentRvConfig
                        vmContentRvConfig = null;
                        if (vm != null) {
                            // read vm.contentRvConfig
                            vmContentRvConfig = vm.getContentRvConfig();
                        }


                        // read (vm.contentRvConfig!=null)?(vm.contentRvConfig):(null)
                        vmContentRvConfig = (vmContentRvConfig!=null)?(vmContentRvConfig):(null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmContentLiveDataGetValueThemeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmContentLiveDataGetValueCopywriting);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // bindConfig applies the config to the RecyclerView and receives null when there is no
            // vm.
            com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.mboundView3, vmContentRvConfig);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The icon and the selectAll text are set in the same block from the same flag, so
            // they are always updated together.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, androidxAppcompatContentResResDrawableIconImgSelIconImgAllSel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAll, vmSelAllText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView6 follows downLoad alone, bits 0x2, 0x20 and 0x40.
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView6, vmDownLoadValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView7, vmDownLoadOverNot);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView9, vmDownLoadOverValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The download index string is written as is, including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmDownLoadIndexGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
