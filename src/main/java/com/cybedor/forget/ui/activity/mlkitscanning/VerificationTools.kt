/*
 * Tracks scanning progress against an order's product list. Order quantities are first spread onto
 * bundle children. Each scanned item is then checked and credited to one order line, totals and
 * completion are read back, and the scanned items are turned into request objects. A product with
 * a non-empty productCombinations list is handled only through its children, which match on
 * containsSkuCode; any other product matches on its own skuCode. All state lives in the passed-in
 * beans, which are changed in place, so initProduct runs once and verifyProduct must pass before
 * each addProduct.
 */
package com.cybedor.forget.ui.activity.mlkitscanning

import com.teldavex.base.ext.toast
import com.cybedor.forget.net.entity.req.ExtractProductVo
import com.cybedor.forget.net.entity.rsp.GoodsBean
import com.cybedor.forget.net.entity.rsp.ProductBasicBean
import com.cybedor.forget.net.entity.rsp.ProductCombinationsBean

object VerificationTools {

    /**
     * 初始化商品
     * @param productBasicList 商品订单
     * @return 商品列表
     */
    fun initProduct(productBasicList: List<ProductBasicBean>):List<ProductBasicBean>{
        // Multiplies each child's per-bundle quantity by the bundle count in place; for example,
        // bundle quantity 2 and child quantity 3 give child quantity 6. The same list is returned,
        // and a second call would multiply again. A null productCombinations throws here, while an
        // empty list leaves the product untouched.
        for (productBasic in productBasicList){
            if (productBasic.productCombinations!!.size > 0){
                productBasic.productCombinations?.forEach {
                    it.quantity = productBasic.quantity!! * it.quantity!!
                }
            }
        }
        return productBasicList
    }

    /**
     * 核销商品
     * @param productBasicList 原商品订单
     * @param data 扫描进来的商品
     * @return 判断是否可以核销
     */
    fun verifyProduct(productBasicList: List<ProductBasicBean>,data:GoodsBean):Boolean{
        var boolean = false // 是否存在
        var isStoreItemId = true //是否未重复
        var isNumberExceed = false //数量是否还未达到订单数量
        // The flags are pooled across every entry with this skuCode. The id flag turns false if
        // any such entry already holds the id; one entry with room is enough for the count.
        for (productBasic in productBasicList){
            //子项打包
            if (productBasic.productCombinations!!.size > 0){
                productBasic.productCombinations?.forEach {
                    if (it.containsSkuCode == data.skuCode) {
                        if (it.productStoreItemId!!.contains(data.productStoreItemId!!)) {
                            isStoreItemId = false
                        }
                        boolean = true
                        if (it.currentQuantity!! < it.quantity!!) {
                            isNumberExceed = true
                        }
                    }
                }
            } else { //非子项打包
                //判断扫码进来的skuCode是否相等
                if (productBasic.skuCode == data.skuCode){
                    //判断数据是否存在已扫描过的商品中
                    if (productBasic.productStoreItemId!!.contains(data.productStoreItemId!!)){
                        isStoreItemId = false
                    }
                    boolean = true

                    //判断数量是否超过订单数量
                    if (productBasic.currentQuantity!! < productBasic.quantity!!){
                        isNumberExceed = true
                    }
                }
            }
        }
        // The checks run in this order, so the first one that fails picks the toast: not in the
        // order, then already scanned, then no room left. For example, if two entries share the
        // skuCode, the first is full, the second has room and neither holds the id, all three
        // checks pass and true is returned.
        if (!boolean){
            "该订单没有此商品".toast()
            return false
        }

        if (!isStoreItemId){
            "该商品已经存在，请勿重复扫码".toast()
            return false
        }

        if (!isNumberExceed){
            "超出订单中该商品数量，请扫其他商品".toast()
            return false
        }
        return true
    }

