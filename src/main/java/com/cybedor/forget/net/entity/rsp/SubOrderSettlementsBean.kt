/*
 * Holds one shop's share of an order settlement, read from JSON with its amounts kept as strings.
 * Each instance also carries its own product list adapter and RecyclerView config. productRvConfig
 * wraps orderProductAdapter, so reading the config also creates the adapter.
 */
package com.cybedor.forget.net.entity.rsp

import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.toYuan
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemOrderProductBinding
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * String fields default to "" and items to null when a key is missing; an explicit JSON null still
 * stores null.
 */
@JsonClass(generateAdapter = true)
data class SubOrderSettlementsBean(
    @Json(name = "shopUuid")
    var shopUuid: String? = "",
    @Json(name = "shopName")
    var shopName: String? = "",
    @Json(name = "shopAddress")
    var shopAddress: String? = "",

    //商铺原价
    @Json(name = "originalTotalAmount")
    var originalTotalAmount: String? ="",
    //商铺总价
    @Json(name = "currentTotalAmount")
    var currentTotalAmount: String? ="",
    //折扣价
    @Json(name = "discountAmount")
    var discountAmount: String? ="",
    //    运费
    @Json(name = "freightAmount")
    var freightAmount: String? = "",

    @Json(name = "currentAmount")
    var currentAmount: String? ="",
    @Json(name = "currentPoints")
    var currentPoints: String? ="",

    @Json(name = "items")
    var items: MutableList<ProductItemBean>? = null,

    var hintText: String? = ""

) {
    /**
     * Being declared in the body, it is left out of equals, hashCode and copy, so a copy gets a
     * fresh, empty adapter; nothing here fills it from items.
     */
    val orderProductAdapter: BaseDataBindingAdapter<ProductItemBean, ItemOrderProductBinding> by lazy {
        BaseDataBindingAdapter(
            R.layout.item_order_product,
            ArrayList(),
            1
        )
    }

    val productRvConfig: RecyclerViewConfig< ProductItemBean, ItemOrderProductBinding> by lazy {
        RecyclerViewConfig.Builder<ProductItemBean, ItemOrderProductBinding>()
            .adapter(orderProductAdapter)
            .dividerWidth(5f)
            .dividerColor(0)
            .build()
    }

    /**
     * The !! throws if the field holds null, as after a JSON null, while the "" default passes
     * straight to toYuan.
     */
    fun toYuanCurrentTotalAmount() = currentTotalAmount!!.toYuan()
    fun toYuanfreightAmount() = freightAmount!!.toYuan()
    fun toCurrentAmount() = currentAmount!!.toYuan()

}
