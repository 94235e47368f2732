/*
 * Holds the endpoint, prefix, HTTP client, json instance and current session token, and hands out
 * request objects bound to itself. Most getters construct a fresh request with this client and the
 * shared json. The last four instead call that request's fetch method and return its reactive
 * result. The session is the shared state: setSession stores it and calls the listener, isOnline
 * tests it for null, and clearSession, copyForRetry and withOptions all route through setSession.
 * The token and login requests take the client id, secret and scope from clientConfig.
 */
package app.api;

import app.mower.Country;
import app.mower.MowerRepository;
import api.auth.refresh.Logout;
import api.auth.refresh.PasswordLogin;
import api.auth.refresh.PasswordResetAction;
import api.auth.refresh.RegisterAction;
import api.auth.refresh.Token;
import api.auth.refresh.TokenRefresher;
import app.api.list.CountryClient;
import app.api.model.Certificate;
import app.api.model.CertificateClient;
import app.api.model.UpdateUserRequest;
import app.api.model.User;
import app.api.model.UserClient;
import app.mower.api.ActivityLogRequest;
import app.mower.api.CounterReset;
import app.mower.api.FetchLatestFirmwareAction;
import app.mower.api.GetStatusStandaloneAction;
import app.mower.api.ListMowersAction;
import app.mower.api.ListProductsAction;
import app.mower.api.MowerUpdate;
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

