/*
 * Read-only SKU record with two spec value ids, its own id, sku_name, count, score and sku_img,
 * plus stock_out.
 */
package com.obvalio.moxueyuan.info;

/**
 * 商品的一个SKU
 */
public class SkuListInfo {
    private String spec_value1_id;
    private String spec_value2_id;
    private String id;
    private String sku_name;
    private String count;
    /**
     * stock_out is a primitive boolean, so an unset value reads as false rather than null, unlike
     * the String fields.
     */
    private boolean stock_out;
    private String score;
    private String sku_img;

    public String getSpec_value1_id() {
        return spec_value1_id;
    }

    public String getSpec_value2_id() {
        return spec_value2_id;
    }

    public String getId() {
        return id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getCount() {
        return count;
    }

    public boolean getStock_out() {
        return stock_out;
    }

    public String getScore() {
        return score;
    }

    public String getSku_img() {
        return sku_img;
    }
}
