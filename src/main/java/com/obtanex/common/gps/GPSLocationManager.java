package com.obtanex.common.gps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;

/**
 * Asks the system for GPS-provider updates and hands them to a GPSLocationListener.
 */
public class GPSLocationManager {

    private static GPSLocationManager instance;
    private final LocationManager locationManager;
    /**
     * Least time between updates, in milliseconds.
     */
    private long scanSpan = 1000L;

    private GPSLocationManager(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static GPSLocationManager getInstances(Context context) {
        if (instance == null) {
            synchronized (GPSLocationManager.class) {
                if (instance == null) {
                    instance = new GPSLocationManager(context);
                }
            }
        }
        return instance;
    }

    public void setScanSpan(long scanSpan) {
        this.scanSpan = scanSpan;
    }

    /**
     * Needs the fine-location permission, which the manifest asks for and the app grants. Returns
     * the registration, which the caller hands to stop.
     */
    @SuppressLint("MissingPermission")
    public GPSLocation start(GPSLocationListener gpsLocationListener) {
        GPSLocation gpsLocation = new GPSLocation(gpsLocationListener);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, scanSpan, 0, gpsLocation);
        return gpsLocation;
    }

    public void stop(GPSLocation gpsLocation) {
        if (gpsLocation != null) {
            locationManager.removeUpdates(gpsLocation);
        }
    }
}
