/*
 * Backs the map screen with LiveData fed by asynchronous use cases: each public method starts one
 * use case and passes a handler that turns its Result into a LiveData update or, on failure, a
 * call to handleFailure. locateMower chains two sources, trying the cellular position first and
 * falling back to the current mower's reported coordinates. Both sources write the same location
 * LiveData that requestCurrentPosition fills from the phone's own position. The shared loading
 * flag is raised by locateMower, refresh and saveGeofence and lowered inside handlers, including
 * fetchGeofence's.
 */
package com.dorviria.landroid.features.findMyLandroid;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.dorviria.landroid.core.platform.BaseViewModel;

import app.constants.UseCase;
import app.domain.mower.GetCellularPosition;
import app.domain.mower.GetCurrentMower;
import app.zone.fence.GetGeofence;
import app.zone.fence.SetGeofence;
import app.zone.fence.mapping.FenceState;
import domain.mower.status.Coordinates;
import domain.mower.status.MowerInfo;
import app.domain.user.GetCurrentUser;
import app.user.profile.UnitSystem;
import app.user.profile.UserProfile;
import app.result.AppError;
import app.location.platform.GetCurrentPosition;
import app.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ViewModel providing data to the map view. Implements the map logic
 */
public final class FindMyLandroidViewModel extends BaseViewModel {
    /**
     * Use cases injected through the constructor; each is run with execute(request, callback) and
     * answers through the callback with a Result.
     */
    private final GetCurrentUser currentUser;
    private final GetGeofence geofenceSource;
    private final GetCurrentPosition currentPosition;
    private final GetCurrentMower currentMower;
    private final GetCellularPosition cellularPosition;

    /**
     * Receives the preferred unit system from the current user's profile when refresh succeeds;
     * unlike the other LiveData fields it is not final.
     */
    private MutableLiveData<UnitSystem> mower = new MutableLiveData();
    /**
     * Only ever set to true, after SetGeofence reports success; setValue dispatches even an
     * unchanged true, so observers are told about each save.
     */
    private MutableLiveData<Boolean> geofenceSaved = new MutableLiveData<>();
    private final MutableLiveData<FenceState> geofence = new MutableLiveData<>();
    private final MutableLiveData<LatLng> location = new MutableLiveData<>();
    /**
     * Set to true when locateMower ends without usable coordinates, so the map can be shown
     * although no mower position is known.
     */
    private final MutableLiveData<Boolean> mapVisible = new MutableLiveData<>();
    private final SetGeofence geofenceSetter;

    public FindMyLandroidViewModel(GetCurrentUser getCurrentUser, GetGeofence getGeofence, SetGeofence setGeofence, GetCurrentPosition getCurrentPosition, GetCurrentMower getCurrentMower, GetCellularPosition getCellularPosition) {
        super();
        currentUser = getCurrentUser;
        geofenceSource = getGeofence;
        geofenceSetter = setGeofence;
        currentPosition = getCurrentPosition;
        currentMower = getCurrentMower;
        cellularPosition = getCellularPosition;
    }

    /**
     * Static accessor that the nested handlers in locateMower use to reach currentMower.
     */
    public static final GetCurrentMower getCurrentMower(FindMyLandroidViewModel viewModel) {
        return viewModel.currentMower;
    }

    /**
     * Static helper that routes an error from a handler into BaseViewModel.handleFailure.
     */
    public static final void reportFailure(FindMyLandroidViewModel viewModel, AppError failure) {
        viewModel.handleFailure(failure);
    }

    public final MutableLiveData<Boolean> getMapVisible() {
        return mapVisible;
    }

    public final MutableLiveData<UnitSystem> getMower() {
        return mower;
    }

    public final MutableLiveData<FenceState> getGeofence() {
        return geofence;
    }

    public final MutableLiveData<LatLng> getLocation() {
        return location;
    }

    public final MutableLiveData<Boolean> getGeofenceSaved() {
        return geofenceSaved;
    }

