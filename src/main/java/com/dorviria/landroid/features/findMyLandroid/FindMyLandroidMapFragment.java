/*
 * Shows a single marker on a Google map at coordinates passed in through arguments.
 * Companion.newInstance stores latitude and longitude in the argument Bundle. onViewCreated finds
 * the child SupportMapFragment with id map and requests the map asynchronously. onMapReady then
 * reads the arguments back, adds the marker and moves the camera onto it. If the child map
 * fragment is missing, no map is requested and nothing is drawn.
 */
package com.dorviria.landroid.features.findMyLandroid;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dorviria.landroid.core.platform.BaseFragment;

import it.positec.landroid.R;
import j.k0.d.DefaultConstructorMarker;

import java.util.HashMap;

public final class FindMyLandroidMapFragment extends BaseFragment implements OnMapReadyCallback {

    public static final Companion Companion = new Companion(null);

    @Override
    public int layoutId() {
        return R.layout.fragment_find_my_landroid_find;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map is a child fragment declared in the layout, so it is looked up through the child
        // fragment manager.
        Fragment fragment = this.getChildFragmentManager().findFragmentById(R.id.map);
        SupportMapFragment mapFragment;
        if (fragment instanceof SupportMapFragment) {
            mapFragment = (SupportMapFragment) fragment;
        } else {
            mapFragment = null;
        }

        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getAppComponent().inject(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        if (googleMap != null) {
            // 4 is GoogleMap.MAP_TYPE_HYBRID, satellite imagery with road and label overlays.
            googleMap.setMapType(4);
            // requireArguments throws if the fragment was not built through newInstance; the keys
            // must match those written there, and a missing key reads as 0.0.
            LatLng mowerLoc = new LatLng(this.requireArguments().getDouble("latitude"), this.requireArguments().getDouble("longitude"));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(mowerLoc);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.mower_marker));
            // Anchor (0, 1) pins the icon's bottom-left corner to the position instead of the
            // default bottom-centre.
            markerOptions.anchor(0.0F, 1.0F);
            googleMap.addMarker(markerOptions);
            // Jumps without animation to zoom 20, close enough for a single yard.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mowerLoc, 20.0F));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache so a recreated view does not see stale entries.
        this.clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Arguments survive fragment recreation, unlike constructor parameters, which is why the
         * coordinates travel in a Bundle.
         */
        public final FindMyLandroidMapFragment newInstance(double latitude, double longitude) {
            FindMyLandroidMapFragment fragment = new FindMyLandroidMapFragment();
            Bundle arguments = new Bundle();
            arguments.putDouble("latitude", latitude);
            arguments.putDouble("longitude", longitude);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    private HashMap _$_findViewCache;

    @Override
    public void clearViewCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }

    }

    public FindMyLandroidMapFragment() {
    }
}
