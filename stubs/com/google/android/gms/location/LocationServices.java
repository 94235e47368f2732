// Stand-in for com.google.android.gms.location.LocationServices (play-services-location 17.0.0):
// Play services can't run on the JVM (Robolectric), so the fused provider client is a plain one over
// Android's own LocationManager (see FusedLocationProviderClient).
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
