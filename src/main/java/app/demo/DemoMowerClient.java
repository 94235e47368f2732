/*
 * Serves the ApiClient contract in demo mode from locally cached data instead of a server. Login,
 * logout, every kind of registration, password reset, unpairing and mower preview throw
 * UnsupportedOperationException. The user, certificate, mower list and status are read from the
 * shared SynchronizedStore under "cache.user" and "cache.mowers" keys, and firmware info is built
 * from the mower on the request. Settings, counter, app-settings and profile updates go through op
 * subclasses whose callables write an updated record back to the same store. Push registration,
 * map upload and firmware upgrade complete without doing anything, and countries, products, online
 * state, session and token listener pass through to the wrapped DefaultApiClient.
 */
package app.demo;

import app.mower.Country;
import app.mower.User;
import app.api.ApiClient;
import app.api.DefaultApiClient;
import api.auth.refresh.PasswordLogin;
import api.auth.refresh.PasswordResetAction;
import api.auth.refresh.RegisterAction;
import api.auth.refresh.Token;
import app.api.model.Certificate;
import app.api.model.UpdateUserRequest;
import app.mower.api.ActivityLog;
import app.mower.api.ActivityLogRequest;
import app.mower.api.CounterReset;
import app.mower.api.FetchLatestFirmwareAction;
import app.mower.api.GetStatusStandaloneAction;
import app.mower.api.ListMowersAction;
import app.mower.api.MowerUpdate;
import app.mower.api.Mower;
import app.mower.api.MowerItemApi;
import app.mower.api.MowerMacRegistration;
import app.mower.api.MowerSettingsApi;
import app.mower.api.MowerStatusApi;
import app.mower.api.Product;
import app.mower.api.ProductItemRequest;
import app.mower.api.RadioLinkUpdate;
import app.mower.api.SimCardRegistration;
import app.mower.api.UpdateFirmwareAction;
import app.mower.api.UpdateMowerSettingsAction;
import app.api.query.PushNotificationRegisterRequest;
import app.api.query.PushNotificationRemoveRequest;
import app.command.payloads.StandaloneResponse;
import app.mower.storage.SynchronizedStore;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import h.b.b_2;
import h.b.l_2;
import h.b.w;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Demo-mode {@link ApiClient} backed by the locally cached user and mower data.
 */
public final class DemoMowerClient implements ApiClient {

    /**
     * Wrapped client that each op is constructed with, together with its getJson() value; it also
     * answers the calls this class passes through, such as countries, products and online state.
     */
    private final DefaultApiClient client;
    /**
     * Shared store for every demo read and write; the op callables reach it through getStorage, so
     * updates land in the same cache the reads use.
     */
    private final SynchronizedStore storage;

    public DemoMowerClient(DefaultApiClient client, SynchronizedStore storage) {
        this.client = client;
        this.storage = storage;
    }

    /**
     * Static accessor that lets the callables in this package reach the owning client's storage
     * through the op they hold.
     */
    public static final SynchronizedStore getStorage(DemoMowerClient demoClient) {
        return demoClient.storage;
    }

    /**
     * Runs MowerListLoader through the store's withLock and returns only the first mower listed
     * under "cache.mowers". It fails with IllegalStateException if that list or any listed entry
     * is missing, and with NoSuchElementException if the list is empty.
     */
    private final Mower getCachedMower() {
        return this.storage.withLock(MowerListLoader.INSTANCE);
    }

    @Override
    public RegisterAction getRequestHeaders() {
        // Fails when the action is requested, so no RegisterAction is ever built in demo mode.
        throw new UnsupportedOperationException("Register not supported in demo mode");
    }

    @Override
    public SimCardRegistration getLocale() {
        throw new UnsupportedOperationException("Register with Cellular not supported in demo mode");
    }

    @Override
    public RadioLinkUpdate getAuthHeader() {
        throw new UnsupportedOperationException("Register with Radio Link not supported in demo mode");
    }

    @Override
    public MowerMacRegistration getTokenStore() {
        throw new UnsupportedOperationException("Register not supported in demo mode");
    }

    @Override
    public CounterReset getTimeouts() {
        DefaultApiClient apiClient = this.client;
        // A fresh op is built on each call; its send() writes the blade or battery counter into
        // the cached mower instead of calling the server.
        return new MowerStatusSaveOp(this, apiClient, apiClient.getJson());
    }

    @Override
    public FetchLatestFirmwareAction getSession() {
        DefaultApiClient apiClient = this.client;
        return new VersionInfoOp(this, apiClient, apiClient.getJson());
    }

    @Override
    public PushNotificationRemoveRequest getCache() {
        DefaultApiClient apiClient = this.client;
        // Removing push registration succeeds immediately; nothing is stored or sent.
        return new PushNotificationRemoveRequest(apiClient, apiClient.getJson()) {
            @Override
            public b_2 removePushNotifications() {
                return b_2.of(Completable.complete());
            }
        };
    }

    @Override
    public UpdateUserRequest getLogger() {
        DefaultApiClient apiClient = this.client;
        // Profile updates are merged into the cached "cache.user" record by UserProfileCallable.
        return new UserProfileOp(this, apiClient, apiClient.getJson());
    }

    @Override
    public b_2 getDispatcher() {
        throw new UnsupportedOperationException("Logout not supported in demo mode");
    }

    @Override
    public ApiClient withOptions(Token oauth2Session) {
        // Sets the session on the wrapped client and returns this same instance, so the change is
        // seen by every holder of this client, not only by the caller.
        this.client.setSession(oauth2Session);
        return this;
    }

