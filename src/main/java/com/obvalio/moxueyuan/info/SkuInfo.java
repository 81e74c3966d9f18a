/*
 * Groups a product's spec options with its list of SKU entries. The two lists sit side by side,
 * and nothing here links an entry to its specs.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

/**
 * SKU选项的列表
 */
public class SkuInfo {


    private ArrayList<SpecsInfo> specs;

    private ArrayList<SkuListInfo> sku_list;

    public ArrayList<SpecsInfo> getSpecs() {
        return specs;
    }

    public void setSpecs(ArrayList<SpecsInfo> specs) {
        this.specs = specs;
    }

    public ArrayList<SkuListInfo> getSku_list() {
        return sku_list;
    }

    public void setSku_list(ArrayList<SkuListInfo> sku_list) {
        this.sku_list = sku_list;
    }
}
