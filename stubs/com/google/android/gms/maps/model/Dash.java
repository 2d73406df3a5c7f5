// Stand-in for the Google Maps SDK's Dash pattern item.
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {

    public final float length;

    public Dash(float length) {
        this.length = length;
    }
}
