/*
 * Adapts Android's LocationListener callbacks to the GPSLocationListener given at construction.
 * Fixes pass through unchanged, while provider events also map onto one integer scale: 0 enabled,
 * 1 disabled, 2 out of service, 3 temporarily unavailable, 4 available.
 */
package com.obtanex.common.gps;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;

public class GPSLocation implements LocationListener {

    /**
     * Must be non-null, since every callback uses it unchecked.
     */
    private GPSLocationListener mGpsLocationListener=null;

    public GPSLocation(GPSLocationListener gpsLocationListener) {
        this.mGpsLocationListener = gpsLocationListener;
    }

    /**
     * 当GPS位置发生变化时回调
     **/
    public void onLocationChanged(Location location) {

        // Null fixes are dropped, not forwarded.
        if (location != null) {
            //更新位置信息
            mGpsLocationListener.UpdateLocation(location);
        }
    }

    /**
     * Provider状态改变
     **/
    public void onStatusChanged(String provider, int status, Bundle extras) {
        //更新状态
        mGpsLocationListener.UpdateStatus(provider, status, extras);
        // Runs after the raw forward; statuses outside the three cases give no scale code.
        switch (status) {
            //卫星可见
            case LocationProvider.AVAILABLE:
                mGpsLocationListener.UpdateGPSProviderStatus(4);
                break;

            //未能连到卫星
            case LocationProvider.OUT_OF_SERVICE:
                mGpsLocationListener.UpdateGPSProviderStatus(2);
                break;

            //暂停服务
            case LocationProvider.TEMPORARILY_UNAVAILABLE:
                mGpsLocationListener.UpdateGPSProviderStatus(3);
                break;

            default:
                break;
        }
    }

    public void onProviderEnabled(String provider) {
        // The provider name is ignored, so any enabled provider reports 0.
        mGpsLocationListener.UpdateGPSProviderStatus(0);
    }

    public void onProviderDisabled(String provider) {
        mGpsLocationListener.UpdateGPSProviderStatus(1);
    }
}
