// Stand-in for the Tencent map SDK's CircleOptions: a circle of a radius in metres around a point.
package com.tencent.tencentmap.mapsdk.maps.model;

public class CircleOptions {

    private LatLng center;
    private double radius;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private boolean visible = true;

    public CircleOptions center(LatLng point) {
        center = point;
        return this;
    }

    /** In metres. */
    public CircleOptions radius(double metres) {
        radius = metres;
        return this;
    }

    public CircleOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    /** In pixels. */
    public CircleOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    /** Circles here take no taps. */
    public CircleOptions clickable(boolean clickable) {
        return this;
    }

    public CircleOptions visible(boolean show) {
        visible = show;
        return this;
    }

    /** Circles are drawn under markers, in the order they were added. */
    public CircleOptions zIndex(int zIndex) {
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public boolean isVisible() {
        return visible;
    }
}
