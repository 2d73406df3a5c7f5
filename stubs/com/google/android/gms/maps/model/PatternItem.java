// Stand-in for the Google Maps SDK's PatternItem: one stroke pattern element.
package com.google.android.gms.maps.model;

public class PatternItem {
}
