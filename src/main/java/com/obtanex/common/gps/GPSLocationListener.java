/*
 * Receives fixes, raw provider status and the integer status code GPSLocation derives for each
 * provider event.
 */
package com.obtanex.common.gps;

import android.location.Location;
import android.os.Bundle;

public interface GPSLocationListener {

    void UpdateLocation(Location location);

    void UpdateStatus(String provider, int status, Bundle extras);

    void UpdateGPSProviderStatus(int gpsStatus);

}
