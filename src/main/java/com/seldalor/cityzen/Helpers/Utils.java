package com.seldalor.cityzen.Helpers;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.util.Patterns;

import com.seldalor.cityzen.CityzenApp;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Form validation, conversions and outgoing intents that need no Activity (they start from the
 * application context).
 */
public class Utils {

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * At least 6 characters.
     */
    public static boolean isValidPass(String pass) {
        return pass != null && pass.length() >= 6;
    }

    /**
     * A letter followed by at least one more letter, space, dot, apostrophe or hyphen.
     */
    public static boolean isValidName(String name) {
        // Checked after trimming. For example, "Jo" passes and a single letter does not.
        return name != null && name.trim().matches("\\p{L}[\\p{L} .'-]+");
    }

    public static boolean isNotNull(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /**
     * A plate is 2 or 3 letters (Greek or Latin) followed by 3 or 4 digits, e.g. ABC1234;
     * spaces and hyphens are ignored.
     */
    public static boolean isValidPlate(String plate) {
        // For example, "ΑΒΓ-1234" and "AB 123" pass. \p{L} also accepts letters from any other
        // script.
        return plate != null && plate.replaceAll("[\\s-]", "").matches("\\p{L}{2,3}[0-9]{3,4}");
    }

    /**
     * Distance in kilometres as plain number text (e.g. "3.4"), which callers sort by.
     */
    public static String distanceBetween(Location from, Location to) {
        // Locale.US keeps a dot as the separator, so the text parses back as a number.
        return String.format(Locale.US, "%.1f", from.distanceTo(to) / 1000f);
    }

    public static int[] convertIntegers(ArrayList<Integer> integers) {
        int[] result = new int[integers.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = integers.get(i);
        }
        return result;
    }

    /**
     * Reads a shown price such as "12,50€" as 12.5.
     */
    public static Double fromPriceTextToDouble(String priceText) {
        // Commas become dots and everything but digits and dots is dropped. A text such as
        // "1.234,50" ends with two dots and throws NumberFormatException.
        return Double.valueOf(priceText.replace(",", ".").replaceAll("[^0-9.]", ""));
    }

    public static void openMap(Double lat, Double lng) {
        // The point is given both as the map center and as the query.
        start(Intent.ACTION_VIEW, "geo:" + lat + "," + lng + "?q=" + lat + "," + lng);
    }

    public static void telephoneCall(String phone) {
        start(Intent.ACTION_DIAL, "tel:" + phone);
    }

    public static void openSite(String url) {
        start(Intent.ACTION_VIEW, url);
    }

    private static void start(String action, String uri) {
        Intent intent = new Intent(action, Uri.parse(uri));
        // This flag is required because the application context, not an Activity, starts the
        // intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CityzenApp.SContext.startActivity(intent);
    }
}
