/*
 * Holds eight values of one medal entry. rate is a float that reads 0.0 when unfilled, while the
 * seven String fields read null.
 */
package com.obvalio.moxueyuan.info;

public class MedalContentInfo {
    private float rate;
    private String isGet;
    private String type;
    private String datetime;
    private String left;
    private String name;
    private String description;
    private String img;

    /**
     * Returns the raw float with no rounding or range check.
     */
    public float getRate() {
        return rate;
    }

    public String getIsGet() {
        return isGet;
    }

    public String getType() {
        return type;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getLeft() {
        return left;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImg() {
        return img;
    }
}
