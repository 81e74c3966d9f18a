/*
 * Read-only ranking entry whose four fields are all Strings with getters only, so appnum stays
 * text.
 */
package com.obvalio.moxueyuan.homeRankList;

/**
 * 首页排行榜的一个榜单
 */
public class HomeRankListItemInfo {
    private String sign;
    private String name;
    private String appnum;
    private String style;

    public String getSign() {
        return sign;
    }

    public String getName() {
        return name;
    }

    public String getAppnum() {
        return appnum;
    }

    public String getStyle() {
        return style;
    }
}
