/*
 * Holds the detail of one item as fourteen String fields plus a list of image strings and a nested
 * SkuInfo. All fields are read through getters, and none has a setter. Unfilled fields stay null,
 * and the nested object and list are handed out as stored.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class GoodsDetailInfo {
    private String sponurl;
    private String name;
    private String score;
    /**
     * img is a list of strings rather than one value, and getImg returns that same list, so edits
     * by a caller change this object.
     */
    private ArrayList<String> img;
    private String restricted_numbers;
    private String description;
    private String receive;
    private String sponsor;
    private String sponname;
    private String sponimg;
    /**
     * startTime and endTime are plain strings, so any time comparison needs the caller to parse
     * them.
     */
    private String startTime;
    private String endTime;
    private String isChangeGoods;
    private String count;
    private String sku_mode;
    /**
     * The nested SkuInfo is null when it was not filled, so read it only after checking for null,
     * whatever sku_mode says.
     */
    private SkuInfo sku_info;

    public String getSponurl() {
        return sponurl;
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public ArrayList<String> getImg() {
        return img;
    }

    public String getRestricted_numbers() {
        return restricted_numbers;
    }

    public String getDescription() {
        return description;
    }

    public String getReceive() {
        return receive;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getSponname() {
        return sponname;
    }

    public String getSponimg() {
        return sponimg;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIsChangeGoods() {
        return isChangeGoods;
    }

    public String getCount() {
        return count;
    }

    public String getSku_mode() {
        return sku_mode;
    }

    public SkuInfo getSku_info() {
        return sku_info;
    }
}
