// Stand-in for the Tencent location SDK (its native locator is not used): one fix from Android's LocationManager, with the address from Geocoder.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class TencentLocationManager {

    private static final int ERROR_OK = 0;
    private static final int ERROR_NO_SOURCE = 1;
    private static final int ERROR_NO_CONSENT = 2;
    private static final int ERROR_NO_PERMISSION = 3;
    private static final int STATUS_ENABLED = 1;
    private static final int STATUS_DISABLED = 0;

    private static boolean userAgreed;
    private static TencentLocationManager instance;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean debuggable;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The user's consent to the location terms; no location is asked for without it. */
    public static void setUserAgreePrivacy(boolean agree) {
        userAgreed = agree;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /** Logs each fix. */
    public void setDebuggable(boolean debug) {
        debuggable = debug;
    }

    /**
     * Asks for one fix (the scene only names the use) and hands it to the listener with its
     * address. Returns 0 when the request was made, else the reason it was not.
     */
    public int requestLocationWithScene(int scene, final TencentLocationListener listener) {
        if (!userAgreed) {
            return ERROR_NO_CONSENT;
        }
        String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
                : locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
        if (provider == null) {
            return ERROR_NO_SOURCE;
        }
        try {
            locationManager.requestLocationUpdates(provider, 0L, 0f, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    locationManager.removeUpdates(this);
                    deliver(location, listener);
                }

                @Override
                public void onProviderEnabled(String name) {
                    listener.onStatusUpdate(name, STATUS_ENABLED, "enabled");
                }

                @Override
                public void onProviderDisabled(String name) {
                    listener.onStatusUpdate(name, STATUS_DISABLED, "disabled");
                }

                @Override
                public void onStatusChanged(String name, int status, Bundle extras) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            return ERROR_NO_PERMISSION;
        }
        return ERROR_OK;
    }

    /** Looks the address up off the main thread, then reports the fix on it. */
    private void deliver(final Location location, final TencentLocationListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Address address = null;
                try {
                    // Android's Geocoder needs a backend service and the network; when the lookup
                    // fails or finds nothing, the fix is still delivered with error 0 and an empty
                    // address, unlike the SDK, which works the address out itself.
                    List<Address> found = new Geocoder(context, Locale.getDefault())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (found != null && !found.isEmpty()) {
                        address = found.get(0);
                    }
                } catch (IOException e) {
                    Log.w("TencentLocation", "no address for the fix", e);
                }
                final TencentLocation fix = new TencentLocation(location, address);
                if (debuggable) {
                    Log.d("TencentLocation", fix.getLatitude() + "," + fix.getLongitude() + " " + fix.getAddress());
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onLocationChanged(fix, ERROR_OK, "OK");
                    }
                });
            }
        }, "TencentLocation").start();
    }
}
