package domain.mower.status;

import app.mower.Location;

/**
 * Latitude and longitude are copied once here, so later changes to the Location are never seen.
 */
public final class Coordinates {
    private final double latitude;
    private final double longitude;

    public Coordinates(Location weedLocation) {
        j.k0.d.q.c(weedLocation, "weedLocation");
        this.latitude = weedLocation.getLatitude();
        this.longitude = weedLocation.getLongitude();
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }
}
