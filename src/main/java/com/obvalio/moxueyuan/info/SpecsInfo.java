/*
 * Pairs spec_name with its list of SpecsValueInfo; getValues returns the stored list itself, or
 * null.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

/**
 * 商品的一种规格及其可选值
 */
public class SpecsInfo {
    private String spec_name;
    private ArrayList<SpecsValueInfo> values;

    public String getSpec_name() {
        return spec_name;
    }

    public ArrayList<SpecsValueInfo> getValues() {
        return values;
    }
}
