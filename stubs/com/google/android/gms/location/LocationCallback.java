// Stand-in for com.google.android.gms.location.LocationCallback (play-services-location 17.0.0):
// receives the results of FusedLocationProviderClient.requestLocationUpdates.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
