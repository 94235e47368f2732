// Stands in for Google Play services maps 17 (com.google.android.gms.maps.model), whose map needs Play services: where the plain map's camera is.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
