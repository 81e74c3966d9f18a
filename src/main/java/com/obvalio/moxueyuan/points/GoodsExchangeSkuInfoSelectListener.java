package com.obvalio.moxueyuan.points;

/**
 * 类描述： 商品兑换信息中，sku(尺寸大小)信息选择接口
 * 类名称：com.obvalio.moxueyuan.points.GoodsExchangeSkuInfoSelectListener
 */

interface GoodsExchangeSkuInfoSelectListener {

    /**
     * 方法描述：获取选中的sku信息
     * @param skuInfoId 选中的当前sku信息id
     */
    void onSkuInfoSelect(String skuInfoId);
}
