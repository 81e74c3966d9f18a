// Stand-in for the Tencent map SDK's Marker: a point shown on the map, with an image or a plain dot.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker {

    private final LatLng position;
    private final Runnable onChange;
    private BitmapDescriptor icon;

    /** onChange redraws the map when the marker changes. */
    public Marker(LatLng position, Runnable onChange) {
        this.position = position;
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor descriptor) {
        icon = descriptor;
        onChange.run();
    }
}
