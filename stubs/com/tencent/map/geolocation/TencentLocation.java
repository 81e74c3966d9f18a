// Stand-in for the Tencent location SDK's TencentLocation: a position fix with its address.
package com.tencent.map.geolocation;

import android.location.Address;
import android.location.Location;

public class TencentLocation {

    private final Location location;
    private final Address address;

    TencentLocation(Location location, Address address) {
        this.location = location;
        this.address = address;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    /** The full address line, or "" when it is not known. */
    public String getAddress() {
        return address != null && address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "";
    }

    public String getCity() {
        return address != null && address.getLocality() != null ? address.getLocality() : "";
    }

    public String getDistrict() {
        return address != null && address.getSubLocality() != null ? address.getSubLocality() : "";
    }

    /** The name of the place (a building or point of interest), or "" when it is not known. */
    public String getName() {
        return address != null && address.getFeatureName() != null ? address.getFeatureName() : "";
    }
}
