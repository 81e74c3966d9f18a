/*
 * Three String values, each with a getter and a setter. This makes it the one class here that can
 * be built empty with the default constructor and filled entirely by calling code.
 */
package com.obvalio.moxueyuan.info;

public class OrderFilterInfo {
    private String timeType;
    private String id;
    private String name;

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
