/*
 * Holds one product line deserialized by Moshi, with its amounts kept as strings and turned into
 * display text through toYuan, falling back to "0.00" when empty. It builds two separate lazy
 * adapter and RecyclerViewConfig pairs for listing its productCombinations under two layouts. It
 * also works out completion by comparing the ordered quantity with the finished quantity.
 */
package com.cybedor.forget.net.entity.rsp

import android.text.TextUtils
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.toYuan
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemOrderProductInfoBinding
import com.cybedor.forget.databinding.ItemProductProductCombinationsBinding
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductBasicBean(
    /**
     * spuid
     */
    @Json(name = "spuId")
    var spuId: String? = null,

    /**
     * skuid
     */
    @Json(name = "skuId")
    var skuId: String? = null,

    /**
     * skucode
     */
    @Json(name = "skuCode")
    var skuCode: String? = null,

    /**
     * 套餐名称
     */
    @Json(name = "skuName")
    var skuName: String? = null,


    /**
     * 套餐主图
     */
    @Json(name = "skuHeaderImg")
    var skuHeaderImg: String? = null,

    /**
     * 商品规格 多个规格用、号分隔
     */
    @Json(name = "goodsSpecs")
    var goodsSpecs: String? = null,

    /**
     * 套餐数量
     */
    @Json(name = "quantity")
    var quantity: Int? = 0,
    /**
     * 类型
     */
    @Json(name = "itemType")
    var itemType: Int? = 0,
    /**
     * 单位价格
     */
    @Json(name = "currentUnitPrice")
    var currentUnitPrice: String? = null,
    /**
     * 原总金额
     */
    @Json(name = "originalTotalAmount")
    var originalTotalAmount: String? = null,
    /**
     * 现在总金额
     */
    @Json(name = "currentTotalAmount")
    var currentTotalAmount: String? = null,
    /**
     * 已完成数量
     */
    @Json(name = "currentQuantity")
    var currentQuantity: Int? = 0,

    /**
     * productCombination
     */
    @Json(name = "productCombinations")
    var productCombinations: MutableList<ProductCombinationsBean>? = null,

    var productStoreItemId: MutableList<String> = mutableListOf(),

    /**分销波段商品ID*/
    var distributorProductId: String? = null

) {
    /**
     * Built once per bean on first access, starting with an empty list, so items must be handed to
     * it afterwards.
     */
    val productAdapter by lazy {
        BaseDataBindingAdapter<ProductCombinationsBean, ItemProductProductCombinationsBinding>(R.layout.item_product_product_combinations, ArrayList(), 1)
    }

    /**
     * Reading this config also initializes productAdapter, so the config and the adapter are
     * always the same instance.
     */
    val productRvConfig by lazy {
        RecyclerViewConfig.Builder<ProductCombinationsBean, ItemProductProductCombinationsBinding>()
            .adapter(productAdapter)
            .dividerWidth(1f)
            .dividerColor(0)
            .build()
    }


    /**
     * A second pair with its own layout; filling this one leaves productAdapter untouched.
     */
    val oneProductAdapter by lazy {
        BaseDataBindingAdapter<ProductCombinationsBean, ItemOrderProductInfoBinding>(R.layout.item_order_product_info, ArrayList(), 1)
    }

    val oneProductRvConfig by lazy {
        RecyclerViewConfig
            .Builder<ProductCombinationsBean, ItemOrderProductInfoBinding>()
            .adapter(oneProductAdapter)
            .dividerWidth(1f)
            .dividerColor(0)
            .build()
    }



    /**
     * 现总价
     */
    fun currentTotalAmountStr(): String {
        // isEmpty is true for both null and "", so the !! below only ever runs on a non-empty
        // string.
        return if (TextUtils.isEmpty(currentTotalAmount)) {
            "0.00"
        } else {
            currentTotalAmount!!.toYuan()
        }
    }

    /**
     * 每套 单价
     */
    fun currentUnitPriceStr(): String {
        return if (TextUtils.isEmpty(currentUnitPrice)) {
            "0.00"
        } else {
            currentUnitPrice!!.toYuan()
        }
    }

    /**
     * 是否完成
     */
    fun isComplete(): Boolean {
        // Compares nullable Ints, so a new bean (0 == 0) or one with both values null counts as
        // complete; quantity 3 with currentQuantity 2 gives false.
        return quantity ==  currentQuantity
    }
    fun completeInfo(): String {
        // Same test as isComplete, returning the completed or not-completed label.
        return if ( quantity ==  currentQuantity){
            "已完成"
        }else{
            "未完成"
        }
    }

    /**
     * 包含数量
     */
    fun includingQuantity(): Int {
        // A null list returns 0; quantities 2 and 3 across two combinations give 5.
        var num = 0
        productCombinations?.apply {
            forEach {  num += it.quantity!!  }
        }
        return  num
    }
}