    @Override
    public PasswordResetAction getRequestLog() {
        throw new UnsupportedOperationException("Reset E-mail not supported in demo mode");
    }

    @Override
    public MowerItemApi getSettings() {
        throw new UnsupportedOperationException("Unpair not supported in demo mode");
    }

    @Override
    public UpdateMowerSettingsAction getEnvironment() {
        DefaultApiClient apiClient = this.client;
        // Settings updates are merged field by field into the cached mower by
        // MowerSettingsCallable.
        return new MowerSettingsOp(this, apiClient, apiClient.getJson());
    }

    @Override
    public w<List<Country>> getCookies() {
        return this.client.getCookies();
    }

    @Override
    public PasswordLogin getRetryPolicy() {
        throw new UnsupportedOperationException("Login not supported in demo mode");
    }

    @Override
    public ApiClient copyForRetry() {
        // Clears the wrapped client's session and hands back this instance rather than a separate
        // copy.
        this.client.clearSession();
        return this;
    }

    @Override
    public boolean isOnline() {
        return this.client.isOnline();
    }

    @Override
    public GetStatusStandaloneAction getAuthenticator() {
        DefaultApiClient apiClient = this.client;
        return new GetStatusStandaloneAction(apiClient, apiClient.getJson()) {
            @Override
            public l_2<StandaloneResponse> fetchStatus() {
                // Standalone status is never available in demo mode: the Maybe completes without a
                // value.
                return l_2.of(Maybe.<StandaloneResponse>empty());
            }
        };
    }

    @Override
    public MowerStatusApi getErrorHandler() {
        DefaultApiClient apiClient = this.client;
        return new MowerStatusOp(this, apiClient, apiClient.getJson());
    }

    @Override
    public w<app.api.model.User> getProgress() {
        // The store is read only on subscription; a missing "cache.user" entry becomes an
        // IllegalStateException delivered as the Single's error.
        return w.of(Single.fromCallable(new Callable<app.api.model.User>() {
            @Override
            public final app.api.model.User call() {
                User user = storage.get("cache.user", User.Companion.serializer());
                if (user == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return user.getValue();
            }
        }));
    }

    @Override
    public ProductItemRequest getRequestFactory() {
        throw new UnsupportedOperationException("Mower preview not supported in demo mode");
    }

    @Override
    public ListMowersAction getResponseParser() {
        DefaultApiClient apiClient = this.client;
        return new ListMowersAction(apiClient, apiClient.getJson()) {
            @Override
            public w<List<Mower>> fetchMowers() {
                return w.of(Single.fromCallable(new Callable<List<Mower>>() {
                    @Override
                    public final List<Mower> call() {
                        // Wraps the one cached mower in a one-element list, so demo mode shows a
                        // single mower even when more keys are listed.
                        return CollectionsKt.listOf(DemoMowerClient.this.getCachedMower());
                    }
                }));
            }
        };
    }

    @Override
    public PushNotificationRegisterRequest getMetrics() {
        DefaultApiClient apiClient = this.client;
        return new PushNotificationRegisterRequest(apiClient, apiClient.getJson()) {
            @Override
            public b_2 registerPushNotifications() {
                // Registration succeeds immediately without storing anything or sending a request.
                return b_2.of(Completable.complete());
            }
        };
    }

    @Override
    public l_2<Certificate> getErrors() {
        // Unlike getProgress this uses Maybe.fromCallable, so a null certificate on the cached
        // user completes empty, while a missing user is an error.
        return l_2.of(Maybe.fromCallable(new Callable<Certificate>() {
            @Override
            public final Certificate call() {
                User user = storage.get("cache.user", User.Companion.serializer());
                if (user == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return user.getCertificate();
            }
        }));
    }

    @Override
    public ActivityLogRequest getProxy() {
        DefaultApiClient apiClient = this.client;
        return new ActivityLogRequest(apiClient, apiClient.getJson()) {
            @Override
            public l_2<List<ActivityLog>> fetchActivityLog() {
                // Emits an empty list rather than completing empty, so subscribers always receive
                // a value with no entries.
                return l_2.of(Maybe.fromCallable(EmptyActivityLogCallable.instance));
            }
        };
    }

    @Override
    public w<List<Product>> getPendingUploads() {
        return this.client.getPendingUploads();
    }

    @Override
    public MowerSettingsApi getHeaders() {
        DefaultApiClient apiClient = this.client;
        // App-settings updates write the chosen application settings into the cached mower through
        // SaveMowerCallable.
        return new SaveMowerOp(this, apiClient, apiClient.getJson());
    }

    @Override
    public ApiClient configure(Function1<? super Token, Unit> listener) {
        // Registers the token listener on the wrapped client and returns this instance.
        this.client.setListener(listener);
        return this;
    }

    @Override
    public MowerUpdate getSslConfig() {
        DefaultApiClient apiClient = this.client;
        return new MowerUpdate(apiClient, apiClient.getJson()) {
            @Override
            public b_2 uploadMap() {
                // Map upload completes at once and leaves the cached mower untouched.
                return b_2.of(Completable.complete());
            }
        };
    }

    @Override
    public UpdateFirmwareAction getCredentialsStore() {
        DefaultApiClient apiClient = this.client;
        return new UpdateFirmwareAction(apiClient, apiClient.getJson()) {
            @Override
            public b_2 upgradeFirmware() {
                // Firmware upgrade completes at once; nothing in storage changes.
                return b_2.of(Completable.complete());
            }
        };
    }
}
