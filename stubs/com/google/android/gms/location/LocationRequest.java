// Stand-in for com.google.android.gms.location.LocationRequest (play-services-location 17.0.0): the
// update interval the app sets (see FusedLocationProviderClient); the fastest interval and priority
// are accepted and not kept, as nothing reads them.
package com.google.android.gms.location;

public class LocationRequest {
    private long interval = 3600000L;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }
}