import h.b.w;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.k0.d.q;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DefaultApiClient implements ApiClient {
    private final MowerRepository.ClientConfig clientConfig;
    private final String endpoint;
    private final String apiPrefix;
    private final h.a.a.a httpClient;
    private final k.a.e0.a json;
    /**
     * Null means no session, and isOnline reports exactly that.
     */
    private Token session;
    /**
     * Called with each new session value, including null when the session is cleared. While it is
     * null, session changes are not reported.
     */
    private Function1<? super Token, Unit> listener;

    /**
     * Clear the session and return this.
     */
    @NotNull
    public DefaultApiClient clearSession() {
        // Goes through setSession so the listener also hears about the cleared session.
        setSession(null);
        return this;
    }

    public DefaultApiClient(@NotNull MowerRepository.ClientConfig clientConfig, @NotNull String endpoint, @NotNull String apiPrefix, @NotNull h.a.a.a httpClient, @NotNull k.a.e0.a json) {
        q.c(clientConfig, "clientConfig");
        q.c(endpoint, "endpoint");
        q.c(apiPrefix, "apiPrefix");
        q.c(httpClient, "httpClient");
        q.c(json, "json");
        this.clientConfig = clientConfig;
        this.endpoint = endpoint;
        this.apiPrefix = apiPrefix;
        this.httpClient = httpClient;
        this.json = json;
    }

    public final String getApiPrefix() {
        return this.apiPrefix;
    }

    public final String getEndpoint() {
        return this.endpoint;
    }

    public final h.a.a.a getHttpClient() {
        return this.httpClient;
    }

    public final k.a.e0.a getJson() {
        return this.json;
    }

    @Nullable
    public final Token getSession2() {
        return this.session;
    }

    @NotNull
    public final HttpRequest newSessionBuilder() {
        // Each call returns a new HttpRequest bound to this client.
        return new HttpRequest(this);
    }

    @NotNull
    public DefaultApiClient setListener(@NotNull Function1<? super Token, Unit> listener) {
        q.c(listener, "listener");
        // Replaces any earlier listener. It is not called here, only on the next setSession.
        this.listener = listener;
        return this;
    }

    @NotNull
    public final w<Token> startSession() {
        // Token request set up with clientConfig's id, secret and scope. The returned single comes
        // from requestToken and is not stored as the session by this method.
        TokenRefresher tokenRefresher = new TokenRefresher(this, this.json);
        tokenRefresher.setClientId(clientConfig.getId());
        tokenRefresher.setClientSecret(clientConfig.getSecret());
        tokenRefresher.setScope(clientConfig.getScope());
        return tokenRefresher.requestToken();
    }

    @Override
    @NotNull
    public h.b.b_2 getDispatcher() {
        // Builds a Logout bound to this client and returns the completable from its logout call.
        // The session field is not changed here.
        Logout logout = new Logout(this, this.json);
        return logout.logout();
    }

    @Override
    @NotNull
    public PasswordLogin getRetryPolicy() {
        // Returns a PasswordLogin preset with clientConfig's id, secret and scope, without running
        // it.
        PasswordLogin passwordLogin = new PasswordLogin(this, this.json);
        passwordLogin.setClientId(clientConfig.getId());
        passwordLogin.setClientSecret(clientConfig.getSecret());
        passwordLogin.setScope(clientConfig.getScope());
        return passwordLogin;
    }

    @Override
    @NotNull
    public RegisterAction getRequestHeaders() {
        return new RegisterAction(this, this.json);
    }

    @Override
    @NotNull
    public PasswordResetAction getRequestLog() {
        return new PasswordResetAction(this, this.json);
    }

    /**
     * Stores the session and notifies the listener, if one is set.
     */
    @NotNull
    public DefaultApiClient setSession(@Nullable Token session) {
        // The field is set before the listener runs, so a listener reading getSession2 sees the
        // new value.
        this.session = session;
        Function1<? super Token, Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke(session);
        }
        return this;
    }

    @Override
    public boolean isOnline() {
        // Only checks that a token is stored.
        return this.session != null;
    }

    @Override
    @NotNull
    public FetchLatestFirmwareAction getSession() {
        // Every getter from here to getTimeouts builds a new request on each call; none of them
        // cache the object.
        return new FetchLatestFirmwareAction(this, this.json);
    }

    @Override
    @NotNull
    public PushNotificationRemoveRequest getCache() {
        return new PushNotificationRemoveRequest(this, this.json);
    }

    @Override
    @NotNull
    public ProductItemRequest getRequestFactory() {
        return new ProductItemRequest(this, this.json);
    }

    @Override
    @NotNull
    public ListMowersAction getResponseParser() {
        return new ListMowersAction(this, this.json);
    }

    @Override
    @NotNull
    public MowerItemApi getSettings() {
        return new MowerItemApi(this, this.json);
    }

    @Override
    @NotNull
    public PushNotificationRegisterRequest getMetrics() {
        return new PushNotificationRegisterRequest(this, this.json);
    }

    @Override
    @NotNull
    public UpdateMowerSettingsAction getEnvironment() {
        return new UpdateMowerSettingsAction(this, this.json);
    }

    @Override
    @NotNull
    public MowerStatusApi getErrorHandler() {
        return new MowerStatusApi(this, this.json);
    }

    @Override
    @NotNull
    public GetStatusStandaloneAction getAuthenticator() {
        return new GetStatusStandaloneAction(this, this.json);
    }

    @Override
    @NotNull
    public UpdateFirmwareAction getCredentialsStore() {
        return new UpdateFirmwareAction(this, this.json);
    }

    @Override
    @NotNull
    public MowerMacRegistration getTokenStore() {
        return new MowerMacRegistration(this, this.json);
    }

    @Override
    @NotNull
    public RadioLinkUpdate getAuthHeader() {
        return new RadioLinkUpdate(this, this.json);
    }

    @Override
    @NotNull
    public MowerUpdate getSslConfig() {
        return new MowerUpdate(this, this.json);
    }

    @Override
    @NotNull
    public ActivityLogRequest getProxy() {
        return new ActivityLogRequest(this, this.json);
    }

    @Override
    @NotNull
    public UpdateUserRequest getLogger() {
        return new UpdateUserRequest(this, this.json);
    }

    @Override
    @NotNull
    public MowerSettingsApi getHeaders() {
        return new MowerSettingsApi(this, this.json);
    }

    @Override
    @NotNull
    public SimCardRegistration getLocale() {
        return new SimCardRegistration(this, this.json);
    }

    @Override
    @NotNull
    public CounterReset getTimeouts() {
        return new CounterReset(this, this.json);
    }

    @Override
    @NotNull
    public ApiClient copyForRetry() {
        // Clears the session on this same instance instead of returning a copy, and the listener
        // is told about the null session.
        clearSession();
        return this;
    }

    @NotNull
    @Override
    public ApiClient withOptions(@Nullable Token token) {
        // Stores the token on this instance, notifies the listener and returns the same client.
        setSession(token);
        return this;
    }

    @Override
    @NotNull
    public ApiClient configure(@NotNull Function1<? super Token, Unit> listener) {
        setListener(listener);
        return this;
    }

    @Override
    @NotNull
    public h.b.l_2<Certificate> getErrors() {
        // Unlike the getters above, this method and the three below call the request's fetch
        // method and return its reactive result rather than the request object.
        return new CertificateClient(this, this.json).fetchCertificate();
    }

    @Override
    @NotNull
    public w<User> getProgress() {
        return new UserClient(this, this.json).fetchUser();
    }

    @Override
    @NotNull
    public w<List<Product>> getPendingUploads() {
        return new ListProductsAction(this, this.json).fetchProducts();
    }

    @Override
    @NotNull
    public w<List<Country>> getCookies() {
        return new CountryClient(this, this.json).fetchCountries();
    }
}
