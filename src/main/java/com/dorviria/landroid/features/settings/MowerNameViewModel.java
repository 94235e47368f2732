package com.dorviria.landroid.features.settings;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.domain.mower.UpdateMowerNameAndPosition;
import com.app.domain.mower.usecase.model.Coordinates;
import com.app.domain.shared.exception.Failure;
import app.location.platform.GetCurrentPosition;
import com.dorviria.landroid.core.platform.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lib.functional.Either;

/**
 * Renames a mower together with the device's current position. The name update always waits for a
 * position.
 */
public final class MowerNameViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> getUpdateSuccess() {
        return this.updateSuccess;
    }

    public static final void handleFailure(MowerNameViewModel viewModel, Failure failure) {
        viewModel.handleFailure(failure);
    }

    public static final void updateMowerName(MowerNameViewModel viewModel, String name, Coordinates location) {
        viewModel.updateNameAndPosition(name, location);
    }

    private final void updateNameAndPosition(String name, Coordinates location) {
        Function1 observer = new UpdateResultObserver();
        this.updateMowerNameAndPosition.execute(new UpdateMowerNameAndPosition.Params(name, location), observer);
    }

    /**
     * Two steps: fetch the position first, then send the name with those coordinates. If the
     * position fails, handleFailure runs and no update is sent.
     */
    public final void fetchPositionAndUpdateName(Context context, String name) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Function1 observer = new PositionObserver(name);
        this.currentPosition.execute(new GetCurrentPosition.Params(context), observer);
    }

    public MowerNameViewModel(UpdateMowerNameAndPosition updateMowerNameAndPosition, GetCurrentPosition currentPosition) {
        Intrinsics.checkParameterIsNotNull(updateMowerNameAndPosition, "updateMowerNameAndPosition");
        Intrinsics.checkParameterIsNotNull(currentPosition, "currentPosition");
        this.updateMowerNameAndPosition = updateMowerNameAndPosition;
        this.currentPosition = currentPosition;
        this.updateSuccess = new MutableLiveData<>();
    }

    private final UpdateMowerNameAndPosition updateMowerNameAndPosition;
    private final GetCurrentPosition currentPosition;
    private MutableLiveData<Boolean> updateSuccess;

    final class UpdateResultObserver extends Lambda implements Function1 {
        /**
         * Right posts the update result to updateSuccess. Left goes to handleFailure.
         */
        public final void handle(Either<? extends Failure, Boolean> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            if (it instanceof Either.Right) {
                ((MutableLiveData)MowerNameViewModel.this.getUpdateSuccess()).m(((Either.Right)it).getValue());
            } else if (it instanceof Either.Left) {
                MowerNameViewModel.handleFailure(MowerNameViewModel.this, (Failure)((Either.Left)it).getValue());
            }

        }

        @Override
        public Object invoke(Object value) {
            this.handle((Either)value);
            return Unit.INSTANCE;
        }

        UpdateResultObserver() {
            super(1);
        }
    }

    final class PositionObserver extends Lambda implements Function1 {
        public final void handle(Either<? extends Failure, ? extends GetCurrentPosition.Position> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // A position failure stops the flow here, so the name is never sent.
            if (it instanceof Either.Left) {
                Either.Left failureResult = (Either.Left)it;
                Failure failure = (Failure)failureResult.getValue();
                MowerNameViewModel.handleFailure(MowerNameViewModel.this, (Failure)failureResult.getValue());
            } else if (it instanceof Either.Right) {
                Either.Right positionResult = (Either.Right)it;
                // Latitude and longitude from the fetched position become the Coordinates stored
                // with the name.
                MowerNameViewModel.updateMowerName(MowerNameViewModel.this, this.name, new Coordinates(((GetCurrentPosition.Position)positionResult.getValue()).getLatitude(), ((GetCurrentPosition.Position)positionResult.getValue()).getLongitude()));
            }

        }

        @Override
        public Object invoke(Object value) {
            this.handle((Either)value);
            return Unit.INSTANCE;
        }

        PositionObserver(String name) {
            super(1);
            this.name = name;
        }

        final String name;
    }
}
