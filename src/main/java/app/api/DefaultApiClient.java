package app.api;

import app.mower.Country;
import app.MowerRepository;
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
import app.mower.api.MapUploadClient;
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

import j.b0;
import j.k0.c.l_2;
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
     * Null while offline. Only setSession writes this field, so the listener sees every change,
     * including clears.
     */
    private Token session;
    /**
     * At most one listener; setListener and configure replace it. While it is null, setSession
     * skips notification.
     */
    private l_2<? super Token, b0> listener;

    /**
     * Clear the session and return this.
     */
    @NotNull
    public DefaultApiClient clearSession() {
        // Goes through setSession rather than assigning the field, so the listener is told with
        // null.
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
    public final Token getSession() {
        return this.session;
    }

    /**
     * Each call returns a new holder bound to this client.
     */
    @NotNull
    public final MowerStateHolder newSessionBuilder() {
        return new MowerStateHolder(this);
    }

    @NotNull
    public DefaultApiClient setListener(@NotNull l_2<? super Token, b0> listener) {
        q.c(listener, "listener");
        this.listener = listener;
        return this;
    }

    @NotNull
    public final w<Token> startSession() {
        // A new refresher is built on every call, with client id, secret and scope copied from
        // clientConfig at that moment.
        TokenRefresher tokenRefresher = new TokenRefresher(this, this.json);
        tokenRefresher.setClientId(clientConfig.getClientId());
        tokenRefresher.setClientSecret(clientConfig.getSecret());
        tokenRefresher.setScope(clientConfig.getScope());
        return tokenRefresher.requestToken();
    }

    @Override
    @NotNull
    public h.b.b_2 logout() {
        Logout logout = new Logout(this, this.json);
        return logout.logout();
    }

    @Override
    @NotNull
    public PasswordLogin passwordLoginWithProfile() {
        // Returned configured with client id, secret and scope; nothing is sent from here.
        PasswordLogin passwordLogin = new PasswordLogin(this, this.json);
        passwordLogin.setClientId(clientConfig.getClientId());
        passwordLogin.setClientSecret(clientConfig.getSecret());
        passwordLogin.setScope(clientConfig.getScope());
        return passwordLogin;
    }

    @Override
    @NotNull
    public RegisterAction registerAction() {
        return new RegisterAction(this, this.json);
    }

    @Override
    @NotNull
    public PasswordResetAction passwordResetAction() {
        return new PasswordResetAction(this, this.json);
    }

    /**
     * Stores the session and notifies the listener, if one is set.
     */
    @NotNull
    public DefaultApiClient setSession(@Nullable Token session) {
        // Assigned before notifying, so a listener that reads getSession already sees the new
        // value.
        this.session = session;
        // Read into a local once, so the null check and the call use the same listener.
        l_2<? super Token, b0> listener = this.listener;
        if (listener != null) {
            listener.invoke(session);
        }
        return this;
    }

    @Override
    public boolean isOnline() {
        // True only while a token is held; expiry is not checked here.
        return this.session != null;
    }

    /**
     * This and the factories below build a new request on each call, bound to this client and
     * json; nothing is cached.
     */
    @Override
    @NotNull
    public FetchLatestFirmwareAction updateFirmwareAction() {
        return new FetchLatestFirmwareAction(this, this.json);
    }

    @Override
    @NotNull
    public PushNotificationRemoveRequest pushNotificationRemoveRequest() {
        return new PushNotificationRemoveRequest(this, this.json);
    }

    @Override
    @NotNull
    public ProductItemRequest productItemActionFactory() {
        return new ProductItemRequest(this, this.json);
    }

    @Override
    @NotNull
    public ListMowersAction listMowersAction() {
        return new ListMowersAction(this, this.json);
    }

    @Override
    @NotNull
    public MowerItemApi getMowerItemAction() {
        return new MowerItemApi(this, this.json);
    }

    @Override
    @NotNull
    public PushNotificationRegisterRequest pushNotificationRegisterRequest() {
        return new PushNotificationRegisterRequest(this, this.json);
    }

    @Override
    @NotNull
    public UpdateMowerSettingsAction updateMowerSettingsAction() {
        return new UpdateMowerSettingsAction(this, this.json);
    }

    @Override
    @NotNull
    public MowerStatusApi updateMowerStatusAction() {
        return new MowerStatusApi(this, this.json);
    }

    @Override
    @NotNull
    public GetStatusStandaloneAction getStatusStandaloneAction() {
        return new GetStatusStandaloneAction(this, this.json);
    }

    @Override
    @NotNull
    public UpdateFirmwareAction updateProductFirmwareAction() {
        return new UpdateFirmwareAction(this, this.json);
    }

    @Override
    @NotNull
    public MowerMacRegistration mowerMacRegistration() {
        return new MowerMacRegistration(this, this.json);
    }

    @Override
    @NotNull
    public RadioLinkUpdate radioLinkUpdate() {
        return new RadioLinkUpdate(this, this.json);
    }

    @Override
    @NotNull
    public MapUploadClient mapUploadClient() {
        return new MapUploadClient(this, this.json);
    }

    @Override
    @NotNull
    public ActivityLogRequest activityLogClient() {
        return new ActivityLogRequest(this, this.json);
    }

    @Override
    @NotNull
    public UpdateUserRequest userActionFactory() {
        return new UpdateUserRequest(this, this.json);
    }

    @Override
    @NotNull
    public MowerSettingsApi mowerSettingsClient() {
        return new MowerSettingsApi(this, this.json);
    }

    @Override
    @NotNull
    public SimCardRegistration simCardRegistration() {
        return new SimCardRegistration(this, this.json);
    }

    @Override
    @NotNull
    public CounterReset counterResetAction() {
        return new CounterReset(this, this.json);
    }

    /**
     * Returns this same instance, not a copy; its session is cleared, so every holder of this
     * client goes offline and the listener receives null.
     */
    @Override
    @NotNull
    public ApiClient copyForRetry() {
        clearSession();
        return this;
    }

    @NotNull
    @Override
    public ApiClient withOptions(@Nullable Token token) {
        // A null token clears the session; either way the listener is notified.
        setSession(token);
        return this;
    }

    @Override
    @NotNull
    public ApiClient configure(@NotNull l_2 listener) {
        // Replaces any listener set earlier.
        setListener(listener);
        return this;
    }

    /**
     * Each fetch builds a one-off client and returns its result directly.
     */
    @Override
    @NotNull
    public h.b.l_2<Certificate> fetchCertificate() {
        return new CertificateClient(this, this.json).fetchCertificate();
    }

    @Override
    @NotNull
    public w<User> fetchUser() {
        return new UserClient(this, this.json).fetchUser();
    }

    @Override
    @NotNull
    public w<List<Product>> fetchProducts() {
        return new ListProductsAction(this, this.json).fetchProducts();
    }

    @Override
    @NotNull
    public w<List<Country>> fetchCountries() {
        return new CountryClient(this, this.json).fetchCountries();
    }
}
