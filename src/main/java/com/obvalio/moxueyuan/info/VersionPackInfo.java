/*
 * One purchasable package: an id, a packing_name and a name, each read through its own getter.
 */
package com.obvalio.moxueyuan.info;

/**
 * 可购买的版本套餐
 */
public class VersionPackInfo {
    private String id;
    private String packing_name;
    private String name;

    public String getId() {
        return id;
    }

    public String getPacking_name() {
        return packing_name;
    }

    public String getName() {
        return name;
    }
}
