/*
 * Robolectric tests for the location service and for the GPSLocation listener adapter. The first
 * test starts the service twice, feeds two fixes through the shadow LocationManager, and checks
 * three things: one listener, the latest fix stored as text in sys, and no listener after destroy.
 * The second test calls GPSLocation's callbacks directly to fix which values it forwards for each
 * provider event.
 */
package com.obtanex.common.gps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    /**
     * Builds a GPS-provider fix stamped with the current elapsed realtime.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void startedServiceStoresLatestFixAsText() {
        Context app = RuntimeEnvironment.getApplication();
        // The service requests GPS updates, so fine location is granted before create.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class).create();
        service.startCommand(0, 1).startCommand(0, 2);

        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Two start commands must still leave exactly one update listener.
        assertEquals(1, shadowOf(lm).getLocationUpdateListeners().size());
        shadowOf(lm).simulateLocation(fix(39.9, 116.4));
        // Advances the clock one second, the default scanSpan, before the second fix arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(lm).simulateLocation(fix(31.2, 121.5));
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences sys = app.getSharedPreferences("sys", Context.MODE_PRIVATE);
        // Only the latest fix is kept, stored as the text of each double: 31.2 and 121.5.
        assertEquals("31.2", sys.getString("locationLatitude", null));
        assertEquals("121.5", sys.getString("locationLongitude", null));

        service.destroy();
        // Destroying the service must remove its listener.
        assertEquals(0, shadowOf(lm).getLocationUpdateListeners().size());
    }

    @Test
    public void providerStateBecomesCodesAndNullFixIsDropped() {
        List<Object> seen = new ArrayList<>();
        GPSLocation gps = new GPSLocation(new GPSLocationListener() {
            @Override
            public void UpdateLocation(Location location) {
                seen.add(location);
            }

            @Override
            public void UpdateStatus(String provider, int status, Bundle extras) {
                seen.add("status " + status);
            }

            @Override
            public void UpdateGPSProviderStatus(int gpsStatus) {
                seen.add(gpsStatus);
            }
        });
        // A null fix must not reach UpdateLocation, so it adds nothing to seen.
        gps.onLocationChanged((Location) null);
        gps.onProviderEnabled(LocationManager.GPS_PROVIDER);
        gps.onProviderDisabled(LocationManager.GPS_PROVIDER);
        gps.onStatusChanged(LocationManager.GPS_PROVIDER, LocationProvider.OUT_OF_SERVICE, null);
        gps.onStatusChanged(LocationManager.GPS_PROVIDER, LocationProvider.TEMPORARILY_UNAVAILABLE, null);
        gps.onStatusChanged(LocationManager.GPS_PROVIDER, LocationProvider.AVAILABLE, null);
        gps.onStatusChanged(LocationManager.GPS_PROVIDER, 9, null);
        // Enabled gives 0 and disabled gives 1. Each status change first goes raw to UpdateStatus,
        // then OUT_OF_SERVICE, TEMPORARILY_UNAVAILABLE and AVAILABLE map to 2, 3 and 4, while
        // status 9 gets no code.
        assertEquals(Arrays.asList(0, 1, "status 0", 2, "status 1", 3, "status 2", 4, "status 9"), seen);
    }
}
