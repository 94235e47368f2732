/*
 * Builds FindMyLandroidViewModel for Dagger from six Providers, one for each use case the view
 * model takes. create only stores the providers, and get asks every provider for an instance on
 * each call and hands the instances to newInstance, which calls the constructor. create, the
 * constructor and newInstance all keep the same parameter order: user, get fence, set fence,
 * device position, mower, cellular position.
 */
package com.dorviria.landroid.features.findMyLandroid;

import app.domain.mower.GetCellularPosition;
import app.domain.mower.GetCurrentMower;
import app.zone.fence.GetGeofence;
import app.zone.fence.SetGeofence;
import app.domain.user.GetCurrentUser;
import app.location.platform.GetCurrentPosition;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for {@link FindMyLandroidViewModel}.
 */
public final class FindMyLandroidViewModelFactory implements Factory<FindMyLandroidViewModel> {
    /**
     * Providers are held rather than instances, so each get() receives whatever object the binding
     * supplies at that moment.
     */
    private final Provider<GetCellularPosition> cellularPositionProvider;
    private final Provider<GetCurrentMower> currentMowerProvider;
    private final Provider<GetCurrentPosition> currentPositionProvider;
    private final Provider<GetCurrentUser> currentUserProvider;
    private final Provider<GetGeofence> geofenceProvider;
    private final Provider<SetGeofence> geofenceSetterProvider;

    public FindMyLandroidViewModelFactory(
            Provider<GetCurrentUser> currentUserProvider,
            Provider<GetGeofence> geofenceProvider,
            Provider<SetGeofence> geofenceSetterProvider,
            Provider<GetCurrentPosition> currentPositionProvider,
            Provider<GetCurrentMower> currentMowerProvider,
            Provider<GetCellularPosition> cellularPositionProvider
    ) {
        this.currentUserProvider = currentUserProvider;
        this.geofenceProvider = geofenceProvider;
        this.geofenceSetterProvider = geofenceSetterProvider;
        this.currentPositionProvider = currentPositionProvider;
        this.currentMowerProvider = currentMowerProvider;
        this.cellularPositionProvider = cellularPositionProvider;
    }

    /**
     * Resolves all six providers on every call, so two calls produce two view models.
     */
    @Override
    public FindMyLandroidViewModel get() {
        return newInstance(
                currentUserProvider.get(),
                geofenceProvider.get(),
                geofenceSetterProvider.get(),
                currentPositionProvider.get(),
                currentMowerProvider.get(),
                cellularPositionProvider.get());
    }

    /**
     * Static entry point that only wraps the providers; nothing is resolved until get() is called.
     */
    public static FindMyLandroidViewModelFactory create(Provider<GetCurrentUser> currentUserProvider,
                                                        Provider<GetGeofence> geofenceProvider,
                                                        Provider<SetGeofence> geofenceSetterProvider,
                                                        Provider<GetCurrentPosition> currentPositionProvider,
                                                        Provider<GetCurrentMower> currentMowerProvider,
                                                        Provider<GetCellularPosition> cellularPositionProvider) {
        return new FindMyLandroidViewModelFactory(
                currentUserProvider,
                geofenceProvider,
                geofenceSetterProvider,
                currentPositionProvider,
                currentMowerProvider,
                cellularPositionProvider);
    }

    /**
     * Builds the view model directly for callers that already hold the use cases, bypassing the
     * providers.
     */
    public static FindMyLandroidViewModel newInstance(GetCurrentUser currentUser,
                                                      GetGeofence getGeofence,
                                                      SetGeofence setGeofence,
                                                      GetCurrentPosition getCurrentPosition,
                                                      GetCurrentMower getCurrentMower,
                                                      GetCellularPosition getCellularPosition) {
        return new FindMyLandroidViewModel(
                currentUser,
                getGeofence,
                setGeofence,
                getCurrentPosition,
                getCurrentMower,
                getCellularPosition);
    }
}