    /**
     * 核销商品完成,更改核销的成功商品和修改抽取数量
     * @param productBasicList 商品订单
     * @param data 扫描进来的数据
     */
    fun addProduct(productBasicList: List<ProductBasicBean>,data: GoodsBean) {
        //外循环:第一次循环
        for (productBasic in productBasicList) {

            //判断是否子项打包
            //是，则在containsSkuCode中找出一样的数据
            if (productBasic.productCombinations!!.size > 0) {

                //里循环:第二次循环,循环打包下面的子项,商品数量
                productBasic.productCombinations?.forEach {
                    //判断两个商品是否一样
                    if (it.containsSkuCode == data.skuCode) {
                        //判断扫描商品数量是否小于订单商品数量
                        if (it.currentQuantity!! < it.quantity!!) {
                            // Only the first matching entry with room is credited, and the method
                            // returns at once, so one scan adds exactly one unit. The scanned id
                            // is not checked for duplicates here, which is why verifyProduct must
                            // pass first. If no entry has room, nothing changes.
                            it.currentQuantity = it.currentQuantity!! + 1
                            it.productStoreItemId!!.add(data.productStoreItemId!!)
                            it.distributorProductId = data.distributorProductId
                            return
                        }
                    }
                }
            } else { //不是子项打包则直接比较skuCode
                //判断扫描订单与扫码商品是否一样
                if (productBasic.skuCode == data.skuCode) {
                    //判断扫描商品数量是否小于订单商品数量
                    if (productBasic.currentQuantity!! < productBasic.quantity!!) {
                        productBasic.currentQuantity = productBasic.currentQuantity!! + 1
                        productBasic.productStoreItemId!!.add(data.productStoreItemId!!)
                        productBasic.distributorProductId = data.distributorProductId
                        return
                    }
                }
            }
        }
    }

    /**
     * 获取商品数量
     * @param productBasicList 商品订单
     * @return 商品数量
     */
    fun sumProduct(productBasicList: List<ProductBasicBean>):Int{
        var sum = 0
        // Counts the order's required units: a bundle adds its children's quantities, which after
        // initProduct already include the bundle count, and any other product adds its own
        // quantity. For example, a plain product of 3 plus a bundle with children of 2 and 4 gives
        // 9.
        for (productBasic in productBasicList){
            if (productBasic.productCombinations!!.size > 0){
                productBasic.productCombinations?.forEach {
                    sum += it.quantity!!
                }
            }else{
                sum += productBasic.quantity!!
            }
        }
        return sum
    }

    /**
     * 判断是否全部扫描完成
     * @param productBasicList 商品订单
     * @return 是否扫描完成
     */
    fun jempProduct(productBasicList: List<ProductBasicBean>):Boolean{
        // Starts true and is cleared by any incomplete child or plain product, so an empty list
        // yields true.
        var isVerificationComplete = true
        for (productBasic in productBasicList){
            if(productBasic.productCombinations!!.size > 0){
                productBasic.productCombinations?.forEach {
                    if(!it.isComplete){
                        isVerificationComplete = false
                    }
                }
            }else if(!productBasic.isComplete()){
                isVerificationComplete = false
            }
        }
        return isVerificationComplete
    }

    /**
     * 处理数据
     * @param productBasicList 需要处理的数据
     * @return 处理好的数据
     */
    fun processingData(productBasicList: List<ProductBasicBean>):ArrayList<ExtractProductVo>{
        val list = arrayListOf<ExtractProductVo>()
        for (productBasic in productBasicList){
            // Bundle children are sent by containsSkuId with their scanned count. Plain products
            // are sent by distributorProductId, which addProduct copies from a scan, with their
            // order quantity. Each entry carries its list of scanned store item ids.
            if (productBasic.productCombinations!!.size > 0){
                productBasic.productCombinations?.forEach {
                    list.add(
                        ExtractProductVo(
                            it.containsSkuId!!,
                            "${it.currentQuantity}",
                            it.productStoreItemId!!
                        )
                    )
                }
            }else{
                list.add(
                    ExtractProductVo(
                        productBasic.distributorProductId!!,
                        "${productBasic.quantity}",
                        productBasic.productStoreItemId!!
                    )
                )
            }
        }
        return list
    }
}
