package app.mower.multizone;

import app.constants.UseCase;
import app.mower.multizone2.ZoneStore;
import app.result.AppError;
import kotlin.coroutines.Continuation;

/**
 * Gives back the shared ZoneStore. It does not reach the mower and needs no input.
 */
public final class ZoneFetchUseCase extends UseCase {
    @Override
    public Object invoke(Object request, Continuation $completion) {
        return invoke((UseCase.None) request, $completion);
    }

    public Object invoke(UseCase.None request, Continuation<? super e.b.a<? extends AppError, ZoneStore>> $completion) {
        ZoneStore store = ZoneStore.Companion.getInstance();
        // fails when no store is available
        return store != null ? e.b.a.e_4.b(store) : e.b.a.e_4.a(new AppError.ErrorStatus.Unavailable());
    }
}
