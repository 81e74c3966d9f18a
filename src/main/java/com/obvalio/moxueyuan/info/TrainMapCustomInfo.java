/*
 * Holds six Strings for a training map's look: background and icon URLs, a path colour in two
 * fields, an opacity and a complexity value. Each has a plain getter and setter with no parsing or
 * checks, and all start as null.
 */
package com.obvalio.moxueyuan.info;

public class TrainMapCustomInfo {
    private String background_url;
    private String icon_url;
    /**
     * path_color and path_color_hex are set separately, and nothing here keeps them describing the
     * same colour.
     */
    private String path_color;
    /**
     * Opacity is text, so no numeric range is parsed or checked here; a caller using
     * Float.parseFloat must handle null and malformed values.
     */
    private String opacity;
    private String path_color_hex;
    /**
     * Stored as given; no allowed values are enforced.
     */
    private String complexity;

    public String getBackground_url() {
        return background_url;
    }

    public void setBackground_url(String background_url) {
        this.background_url = background_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getPath_color() {
        return path_color;
    }

    public void setPath_color(String path_color) {
        this.path_color = path_color;
    }

    public String getOpacity() {
        return opacity;
    }

    public void setOpacity(String opacity) {
        this.opacity = opacity;
    }

    public String getPath_color_hex() {
        return path_color_hex;
    }

    public void setPath_color_hex(String path_color_hex) {
        this.path_color_hex = path_color_hex;
    }

    public String getComplexity() {
        return complexity;
    }

    public void setComplexity(String complexity) {
        this.complexity = complexity;
    }
}
