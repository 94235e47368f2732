/*
 * Returns the ZoneStore held by its companion, wrapped as a success, or an Unavailable error when
 * there is none.
 */
package app.mower.multizone;

import app.constants.UseCase;
import app.result.AppError;
import kotlin.coroutines.Continuation;

public final class ZoneFetchUseCase extends UseCase {
    /**
     * Casts the request to UseCase.Marker, so any other request type fails with
     * ClassCastException.
     */
    @Override
    public Object run(Object request, Continuation $completion) {
        return invoke((UseCase.Marker) request, $completion);
    }

    /**
     * Completes without suspending, returning the Result directly.
     */
    public Object invoke(UseCase.Marker request, Continuation<? super app.result.Result<? extends AppError, ZoneStore>> $completion) {
        ZoneStore store = ZoneStore.Companion.getInstance();
        // fails when no store is available
        return store != null ? app.result.Result.success(store) : app.result.Result.failure(new AppError.ErrorStatus.Unavailable());
    }
}
