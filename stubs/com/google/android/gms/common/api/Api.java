// Stand-in for Google Play services' Api: names a service added to a GoogleApiClient.
package com.google.android.gms.common.api;

public final class Api {
}