    /**
     * Asks the device position use case for the phone's location; it never touches the loading
     * flag, and a null context throws before the request is made.
     */
    public final void requestCurrentPosition(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        final class PositionHandler extends Lambda implements Function1 {
            PositionHandler() {
                super(1);
            }

            public final void handle(Result<? extends AppError, ? extends GetCurrentPosition.Position> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");

                if (it instanceof Result.Failure) {
                    FindMyLandroidViewModel.reportFailure(
                            FindMyLandroidViewModel.this,
                            (AppError) ((Result.Failure) it).getError());
                } else if (it instanceof Result.Success) {
                    // The Success value is cast to Position and copied into a new LatLng, e.g.
                    // latitude 45.1 and longitude 7.6 become LatLng(45.1, 7.6).
                    getLocation().setValue(new LatLng(((GetCurrentPosition.Position) ((Result.Success) it).getValue()).getLatitude(), ((GetCurrentPosition.Position) ((Result.Success) it).getValue()).getLongitude()));
                }

            }

            @Override
            public Object invoke(Object p1) {
                // Adapts the untyped Function1 call to the typed handler and returns Unit, the
                // value the caller expects from the callback.
                handle((Result) p1);
                return Unit.INSTANCE;
            }
        }
        currentPosition.execute(
                new GetCurrentPosition.Request(context),
                new PositionHandler());
    }

    /**
     * Loads the stored fence state with a Marker request, which carries no arguments; this method
     * doesn't raise loading, but its handler lowers it.
     */
    public final void fetchGeofence() {
        final class GeofenceHandler extends Lambda implements Function1 {
            GeofenceHandler() {
                super(1);
            }

            public final void handle(Result<? extends AppError, ? extends FenceState> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");

                // Loading is cleared before branching, so it drops on success and on failure
                // alike.
                getLoading().setValue(false);
                if (it instanceof Result.Success) {
                    ((MutableLiveData) FindMyLandroidViewModel.this.getGeofence()).setValue(((Result.Success) it).getValue());
                } else if (it instanceof Result.Failure) {
                    FindMyLandroidViewModel.reportFailure(
                            FindMyLandroidViewModel.this,
                            (AppError) ((Result.Failure) it).getError());
                }

            }

            @Override
            public Object invoke(Object p1) {
                handle((Result) p1);
                return Unit.INSTANCE;
            }
        }
        geofenceSource.execute(
                new UseCase.Marker(),
                new GeofenceHandler());
    }

    /**
     * Finds the mower: the cellular position is asked first; if it fails, the mower's own reported
     * coordinates are used; if those are null or the lookup fails, only the map is made visible.
     * Loading stays raised until one of these outcomes arrives.
     */
    public final void locateMower() {
        getLoading().setValue(true);
        // Shared by both dead ends of the fallback; it shows the map without changing location.
        final class MapVisibleAction extends Lambda implements Function0 {
            MapVisibleAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeAndSetMapVisible();
                return Unit.INSTANCE;
            }

            public final void invokeAndSetMapVisible() {
                getMapVisible().setValue(true);
            }
        }
        final Function0 mapVisibleAction = new MapVisibleAction();
        // Copies a Coordinates value into location; both the cellular position and the
        // mower-reported position go through this one handler.
        final class LocationHandler extends Lambda implements Function1 {
            LocationHandler() {
                super(1);
            }

            public final void handle(Coordinates location) {
                Intrinsics.checkParameterIsNotNull(location, "location");

                getLocation().setValue(new LatLng(location.getLatitude(), location.getLongitude()));
            }

            @Override
            public Object invoke(Object p1) {
                handle((Coordinates) p1);
                return Unit.INSTANCE;
            }
        }
        final Function1 locationHandler = new LocationHandler();
        final class CellularPositionHandler extends Lambda implements Function1 {
            CellularPositionHandler() {
                super(1);
            }

