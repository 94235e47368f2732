/*
 * Holds the entry screen's state and runs three use cases, each through execute with a fresh
 * UseCase.Marker and a callback that splits the Result into Failure and Success. Accepting the
 * terms of use leads into loading contents on success. Loading contents ends in
 * onContentsRefreshed, which clears loading and posts true to contentsRefreshed. Starting demo
 * mode raises loading first and posts true to demoModeStarted on success. Failures go to
 * handleFailure through a static bridge, except an Empty error during a refresh.
 */
package com.dorviria.landroid.features.splash;

import androidx.lifecycle.MutableLiveData;

import app.constants.UseCase;
import app.domain.user.AgreeToU;
import app.weed.EnableDemoModeUseCase;
import app.location.platform.RefreshContents;
import app.result.AppError;
import com.dorviria.landroid.core.platform.BaseViewModel;

import app.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SplashViewModel extends BaseViewModel {
    private final RefreshContents refreshContents;
    private final AgreeToU agreeToU;
    private final EnableDemoModeUseCase startDemoMode;
    /**
     * Both start with no value, so their observers are first called only once a value is set.
     */
    private MutableLiveData<Boolean> contentsRefreshed;
    private MutableLiveData<Boolean> demoModeStarted;

    public SplashViewModel(RefreshContents refreshContents, AgreeToU agreeToU, EnableDemoModeUseCase startDemoMode) {
        super();
        this.refreshContents = refreshContents;
        this.agreeToU = agreeToU;
        this.startDemoMode = startDemoMode;
        contentsRefreshed = new MutableLiveData<>();
        demoModeStarted = new MutableLiveData<>();
    }

    /**
     * Static bridge that the nested callback classes use to pass an error to the given view
     * model's handleFailure.
     */
    public static final void access$handleFailure(SplashViewModel viewModel, AppError failure) {
        viewModel.handleFailure(failure);
    }

    public static final void access$onContentsRefreshed(SplashViewModel viewModel) {
        viewModel.onContentsRefreshed();
    }

    private final void onContentsRefreshed() {
        // Loading is cleared before contentsRefreshed is posted, so progress is already off when
        // observers of the refresh are notified.
        getLoading().setValue(Boolean.FALSE);
        contentsRefreshed.setValue(Boolean.TRUE);
    }

    public final MutableLiveData<Boolean> getContentsRefreshed() {
        return contentsRefreshed;
    }

    public final MutableLiveData<Boolean> getDemoModeStarted() {
        return demoModeStarted;
    }

    /**
     * Chains two use cases: loadContents runs only when the agreement succeeds, and a failure goes
     * to handleFailure and stops there. Loading is not raised on this path.
     */
    public final void acceptTermsOfUse() {
        final class AgreeResultCallback extends Lambda implements Function1 {
            AgreeResultCallback() {
                super(1);
            }

            public final void invoke(Result<? extends AppError, Unit> it) {
                if (it instanceof Result.Failure) {
                    SplashViewModel.access$handleFailure(SplashViewModel.this, (AppError) ((Result.Failure) it).getError());
                } else if (it instanceof Result.Success) {
                    SplashViewModel.this.loadContents();
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((Result) o);
                return Unit.INSTANCE;
            }
        }
        agreeToU.execute(new UseCase.Marker(), new AgreeResultCallback());
    }

    public final void loadContents() {
        final class RefreshResultCallback extends Lambda implements Function1 {
            RefreshResultCallback() {
                super(1);
            }

            public final void invoke(Result<? extends AppError, Unit> it) {
                if (it instanceof Result.Failure) {
                    Result.Failure failure = (Result.Failure) it;
                    // An Empty failure still counts as a finished refresh.
                    if (!((AppError) failure.getError() instanceof AppError.ErrorStatus.Empty)) {
                        SplashViewModel.access$handleFailure(SplashViewModel.this, (AppError) failure.getError());
                        return;
                    }
                } else if (!(it instanceof Result.Success)) {
                    return;
                }
                // Reached by a Success or by a Failure whose error is Empty.
                SplashViewModel.access$onContentsRefreshed(SplashViewModel.this);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Result) o);
                return Unit.INSTANCE;
            }
        }
        refreshContents.execute(new UseCase.Marker(), new RefreshResultCallback());
    }

    public final void startDemoMode() {
        // Raised before execute so progress shows even if the callback runs before execute
        // returns.
        getLoading().setValue(Boolean.TRUE);
        final class DemoModeResultCallback extends Lambda implements Function1 {
            DemoModeResultCallback() {
                super(1);
            }

            public final void invoke(Result<? extends AppError, Unit> it) {
                if (it instanceof Result.Failure) {
                    SplashViewModel.access$handleFailure(SplashViewModel.this, (AppError) ((Result.Failure) it).getError());
                } else if (it instanceof Result.Success) {
                    // setValue must run on the main thread, so the use case has to deliver this
                    // callback there.
                    SplashViewModel.this.getDemoModeStarted().setValue(Boolean.TRUE);
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((Result) o);
                return Unit.INSTANCE;
            }
        }
        startDemoMode.execute(new UseCase.Marker(), new DemoModeResultCallback());
    }
}
