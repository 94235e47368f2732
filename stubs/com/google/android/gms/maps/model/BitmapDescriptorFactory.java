// Stands in for Google Play services maps 17 (com.google.android.gms.maps.model), whose map needs Play services: the icons the app gives its markers.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /** The icon of a drawable resource of the app. */
    public static BitmapDescriptor fromResource(int drawable) {
        return new BitmapDescriptor(drawable);
    }
}
