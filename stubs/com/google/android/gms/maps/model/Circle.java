// Stands in for Google Play services maps 17 (com.google.android.gms.maps.model), whose map needs Play services: a circle on the plain map, kept among its circles until removed.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final CircleOptions options;
    private final List<Circle> shown;

    /** Made by the map, which adds it to the circles it shows. */
    public Circle(CircleOptions options, List<Circle> shown) {
        this.options = options;
        this.shown = shown;
        shown.add(this);
    }

    public LatLng getCenter() {
        return options.center;
    }

    public void remove() {
        shown.remove(this);
    }
}
