/*
 * Groups an Android Location with a flat list of GeoPoint readings and a list of reading groups.
 * The getters return the stored references directly.
 */
package domain.mower.status;

import android.location.Location;

import java.util.List;

public final class ReadingSet {
    private Location location;
    private List<GeoPoint> readings;
    private List<List<GeoPoint>> readingGroups;

    public final List<List<GeoPoint>> getReadingGroups() {
        return this.readingGroups;
    }

    public final Location getLocation() {
        return this.location;
    }

    public final List<GeoPoint> getReadings() {
        return this.readings;
    }
}
