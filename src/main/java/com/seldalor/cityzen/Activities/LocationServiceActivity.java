/*
 * Finds the user's location with Google Play services and keeps the newest fix in
 * lastUserLocation. startGetLocation builds and connects the client. onConnected then checks the
 * device location settings and asks the user to turn location on if needed. Once the settings and
 * the GPS permission are in place, the last known location is stored and periodic high-accuracy
 * updates start. Answers to the permission and settings prompts come back under code 1000 and each
 * one loops back into getLastLocation, and locationReady receives the cached fix as well as every
 * update.
 */
package com.seldalor.cityzen.Activities;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldalor.cityzen.Managers.PermissionManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public class LocationServiceActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private LocationRequest mLocationRequest;
    private GoogleApiClient mGoogleApiClient;
    Location lastUserLocation = null;
    /**
     * Each call replaces the client with a new one; the request is created before connect because
     * the callbacks that follow a connection read mLocationRequest.
     */
    protected synchronized void startGetLocation() {
        // Create an instance of GoogleAPIClient.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        createLocationRequest();
        mGoogleApiClient.connect();
    }


    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        // Updates are requested every 10 seconds, and may arrive as often as every 5 seconds when
        // fixes are available sooner.
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private void getLocationUpdates () {
        // The settings check uses balanced-power accuracy, not the high-accuracy request used for
        // the updates themselves.
        final LocationRequest balancedPowerRequest = new LocationRequest();
        balancedPowerRequest.setPriority( LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY );
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(balancedPowerRequest);

        // setAlwaysShow removes the "never" choice from the dialog, so the user is asked every
        // time the settings fall short.
        builder.setAlwaysShow(true);
        final Activity activity = this;
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                // Status codes other than these two, such as settings that cannot be changed,
                // match no case and no location is fetched.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied. The client can
                        // initialize location requests here.
                        getLastLocation();
                        break;
                    // The settings dialog uses request code 1000, the same number checked in
                    // onRequestPermissionsResult and onActivityResult.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Show the dialog by calling startResolutionForResult().
                            status.startResolutionForResult(
                                    activity,
                                    1000);
                        } catch (IntentSender.SendIntentException e) {

                        }
                        break;
                }
            }
        });
    }


    public void getLastLocation () {
        // Permission is checked first; a granted answer that arrives in onRequestPermissionsResult
        // with code 1000 brings control back here.
        if (PermissionManager.shouldAskGpsPermission()) {
            PermissionManager.requestGpsPermission(LocationServiceActivity.this);
        } else {
            // The last known location may be null when the device has no cached fix; locationReady
            // receives it as is, and the updates requested next bring newer positions.
            locationReady(LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient));
            startLocationUpdates();
        }
    }

    private void startLocationUpdates() {
        // The permission is checked again here because requestLocationUpdates needs it and this
        // method has no other guard.
        if (!PermissionManager.shouldAskGpsPermission()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    mGoogleApiClient, mLocationRequest, this);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    public void locationReady (Location location) {
        // Only the latest position is kept; each call overwrites the previous one, even with a
        // null from getLastLocation.
        lastUserLocation = location;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1000){
            // An empty result array, which is what an interrupted request gives, counts as a
            // denial; only the first permission's result is examined.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLastLocation();
            }
        }
    }

    /**
     * The enable-location dialog answers here; once the user has turned location on, the location
     * is fetched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            getLastLocation();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Settings are checked only after connecting, because checkLocationSettings and the fused
        // location calls need a connected client.
        getLocationUpdates();
    }

    @Override
    public void onLocationChanged(Location location) {
        locationReady(location);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Resuming does not reconnect the client, so a lookup stopped in onStop stays off until
     * startGetLocation runs again.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers activities that never started a location lookup.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }
}
