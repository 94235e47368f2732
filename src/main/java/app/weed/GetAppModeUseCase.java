/*
 * Use case that reports whether the app runs in demo or default mode, read from the WeedProxy on
 * each call. It produces no failure result of its own and does not read the marker parameter.
 */
package app.weed;

import app.constants.UseCase;
import app.result.AppError;

import app.result.Result;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetAppModeUseCase extends UseCase<WeedFactory.Mode, UseCase.Marker> {

    private final WeedProxy weedProxy;

    public GetAppModeUseCase(
            @NotNull WeedProxy weedProxy
    ) {
        Intrinsics.checkParameterIsNotNull(weedProxy, "weedProxy");
        this.weedProxy = weedProxy;
    }

    @Nullable
    @Override
    public Object run(
            @NotNull UseCase.Marker marker,
            @NotNull Continuation<? super Result<? extends AppError, ? extends WeedFactory.Mode>> continuation
    ) {
        // A true result from isDemoMode maps to DEMO, and false maps to DEFAULT.
        WeedFactory.Mode demoMode = weedProxy.isDemoMode() ? WeedFactory.Mode.DEMO : WeedFactory.Mode.DEFAULT;
        return Result.success(demoMode);
    }
}
