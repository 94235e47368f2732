package com.dorviria.landroid.core.platform;

import androidx.lifecycle.MutableLiveData;

import app.constants.UseCase;
import app.weed.GetAppModeUseCase;
import app.weed.StopDemoMode;
import app.weed.WeedFactory;
import app.result.AppError;
import app.domain.mower.GetCurrentMower;
import domain.mower.status.MowerInfo;

import j.b0;
import j.k0.c.l_2;
import j.k0.d.r;
import j.q;

public final class MowerStateViewModel extends BaseViewModel {
    private final GetCurrentMower currentMowerUseCase;
    private final GetAppModeUseCase appModeUseCase;
    private final StopDemoMode stopDemoUseCase;
    private MutableLiveData<q<MowerInfo, Boolean>> mowerLiveData;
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
        // Publishes a pair: the mower, or null, and a demo flag that is true only when the mode is
        // DEMO.
        final class MowerResultCallback extends r implements l_2 {
            MowerResultCallback() {
                super(1);
            }

            public final void onResult(final e.b.a<? extends AppError, MowerInfo> result) {
                j.k0.d.q.c(result, "it");
                // A b_2 mower result publishes (null, false), and the app mode is never queried.
                if (result instanceof e.b.a.b_2) {
                    mowerLiveData.m(new q<>(null, Boolean.FALSE));
                } else if (result instanceof e.b.a.c_2) {
                    // The app mode is requested only after the mower has loaded.
                    final class AppModeResultCallback extends r implements l_2 {
                        AppModeResultCallback() {
                            super(1);
                        }

                        public final void onResult(e.b.a<? extends AppError, ? extends WeedFactory.Mode> demo) {
                            j.k0.d.q.c(demo, "demo");
                            // If the app mode fails, the loaded mower is still published, with a
                            // demo flag of false.
                            if (demo instanceof e.b.a.b_2) {
                                mowerLiveData.m(new q<>((MowerInfo) ((e.b.a.c_2) result).g(), Boolean.FALSE));
                            } else if (demo instanceof e.b.a.c_2) {
                                // The demo flag is true only for WeedFactory.Mode.DEMO, and false
                                // for every other mode.
                                mowerLiveData.m(new q<>((MowerInfo) ((e.b.a.c_2) result).g(), (WeedFactory.Mode) ((e.b.a.c_2) demo).g() == WeedFactory.Mode.DEMO));
                            }
                        }

                        @Override
                        public Object invoke(Object value) {
                            this.onResult((e.b.a) value);
                            return b0.a;
                        }
                    }
                    // Each fetch issues a second use-case call, so the published pair arrives only
                    // after both calls have answered.
                    appModeUseCase.execute(new UseCase.Marker(), new AppModeResultCallback());
                }
            }

            @Override
            public Object invoke(Object value) {
                this.onResult((e.b.a) value);
                return b0.a;
            }
        }
        this.currentMowerUseCase.execute(new UseCase.Marker(), new MowerResultCallback());
    }

    /**
     * On success this publishes true to demoLiveData. A failure goes to handleFailure, which
     * swallows scheduler errors.
     */
    public final void stopDemoMode() {
        final class StopDemoResultCallback extends r implements l_2 {
            StopDemoResultCallback() {
                super(1);
            }

            public final void onResult(e.b.a<? extends AppError, b0> it) {
                j.k0.d.q.c(it, "it");
                if (it instanceof e.b.a.b_2) {
                    // A b_2 result carries an AppError.
                    handleFailure((AppError) ((e.b.a.b_2) it).g());
                } else if (it instanceof e.b.a.c_2) {
                    demoLiveData.m(Boolean.TRUE);
                }
            }

            @Override
            public Object invoke(Object value) {
                this.onResult((e.b.a) value);
                return b0.a;
            }
        }
        this.stopDemoUseCase.execute(new UseCase.Marker(), new StopDemoResultCallback());
    }

    public final MutableLiveData<Boolean> getDemoLiveData() {
        return this.demoLiveData;
    }

    public final MutableLiveData<q<MowerInfo, Boolean>> getMowerLiveData() {
        return mowerLiveData;
    }

    /**
     * Static accessor for the app-mode use case, which is otherwise private.
     */
    public static final GetAppModeUseCase getAppModeUseCase(MowerStateViewModel viewModel) {
        return viewModel.appModeUseCase;
    }
}
