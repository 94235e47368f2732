/*
 * Asks GetCellularPosition for the mower's coordinates. A successful Result is published on
 * locationLiveData for the activity to observe. A failed Result is passed to
 * BaseViewModel.handleFailure. Each call to loadLocation starts a new request, and each success
 * overwrites the previous value.
 */
package com.dorviria.landroid.features.findMyLandroid;

import androidx.lifecycle.MutableLiveData;

import app.constants.UseCase;
import app.result.AppError;
import app.domain.mower.GetCellularPosition;
import domain.mower.status.Coordinates;
import com.dorviria.landroid.core.platform.BaseViewModel;

import app.result.Result;
import kotlin.Unit;

public final class FindMyLandroidFindViewModel extends BaseViewModel {

    /**
     * Holds the latest coordinates; it is empty until the first success.
     */
    private MutableLiveData<Coordinates> locationLiveData = new MutableLiveData<>();

    private final GetCellularPosition cellularPositionUseCase;

    public FindMyLandroidFindViewModel(GetCellularPosition getCellularPosition) {
        this.cellularPositionUseCase = getCellularPosition;
    }

    public final void loadLocation() {
        // The use case takes no real input, so an empty UseCase.Marker is passed; a Result that is
        // neither Failure nor Success is ignored.
        cellularPositionUseCase.execute(new UseCase.Marker(),
                ((it) -> {
                    if (it instanceof Result.Failure) {
                        handleFailure(((Result.Failure<AppError>) it).getError());
                    } else if (it instanceof Result.Success) {
                        // LiveData.setValue must be called on the main thread, so this callback
                        // has to be delivered there.
                        getLocationLiveData().setValue(((Result.Success<Coordinates>) it).getValue());
                    }

                    return Unit.INSTANCE;
                }));
    }

    public final MutableLiveData<Coordinates> getLocationLiveData() {
        return locationLiveData;
    }
}
