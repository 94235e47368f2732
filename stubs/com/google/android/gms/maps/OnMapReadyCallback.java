// Stands in for Google Play services maps 17 (com.google.android.gms.maps), whose map needs Play services: told when the plain map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
