/*
 * Drives the Wi-Fi connection step of adding a mower. connect() asks the injected
 * PositionObservable for a stream of ConnectionState values, and ConnectionObserver subscribes to
 * it, turning each state into three LiveData outputs a screen observes: wifiInfo, ssidValid and
 * connectionIssue. One Disposable field holds the current subscription; connect() disposes the
 * previous one before a new request, and onCleared() disposes it when the ViewModel ends.
 * submitPassword() runs ValidatePasswordCharsUseCase, and PasswordObserver sets passwordSubmitted
 * on success. Failures from either use case go to the inherited handleFailure, and the inherited
 * loading flag covers only the connect request.
 */
package com.dorviria.landroid.features.addMower.wiFi;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.weed.ValidatePasswordCharsUseCase;
import app.result.Result;
import app.result.AppError;
import app.network.ConnectionState;
import app.network.ConnectionStatus;
import app.location.platform.PositionObservable;
import com.dorviria.landroid.core.platform.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WiFiConnectionViewModel extends BaseViewModel {
    /**
     * Subscription to the connection-state stream; stays null until the first successful watch
     * result and is replaced by each later one.
     */
    private Disposable disposable;
    /**
     * Last usable ConnectionState; set to null on a disconnect or a 5 GHz connection, and left as
     * it was when the SSID reads as unknown.
     */
    private final MutableLiveData<ConnectionState> wifiInfo = new MutableLiveData<>();
    /**
     * Starts null, so a 5 GHz connection reported before any disconnect or non-5 GHz connection
     * leaves it null rather than true.
     */
    private final MutableLiveData<Boolean> connectionIssue = new MutableLiveData<>();
    /**
     * True only after a connected, non-5 GHz state with a readable SSID; false after a disconnect
     * or a 5 GHz connection.
     */
    private final MutableLiveData<Boolean> ssidValid = new MutableLiveData<>();
    /**
     * Source of the connection-state stream; connect() executes it with a Request built from the
     * caller's Context.
     */
    private final PositionObservable watchWiFi;
    /**
     * Checks the password characters; its result arrives in PasswordObserver.
     */
    private final ValidatePasswordCharsUseCase validateWifiPassword;
    /**
     * Set to true only when password validation succeeds; nothing in this class resets it.
     */
    private final MutableLiveData<Boolean> passwordSubmitted = new MutableLiveData<>();

    /**
     * Callback passed to watchWiFi.execute: on Success it subscribes to the returned stream, on
     * Failure it reports the error, and in both cases it ends the loading state.
     */
    public final class ConnectionObserver extends Lambda<Unit> implements Function1<Result<? extends AppError, ? extends Observable<ConnectionState>>, Unit> {
        public ConnectionObserver() {
            super(1);
        }

        @Override
        public Unit invoke(Result<? extends AppError, ? extends Observable<ConnectionState>> result) {
            handleResult(result);
            return Unit.INSTANCE;
        }

        public final void handleResult(Result<? extends AppError, ? extends Observable<ConnectionState>> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            if (it instanceof Result.Success) {
                // Keeping the subscription in the field lets connect() and onCleared() dispose it;
                // each new Success overwrites the field, so only the latest stream is tracked.
                WiFiConnectionViewModel.this.disposable = ((Observable<ConnectionState>) ((Result.Success) it).getValue()).subscribe(new Consumer<ConnectionState>() {
                    @Override
                    public final void accept(ConnectionState it) {
                        Intrinsics.checkParameterIsNotNull(it, "info");
                        ConnectionStatus status = it.getState();
                        // States other than CONNECTED and DISCONNECTED leave all three outputs
                        // unchanged.
                        switch (status) {
                            case CONNECTED: {
                                // A 5 GHz connection takes the second branch; any other connected
                                // state is treated as usable.
                                boolean justReceiver = it.is5GHz();
                                if (!justReceiver) {
                                    // The issue is cleared before the SSID check, so even an
                                    // unknown SSID resets connectionIssue to false.
                                    WiFiConnectionViewModel.this.getConnectionIssue().setValue(false);
                                    // The SSID could not be read, so the connection cannot be used
                                    if (Intrinsics.areEqual(it.getSsid(), "<unknown ssid>")) {
                                        WiFiConnectionViewModel.this.handleFailure(new AppError.ErrorStatus.ConnectionFailure());
                                    } else {
                                        WiFiConnectionViewModel.this.getWifiInfo().setValue(it);
                                        WiFiConnectionViewModel.this.getSsidValid().setValue(true);
                                    }
                                } else if (justReceiver) {
                                    // Writes false only when the value is not already false, so
                                    // observers are not notified again; null counts as not false
                                    // and is overwritten.
                                    if (!Intrinsics.areEqual(WiFiConnectionViewModel.this.getSsidValid().getValue(), false)) {
                                        WiFiConnectionViewModel.this.getSsidValid().setValue(false);
                                    }
                                    WiFiConnectionViewModel.this.getWifiInfo().setValue(null);
                                    // Only raised when the issue was explicitly cleared before
                                    if (Intrinsics.areEqual(WiFiConnectionViewModel.this.getConnectionIssue().getValue(), false)) {
                                        WiFiConnectionViewModel.this.getConnectionIssue().setValue(true);
                                    }
                                }
                                break;
                            }
                            case DISCONNECTED:
                                // A disconnect resets all three outputs; setting connectionIssue
                                // to false lets a later 5 GHz connection raise it.
                                WiFiConnectionViewModel.this.getSsidValid().setValue(false);
                                WiFiConnectionViewModel.this.getWifiInfo().setValue(null);
                                WiFiConnectionViewModel.this.getConnectionIssue().setValue(false);
                                break;
                            default:
                                break;
                        }
                    }
                });
            } else if ((it instanceof Result.Failure)) {
                // A failed watch request reaches the shared failure handling and creates no
                // subscription.
                WiFiConnectionViewModel.this.handleFailure((AppError) ((Result.Failure) it).getError());
            }
            // Runs for Success and Failure alike and ends the loading state connect() began; on
            // Success it runs as soon as subscribe returns.
            WiFiConnectionViewModel.this.getLoading().setValue(false);
        }
    }

    public WiFiConnectionViewModel(PositionObservable watchWiFi, ValidatePasswordCharsUseCase validateWifiPassword) {
        Intrinsics.checkParameterIsNotNull(watchWiFi, "watchWiFi");
        Intrinsics.checkParameterIsNotNull(validateWifiPassword, "validateWifiPassword");
        this.watchWiFi = watchWiFi;
        this.validateWifiPassword = validateWifiPassword;
    }

    /**
     * Disposes the live subscription so the stream stops feeding LiveData once the ViewModel is
     * cleared; an absent or already disposed one is skipped.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        Disposable disposable = this.disposable;
        if (!(disposable == null || disposable.isDisposed())) {
            Disposable disposable2 = this.disposable;
            if (disposable2 != null) {
                disposable2.dispose();
            }
        }
    }

    /**
     * Sets loading and disposes any earlier subscription so two streams never write the same
     * LiveData, then starts a new watch request whose result reaches ConnectionObserver.
     */
    public final void connect(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        getLoading().setValue(true);
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.watchWiFi.execute(new PositionObservable.Request(context), new ConnectionObserver());
    }

    /**
     * Accepts any non-empty text without trimming: an empty string gives false, while a single
     * space gives true.
     */
    public final boolean isSsidValid(String uiSsid) {
        Intrinsics.checkParameterIsNotNull(uiSsid, "uiSsid");
        return uiSsid.length() > 0;
    }

    public final MutableLiveData<Boolean> getPasswordSubmitted() {
        return this.passwordSubmitted;
    }

    public final MutableLiveData<ConnectionState> getWifiInfo() {
        return this.wifiInfo;
    }

    public final MutableLiveData<Boolean> getSsidValid() {
        return this.ssidValid;
    }

    public final MutableLiveData<Boolean> getConnectionIssue() {
        return this.connectionIssue;
    }

    /**
     * The result is handled by PasswordObserver; the password is not stored in this ViewModel.
     */
    public final void submitPassword(String password) {
        Intrinsics.checkParameterIsNotNull(password, "password");
        this.validateWifiPassword.execute(new ValidatePasswordCharsUseCase.Params(password), new PasswordObserver());
    }

    /**
     * Maps the validation result: Failure goes to handleFailure and Success sets passwordSubmitted
     * to true; the loading flag is not touched.
     */
    public final class PasswordObserver extends Lambda<Unit> implements Function1<Result<? extends AppError, ? extends Unit>, Unit> {
        public PasswordObserver() {
            super(1);
        }

        @Override
        public Unit invoke(Result<? extends AppError, ? extends Unit> result) {
            handleResult(result);
            return Unit.INSTANCE;
        }

        public final void handleResult(Result<? extends AppError, ? extends Unit> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            if (it instanceof Result.Failure) {
                WiFiConnectionViewModel.this.handleFailure((AppError) ((Result.Failure) it).getError());
            } else if ((it instanceof Result.Success)) {
                WiFiConnectionViewModel.this.getPasswordSubmitted().setValue(true);
            }
        }
    }
}
