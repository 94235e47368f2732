// Stands in for Google Play services maps 17 (com.google.android.gms.maps), whose map needs Play services: the plain map's
// projection, flat, 256 * 2^zoom pixels per 360 degrees, the camera's target at the centre of the map's view.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

/** A snapshot: it does not follow later camera moves. */
public final class Projection {
    private final LatLng target;
    private final double pixelsPerDegree;
    private final float centreX;
    private final float centreY;

    Projection(LatLng target, float zoom, float centreX, float centreY) {
        this.target = target;
        this.pixelsPerDegree = pixelsPerDegree(zoom);
        this.centreX = centreX;
        this.centreY = centreY;
    }

    static double pixelsPerDegree(float zoom) {
        return 256 * Math.pow(2, zoom) / 360;
    }

    public LatLng fromScreenLocation(Point point) {
        return at(point.x, point.y);
    }

    /** The place at a point of the map's view; y grows southwards. */
    LatLng at(double x, double y) {
        return new LatLng(target.latitude - (y - centreY) / pixelsPerDegree, target.longitude + (x - centreX) / pixelsPerDegree);
    }

    public Point toScreenLocation(LatLng place) {
        return new Point((int) Math.round(centreX + (place.longitude - target.longitude) * pixelsPerDegree),
                (int) Math.round(centreY - (place.latitude - target.latitude) * pixelsPerDegree));
    }
}
