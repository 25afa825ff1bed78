/*
 * Fills an order product summary from a ProductBasicBean. It shows the SKU name, the specs behind
 * a label, the quantity, the total amount behind a currency sign and a count of included products,
 * and it hands the bean's list config to a RecyclerView. The row holding the included products is
 * visible only when the combination list is non-empty. A bit mask with 0x1 for new data and 0x2
 * for a full refresh is set by setData and invalidateAll. executeBindings copies and clears the
 * mask under a lock on this, then writes all seven child views in one pass.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavex.base.bind.RecyclerViewConfig;
import com.ruffian.library.widget.RLinearLayout;
import com.cybedor.forget.net.entity.rsp.ProductBasicBean;
import com.cybedor.forget.net.entity.rsp.ProductCombinationsBean;

import java.util.List;

public class ItemPopOrderProductInfoBindingImpl extends ItemPopOrderProductInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  @NonNull
  private final RLinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final LinearLayout mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final RecyclerView mboundView7;

  private long mDirtyFlags = -1L;

  public ItemPopOrderProductInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No view has an id, so mapBindings returns 8 slots: the root at 0 and the bound children at 1
    // to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemPopOrderProductInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (RLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (RecyclerView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // The first pass runs even without data, so every text and the list config get their null-data
    // values.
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
    // Only variable id 1 is applied, and it must be a ProductBasicBean or the cast throws; other
    // ids return false.
    if (1 == variableId) {
      setData((ProductBasicBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable ProductBasicBean Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps a pending 0x2 refresh bit, so both causes are covered by the 0x3 test below.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataGoodsSpecsDataPrice = null;
    java.lang.String stringValueOfDataQuantity = null;
    java.lang.String includingQuantityText = null;
    boolean counterDataProductCombinationsSizeInt01 = false;
    java.lang.Integer dataQuantity = null;
    java.lang.String dataGoodsSpecs = null;
    java.lang.String stringValueOfDataPrice = null;
    java.lang.String dataSkuName = null;
    java.lang.String dataPriceCount = null;
    RecyclerViewConfig<ProductCombinationsBean, ItemOrderProductInfoBinding> dataOneProductRvConfig = null;
    int dataIncludingQuantityComSgceForgetNetEntityRspProductCombinationsBeanIntToInt = 0;
    List<ProductCombinationsBean> dataProductCombinations = null;
    int dataProductCombinationsSize = 0;
    com.cybedor.forget.net.entity.rsp.ProductBasicBean data = mData;

    // Either bit in 0x3 recomputes every value, because all views depend on the same data object.
    if ((dirtyFlags & 0x3L) != 0) {



        // With null data all reads are skipped, yet the concatenations still run. The spec text
        // becomes the label followed by "null", the price becomes the currency sign followed by
        // "null", the quantity text stays null, the count reads 0 and the list size is 0, which
        // hides the combination row.
        if (data != null) {
          // read data.goodsSpecs
          dataGoodsSpecs = data.getGoodsSpecs();
          // read data.currentTotalAmountStr()
          dataPriceCount = data.currentTotalAmountStr();
          // read data.skuName
          dataSkuName = data.getSkuName();
          // read data.quantity
          dataQuantity = data.getQuantity();
          // read data.productCombinations
          dataProductCombinations = data.getProductCombinations();
          // read data.includingQuantity()
          dataIncludingQuantityComSgceForgetNetEntityRspProductCombinationsBeanIntToInt = data.includingQuantity();
          // read data.getOneProductRvConfig()
          dataOneProductRvConfig = data.getOneProductRvConfig();
        }


        // read ("规格：") + (data.goodsSpecs)
        dataGoodsSpecsDataPrice = ("规格：") + (dataGoodsSpecs);
        // read ("￥") + (data.currentTotalAmountStr())
        stringValueOfDataPrice = ("￥") + (dataPriceCount);
        // read data.quantity.toString()
        stringValueOfDataQuantity = dataQuantity != null ? dataQuantity.toString() : null;
        // read (("包含商品(") + (data.includingQuantity())) + ("件)")
        includingQuantityText = ("包含商品(") + (dataIncludingQuantityComSgceForgetNetEntityRspProductCombinationsBeanIntToInt) + ("件)");
        // read data.productCombinations.size()
        dataProductCombinationsSize = dataProductCombinations != null ? dataProductCombinations.size() : 0;
        // read data.productCombinations.size() > 0
        counterDataProductCombinationsSizeInt01 = dataProductCombinationsSize > 0;
    }
    // For example, data with three combinations and includingQuantity() returning 5 gives size 3,
    // so the row is shown, and the count text has 5 between its label parts.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataSkuName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGoodsSpecsDataPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfDataQuantity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfDataPrice);
      // Visibility takes the size > 0 flag, so an empty or null combination list hides this row.
      com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView5, counterDataProductCombinationsSizeInt01);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, includingQuantityText);
      // The RecyclerView gets the bean's config object as is, or null when there is no data.
      com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.mboundView7, dataOneProductRvConfig);
    }
  }

  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
