/*
 * Dagger factory for FindMyLandroidFindViewModel. get pulls a GetCellularPosition from the
 * provider and builds a new view model. The static create and newInstance helpers let generated
 * code build the factory or the view model without calling constructors directly.
 */
package com.dorviria.landroid.features.findMyLandroid;

import app.domain.mower.GetCellularPosition;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FindMyLandroidFindViewModelFactory implements Factory<FindMyLandroidFindViewModel> {

    private final Provider<GetCellularPosition> cellularPositionProvider;

    public FindMyLandroidFindViewModelFactory(Provider<GetCellularPosition> cellularPositionProvider) {
        this.cellularPositionProvider = cellularPositionProvider;
    }

    @Override
    public FindMyLandroidFindViewModel get() {
        // Each call asks the provider again and returns a new view model, so nothing is shared
        // between calls.
        return newInstance(cellularPositionProvider.get());
    }

    public static FindMyLandroidFindViewModelFactory create(Provider<GetCellularPosition> cellularPositionProvider) {
        return new FindMyLandroidFindViewModelFactory(cellularPositionProvider);
    }

    public static FindMyLandroidFindViewModel newInstance(GetCellularPosition getCellularPosition) {
        return new FindMyLandroidFindViewModel(getCellularPosition);
    }
}
