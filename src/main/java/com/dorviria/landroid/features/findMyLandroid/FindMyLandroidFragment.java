/*
 * Screen for placing a circular geofence on a Google map, where the radius in meters is read off
 * the map rather than typed in: it is the ground distance from the centre of a fixed on-screen
 * area to that area's right edge, so zooming the camera resizes the fence. LiveData observers
 * registered in onCreate bring data in from FindMyLandroidViewModel: a unit system triggers a
 * fence fetch, a fetched FenceState sets the switch, the status label and the fence circle, and a
 * located position redraws the fence at 30 m. onMapReady stores the map, which most other methods
 * require, and then asks the view model to refresh. onViewsReady sends the switch state, the
 * rounded camera centre and the radius back to be saved. Location permission goes through a lazily
 * built dialog manager, started by the view model's map-visible flag or by the my-position button.
 */
package com.dorviria.landroid.features.findMyLandroid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import f.a.a.q.DialogCustomViewExtKt;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.result.AppError;
import app.zone.fence.mapping.FenceState;
import domain.mower.status.HealthStatus;
import app.user.profile.UnitSystem;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.FragmentExtensions;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.extensions.ViewExtKt;
import com.dorviria.landroid.common.permissions.PermissionDialogManager;
import com.dorviria.landroid.common.permissions.PermissionDialogSpec;
import com.dorviria.landroid.core.platform.BaseFragment;
import com.dorviria.landroid.features.units.UnitsKt;

import it.positec.landroid.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Implements all four camera listener interfaces so that every camera event recomputes the fence
 * radius. updateMap removes three of them while it moves the camera itself, then attaches all four
 * again once the camera is placed.
 */
