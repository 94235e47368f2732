// Stands in for Google Play services maps 17 (com.google.android.gms.maps.model), whose map needs Play services: a marker's icon.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int drawable;

    BitmapDescriptor(int drawable) {
        this.drawable = drawable;
    }
}
