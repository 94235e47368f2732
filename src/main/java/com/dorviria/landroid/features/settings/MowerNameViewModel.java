/*
 * Renames a mower and stores the phone's current location with it, in two asynchronous steps.
 * fetchPositionAndUpdateName asks GetCurrentPosition for a fix and hands the result to a
 * PositionObserver that holds the new name. On success, that observer copies latitude and
 * longitude into a fresh Position and starts UpdateMowerNameAndPosition. The update's
 * UpdateResultObserver then publishes the outcome in updateSuccess. A failure at either step goes
 * to the inherited handleFailure and ends the chain, so the update never runs without a position.
 */
package com.dorviria.landroid.features.settings;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.domain.mower.UpdateMowerNameAndPosition;
import app.location.platform.GetCurrentPosition.Position;
import app.result.AppError;
import app.location.platform.GetCurrentPosition;
import com.dorviria.landroid.core.platform.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.result.Result;

public final class MowerNameViewModel extends BaseViewModel {
    /**
     * Emits the Boolean that the update use case returns on success. It stays empty until the
     * first successful update, and failures never write to it.
     */
    public final MutableLiveData<Boolean> getUpdateSuccess() {
        return this.updateSuccess;
    }

    /**
     * Lets the inner observers hand a failure from either step to the view model's inherited
     * failure handling.
     */
    public static final void handleFailure(MowerNameViewModel viewModel, AppError failure) {
        viewModel.handleFailure(failure);
    }

    public static final void updateMowerName(MowerNameViewModel viewModel, String name, Position location) {
        viewModel.updateNameAndPosition(name, location);
    }

    /**
     * Second step of the chain, reached only through PositionObserver after a position was
     * obtained.
     */
    private final void updateNameAndPosition(String name, Position location) {
        Function1 observer = new UpdateResultObserver();
        this.updateMowerNameAndPosition.execute(new UpdateMowerNameAndPosition.Params(name, location), observer);
    }

    /**
     * Entry point of the chain. Context and name must be non-null, or the Kotlin checks throw
     * before any work starts.
     */
    public final void fetchPositionAndUpdateName(Context context, String name) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Function1 observer = new PositionObserver(name);
        this.currentPosition.execute(new GetCurrentPosition.Request(context), observer);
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
        public final void handle(Result<? extends AppError, Boolean> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // Success publishes the use case's value through LiveData.setValue, which must run on
            // the main thread. A result that is neither Success nor Failure is ignored.
            if (it instanceof Result.Success) {
                ((MutableLiveData)MowerNameViewModel.this.getUpdateSuccess()).setValue(((Result.Success)it).getValue());
            } else if (it instanceof Result.Failure) {
                MowerNameViewModel.handleFailure(MowerNameViewModel.this, (AppError)((Result.Failure)it).getError());
            }

        }

        @Override
        public Object invoke(Object value) {
            this.handle((Result)value);
            return Unit.INSTANCE;
        }

        UpdateResultObserver() {
            super(1);
        }
    }

    final class PositionObserver extends Lambda implements Function1 {
        public final void handle(Result<? extends AppError, ? extends GetCurrentPosition.Position> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            if (it instanceof Result.Failure) {
                Result.Failure failureResult = (Result.Failure)it;
                AppError failure = (AppError)failureResult.getError();
                MowerNameViewModel.handleFailure(MowerNameViewModel.this, (AppError)failureResult.getError());
            } else if (it instanceof Result.Success) {
                Result.Success positionResult = (Result.Success)it;
                // Copies latitude and longitude into a new Position and passes it on, together
                // with the name captured when this observer was built.
                MowerNameViewModel.updateMowerName(MowerNameViewModel.this, this.name, new Position(((GetCurrentPosition.Position)positionResult.getValue()).getLatitude(), ((GetCurrentPosition.Position)positionResult.getValue()).getLongitude()));
            }

        }

        @Override
        public Object invoke(Object value) {
            this.handle((Result)value);
            return Unit.INSTANCE;
        }

        PositionObserver(String name) {
            super(1);
            this.name = name;
        }

        /**
         * Name given to fetchPositionAndUpdateName, held until the position arrives.
         */
        final String name;
    }
}