public final class FindMyLandroidFragment extends BaseFragment implements OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener
        , GoogleMap.OnCameraMoveCanceledListener {


    /**
     * Created on first use, this maps view ids to found views. findCachedView fills it and
     * onDestroyView empties it, so views from a destroyed layout are not handed out again.
     */
    private HashMap viewCache27;


    /**
     * Assigned at the end of onCreate; getSettingsViewModel and the other readers throw while it
     * is still null.
     */
    private FindMyLandroidViewModel settingsViewModel;

    /**
     * Assigned in onMapReady; nearly every method below throws an uninitialized-property exception
     * if it runs before that.
     */
    private GoogleMap map;

    /**
     * Fence circle, replaced by each drawGeoFence call; updateMap reads its centre to place the
     * camera and throws if no circle has been drawn yet.
     */
    private Circle geoFenceCircle;
    /**
     * Fence radius in meters. drawGeoFence, the clamp in updateGeoFenceState, updateGeoFenceZoom
     * and LocationObserver write it, and onViewsReady sends it to the view model.
     */
    private int geoFenceRadius;
    /**
     * Assigned by UnitSystemObserver; updateRadiusText throws until it is set.
     */
    private UnitSystem unitsSystem;

    /**
     * Zoom used when the camera is placed on the fence. updateMap's bisection and
     * updateGeoFenceZoom overwrite it.
     */
    private float zoomLevel = 10.0f;
    /**
     * The zoomLevel in force before the last in-range radius was read. updateGeoFenceZoom compares
     * it with zoomLevel to decide whether to move the camera back.
     */
    private float previousZoomLevel = 10.0f;

    /**
     * Built on first access instead of in the constructor because its factory calls
     * requireActivity, which throws before the fragment is attached.
     */
    private final Lazy permissionsLazy;

    /**
     * The constructor only wraps the permission manager factory in a lazy holder; nothing here
     * needs the activity yet.
     */
    public FindMyLandroidFragment() {
        // Builds the permission manager for fine location. Its granted, rationale and denied
        // handlers are inner classes so they can reach this fragment whenever the manager calls
        // them.
        final class PermissionManagerFactory extends Lambda<PermissionDialogManager>
                implements Function0<PermissionDialogManager> {

            final class AllGrantedAction extends Lambda implements Function0 {

                AllGrantedAction() {
                    super(0);
                }

                /**
                 * After location is granted, a progress message is shown and the view model is
                 * asked for the device position with the current activity. LocationObserver later
                 * calls dismissDialog when a position is posted.
                 */
                public final void onAllGranted() {
                    FindMyLandroidFragment fragment = FindMyLandroidFragment.this;
                    String string = fragment.getString(R.string.lawn_map_ar_lawn_map_acquiring_location);
                    Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.lawn_…n_map_acquiring_location)");
                    fragment.showProgressMessage(string);

                    FindMyLandroidViewModel viewModel = FindMyLandroidFragment.getSettingsViewModel(FindMyLandroidFragment.this);
                    FragmentActivity activity = FindMyLandroidFragment.this.requireActivity();
                    Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                    viewModel.requestCurrentPosition(activity);
                }

                @Override
                public Object invoke() {
                    onAllGranted();
                    return Unit.INSTANCE;
                }
            }


            final class RationaleHandler extends Lambda implements Function1 {
                RationaleHandler() {
                    super(1);
                }


                /**
                 * The permission list is only null-checked and is not otherwise used. The OK
                 * action closes the permission manager's dialog, and the negative action only
                 * logs.
                 */
                public void handle(final List<String> permissions) {
                    Intrinsics.checkParameterIsNotNull(permissions, "it");

                    final class RationaleOkAction extends Lambda implements Function0 {

                        RationaleOkAction() {
                            super(0);
                        }

                        final void invoke_2() {
                            // getPermissionRequest builds the lazy manager if it does not exist
                            // yet, then closes its dialog.
                            FindMyLandroidFragment.getPermissionRequest(FindMyLandroidFragment.this).dismissDialog();
                        }

                        @Override
                        public Object invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }
                    }
                    final class RationaleNegativeAction extends Lambda implements Function1 {
                        RationaleNegativeAction() {
                            super(1);
                        }

                        public void handle(MaterialDialog it) {
                            Intrinsics.checkParameterIsNotNull(it, "it");
                            Log.d(FindMyLandroidFragment.this.getClass().getSimpleName(), "a negative");
                        }

                        @Override
                        public Object invoke(Object o) {
                            handle((MaterialDialog) o);
                            return Unit.INSTANCE;
                        }
                    }
                    // The negative button passes no text or text resource of its own, only a click
                    // handler that writes a debug log.
                    FindMyLandroidFragment.this.showOkDialog(
                            R.string.dialog_attention, R.string.location_access_goe_fence_text,
                            new RationaleOkAction()).negativeButton(
                            null, null,

                            new RationaleNegativeAction()
                            );
                }

                @Override
                public Object invoke(Object o) {
                    handle((List) o);
                    return Unit.INSTANCE;
                }
            }


            final class DeniedHandler extends Lambda implements Function1 {
                DeniedHandler() {
                    super(1);
                }



                /**
                 * Denial shows the same attention dialog with the same text and actions as the
                 * rationale case.
                 */
                public void handle(final List<String> permissions) {
                    Intrinsics.checkParameterIsNotNull(permissions, "it");

                    final class DeniedOkAction extends Lambda implements Function0 {
                        DeniedOkAction() {
                            super(0);
                        }

                        final void invoke_2() {
                            FindMyLandroidFragment.getPermissionRequest(FindMyLandroidFragment.this).dismissDialog();
                        }

                        @Override
                        public Object invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }
                    }


                    final class DeniedNegativeAction extends Lambda implements Function1 {
                        DeniedNegativeAction() {
                            super(1);
                        }

                        public void handle(MaterialDialog it) {
                            Intrinsics.checkParameterIsNotNull(it, "it");
                            Log.d(FindMyLandroidFragment.this.getClass().getSimpleName(), "a negative");
                        }

                        @Override
                        public Object invoke(Object o) {
                            handle((MaterialDialog) o);
                            return Unit.INSTANCE;
                        }
                    }
                    FindMyLandroidFragment.this.showOkDialog(
                            R.string.dialog_attention, R.string.location_access_goe_fence_text,
                            new DeniedOkAction()).negativeButton(
                            null, null,

                            new DeniedNegativeAction()
                            );
                }

                @Override
                public Object invoke(Object o) {
                    handle((List) o);
                    return Unit.INSTANCE;
                }
            }

            PermissionManagerFactory() {
                super(0);
            }

            @Override
            public final PermissionDialogManager invoke() {
                PermissionDialogManager.Builder builder = new PermissionDialogManager.Builder();
                builder.setPermissions(CollectionsKt.listOf(new PermissionDialogSpec(
                        CollectionsKt.listOf("android.permission.ACCESS_FINE_LOCATION"),
                        R.string.location_access_location_access,
                        R.drawable.ic_location_permission,
                        R.string.location_access_goe_fence_text)));
                builder.setAllGrantedHandler(new AllGrantedAction());
                builder.setRationaleHandler(new RationaleHandler());
                builder.setDeniedHandler(new DeniedHandler());
                FragmentActivity activity = FindMyLandroidFragment.this.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                builder.setActivity(activity);
                return builder.build();
            }
        }
        // Only the factory is stored here; it runs on the first getPermissions call, through
        // getPermissionRequest.
        this.permissionsLazy = LazyKt.lazy(new PermissionManagerFactory());
    }


    /**
     * Static accessors let the inner observer and listener classes read and write private state.
     * The getters throw instead of returning null while their field is unset.
     */
    public static final FindMyLandroidViewModel getSettingsViewModel(FindMyLandroidFragment fragment) {
        FindMyLandroidViewModel viewModel = fragment.settingsViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("findMyLandroidSettingsViewModel");
            throw null;
        }
        return viewModel;
    }

    public static final GoogleMap getMap(FindMyLandroidFragment fragment) {

        GoogleMap googleMap = fragment.map;
        if (googleMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        return googleMap;
    }

    /**
     * The first call builds the permission manager through the lazy holder; later calls return
     * that same instance.
     */
    public static final PermissionDialogManager getPermissionRequest(FindMyLandroidFragment fragment) {
        return fragment.getPermissions();
    }

    public static final void showInfoDialogFromButton(FindMyLandroidFragment fragment) {

        fragment.showFenceInfoDialog();
    }

    public static final void setZoomLevel(FindMyLandroidFragment fragment, float zoom) {

        fragment.zoomLevel = zoom;
    }

    /**
     * applyGeoFenceState and setGeoFenceEnabled forward to private methods. setGeoFenceEnabled's
     * flag becomes updateMap's fitRadius, so false only recentres the camera and does not fit the
     * zoom.
     */
    public static final void applyGeoFenceState(FindMyLandroidFragment fragment, FenceState geofence) {

        fragment.updateGeoFenceState(geofence);
    }

    public static final void setGeoFenceEnabled(FindMyLandroidFragment fragment, boolean fitRadius) {

        fragment.updateMap(fitRadius);
    }


    public static final void setGeoFenceRadius(FindMyLandroidFragment fragment, int radius) {

        fragment.geoFenceRadius = radius;
    }


    public static final void setUnitsSystem(FindMyLandroidFragment fragment, UnitSystem unitSystem) {

        fragment.unitsSystem = unitSystem;
    }

    private final PermissionDialogManager getPermissions() {
        return (PermissionDialogManager) this.permissionsLazy.getValue();
    }

    /**
     * Shows the fence information layout as a wrap-content bottom sheet with rounded corners. Its
     * close button dismisses it through DismissClickListener.
     */
    @SuppressLint("InflateParams")
    private final void showFenceInfoDialog() {

        // Inflated with no parent because the dialog, not the fragment's layout, becomes its
        // container; that is also why the lint check is suppressed.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_find_my_landroid, null);
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        MaterialDialog materialDialog = new MaterialDialog(context, new BottomSheet(LayoutMode.WRAP_CONTENT));
        DialogCustomViewExtKt.customView$default(materialDialog, null, view, false, false, false, false, 61, null);
        materialDialog.cornerRadius(null, R.dimen.info_dialog_radius);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        ViewExtKt.setTopRadius(view);


        ((ImageButton) DialogCustomViewExtKt.getCustomView(materialDialog).findViewById(R.id.dialog_info_close)).setOnClickListener(new DismissClickListener(materialDialog));

        // The peek height comes from the view's measured height, which is only known once the view
        // has been laid out, so it is set in the show callback instead of before show().
        DialogCallbackExtKt.onShow(materialDialog, new DialogSizeAction(view));

        materialDialog.show();
    }

    /**
     * Mirrors a fetched fence into the UI: the switch follows enabled, the status label follows
     * health, and when a location is present the fence is redrawn at the clamped radius.
     */
    private final void updateGeoFenceState(FenceState fenceState) {

        // Keep the reported radius within 20 m .. 50 km
        if (fenceState.getRadius() != null) {
            Integer radius = fenceState.getRadius();
            if (radius != null) {
                // Only out-of-range values are written to geoFenceRadius here. An in-range radius
                // reaches the field only through drawGeoFence below, which needs a location.
                if (radius.intValue() > 50000) {
                    geoFenceRadius = 50000;
                } else {
                    Integer radius2 = fenceState.getRadius();
                    if (radius2 != null) {
                        if (radius2.intValue() < 20) {
                            geoFenceRadius = 20;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        SwitchCompat geo_fence_switch = (SwitchMaterial) findCachedView(ViewIds.geo_fence_switch);
        Intrinsics.checkExpressionValueIsNotNull(geo_fence_switch, "geo_fence_switch");
        // setChecked fires the switch listener when the state changes. The LiveData already holds
        // this fence, whose enabled flag equals the new state, so the listener only toggles map
        // visibility and does not start a new fence.
        geo_fence_switch.setChecked(fenceState.getEnabled());
        TextView module_status = (AppCompatTextView) findCachedView(ViewIds.module_status);
        Intrinsics.checkExpressionValueIsNotNull(module_status, "module_status");
        HealthStatus healthStatus = fenceState.getHealthStatus();
        int statusText;
        // Each health value maps to one label, for example ERROR shows the error text; any other
        // value throws NoWhenBranchMatchedException.
        switch (healthStatus) {
            case OK:
                statusText = R.string.common_ok;
                break;
            case ERROR:
                statusText = R.string.error_error;
                break;
            case UNKNOWN:
                statusText = R.string.common_unknown;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        module_status.setText(getString(statusText));
        app.mower.Location location = fenceState.getLocation();
        if (location != null) {

            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            Integer radius = fenceState.getRadius();
            // Radius clamped to 20..50000 m, or 0 when absent. Example: 60000 gives 50000, 5 gives
            // 20, and 300 stays 300; drawGeoFence then stores that value in geoFenceRadius.
            int fenceRadius = radius != null ? Math.max(20, Math.min(50000, radius.intValue())) : 0;

            drawGeoFence(latitude, longitude, fenceRadius);
        }
    }

    /**
     * Centres the camera on the fence circle at zoomLevel. When fitRadius is true, it then
     * searches for the zoom at which the fence's edge lands on the right edge of the fence area.
     * The move listeners are removed first so that camera moves made here do not re-enter
     * updateGeoFenceZoom. All four listeners are attached to this fragment at the end, followed by
     * one radius recalculation.
     */
    private final void updateMap(boolean fitRadius) {


        GoogleMap googleMap = map;
        if (googleMap != null) {
            googleMap.setOnCameraMoveStartedListener(null);
            GoogleMap googleMap2 = map;
            if (googleMap2 != null) {
                googleMap2.setOnCameraMoveListener(null);
                GoogleMap googleMap3 = map;
                if (googleMap3 != null) {
                    googleMap3.setOnCameraMoveCanceledListener(null);
                    GoogleMap googleMap4 = map;
                    if (googleMap4 != null) {
                        Circle circle = geoFenceCircle;
                        if (circle != null) {
                            // Without fitting, this single move keeps the current zoomLevel and
                            // only brings the circle's centre into view.
                            googleMap4.moveCamera(CameraUpdateFactory.newLatLngZoom(circle.getCenter(), zoomLevel));
                            if (fitRadius) {

                                // Radius in meters converted to degrees (about 8.9e-6 degrees per meter)
                                double radiusDegrees = ((double) geoFenceRadius) * 8.9E-6d;
                                Circle circle2 = geoFenceCircle;
                                if (circle2 != null) {

                                    double latitude = circle2.getCenter().latitude + radiusDegrees;
                                    Circle circle3 = geoFenceCircle;
                                    if (circle3 != null) {
                                        double longitude = circle3.getCenter().longitude;
                                        Circle circle4 = geoFenceCircle;
                                        if (circle4 != null) {

                                            // The east offset is the radius divided by
                                            // cos(latitude) because a degree of longitude covers
                                            // less ground away from the equator. Example: 30 m
                                            // gives 0.000267 degrees north, and at latitude 60 the
                                            // east offset doubles to 0.000534.
                                            double longitude2 = longitude + radiusDegrees / Math.cos(Math.toRadians(circle4.getCenter().latitude));
                                            ConstraintLayout geofenceArea = (ConstraintLayout) findCachedView(ViewIds.geofenceArea);
                                            Intrinsics.checkExpressionValueIsNotNull(geofenceArea, "geofenceArea");

                                            float areaX = geofenceArea.getX();
                                            ConstraintLayout geofenceArea2 = (ConstraintLayout) findCachedView(ViewIds.geofenceArea);
                                            Intrinsics.checkExpressionValueIsNotNull(geofenceArea2, "geofenceArea");

                                            // Target screen x is the area's left position in its
                                            // parent plus its width, meaning the area's right
                                            // edge.
                                            float width = areaX + ((float) geofenceArea2.getWidth());

                                            GoogleMap googleMap5 = map;
                                            if (googleMap5 != null) {
                                                // The search starts over the map's whole zoom range.
                                                float lowZoom = googleMap5.getMinZoomLevel();
                                                GoogleMap googleMap6 = map;
                                                if (googleMap6 != null) {
                                                    float highZoom = googleMap6.getMaxZoomLevel();
                                                    Point toScreenLocation;
                                                    // Bisect the zoom until the circle's edge meets the right edge of the fence area
                                                    do {
                                                        // Example: with a range of 2 to 21 the first try is
                                                        // 11.5. If the edge point then lies left of the
                                                        // target x, the circle is too small on screen, so
                                                        // the lower bound rises to 11.5 and the next try is
                                                        // 16.25.
                                                        zoomLevel = (lowZoom + highZoom) / 2.0f;
                                                        GoogleMap googleMap7 = map;
                                                        if (googleMap7 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("map");
                                                            throw null;
                                                        }
                                                        Circle circle5 = geoFenceCircle;
                                                        if (circle5 == null) {
                                                            Intrinsics.throwNpe();
                                                            throw null;
                                                        }
                                                        // The camera really moves at each try, because the
                                                        // projection only reflects the camera's current
                                                        // position and zoom.
                                                        googleMap7.moveCamera(CameraUpdateFactory.newLatLngZoom(circle5.getCenter(), zoomLevel));
                                                        GoogleMap googleMap8 = map;
                                                        if (googleMap8 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("map");
                                                            throw null;
                                                        }
                                                        Projection projection = googleMap8.getProjection();

                                                        LatLng radiusPoint = new LatLng(latitude, longitude2);

                                                        toScreenLocation = projection.toScreenLocation(radiusPoint);


                                                        Intrinsics.checkExpressionValueIsNotNull(toScreenLocation, "map.projection.toScreenL…ng(radiusLat, radiusLon))");

                                                        // A point left of the target means zoom in by
                                                        // raising the lower bound; at or right of it means
                                                        // zoom out by lowering the upper bound. The equality
                                                        // checks end the loop once halving can no longer
                                                        // change a bound, and the loop also ends once the
                                                        // point is within one pixel of the target.
                                                        if (((float) toScreenLocation.x) < width) {
                                                            if (lowZoom == zoomLevel) {
                                                                break;
                                                            }
                                                            lowZoom = zoomLevel;
                                                        } else {
                                                            highZoom = zoomLevel;
                                                            if (lowZoom == highZoom) {
                                                                break;
                                                            }
                                                        }
                                                    } while (Math.abs(toScreenLocation.x - width) > 1);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("map");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("map");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            }
                            GoogleMap googleMap9 = map;
                            if (googleMap9 != null) {
                                // Attaching this fragment as the idle listener replaces
                                // drawGeoFence's refit listener, so later idle events only
                                // recompute the radius and do not refit the zoom.
                                googleMap9.setOnCameraIdleListener(this);
                                GoogleMap googleMap10 = map;
                                if (googleMap10 != null) {
                                    googleMap10.setOnCameraMoveStartedListener(this);
                                    GoogleMap googleMap11 = map;
                                    if (googleMap11 != null) {
                                        googleMap11.setOnCameraMoveListener(this);
                                        GoogleMap googleMap12 = map;
                                        if (googleMap12 != null) {
                                            googleMap12.setOnCameraMoveCanceledListener(this);
                                            // Reads the placed camera back into geoFenceRadius and
                                            // the radius label.
                                            updateGeoFenceZoom();
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("map");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("map");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("map");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("map");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
    }

    /**
     * Derives the fence radius from the current camera. It converts the fence area's pivot, and
     * the point half the area's width to its right, into map coordinates and measures the ground
     * distance between them. Between 20 and 50000 m that distance becomes the radius and the label
     * is refreshed. At or beyond those limits the map's zoom range is pinned at the current zoom.
     */
    private final void updateGeoFenceZoom() {

        GoogleMap googleMap = map;
        if (googleMap != null) {
            Projection projection = googleMap.getProjection();
            ConstraintLayout geofenceArea = (ConstraintLayout) findCachedView(ViewIds.geofenceArea);
            Intrinsics.checkExpressionValueIsNotNull(geofenceArea, "geofenceArea");
            // The area's pivot is in the area's own coordinates and is taken here as the fence
            // centre on the map view.
            int centerX = (int) geofenceArea.getPivotX();
            ConstraintLayout geofenceArea1 = (ConstraintLayout) findCachedView(ViewIds.geofenceArea);
            Intrinsics.checkExpressionValueIsNotNull(geofenceArea1, "geofenceArea");
            int centerY = (int) geofenceArea1.getPivotY();

            Point point = new Point(centerX, centerY);
            LatLng center = projection.fromScreenLocation(point);
            Intrinsics.checkExpressionValueIsNotNull(center, "map.projection.fromScree…)\n            )\n        )");
            GoogleMap googleMap2 = map;
            if (googleMap2 != null) {
                Projection projection2 = googleMap2.getProjection();
                ConstraintLayout geofenceArea2 = (ConstraintLayout) findCachedView(ViewIds.geofenceArea);
                Intrinsics.checkExpressionValueIsNotNull(geofenceArea2, "geofenceArea");
                int areaPivotX = (int) geofenceArea2.getPivotX();
                ConstraintLayout geofenceArea3 = (ConstraintLayout) findCachedView(ViewIds.geofenceArea);
                Intrinsics.checkExpressionValueIsNotNull(geofenceArea3, "geofenceArea");

                // Example: a pivot x of 540 and a width of 1080 put the edge point at x 1080, at
                // the same pivot y.
                int pivotX = areaPivotX + geofenceArea3.getWidth() / 2;
                ConstraintLayout geofenceArea4 = (ConstraintLayout) findCachedView(ViewIds.geofenceArea);
                Intrinsics.checkExpressionValueIsNotNull(geofenceArea4, "geofenceArea");
                Point point2 = new Point(pivotX, (int) geofenceArea4.getPivotY());
                LatLng edge = projection2.fromScreenLocation(point2);
                Intrinsics.checkExpressionValueIsNotNull(edge, "map.projection.fromScree…)\n            )\n        )");
                // Distance in meters from the centre of the fence area to its right edge
                float[] results = new float[2];
                Location.distanceBetween(center.latitude, center.longitude, edge.latitude, edge.longitude, results);
                // results[0] holds the distance in meters; the cast drops the fraction, so 1234.7
                // m becomes 1234.
                int distance = (int) results[0];
                // At 50 km or more, the current zoom becomes the minimum, so the map cannot zoom
                // out further. This stays until resetMinMaxZoomPreference is called, which only
                // the switch listener does.
                if (distance >= 50000) {
                    GoogleMap googleMap3 = map;
                    if (googleMap3 != null) {
                        if (googleMap3 != null) {
                            googleMap3.setMinZoomPreference(googleMap3.getCameraPosition().zoom);

                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("map");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                }
                // At 20 m or less, the current zoom becomes the maximum, capping further zoom-in
                // in the same lasting way.
                if (distance <= 20) {
                    GoogleMap googleMap4 = map;
                    if (googleMap4 != null) {
                        if (googleMap4 != null) {
                            googleMap4.setMaxZoomPreference(googleMap4.getCameraPosition().zoom);

                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("map");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                }
                // Exactly 20 or 50000 counts as in range: it pins the zoom above and is still
                // stored as the radius. Strictly outside the range the radius is kept, and if
                // zoomLevel is above previousZoomLevel the camera returns to zoomLevel at its
                // current target.
                if (20 > distance || 50000 < distance) {
                    if (zoomLevel > previousZoomLevel) {
                        GoogleMap googleMap5 = map;
                        if (googleMap5 != null) {
                            if (googleMap5 != null) {
                                googleMap5.moveCamera(CameraUpdateFactory.newLatLngZoom(googleMap5.getCameraPosition().target, zoomLevel));

                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("map");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("map");
                            throw null;
                        }
                    }
                } else {
                    // The order matters here: previousZoomLevel must take the old zoomLevel before
                    // zoomLevel is overwritten with the camera's current zoom.
                    geoFenceRadius = (int) results[0];
                    previousZoomLevel = zoomLevel;
                    GoogleMap googleMap6 = map;
                    if (googleMap6 != null) {
                        zoomLevel = googleMap6.getCameraPosition().zoom;

                        updateRadiusText((double) geoFenceRadius);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
    }

    /**
     * Replaces the fence circle with one at the given centre and radius in meters and stores the
     * radius. It then moves the camera to the centre at zoomLevel, which leads to a zoom fit on
     * the next idle.
     */
    private final void drawGeoFence(double latitude, double longitude, int radius) {
        LatLng latLng = new LatLng(latitude, longitude);
        geoFenceRadius = radius;
        if (geoFenceCircle != null) {
            Circle circle = geoFenceCircle;
            if (circle != null) {
                // The previous circle is removed from the map first, so there is at most one fence
                // circle at a time.
                circle.remove();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        GoogleMap googleMap = map;
        if (googleMap != null) {
            CircleOptions circleOptions = new CircleOptions();

            circleOptions.center(latLng);
            circleOptions.clickable(false);
            // No stroke is drawn and the fill colour comes from a resource; updateMap later reads
            // this circle's centre back.
            circleOptions.strokeWidth(0.0f);
            circleOptions.fillColor(ContextCompat.getColor(requireContext(), R.color.transparent));
            circleOptions.radius(radius);
            geoFenceCircle = googleMap.addCircle(circleOptions);
            GoogleMap googleMap2 = map;
            if (googleMap2 != null) {
                // Runs updateMap(true) on the next idle after the move below, fitting the zoom to
                // the new radius. updateMap then sets this fragment as the idle listener in its
                // place.
                googleMap2.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                    @Override
                    public final void onCameraIdle() {
                        updateMap(true);
                    }
                });
                GoogleMap googleMap3 = map;
                if (googleMap3 != null) {
                    Circle circle2 = geoFenceCircle;
                    if (circle2 != null) {
                        googleMap3.moveCamera(CameraUpdateFactory.newLatLngZoom(circle2.getCenter(), zoomLevel));
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
    }


    /**
     * Formats the radius as a whole number followed by a unit symbol: feet for IMPERIAL, meters
     * for any other system. Example: 1234 meters in metric reads as 1234 with the meter symbol.
     */
    private final void updateRadiusText(double meters) {
        TextView geofenceRadiusText = (AppCompatTextView) findCachedView(ViewIds.geofenceRadiusText);
        Intrinsics.checkExpressionValueIsNotNull(geofenceRadiusText, "geofenceRadiusText");

        UnitSystem unitSystem = unitsSystem;
        if (unitSystem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unitsSystem");
            throw null;
        }
        String format;
        switch (unitSystem) {
            case IMPERIAL:
                StringCompanionObject unitObject = StringCompanionObject.INSTANCE;
                // The converted feet value is cast to int, which drops any fraction.
                format = String.format("%d" + com.dorviria.landroid.features.units.Unit.FOOT.getSymbol(), Arrays.copyOf(new Object[]{Integer.valueOf((int) UnitsKt.meters(Double.valueOf(meters)).toFeet())}, 1));
                Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
                break;
            default:
                StringCompanionObject object = StringCompanionObject.INSTANCE;
                // floor then the int cast give the whole meters; for the int radius passed in, the
                // value is unchanged.
                format = String.format("%d" + com.dorviria.landroid.features.units.Unit.METER.getSymbol(), Arrays.copyOf(new Object[]{Integer.valueOf((int) Math.floor(meters))}, 1));
                Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
                break;
        }

        geofenceRadiusText.setText(format);
    }



    /**
     * Every camera callback recalculates the radius, so dragging, zooming and cancelled moves all
     * update the label while these listeners are attached.
     */
    @Override
    public void onCameraMove() {
        updateGeoFenceZoom();
    }

    @Override
    public void onCameraIdle() {
        updateGeoFenceZoom();
    }


    /**
     * Returns the view with the given id from the current layout and caches hits by id. Before the
     * view exists or after it is destroyed, getView is null, so null is returned and nothing is
     * cached. An id missing from the layout is stored as null, which the next call treats as a
     * miss and looks up again.
     */
    public View findCachedView(int id) {
        if (viewCache27 == null) {
            viewCache27 = new HashMap();
        }
        View result = (View) viewCache27.get(id);
        View view;
        if (result != null) {
            view = result;
        } else {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                viewCache27.put(id, view);
            } else {
                view = null;
            }

        }
        return view;
    }

    /**
     * A null map is ignored. The map is stored before refresh is requested, because observers that
     * may fire on new data draw on the map. Throws if onCreate has not set the view model.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (googleMap != null) {
            map = googleMap;
            if (googleMap != null) {
                googleMap.setMapType(4);
                FindMyLandroidViewModel findMyLandroidSettingsViewModel = settingsViewModel;
                if (findMyLandroidSettingsViewModel != null) {
                    findMyLandroidSettingsViewModel.refresh();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("findMyLandroidSettingsViewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
        }
    }


    /**
     * Empties the cached entries but keeps the map object for reuse.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = viewCache27;
        if (hashMap != null) {
            hashMap.clear();
        }
    }


    @Override
    public void onCameraMoveStarted(int reason) {
        updateGeoFenceZoom();
    }


    /**
     * Dependencies are injected before the view model factory is requested. The view model is
     * stored only after all observers are registered, and the observers read it back through
     * getSettingsViewModel.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        getAppComponent().inject(this);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, getViewModelFactory());
        ViewModel genericViewModel = viewModelProvider.get(FindMyLandroidViewModel.class);

        Intrinsics.checkExpressionValueIsNotNull(genericViewModel, "ViewModelProvider(this, factory)[T::class.java]");
        FindMyLandroidViewModel viewModel = (FindMyLandroidViewModel) genericViewModel;

        // The mower LiveData is handled as a UnitSystem; each non-null value is stored and
        // triggers a fence fetch.
        LiveDataExtKt.observe(this, viewModel.getMower(), new UnitSystemObserver());

        LiveDataExtKt.observe(this, viewModel.getGeofence(), new FenceStateObserver());

        LiveDataExtKt.observe(this, viewModel.getGeofenceSaved(), new FinishObserver());

        LiveDataExtKt.observe(this, viewModel.getLoading(), new LoadingObserver());

        LiveDataExtKt.observe(this, viewModel.getLocation(), new LocationObserver());

        LiveDataExtKt.observe(this, viewModel.getMapVisible(), new PermissionObserver());

        LiveDataExtKt.observeFailure(this, viewModel.getFailure(), new FailureObserver());
        settingsViewModel = viewModel;
    }


    /**
     * The unit system is stored before the fence is fetched, so updateRadiusText, which throws
     * without it, can label the fetched fence.
     */
    final class UnitSystemObserver extends Lambda implements Function1 {
        UnitSystemObserver() {
            super(1);
        }

        public final void handle(UnitSystem unitSystem) {
            if (unitSystem != null) {

                FindMyLandroidFragment.setUnitsSystem(FindMyLandroidFragment.this, unitSystem);
                FindMyLandroidFragment.getSettingsViewModel(FindMyLandroidFragment.this).fetchGeofence();
            }
        }

        @Override
        public Object invoke(Object o) {
            handle((UnitSystem) o);
            return Unit.INSTANCE;
        }
    }

    final class FenceStateObserver extends Lambda implements Function1 {

        FenceStateObserver() {
            super(1);
        }

        /**
         * Null fence states are skipped, and any other state is applied to the switch, the label
         * and the circle.
         */
        public final void handle(FenceState fenceState) {
            if (fenceState != null) {
                FindMyLandroidFragment.applyGeoFenceState(FindMyLandroidFragment.this, fenceState);
            }
        }

        @Override
        public Object invoke(Object o) {
            handle((FenceState) o);
            return Unit.INSTANCE;
        }
    }

    final class FinishObserver extends Lambda implements Function1 {
        FinishObserver() {
            super(1);
        }

        /**
         * The value is ignored: any emission on the saved LiveData, true or false, finishes the
         * host activity.
         */
        public final void handle(Boolean bool) {

            FindMyLandroidFragment.this.requireActivity().finish();
        }

        @Override

        public Object invoke(Object o) {
            handle((Boolean) o);
            return Unit.INSTANCE;
        }
    }

    final class LoadingObserver extends Lambda implements Function1 {
        LoadingObserver() {
            super(1);
        }

        /**
         * Only an explicit TRUE shows progress; false and null both hide it. The layout's progress
         * bar and the base class's progress state are switched together.
         */
        public final void handle(Boolean bool) {
            if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.progressBar);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
                progressBar.setVisibility(View.VISIBLE);
                showProgress();
                return;
            }
            ProgressBar progressBar2 = (ProgressBar) findCachedView(ViewIds.progressBar);
            Intrinsics.checkExpressionValueIsNotNull(progressBar2, "progressBar");
            progressBar2.setVisibility(View.GONE);
            hideProgress();
        }

        @Override
        public Object invoke(Object o) {
            handle((Boolean) o);
            return Unit.INSTANCE;
        }
    }

    final class LocationObserver extends Lambda implements Function1 {
        LocationObserver() {
            super(1);
        }

        /**
         * A posted position becomes a new 30 m fence. The fence is drawn there, the radius is set,
         * and the zoom is fitted with updateMap(true) before dismissDialog runs. Null positions
         * are ignored.
         */
        public final void handle(LatLng latLng) {
            if (latLng != null) {

                drawGeoFence(latLng.latitude, latLng.longitude, 30);

                setGeoFenceRadius(FindMyLandroidFragment.this, 30);

                updateMap(true);

                dismissDialog();
            }
        }

        @Override
        public Object invoke(Object o) {
            handle((LatLng) o);
            return Unit.INSTANCE;
        }
    }

    final class PermissionObserver extends Lambda implements Function1 {
        PermissionObserver() {
            super(1);
        }

        /**
         * Only an explicit TRUE starts the permission flow; false and null do nothing.
         */
        public final void handle(Boolean bool) {
            if (Intrinsics.areEqual(bool, Boolean.TRUE)) {

                getPermissionRequest(FindMyLandroidFragment.this).start();
                return;
            }
            FragmentExtensions.noop(FindMyLandroidFragment.this);
        }

        @Override
        public Object invoke(Object o) {
            handle((Boolean) o);
            return Unit.INSTANCE;
        }
    }

    final class FailureObserver extends Lambda implements Function1 {
        FailureObserver() {
            super(1);
        }

        /**
         * The dialog is dismissed before the error is shown, so the error is not covered by it.
         */
        public final void handle(AppError appError) {
            dismissDialog();

            showError(appError);
        }

        @Override
        public Object invoke(Object o) {
            handle((AppError) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Cached views belong to the destroyed layout, so the cache is emptied. Lookups then return
     * null until a new view exists.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        Fragment mapFragment = getChildFragmentManager().findFragmentById(R.id.map);
        Fragment fragment = mapFragment instanceof SupportMapFragment ? mapFragment : null;
        SupportMapFragment supportMapFragment = (SupportMapFragment) fragment;
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(this);
        }
        ((MaterialButton) findCachedView(ViewIds.geo_fence_info)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        showInfoDialogFromButton(FindMyLandroidFragment.this);
                    }
                });

        ((SwitchMaterial) findCachedView(ViewIds.geo_fence_switch)).setOnCheckedChangeListener(new GeoFenceSwitchListener());

        ((AppCompatImageButton) findCachedView(ViewIds.my_position)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {

                        getPermissionRequest(FindMyLandroidFragment.this).start();
                    }
                });
    }

    /**
     * Shows the map content while the switch is checked and hides it otherwise, including when
     * updateGeoFenceState calls setChecked.
     */
    final class GeoFenceSwitchListener implements CompoundButton.OnCheckedChangeListener {


        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

            ConstraintLayout mapContent = (ConstraintLayout) findCachedView(ViewIds.mapContent);
            Intrinsics.checkExpressionValueIsNotNull(mapContent, "mapContent");

            mapContent.setVisibility(isChecked ? View.VISIBLE : View.GONE);

            FenceState fenceState = (FenceState) getSettingsViewModel(FindMyLandroidFragment.this).getGeofence().getValue();
            // Turning the fence on for the first time centres it on the current camera position
            if (isChecked && (fenceState == null || !fenceState.getEnabled())) {

                getSettingsViewModel(FindMyLandroidFragment.this).locateMower();

                // The current camera zoom is kept so that drawGeoFence and updateMap place the
                // camera without changing the zoom.
                setZoomLevel(FindMyLandroidFragment.this, FindMyLandroidFragment.getMap(FindMyLandroidFragment.this).getCameraPosition().zoom);

                FindMyLandroidFragment fragment = FindMyLandroidFragment.this;
                // The new fence is centred on the camera target with a 30 m radius.
                drawGeoFence(FindMyLandroidFragment.getMap(fragment).getCameraPosition().target.latitude,
                        FindMyLandroidFragment.getMap(FindMyLandroidFragment.this).getCameraPosition().target.longitude,

                        30);

                // Passing false recentres without fitting the zoom, attaches the camera listeners
                // again and recomputes the radius from the screen.
                setGeoFenceEnabled(FindMyLandroidFragment.this, false);


                GoogleMap googleMap = map;
                if (googleMap != null) {
                    // Clears any zoom limits pinned by updateGeoFenceZoom, so the new fence can be
                    // resized freely.
                    googleMap.resetMinMaxZoomPreference();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
            }
        }
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_find_my_landroid_geo_fence;
    }


    @Override
    public void onCameraMoveCanceled() {
        updateGeoFenceZoom();
    }

    /**
     * Saves the fence: the switch state, the camera target rounded to six decimals with HALF_UP,
     * and the radius. Example: a latitude of 45.12345678 is sent as 45.123457. FinishObserver
     * finishes the activity once the saved LiveData emits. Throws if the map or the view model is
     * unset.
     */
    @Override
    public void onViewsReady() {
        super.onViewsReady();
        GoogleMap googleMap = map;
        if (googleMap != null) {
            double latitude = googleMap.getCameraPosition().target.latitude;

            BigDecimal scale = new BigDecimal(latitude).setScale(6, RoundingMode.HALF_UP);
            Intrinsics.checkExpressionValueIsNotNull(scale, "BigDecimal(map.cameraPos…(6, RoundingMode.HALF_UP)");
            GoogleMap googleMap2 = map;
            if (googleMap2 != null) {
                double longitude = googleMap2.getCameraPosition().target.longitude;

                BigDecimal scale2 = new BigDecimal(longitude).setScale(6, RoundingMode.HALF_UP);
                Intrinsics.checkExpressionValueIsNotNull(scale2, "BigDecimal(map.cameraPos…(6, RoundingMode.HALF_UP)");
                FindMyLandroidViewModel findMyLandroidSettingsViewModel = settingsViewModel;
                if (findMyLandroidSettingsViewModel != null) {
                    SwitchCompat geo_fence_switch = (SwitchMaterial) findCachedView(ViewIds.geo_fence_switch);
                    Intrinsics.checkExpressionValueIsNotNull(geo_fence_switch, "geo_fence_switch");


                    // The centre sent here is the camera target, not the circle's centre.
                    // Math.floor only widens the int radius to a double without changing its
                    // value.
                    findMyLandroidSettingsViewModel.saveGeofence(geo_fence_switch.isChecked(), scale.doubleValue(), scale2.doubleValue(), Math.floor(geoFenceRadius));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("findMyLandroidSettingsViewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("map");
        throw null;
    }


}
