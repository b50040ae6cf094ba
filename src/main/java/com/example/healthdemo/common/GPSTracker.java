package com.example.healthdemo.common;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the device location from the LocationManager: whether a provider is on, and the last
 * known location of the first provider that has one.
 */
public class GPSTracker {

    private final LocationManager locationManager;
    private Location location;

    public GPSTracker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (location == null && locationManager.isProviderEnabled(provider)) {
                    location = locationManager.getLastKnownLocation(provider);
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /** True when a provider is on and has given a location. */
    public boolean canGetLocation() {
        return location != null;
    }

    public Location getLocation() {
        return location;
    }
}
