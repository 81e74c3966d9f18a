// Stand-in for the Tencent location SDK's TencentLocationListener.
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    /** error 0 means location holds a fix; reason describes the result. */
    void onLocationChanged(TencentLocation location, int error, String reason);

    /** A location source (name) was turned on (status 1) or off (status 0). */
    void onStatusUpdate(String name, int status, String desc);
}
