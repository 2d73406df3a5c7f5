// Stand-in for the Google Maps SDK's BitmapDescriptor: a marker icon, never drawn.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
}
