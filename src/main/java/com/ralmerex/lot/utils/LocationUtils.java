/*
 * Reports whether the device's location service is on. From Android P up, it reads the secure
 * LOCATION_MODE setting. On older releases, it counts location as on when either the GPS or the
 * network provider is enabled.
 */
package com.ralmerex.lot.utils;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

public class LocationUtils {
    /**
     * 判断位置服务是否打开
     */
    public static boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
               e.printStackTrace();
                // A missing setting counts as location off instead of failing the caller.
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }else{
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager == null)
                return false;
            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // One enabled provider is enough, so a device with only network location still counts
            // as enabled.
            return gpsEnabled || networkEnabled;
        }
    }
}
