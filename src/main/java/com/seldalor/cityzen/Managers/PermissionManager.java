/*
 * Checks and requests the fine-location permission. The grant state is read through the
 * application-wide context, while the request goes through the given activity, whose result
 * callback receives the request code.
 */
package com.seldalor.cityzen.Managers;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.seldalor.cityzen.CityzenApp;

/**
 * Location permission checks. The request uses code 1000, which the screens' permission results
 * expect.
 */
public class PermissionManager {

    private static final int GPS_PERMISSION_REQUEST = 1000;

    /**
     * True while the permission is still missing, so a request is needed; it depends on
     * CityzenApp.SContext being set.
     */
    public static boolean shouldAskGpsPermission() {
        return ContextCompat.checkSelfPermission(CityzenApp.SContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns at once; the answer arrives later in the activity's onRequestPermissionsResult.
     */
    public static void requestGpsPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, GPS_PERMISSION_REQUEST);
    }
}
