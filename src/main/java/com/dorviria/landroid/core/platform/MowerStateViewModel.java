/*
 * Loads the current mower and the app mode through use cases and publishes the results into
 * LiveData for a screen to observe. fetchCurrentMower chains two asynchronous calls, querying the
 * app mode only after the mower lookup succeeds, and posts a pair of mower info and a demo flag.
 * stopDemoMode runs the stop-demo use case and either sets the demo stream to true or routes the
 * failure to the inherited handleFailure. The callbacks are local classes that capture the view
 * model, so they write straight into its fields.
 */
package com.dorviria.landroid.core.platform;

import androidx.lifecycle.MutableLiveData;

import app.constants.UseCase;
import app.weed.GetAppModeUseCase;
import app.weed.StopDemoMode;
import app.weed.WeedFactory;
import app.result.AppError;
import app.domain.mower.GetCurrentMower;
import domain.mower.status.MowerInfo;
import app.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;

public final class MowerStateViewModel extends BaseViewModel {
    private final GetCurrentMower currentMowerUseCase;
    private final GetAppModeUseCase appModeUseCase;
    private final StopDemoMode stopDemoUseCase;
    /**
     * The first element is set to null when the mower lookup fails; the second is true only when
     * both lookups succeed and the mode is DEMO.
     */
    private MutableLiveData<Pair<MowerInfo, Boolean>> mowerLiveData;
    /**
     * Set to true once stopping demo mode succeeds; nothing in this class sets it to false.
     */
    private final MutableLiveData<Boolean> demoLiveData;

    public MowerStateViewModel(GetCurrentMower currentMowerUseCase, GetAppModeUseCase appModeUseCase, StopDemoMode stopDemoUseCase) {
        super();
        j.k0.d.q.c(currentMowerUseCase, "getCurrentMower");
        j.k0.d.q.c(appModeUseCase, "getAppMode");
        j.k0.d.q.c(stopDemoUseCase, "stopDemoMode");
        this.currentMowerUseCase = currentMowerUseCase;
        this.appModeUseCase = appModeUseCase;
        this.stopDemoUseCase = stopDemoUseCase;
        this.mowerLiveData = new MutableLiveData<>();
        this.demoLiveData = new MutableLiveData<>();
    }

    // Publishes the current mower together with whether the app runs in demo mode.
    public final void fetchCurrentMower() {
        final class MowerResultCallback extends Lambda implements Function1 {
            MowerResultCallback() {
                super(1);
            }

            public final void onResult(final Result<? extends AppError, MowerInfo> result) {
                j.k0.d.q.c(result, "it");
                // A failed mower result publishes (null, false), and the app mode is never queried.
                if (result instanceof Result.Failure) {
                    mowerLiveData.setValue(new Pair<>(null, Boolean.FALSE));
                } else if (result instanceof Result.Success) {
                    final class AppModeResultCallback extends Lambda implements Function1 {
                        AppModeResultCallback() {
                            super(1);
                        }

                        public final void onResult(Result<? extends AppError, ? extends WeedFactory.Mode> demo) {
                            j.k0.d.q.c(demo, "demo");
                            if (demo instanceof Result.Failure) {
                                // If the mode lookup fails the mower is still published, with demo
                                // treated as off.
                                mowerLiveData.setValue(new Pair<>((MowerInfo) ((Result.Success) result).getValue(), Boolean.FALSE));
                            } else if (demo instanceof Result.Success) {
                                // Compares against the DEMO constant, so any other mode gives
                                // false; a successful mower plus DEMO publishes (mower, true).
                                mowerLiveData.setValue(new Pair<>((MowerInfo) ((Result.Success) result).getValue(), (WeedFactory.Mode) ((Result.Success) demo).getValue() == WeedFactory.Mode.DEMO));
                            }
                        }

                        /**
                         * Adapts the untyped Function1 call to the typed onResult and returns Unit
                         * because Function1 must return a value.
                         */
                        @Override
                        public Object invoke(Object value) {
                            this.onResult((Result) value);
                            return Unit.INSTANCE;
                        }
                    }
                    // This call is made from inside the first callback, so the mode result is only
                    // ever requested after the mower result succeeded.
                    appModeUseCase.execute(new UseCase.Marker(), new AppModeResultCallback());
                }
            }

            @Override
            public Object invoke(Object value) {
                this.onResult((Result) value);
                return Unit.INSTANCE;
            }
        }
        // Neither the loading flag nor the failure stream is touched here; a failure in either
        // lookup shows up only as a false flag or null mower in the pair.
        this.currentMowerUseCase.execute(new UseCase.Marker(), new MowerResultCallback());
    }

    public final void stopDemoMode() {
        final class StopDemoResultCallback extends Lambda implements Function1 {
            StopDemoResultCallback() {
                super(1);
            }

            public final void onResult(Result<? extends AppError, kotlin.Unit> it) {
                j.k0.d.q.c(it, "it");
                if (it instanceof Result.Failure) {
                    // A failure carries an AppError.
                    handleFailure((AppError) ((Result.Failure) it).getError());
                } else if (it instanceof Result.Success) {
                    // True here means the stop completed, so observers must not read it as demo
                    // mode being active.
                    demoLiveData.setValue(Boolean.TRUE);
                }
            }

            @Override
            public Object invoke(Object value) {
                this.onResult((Result) value);
                return Unit.INSTANCE;
            }
        }
        this.stopDemoUseCase.execute(new UseCase.Marker(), new StopDemoResultCallback());
    }

    public final MutableLiveData<Boolean> getDemoLiveData() {
        return this.demoLiveData;
    }

    public final MutableLiveData<Pair<MowerInfo, Boolean>> getMowerLiveData() {
        return mowerLiveData;
    }

    /**
     * Static accessor that exposes the private use case field to code outside the class.
     */
    public static final GetAppModeUseCase getAppModeUseCase(MowerStateViewModel viewModel) {
        return viewModel.appModeUseCase;
    }
}
