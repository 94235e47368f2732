/*
 * Exposes a latitude, a longitude and a validity flag through read-only getters.
 */
package domain.mower.status;

public final class GeoPoint {
    private double latitude;
    private double longitude;
    private boolean valid;

    public final boolean isValid() {
        return this.valid;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }
}
