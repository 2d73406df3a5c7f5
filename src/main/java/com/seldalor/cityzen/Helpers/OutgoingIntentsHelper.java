package com.seldalor.cityzen.Helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

/**
 * Hands work over to other apps: the browser, the dialer and a maps app for directions.
 */
public class OutgoingIntentsHelper {

    private static final String HELP_PHONE = "+302100000000";

    public static void openUrl(Activity activity, String url) {
        // Throws ActivityNotFoundException when no installed app handles the URL.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void CallForHelp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + HELP_PHONE)));
    }

    /**
     * Opens driving directions from start to destination.
     */
    public static void startNvigation(Activity activity, LatLng start, LatLng destination) {
        // Doubles concatenate with a dot whatever the locale, so the coordinates keep their URL
        // form.
        openUrl(activity, "https://www.google.com/maps/dir/?api=1&origin=" + start.latitude + "," + start.longitude
                + "&destination=" + destination.latitude + "," + destination.longitude + "&travelmode=driving");
    }
}
