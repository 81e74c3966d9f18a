/*
 * Plain record of edit settings: a nested name object and five text values, each behind an
 * unchecked getter and setter, with no method tying one value to another.
 */
package com.obvalio.moxueyuan.info;

public class AIEditInfo {
    private AINameInfo name;
    /**
     * Every value after the name is kept as a String, even where the name suggests a count or
     * flag, so callers must parse or compare text and handle null themselves.
     */
    private String quantity;
    private String descending;
    private String status;
    private String show_top;
    private String rad;

    /**
     * Returns the stored reference, not a copy, so changes made through it are seen by every
     * holder of this instance.
     */
    public AINameInfo getName() {
        return name;
    }

    public void setName(AINameInfo name) {
        this.name = name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getDescending() {
        return descending;
    }

    public void setDescending(String descending) {
        this.descending = descending;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShow_top() {
        return show_top;
    }

    public void setShow_top(String show_top) {
        this.show_top = show_top;
    }

    public String getRad() {
        return rad;
    }

    public void setRad(String rad) {
        this.rad = rad;
    }
}
