// Stands in for Google Play services maps 17 (com.google.android.gms.maps.model), whose map needs Play services: a marker
// on the plain map, shown as its icon in the map's view with its anchor on its place.
package com.google.android.gms.maps.model;

import android.graphics.Point;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.maps.Projection;

public final class Marker {
    private final MarkerOptions options;
    private final ImageView icon;

    /** Made by the map, whose view then shows the icon. */
    public Marker(MarkerOptions options, ViewGroup map) {
        this.options = options;
        icon = new ImageView(map.getContext());
        if (options.icon != null) {
            icon.setImageResource(options.icon.drawable);
        }
        map.addView(icon, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Lays the icon out where the map's projection puts the marker's place. */
    public void place(Projection projection) {
        Point at = projection.toScreenLocation(options.position);
        int left = at.x - Math.round(options.anchorU * icon.getMeasuredWidth());
        int top = at.y - Math.round(options.anchorV * icon.getMeasuredHeight());
        icon.layout(left, top, left + icon.getMeasuredWidth(), top + icon.getMeasuredHeight());
    }
}
