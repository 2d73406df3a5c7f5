// Stand-in for the Google Maps SDK's CameraUpdate: either bounds with padding or a target with zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    /**
     * Public only here; the SDK's CameraUpdate exposes none of these.
     */
    public final LatLngBounds bounds;
    public final int padding;
    public final LatLng target;
    public final float zoom;

    CameraUpdate(LatLngBounds bounds, int padding, LatLng target, float zoom) {
        this.bounds = bounds;
        this.padding = padding;
        this.target = target;
        this.zoom = zoom;
    }
}
