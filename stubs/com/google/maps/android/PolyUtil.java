// Stand-in for the Maps SDK utility library's PolyUtil: decodes the encoded polyline format.
package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolyUtil {

    /** Each point is the previous one plus a latitude and a longitude delta, in 1e-5 degrees. */
    public static List<LatLng> decode(String encodedPath) {
        List<LatLng> points = new ArrayList<>();
        int[] index = {0};
        int lat = 0;
        int lng = 0;
        while (index[0] < encodedPath.length()) {
            lat += nextValue(encodedPath, index);
            lng += nextValue(encodedPath, index);
            points.add(new LatLng(lat / 1e5, lng / 1e5));
        }
        return points;
    }

    /**
     * One value: 5-bit chunks, lowest first, each written as the character (chunk + 63), with
     * 0x20 set on all but the last; the lowest bit of the result marks a negative (inverted) value.
     */
    private static int nextValue(String encoded, int[] index) {
        int result = 0;
        int shift = 0;
        int chunk;
        do {
            chunk = encoded.charAt(index[0]++) - 63;
            result |= (chunk & 0x1f) << shift;
            shift += 5;
        } while (chunk >= 0x20);
        return (result & 1) != 0 ? ~(result >> 1) : result >> 1;
    }
}
