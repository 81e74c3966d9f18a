/*
 * Holds nine values of one medal, read through getters. isGet and datetime have setters, so a
 * caller can record a change of state in place. rate is a float defaulting to 0.0, and the rest
 * are Strings that default to null.
 */
package com.obvalio.moxueyuan.info;

public class MedalInfo {
    private String id;
    private String name;
    private String description;
    private String integral;
    private String img;
    private String status;
    private String isGet;
    private float rate;
    private String datetime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIntegral() {
        return integral;
    }

    public String getImg() {
        return img;
    }

    public String getStatus() {
        return status;
    }

    public String getIsGet() {
        return isGet;
    }

    /**
     * Sets isGet alone. datetime is not touched, so a caller recording a new state should set
     * both.
     */
    public void setIsGet(String isGet) {
        this.isGet = isGet;
    }

    public float getRate() {
        return rate;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}
