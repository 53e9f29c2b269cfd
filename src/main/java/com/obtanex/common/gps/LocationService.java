/*
 * Runs as a started service that keeps one location listener and saves each fix's latitude and
 * longitude as strings in the private "sys" preferences. Each start command passes the previously
 * kept GPSLocation to GPSLocationManager.stop before keeping the one start returns, and onDestroy
 * stops it again. Status callbacks do nothing.
 */
package com.obtanex.common.gps;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

public class LocationService extends Service {
    /**
     * The listener this service registered last, removed on the next start and on destroy.
     */
    private GPSLocation gpsLocation;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only through start
        // commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.out.println("onStartCommand");
        // This runs on every start command; each start replaces the listener of the one before.
        GPSLocationManager locationManager = GPSLocationManager.getInstances(this);
        locationManager.setScanSpan(1000L);
        // On the first start the field is still null, so stop receives null.
        locationManager.stop(gpsLocation);
        gpsLocation = locationManager.start(new GPSLocationListener() {
            @Override
            public void UpdateLocation(Location location) {
                SharedPreferences sys = getSharedPreferences("sys", MODE_PRIVATE);
                SharedPreferences.Editor edit = sys.edit();
                double locationLatitude = location.getLatitude();
                double locationLongitude = location.getLongitude();
                // Concatenation stores Double.toString text: 31.2304 becomes "31.2304", so readers
                // must parse it back.
                edit.putString("locationLatitude",locationLatitude + "");
                edit.putString("locationLongitude",locationLongitude + "");
                // commit applies both strings together and synchronously, blocking the calling
                // thread until they are stored.
                edit.commit();
                Log.e("经纬度",locationLatitude+ "--222-" +locationLongitude);
            }

            @Override
            public void UpdateStatus(String provider, int status, Bundle extras) {

            }

            @Override
            public void UpdateGPSProviderStatus(int gpsStatus) {

            }
        });
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        GPSLocationManager.getInstances(this).stop(gpsLocation);
        super.onDestroy();
    }
}