            public final void handle(Result<? extends AppError, ? extends Coordinates> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // Success lowers loading here; on failure loading stays raised until the mower
                // lookup answers.
                if (it instanceof Result.Success) {
                    getLoading().setValue(false);
                    locationHandler.invoke(((Result.Success) it).getValue());
                } else if (it instanceof Result.Failure) {
                    // Without a cellular position, fall back to the position reported by the mower
                    final class MowerPositionFallback extends Lambda implements Function0 {
                        MowerPositionFallback() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            fetchFallbackGeofence();
                            return Unit.INSTANCE;
                        }

                        /**
                         * Runs GetCurrentMower and maps its answer: coordinates present go to
                         * location, null coordinates or a failure only set mapVisible, and loading
                         * is cleared first in every case.
                         */
                        public final void fetchFallbackGeofence() {
                            final class MowerInfoHandler extends Lambda implements Function1 {
                                MowerInfoHandler() {
                                    super(1);
                                }

                                public final void handle(Result<? extends AppError, ? extends MowerInfo> it) {
                                    Intrinsics.checkParameterIsNotNull(it, "it");

                                    getLoading().setValue(false);

                                    if (it instanceof Result.Success) {
                                        Coordinates coordinates = ((MowerInfo) ((Result.Success) it).getValue()).getCoordinates();
                                        // A mower can report no coordinates; then the previous
                                        // location value is kept and only the map is shown.
                                        if (coordinates != null) {
                                            locationHandler.invoke(coordinates);
                                        } else {
                                            Unit unit = (Unit) mapVisibleAction.invoke();
                                        }
                                    } else if (it instanceof Result.Failure) {
                                        // A failed mower lookup is not sent to handleFailure; it
                                        // only makes the map visible.
                                        mapVisibleAction.invoke();
                                    }

                                }

                                @Override
                                public Object invoke(Object p1) {
                                    handle((Result) p1);
                                    return Unit.INSTANCE;
                                }
                            }
                            FindMyLandroidViewModel.getCurrentMower(FindMyLandroidViewModel.this).execute(
                                    new UseCase.Marker(),
                                    new MowerInfoHandler());
                        }
                    }
                    final Function0 fallback = new MowerPositionFallback();

                    // The fallback runs at once, inside the cellular failure callback, so the
                    // mower lookup always follows a cellular failure.
                    fallback.invoke();
                }

            }

            @Override
            public Object invoke(Object p1) {
                handle((Result) p1);
                return Unit.INSTANCE;
            }
        }
        // The cellular lookup starts the chain; nothing else in locateMower runs until it calls
        // back.
        cellularPosition.execute(
                new UseCase.Marker(),
                new CellularPositionHandler());
    }

    /**
     * Raises loading and reloads the user profile; a failure posts the error and lowers loading,
     * while the success path sets mower and leaves loading unchanged.
     */
    public final void refresh() {
        getLoading().setValue(true);
        fetchMower();
    }

    private final void fetchMower() {
        final class UserHandler extends Lambda implements Function1 {
            UserHandler() {
                super(1);
            }

            public final void handle(Result<? extends AppError, ? extends UserProfile> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                if (it instanceof Result.Success) {
                    getMower().setValue(((UserProfile) ((Result.Success) it).getValue()).getPreferredUnitSystem());
                } else if (it instanceof Result.Failure) {
                    FindMyLandroidViewModel.reportFailure(FindMyLandroidViewModel.this, (AppError) ((Result.Failure) it).getError());
                    getLoading().setValue(false);
                }

            }

            @Override
            public Object invoke(Object p1) {
                handle((Result) p1);
                return Unit.INSTANCE;
            }
        }
        currentUser.execute(
                new UseCase.Marker(),
                new UserHandler());
    }

    /**
     * Sends the enabled flag, centre and radius to SetGeofence in one GeofenceArgs; lat, lng and
     * radius are passed through unchanged.
     */
    public final void saveGeofence(boolean geofenceEnabled, Double lat, Double lng, Double radius) {
        getLoading().setValue(true);
        final class SaveGeofenceHandler extends Lambda implements Function1 {
            SaveGeofenceHandler() {
                super(1);
            }

            public final void handle(Result<? extends AppError, ? extends Unit> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");

                // Loading drops before the outcome branch; only a success sets geofenceSaved.
                getLoading().setValue(false);
                if (it instanceof Result.Success) {
                    getGeofenceSaved().setValue(true);
                } else if (it instanceof Result.Failure) {
                    FindMyLandroidViewModel.reportFailure(
                            FindMyLandroidViewModel.this,
                            (AppError) ((Result.Failure) it).getError());
                }

            }

            @Override
            public Object invoke(Object p1) {
                handle((Result) p1);
                return Unit.INSTANCE;
            }
        }
        geofenceSetter.execute(
                new SetGeofence.GeofenceArgs(geofenceEnabled, lat, lng, radius),
                new SaveGeofenceHandler());

    }
}
