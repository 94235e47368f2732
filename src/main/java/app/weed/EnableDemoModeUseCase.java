/*
 * Use case that switches the app into demo mode through the WeedProxy and records the switch in
 * the proxy's data store, reporting the outcome as a Result of Unit or an AppError.
 */
package app.weed;

import android.util.Log;

import app.constants.UseCase;
import app.result.AppError;

import app.result.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnableDemoModeUseCase extends UseCase<Unit, UseCase.Marker> {

    private final WeedProxy weedProxy;

    public EnableDemoModeUseCase(
            @NotNull WeedProxy weedProxy
    ) {
        Intrinsics.checkParameterIsNotNull(weedProxy, "weedProxy");
        this.weedProxy = weedProxy;
    }

    @Nullable
    @Override
    public Object run(
            @NotNull UseCase.Marker marker,
            @NotNull Continuation<? super Result<? extends AppError, ? extends Unit>> continuation
    ) {
        // The flag is written only if activateDemoAsync returns without throwing. A throw from
        // either step is logged at debug level under the class's simple name and mapped to an
        // AppError failure.
        try {
            weedProxy.activateDemoAsync();
            weedProxy.getDataStore().put("demo_mode_flag", String.valueOf(true));
            return Result.Factory.success(Unit.INSTANCE);
        } catch (Throwable throwable) {
            String logTag = EnableDemoModeUseCase.class.getSimpleName();
            Log.d(logTag, "Failed to start demo mode", throwable);
            return Result.Factory.failure(AppError.map(throwable));
        }
    }
}
