/*
 * Ties together an API client, a device client for direct mower commands and two locked JSON
 * stores: one for configuration (the login token and a demo flag) and one for fetched data. A
 * Builder checks the required settings and fills in default stores and an ApiClient; it can also
 * seed a demo account first. initialize() loads countries and products, restores a stored token
 * and installs a hook that saves token changes. Countries, products, user and mowers are each held
 * as a lazily created cached stream in an AtomicReference, and close() closes and replaces these
 * streams so later calls start fresh. Command methods send a change through the device client and
 * check the single reply, while account and settings methods call the API and then refresh the
 * cached stream they affect.
 */
package app.mower;

import app.api.ApiClient;
import api.auth.refresh.ApiErrorException;
import api.auth.refresh.PasswordLogin;
import api.auth.refresh.PasswordResetAction;
import api.auth.refresh.RegisterAction;
import api.auth.refresh.Token;
import app.api.model.UpdateUserRequest;
import app.mower.api.ActivityLogRequest;
import app.mower.api.AutoScheduleSettings;
import app.mower.api.CounterReset;
import app.mower.api.FetchLatestFirmwareAction;
import app.mower.api.GetStatusStandaloneAction;
import app.mower.api.ListMowersAction;
import app.mower.api.MowerUpdate;
import app.mower.api.MowerItemApi;
import app.mower.api.MowerMacRegistration;
import app.mower.api.MowerPreview;
import app.mower.api.MowerSettingsApi;
import app.mower.api.MowerStatusApi;
import app.mower.api.UpdateMowerSettingsAction;
import app.mower.api.ProductItemRequest;
import app.mower.api.RadioLinkUpdate;
import app.mower.api.SimCardRegistration;
import app.mower.api.UpdateFirmwareAction;
import app.api.query.PushNotificationRegisterRequest;
import app.api.query.PushNotificationRemoveRequest;
import app.device.DeviceClient;
import app.command.payloads.ModulesConfig;
import app.command.payloads.StatusResponse;
import app.demo.DemoSetup;
import app.mower.pairing.PairingSession;
import app.mower.storage.JsonStore;
import app.mower.storage.MapStorage;
import app.mower.storage.Storage;
import app.mower.storage.SynchronizedStore;
import app.mower.time.CacheFlowable;
import app.mower.time.CacheFlowableKt;
import app.mower.time.ListCache;
import app.mower.time.ProgressiveKt;
import app.mower.time.RefreshableFlowable;
import app.mower.time.StorageCache;
import app.config.enums.EnumArraysKt;
import app.config.enums.ObjectToSingle;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.io.Closeable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.BooleanCompanionObject;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KDeclarationContainer;

/**
 * close() releases the device client and the cached streams but keeps the data in both stores.
 * closeAndClear() also empties the cache store, and reset() empties the config store as well.
 */
public final class MowerRepository implements Closeable {
    /**
     * Set true by onLogin and by a restoreSession that succeeds. Set false by reset and by
     * restoreSession on ApiErrorException. handlePushNotifications checks it for every incoming
     * message and drops the message while it is false.
     */
    private boolean loggedIn;
    /**
     * Passed unchanged to every PairingSession that loadMowerSession builds.
     */
    private final PairingSession.Config config;
    /**
     * Supplies the system and uuid values for the push register and remove requests. It is also
     * given to every DeviceClient built here or in Builder.createSeeded.
     */
    private final DeviceInfo deviceInfo;
    /**
     * Holds the token under config.token and the seeding flag under config.demo.init. Only reset()
     * clears this store, so closeAndClear() keeps a stored token.
     */
    private final SynchronizedStore configStorage;
    /**
     * Backs every cached stream, under keys such as cache.countries, cache.products, cache.user,
     * cache.mowers and the per-mower status and standalone entries. closeAndClear() empties it.
     */
    private final SynchronizedStore cacheStorage;
    /**
     * The same instance the Builder used for the client builder. It is also used with
     * StatusResponse's serializer on push payloads and with LawnMap's serializer for map uploads.
     */
    private final k.a.e0.a serializer;
    private final ApiClient api;
    /**
     * Filled lazily by command() or set in advance by Builder.createSeeded. It is not final
     * because close() swaps in a new empty reference, and the next command() call then builds a
     * new client.
     */
    private AtomicReference<DeviceClient> command;
    /**
     * The four cache references share one get-or-create pattern. The first caller builds a
     * CacheFlowable and installs it with compareAndSet(null, ...). close() replaces each reference
     * with an empty one, so the next call builds the stream again.
     */
    private AtomicReference<CacheFlowable<List<Country>>> countries;
    private AtomicReference<CacheFlowable<List<Product>>> products;
    private AtomicReference<CacheFlowable<User>> user;
    private AtomicReference<CacheFlowable<List<Mower>>> mowers;

    /**
     * clientConfig and appInfo are accepted but not stored, because the Builder has already used
     * them to make the ApiClient. Every reference starts empty, so nothing is fetched or built
     * until a method asks for it.
     */
    private MowerRepository(ClientConfig clientConfig, PairingSession.Config config, AppInfo appInfo,
            DeviceInfo deviceInfo, SynchronizedStore configStorage, SynchronizedStore cacheStorage,
            k.a.e0.a serializer, ApiClient api) {
        this.config = config;
        this.deviceInfo = deviceInfo;
        this.configStorage = configStorage;
        this.cacheStorage = cacheStorage;
        this.serializer = serializer;
        this.api = api;
        this.command = new AtomicReference<>();
        this.countries = new AtomicReference<>();
        this.products = new AtomicReference<>();
        this.user = new AtomicReference<>();
        this.mowers = new AtomicReference<>();
    }

    /**
     * Builder.build() calls this with a null marker. The marker is ignored, and the call goes
     * straight to the private constructor.
     */
    public MowerRepository(ClientConfig clientConfig, PairingSession.Config config, AppInfo appInfo,
            DeviceInfo deviceInfo, SynchronizedStore configStorage, SynchronizedStore cacheStorage,
            k.a.e0.a serializer, ApiClient api, DefaultConstructorMarker marker) {
        this(clientConfig, config, appInfo, deviceInfo, configStorage, cacheStorage, serializer, api);
    }

    /**
     * ClientConfig, AppInfo and DeviceInfo are required by both build() and createSeeded(). A
     * storage that was not set becomes a new SynchronizedStore over a fresh MapStorage. The
     * ApiClient comes from clientBuilder unless setClient supplied one.
     */
    public static final class Builder {
        private ClientConfig clientConfig;
        private AppInfo appInfo;
        private DeviceInfo deviceInfo;
        private SynchronizedStore configStorage;
        private SynchronizedStore cacheStorage;
        private ApiClient client;
        /**
         * Without a call to setSettings, every repository gets this default PairingSession.Config.
         */
        private PairingSession.Config settings = new PairingSession.Config();
        /**
         * Field initialisers run before the constructor body, so serializer already exists when
         * the constructor hands serializer.real to the client builder.
         */
        private k.a.e0.a serializer = new k.a.e0.a(EnumArraysKt.getDefaultOptions(), null, 2, null);
        /**
         * Collects the endpoint, the pin hashes and the identity settings. It is used only when no
         * client was set, and createSeeded always builds from it.
         */
        private ApiClient.Builder clientBuilder;

        public Builder() {
            ApiClient.Builder builder = new ApiClient.Builder();
            builder.setJson(this.serializer.real);
            this.clientBuilder = builder;
        }

        /**
         * Lets the nested withLock callbacks in createSeeded read cacheStorage. By the time they
         * run, createSeeded has already replaced a null value with a new store.
         */
        public static final SynchronizedStore access$getCacheStorage$p(Builder builder) {
            return builder.cacheStorage;
        }

        /**
         * Default-argument entry for createSeeded. When bit 2 of mask is set, the given animate is
         * ignored and true is used; otherwise the value passed in is kept. marker is not read.
         */
        public static MowerRepository createSeeded$default(Builder builder, DemoSetup seeder, boolean animate, int mask,
                Object marker) {
            return builder.createSeeded(seeder, (mask & 2) != 0 ? true : animate);
        }

        /**
         * Each call wraps the given storage in a new SynchronizedStore. Repositories built
         * afterwards use that wrapper, so access goes through its withLock. setConfigStorage does
         * the same for the config store.
         */
        public final Builder setCacheStorage(Storage storage) {
            Intrinsics.checkParameterIsNotNull(storage, "storage");
            this.cacheStorage = new SynchronizedStore(storage);
            return this;
        }

        /**
         * build() uses a client set here as it is, and skips clientBuilder and any server config.
         * createSeeded replaces it with a client built from clientBuilder.
         */
        public final Builder setClient(ApiClient apiClient) {
            Intrinsics.checkParameterIsNotNull(apiClient, "client");
            this.client = apiClient;
            return this;
        }

        /**
         * Writes the endpoint and pin hashes straight into clientBuilder. They take effect only
         * when an ApiClient is built from it, which build() skips if setClient was used.
         */
        public final Builder setServerConfig(ServerConfig serverConfig) {
            Intrinsics.checkParameterIsNotNull(serverConfig, "config");
            ApiClient.Builder builder = this.clientBuilder;
            builder.setEndpoint(serverConfig.getEndpoint());
            builder.setHashes(serverConfig.getCertificatePinnerHashes());
            return this;
        }

        public final Builder setConfigStorage(Storage storage) {
            Intrinsics.checkParameterIsNotNull(storage, "storage");
            this.configStorage = new SynchronizedStore(storage);
            return this;
        }

        public final Builder setAppInfo(AppInfo appInfo) {
            Intrinsics.checkParameterIsNotNull(appInfo, "info");
            this.appInfo = appInfo;
            return this;
        }

        public final Builder setClientConfig(ClientConfig clientConfig) {
            Intrinsics.checkParameterIsNotNull(clientConfig, "config");
            this.clientConfig = clientConfig;
            return this;
        }

        /**
         * Throws IllegalStateException for the first missing value, checked in the order
         * ClientConfig, AppInfo, DeviceInfo. Default stores made here are not written back into
         * the builder. So two build() calls with no storages set get separate, empty stores,
         * unlike createSeeded, which keeps its defaults.
         */
        public final MowerRepository build() {
            ClientConfig clientConfig = this.clientConfig;
            if (clientConfig == null) {
                String message = "Missing ClientConfig".toString();
                throw new IllegalStateException(message);
            }
            AppInfo appInfo = this.appInfo;
            if (appInfo == null) {
                String message = "Missing AppInfo".toString();
                throw new IllegalStateException(message);
            }
            DeviceInfo deviceInfo = this.deviceInfo;
            if (deviceInfo == null) {
                String message = "Missing DeviceInfo".toString();
                throw new IllegalStateException(message);
            } else if (clientConfig == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                PairingSession.Config configurators = this.settings;
                if (appInfo == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else if (deviceInfo != null) {
                    // A missing store becomes a new SynchronizedStore over an empty MapStorage,
                    // private to this repository.
                    SynchronizedStore configStorage = this.configStorage;
                    if (configStorage == null) {
                        MapStorage mapStorage = new MapStorage();
                        configStorage = new SynchronizedStore(mapStorage);
                    }
                    SynchronizedStore cacheStorage = this.cacheStorage;
                    if (cacheStorage == null) {
                        MapStorage mapStorage2 = new MapStorage();
                        cacheStorage = new SynchronizedStore(mapStorage2);
                    }
                    k.a.e0.a serializer = this.serializer;
                    // A client from setClient wins. Otherwise clientBuilder receives the
                    // ClientConfig, then the AppInfo through setDeviceInfo, then the DeviceInfo
                    // through setClientInfo, and builds the client.
                    ApiClient apiClient = this.client;
                    if (apiClient == null) {
                        ApiClient.Builder builder = this.clientBuilder;
                        ClientConfig clientConfig2 = this.clientConfig;
                        if (clientConfig2 != null) {
                            builder.setConfig(clientConfig2);
                            AppInfo appInfo2 = this.appInfo;
                            if (appInfo2 != null) {
                                builder.setDeviceInfo(appInfo2);
                                DeviceInfo deviceInfo2 = this.deviceInfo;
                                if (deviceInfo2 != null) {
                                    builder.setClientInfo(deviceInfo2);
                                    apiClient = builder.build();
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                    // The serializer passed here is the builder's single instance, so the
                    // repository and the ApiClient built from clientBuilder share it.
                    return new MowerRepository(clientConfig, configurators, appInfo, deviceInfo, configStorage, cacheStorage, serializer, apiClient, null);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }

        public final Builder setDeviceInfo(DeviceInfo deviceInfo) {
            Intrinsics.checkParameterIsNotNull(deviceInfo, "info");
            this.deviceInfo = deviceInfo;
            return this;
        }

        public final Builder setSettings(PairingSession.Config configurators) {
            Intrinsics.checkParameterIsNotNull(configurators, "config");
            this.settings = configurators;
            return this;
        }

        /**
         * Builds a repository over demo data from seeder. The default stores are written back into
         * the builder fields, so the seeding below and the later build() work on the same store
         * objects. The ApiClient is always rebuilt from clientBuilder with the cache store, which
         * replaces any client set earlier. The command reference is filled before returning, so
         * command() uses that device client until close() empties it.
         */
        public final MowerRepository createSeeded(final DemoSetup seeder, boolean animate) {
            Intrinsics.checkParameterIsNotNull(seeder, "seeder");
            if (this.clientConfig == null) {
                String message = "Missing ClientConfig".toString();
                throw new IllegalStateException(message);
            } else if (this.appInfo == null) {
                String message2 = "Missing AppInfo".toString();
                throw new IllegalStateException(message2);
            } else if (this.deviceInfo == null) {
                String message3 = "Missing DeviceInfo".toString();
                throw new IllegalStateException(message3);
            }
            SynchronizedStore storage = this.configStorage;
            this.configStorage = storage == null ? new SynchronizedStore(new MapStorage()) : storage;
            SynchronizedStore storage2 = this.cacheStorage;
            this.cacheStorage = storage2 == null ? new SynchronizedStore(new MapStorage()) : storage2;
            SynchronizedStore configStore = this.configStorage;
            if (configStore == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Seeds the demo data on the first run, later runs read the stored demo user.
            final User user = configStore.withLock(new Function1<JsonStore, User>() {
                @Override
                public final User invoke(final JsonStore config) {
                    Intrinsics.checkParameterIsNotNull(config, "config");
                    SynchronizedStore cacheStore = Builder.access$getCacheStorage$p(Builder.this);
                    if (cacheStore == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The cache store's lock is taken inside the config store's lock. Both stores
                    // are therefore held while the seeded data and the flag are written or read.
                    return cacheStore.withLock(new Function1<JsonStore, User>() {
                        @Override
                        public final User invoke(JsonStore cache) {
                            Intrinsics.checkParameterIsNotNull(cache, "cache");
                            User seededUser;
                            // The flag is read with a Boolean serializer. A null result means this
                            // config store has never been seeded, and the seeding branch runs.
                            if (config.get("config.demo.init", k.a.c0.e_2.j(BooleanCompanionObject.INSTANCE)) == null) {
                                seededUser = seeder.getUser();
                                config.put("config.token", seeder.getToken(), Token.Companion.serializer());
                                cache.put("cache.user", seededUser, User.Companion.serializer());
                                // Example: for a seeded mower with firmware name M1, the mower is
                                // stored under cache.mowers.M1 and its status under
                                // cache.mowers.M1.status. cache.mowers holds the one-item list
                                // [cache.mowers.M1]. getMowerStatus and handlePushNotifications
                                // use the same status key format.
                                String mowerKey = String.format("cache.mowers.%s", Arrays.copyOf(new Object[]{seeder.getMower().getFirmwareName()}, 1));
                                Intrinsics.checkExpressionValueIsNotNull(mowerKey, "java.lang.String.format(this, *args)");
                                cache.put("cache.mowers", CollectionsKt.listOf(mowerKey), k.a.c0.d_2.d(k.a.c0.e_2.r(StringCompanionObject.INSTANCE)));
                                String mowerKey2 = String.format("cache.mowers.%s", Arrays.copyOf(new Object[]{seeder.getMower().getFirmwareName()}, 1));
                                Intrinsics.checkExpressionValueIsNotNull(mowerKey2, "java.lang.String.format(this, *args)");
                                cache.put(mowerKey2, seeder.getMower(), Mower.Companion.serializer());
                                String statusKey = String.format("cache.mowers.%s.status",
                                        Arrays.copyOf(new Object[]{seeder.getMower().getFirmwareName()}, 1));
                                Intrinsics.checkExpressionValueIsNotNull(statusKey, "java.lang.String.format(this, *args)");
                                cache.put(statusKey, seeder.getStatus(), MowerStatus.Companion.serializer());
                                // The flag is written last, so if any put above throws, the next
                                // run finds no flag and seeds again from the start.
                                config.put("config.demo.init", Boolean.TRUE, k.a.c0.e_2.j(BooleanCompanionObject.INSTANCE));
                            } else {
                                // With the flag set, the user must come from the cache store. If
                                // cache.user is gone while the flag remains (closeAndClear empties
                                // the cache store but not the config store), this throws
                                // IllegalStateException and no repository is created.
                                Object cachedUser = cache.get("cache.user", User.Companion.serializer());
                                if (cachedUser == null) {
                                    throw new IllegalStateException("Required value was null.".toString());
                                }
                                seededUser = (User) cachedUser;
                            }
                            return seededUser;
                        }
                    });
                }
            });
            // The ApiClient built here gets the same cache store through buildWithStorage. It then
            // becomes the builder's client, so build() uses it instead of making another.
            ApiClient.Builder builder = this.clientBuilder;
            ClientConfig clientConfig = this.clientConfig;
            if (clientConfig == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            builder.setConfig(clientConfig);
            AppInfo appInfo = this.appInfo;
            if (appInfo == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            builder.setDeviceInfo(appInfo);
            DeviceInfo deviceInfo = this.deviceInfo;
            if (deviceInfo == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            builder.setClientInfo(deviceInfo);
            SynchronizedStore clientCache = this.cacheStorage;
            if (clientCache == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            setClient(builder.buildWithStorage(clientCache));
            // build() now sees the stored client and the written-back stores, so it creates
            // neither again.
            MowerRepository mowerRepository = build();
            AtomicReference commandRef = MowerRepository.access$getCommand$p(mowerRepository);
            DeviceClient.Builder commandBuilder = new DeviceClient.Builder();
            commandBuilder.setJson(this.serializer);
            // user holds the User returned from the locked block, whether just seeded or read back
            // from cache.user. The demo device client is bound to it.
            if (user == null) {
                Intrinsics.throwUninitializedPropertyAccessException("user");
                throw null;
            }
            commandBuilder.setUser(user);
            DeviceInfo deviceInfo2 = this.deviceInfo;
            if (deviceInfo2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            commandBuilder.setDeviceInfo(deviceInfo2);
            SynchronizedStore commandCache = this.cacheStorage;
            if (commandCache == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The animate flag is passed to buildWithStorage along with the cache store. The
            // result goes straight into the new repository's command reference, so command()
            // returns it without waiting on user().
            commandRef.set(commandBuilder.buildWithStorage(commandCache, animate));
            return mowerRepository;
        }
    }

    /**
     * Immutable holder for the client id, secret and scope that build() and createSeeded() pass to
     * the API client builder. Equality and hashing cover all three fields.
     */
    public static final class ClientConfig {
        private final int id;
        private final String secret;
        private final String scope;

        public ClientConfig(int id, String secret, String scope) {
            Intrinsics.checkParameterIsNotNull(secret, "secret");
            Intrinsics.checkParameterIsNotNull(scope, "scope");
            this.id = id;
            this.secret = secret;
            this.scope = scope;
        }

        public final int getId() {
            return this.id;
        }

        public final String getScope() {
            return this.scope;
        }

        public final String getSecret() {
            return this.secret;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClientConfig)) {
                return false;
            }
            ClientConfig clientConfig = (ClientConfig) obj;
            return this.id == clientConfig.id && Intrinsics.areEqual(this.secret, clientConfig.secret) && Intrinsics.areEqual(this.scope, clientConfig.scope);
        }

        /**
         * The fields are combined as (id*31 + hash(secret))*31 + hash(scope). For example, id 2
         * with both string hashes 0 gives (62 + 0)*31 + 0 = 1922.
         */
        public int hashCode() {
            int hashCode = this.id * 31;
            String secret = this.secret;
            int i = 0;
            int hashCode2 = (hashCode + (secret != null ? secret.hashCode() : 0)) * 31;
            String scope = this.scope;
            if (scope != null) {
                i = scope.hashCode();
            }
            return hashCode2 + i;
        }

        public String toString() {
            return "ClientConfig(id=" + this.id + ", secret=" + this.secret + ", scope=" + this.scope + ")";
        }
    }

    /**
     * Endpoint and certificate pin hash pairs that Builder.setServerConfig copies into the API
     * client builder.
     */
    public static final class ServerConfig {
        private final List<Pair<String, String>> certificatePinnerHashes;
        private final String endpoint;

        public ServerConfig(String endpoint, List<Pair<String, String>> certificatePinnerHashes) {
            Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
            Intrinsics.checkParameterIsNotNull(certificatePinnerHashes, "certificatePinnerHashes");
            this.endpoint = endpoint;
            this.certificatePinnerHashes = certificatePinnerHashes;
        }

        public final List<Pair<String, String>> getCertificatePinnerHashes() {
            return this.certificatePinnerHashes;
        }

        public final String getEndpoint() {
            return this.endpoint;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ServerConfig)) {
                return false;
            }
            ServerConfig serverConfig = (ServerConfig) obj;
            return Intrinsics.areEqual(this.endpoint, serverConfig.endpoint) && Intrinsics.areEqual(this.certificatePinnerHashes, serverConfig.certificatePinnerHashes);
        }

        /**
         * The result is hash(endpoint)*31 + hash(list). A list's hash depends on element order, so
         * the same pairs in a different order usually give a different hash and are also not
         * equal.
         */
        public int hashCode() {
            int i = 0;
            String endpoint = this.endpoint;
            int hashCode = (endpoint != null ? endpoint.hashCode() : 0) * 31;
            List<Pair<String, String>> list = this.certificatePinnerHashes;
            if (list != null) {
                i = list.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            return "ServerConfig(endpoint=" + this.endpoint + ", certificatePinnerHashes=" + this.certificatePinnerHashes + ")";
        }
    }

    /**
     * Nothing is waited for or retried here. The one StatusResponse returned by a command is
     * wrapped as a MowerStatus, linked to this repository and the mower, and tested once with
     * matcher. On a mismatch it throws MowerException carrying that status, and the calling map
     * turns this into an error of the Completable. On a match the status is returned.
     */
    private final MowerStatus awaitStatus(final Mower mower, StatusResponse statusResponse, Function1<? super MowerStatus, Boolean> matcher) {
        MowerStatus stateModel = new MowerStatus(statusResponse, false);
        stateModel.setWeed(this);
        stateModel.setMower(mower);
        if (!matcher.invoke(stateModel).booleanValue()) {
            throw new MowerException(stateModel, null, null, 6, null);
        }
        return stateModel;
    }

    /**
     * Returns the shared DeviceClient. On first use it builds the client from the first User that
     * user() emits, together with the serializer and deviceInfo. If user() completes or fails
     * without a value, firstOrError fails the Single and nothing is stored.
     */
    private final Single<DeviceClient> command() {
        Single single;
        String expression;
        if (this.command.get() != null) {
            // Single.just holds the client as it is at call time. A later close() does not change
            // a Single that has already been returned.
            single = Single.just(this.command.get());
            expression = "Single.just(command.get())";
        } else {
            single = user().firstOrError().map(new Function<User, DeviceClient>() {
                @Override
                public final DeviceClient apply(User it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    DeviceClient.Builder commandBuilder = new DeviceClient.Builder();
                    commandBuilder.setJson(MowerRepository.access$getSerializer$p(MowerRepository.this));
                    commandBuilder.setUser(it);
                    commandBuilder.setDeviceInfo(MowerRepository.access$getDeviceInfo$p(MowerRepository.this));
                    return commandBuilder.build();
                }
            }).map(new Function<DeviceClient, DeviceClient>() {
                @Override
                public final DeviceClient apply(DeviceClient it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // Two first calls running at once may each build a client. compareAndSet
                    // stores only the first one, and the other call returns that stored client and
                    // leaves its own unused.
                    return !MowerRepository.access$getCommand$p(MowerRepository.this).compareAndSet(null, it) ? (DeviceClient) MowerRepository.access$getCommand$p(MowerRepository.this).get() : it;
                }
            });
            expression = "user()\n                .\u2026      }\n                }";
        }
        Intrinsics.checkExpressionValueIsNotNull(single, expression);
        return single;
    }

    /**
     * Static bridge that passes command() to callers through h.b.w.of.
     */
    public static final h.b.w<DeviceClient> getCommand(MowerRepository mowerRepository) {
        return h.b.w.of(mowerRepository.command());
    }

    /**
     * These static access methods let the anonymous classes and lambdas below read private fields,
     * set loggedIn and call awaitStatus.
     */
    public static final ApiClient access$getApi$p(MowerRepository mowerRepository) {
        return mowerRepository.api;
    }

    public static final SynchronizedStore access$getCacheStorage$p(MowerRepository mowerRepository) {
        return mowerRepository.cacheStorage;
    }

    public static final AtomicReference access$getCommand$p(MowerRepository mowerRepository) {
        return mowerRepository.command;
    }

    public static final SynchronizedStore access$getConfigStorage$p(MowerRepository mowerRepository) {
        return mowerRepository.configStorage;
    }

    public static final DeviceInfo access$getDeviceInfo$p(MowerRepository mowerRepository) {
        return mowerRepository.deviceInfo;
    }

    public static final k.a.e0.a access$getSerializer$p(MowerRepository mowerRepository) {
        return mowerRepository.serializer;
    }

    public static final void access$setLoggedIn$p(MowerRepository mowerRepository, boolean loggedIn) {
        mowerRepository.loggedIn = loggedIn;
    }

    public static final MowerStatus access$awaitStatus(MowerRepository mowerRepository, Mower mower, StatusResponse statusResponse, Function1<? super MowerStatus, Boolean> matcher) {
        return mowerRepository.awaitStatus(mower, statusResponse, matcher);
    }

    /**
     * Default-argument entry. When bit 1 of mask is set, refresh is false; otherwise the given
     * value is kept. products$default works the same way.
     */
    public static Single countries$default(MowerRepository mowerRepository, boolean refresh, int mask, Object marker) {
        return mowerRepository.countries((mask & 1) != 0 ? false : refresh);
    }

    public static Single products$default(MowerRepository mowerRepository, boolean refresh, int mask, Object marker) {
        return mowerRepository.products((mask & 1) != 0 ? false : refresh);
    }

    /**
     * Get-or-create for the countries stream, sourced from api.getCookies() and cached as a list
     * under cache.countries. refresh is read only when the CacheFlowable is created. A call with
     * refresh=true on an existing stream therefore does not refresh it, which is why onLogin calls
     * closeAndClear before countries(true).
     */
    public final Single<List<Country>> countries(boolean refresh) {
        AtomicReference<CacheFlowable<List<Country>>> reference = this.countries;
        Object first = reference.get();
        if (first == null) {
            first = new CacheFlowable<>(new CacheFlowable.Config<>(this, this.api.getCookies(), refresh,
                    new StorageCache(this.cacheStorage, "cache.countries", k.a.c0.d_2.d(Country.Companion.serializer()))));
            // If another thread installed a stream between get and compareAndSet, that stream is
            // used and the one built here is dropped. If the reference was emptied again in that
            // gap, yet another stream is built and returned without being stored.
            if (!((AtomicReference) reference).compareAndSet(null, first)) {
                Object current = reference.get();
                first = current == null
                        ? new CacheFlowable<>(new CacheFlowable.Config<>(this, this.api.getCookies(), refresh,
                        new StorageCache(this.cacheStorage, "cache.countries", k.a.c0.d_2.d(Country.Companion.serializer())))) : current;
            }
        }
        // Only the first emitted list is returned. A stream that completes empty or fails gives an
        // error Single.
        Single firstOrError = ((CacheFlowable) first).firstOrError();
        Intrinsics.checkExpressionValueIsNotNull(firstOrError, "countries.getOrInit {\n  \u2026          .firstOrError()");
        return firstOrError;
    }

    /**
     * Closes the device client and every live stream first, then empties the cache store. The
     * config store, including config.token, is left as it is.
     */
    public final void closeAndClear() {
        close();
        this.cacheStorage.clear();
    }

    /**
     * The device client sends through SaveWindowMapper. The call succeeds only if the zones built
     * from the reply's multi-zone info equal value; otherwise awaitStatus fails it with
     * MowerException.
     */
    public final Completable waitForStatusValue(final Mower mower, final ZoneTrainer.ZoneValue value) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        Intrinsics.checkParameterIsNotNull(value, "value");
        return command().flatMap(new SaveWindowMapper<>(mower, value)).map(new Function<StatusResponse, MowerStatus>() {
            @Override
            public final MowerStatus apply(StatusResponse it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return MowerRepository.access$awaitStatus(MowerRepository.this, mower, it, status -> {
                    Intrinsics.checkParameterIsNotNull(status, "status");
                    return Intrinsics.areEqual(status.getInfo().getMultiZone().buildZones(), value);
                });
            }
        }).ignoreElement();
    }

    /**
     * The PasswordResetAction comes from api.getRequestLog(). email is only null-checked here; no
     * other check is made before sendResetEmail.
     */
    public final Completable requestPasswordReset(String email) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        PasswordResetAction action = this.api.getRequestLog();
        action.setEmail(email);
        return action.sendResetEmail();
    }

    /**
     * Returns the raw StatusResponse produced by MowerDetailFetcher, without the matcher check
     * that the other command methods run through awaitStatus.
     */
    public final Single<StatusResponse> pingMower(Mower mower) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        Single single = command().flatMap(new MowerDetailFetcher(mower));
        Intrinsics.checkExpressionValueIsNotNull(single, "this.command()\n         \u2026latMap { it.ping(mower) }");
        return single;
    }

    /**
     * On subscription, registers a callback through api.configure that copies token changes into
     * the config store. A null token removes config.token, and any other token is stored with
     * Token's serializer. initialize() runs this after restoreSession, so the hook is installed
     * only after the stored token has been read.
     */
    public final Completable setupTokenStorage() {
        Completable completable = Completable.fromCallable(new Callable<Object>() {
            @Override
            public final ApiClient call() {
                return MowerRepository.access$getApi$p(MowerRepository.this).configure(token -> {
                    if (token == null) {
                        MowerRepository.access$getConfigStorage$p(MowerRepository.this).remove("config.token");
                    } else {
                        MowerRepository.access$getConfigStorage$p(MowerRepository.this).put("config.token", token, Token.Companion.serializer());
                    }
                    return Unit.INSTANCE;
                });
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromCallable\u2026        }\n        }\n    }");
        return completable;
    }

    /**
     * An empty Maybe from fetchProductItem stays empty. A found item goes through MowerNameSetter,
     * which is given the same serial number.
     */
    public final Maybe<MowerPreview> fetchMowerBySerial(String serialNumber) {
        Intrinsics.checkParameterIsNotNull(serialNumber, "serialNumber");
        ProductItemRequest session = this.api.getRequestFactory();
        session.setSerialNumber(serialNumber);
        Maybe maybe = session.fetchProductItem().map(new MowerNameSetter(serialNumber));
        Intrinsics.checkExpressionValueIsNotNull(maybe, "this.api\n            .mo\u2026Number = serialNumber } }");
        return maybe;
    }

    /**
     * Countries and products load in parallel through mergeWith, with refresh off. When both
     * complete, restoreSession runs, then setupTokenStorage. An error from either list load fails
     * the whole Completable before any session is restored. restoreSession itself ends in
     * onErrorComplete and so never fails the chain.
     */
    public final Completable initialize() {
        Completable completable = countries$default(this, false, 1, null).ignoreElement().mergeWith(products$default(this, false, 1, null).ignoreElement()).andThen(restoreSession()).andThen(setupTokenStorage());
        Intrinsics.checkExpressionValueIsNotNull(completable, "countries().ignoreElemen\u2026Then(setupTokenStorage())");
        return completable;
    }

    public final boolean isLoggedIn() {
        return this.loggedIn;
    }

    /**
     * Only the consents that are non-null are set on the UpdateUserRequest. For example, marketing
     * true with the other three null sets only the marketing consent. The user stream is refreshed
     * only after update() completes, and an update error skips the refresh.
     */
    public final Completable updateConsents(Consents consents) {
        Intrinsics.checkParameterIsNotNull(consents, "consents");
        UpdateUserRequest action = this.api.getLogger();
        if (consents.getMarketing() != null) {
            Boolean marketing = consents.getMarketing();
            if (marketing != null) {
                action.setMarketingConsent(marketing);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        if (consents.getAdvertising() != null) {
            Boolean analytics = consents.getAdvertising();
            if (analytics != null) {
                action.setAdvertisingConsent(analytics);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        if (consents.getProfiling() != null) {
            Boolean crashReports = consents.getProfiling();
            if (crashReports != null) {
                action.setProfilingConsent(crashReports);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        if (consents.getTermsOfUse() != null) {
            Boolean newsletter = consents.getTermsOfUse();
            if (newsletter != null) {
                action.setTermsOfUseAgreed(newsletter);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        return action.update().andThen(user().refresh());
    }

    /**
     * Get-or-create for the user stream, cached under cache.user. Its source zips
     * api.getProgress() with the getErrors() Maybe mapped by ObjectToSingle; toSingle gives that
     * Maybe a fallback when it is empty. PairToStateMapper then turns the pair into a User. If
     * either side fails, the zip fails.
     */
    public final RefreshableFlowable<User> user() {
        AtomicReference<CacheFlowable<User>> reference = this.user;
        Object first = reference.get();
        if (first == null) {
            Single<app.api.model.User> userSingle = this.api.getProgress();
            Single zipped = this.api.getErrors().map(ObjectToSingle.INSTANCE).toSingle(f.f.a.a.a.a.a.a());
            Intrinsics.checkExpressionValueIsNotNull(zipped, "this\n        .map {\n    \u2026oSingle(Optional.empty())");
            Single combined = io.reactivex.rxkotlin.Singles.INSTANCE.zip(userSingle, zipped).map(PairToStateMapper.instance);
            Intrinsics.checkExpressionValueIsNotNull(combined, "api.getUser()\n          \u2026  )\n                    }");
            StorageCache storageCache = new StorageCache<>(this.cacheStorage, "cache.user", User.Companion.serializer());
            CacheFlowable.Config config = new CacheFlowable.Config<>(this, combined, false, storageCache, 4, null);
            CacheFlowable created = new CacheFlowable<>(config);
            if (!((AtomicReference) reference).compareAndSet(null, created)) {
                first = reference.get();
                if (first == null) {
                    Single<app.api.model.User> userSingle2 = this.api.getProgress();
                    Single zipped2 = this.api.getErrors().map(ObjectToSingle.INSTANCE).toSingle(f.f.a.a.a.a.a.a());
                    Intrinsics.checkExpressionValueIsNotNull(zipped2, "this\n        .map {\n    \u2026oSingle(Optional.empty())");
                    Single combined2 = io.reactivex.rxkotlin.Singles.INSTANCE.zip(userSingle2, zipped2).map(PairToStateMapper.instance);
                    Intrinsics.checkExpressionValueIsNotNull(combined2, "api.getUser()\n          \u2026  )\n                    }");
                    StorageCache storageCache2 = new StorageCache<>(this.cacheStorage, "cache.user", User.Companion.serializer());
                    CacheFlowable.Config config2 = new CacheFlowable.Config<>(this, combined2, false, storageCache2, 4, null);
                    first = new CacheFlowable<>(config2);
                }
            } else {
                first = created;
            }
        }
        return (RefreshableFlowable) first;
    }

    /**
     * The current and the new password travel in one UpdateUserRequest. The refresh of user() runs
     * only after update() completes, so a rejected change leaves the cached user as it was.
     * changeEmail follows the same order.
     */
    public final Completable changePassword(String currentPassword, String newPassword) {
        Intrinsics.checkParameterIsNotNull(currentPassword, "currentPassword");
        Intrinsics.checkParameterIsNotNull(newPassword, "newPassword");
        UpdateUserRequest action = this.api.getLogger();
        action.setCurrentPassword(currentPassword);
        action.setPassword(newPassword);
        return action.update().andThen(user().refresh());
    }

    public final Completable changeEmail(String email) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        UpdateUserRequest action = this.api.getLogger();
        action.setEmail(email);
        return action.update().andThen(user().refresh());
    }

    /**
     * When api.isOnline() is true, api.copyForRetry() runs first, as it also does in reset() and
     * registerAccount(). This happens at call time, not on subscription. The PasswordLogin action
     * yields a Token that is passed to onLogin, so the Completable completes only after onLogin's
     * reloads do.
     */
    public final Completable login(String username, String password) {
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(password, "password");
        if (this.api.isOnline()) {
            this.api.copyForRetry();
        }
        PasswordLogin action = this.api.getRetryPolicy();
        action.setUsername(username);
        action.setPassword(password);
        Single single = action.login();
        // Stands for this::onLogin. invoke casts the bound receiver and the argument and forwards
        // to onLogin; getName, getOwner and getSignature only describe the reference.
        final class OnLoginReference extends FunctionReference implements Function1 {
            OnLoginReference(MowerRepository mowerRepository) {
                super(1, mowerRepository);
            }

            @Override
            public final String getName() {
                return "onLogin";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(MowerRepository.class);
            }

            @Override
            public final String getSignature() {
                return "onLogin(Lcom/acmeco/weed/api/auth/Token;)Lio/reactivex/Completable;";
            }

            @Override
            public final Completable invoke(Object p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                return ((MowerRepository) receiver).onLogin((Token) p1);
            }
        }
        OnLoginReference onLoginReference = new OnLoginReference(this);
        Completable completable = single.flatMapCompletable(new FunctionAdapter(onLoginReference));
        Intrinsics.checkExpressionValueIsNotNull(completable, "api.login()\n            \u2026ompletable(this::onLogin)");
        return completable;
    }

    /**
     * A null name or surname is simply not set. If both are null, an update is still sent and then
     * the user is refreshed.
     */
    public final Completable updateUserDetails(String name, String surname) {
        UpdateUserRequest action = this.api.getLogger();
        if (name != null) {
            action.setName(name);
        }
        if (surname != null) {
            action.setSurname(surname);
        }
        return action.update().andThen(user().refresh());
    }

    /**
     * Without the RAIN_DELAY capability, an error Completable is returned and the device is never
     * contacted. Otherwise MowerHeightUpdater sends delay, and the reply must report the same
     * delay. For example, with delay 24, a reply showing 0 fails with MowerException.
     */
    public final Completable setRainDelay(final Mower mower, final int delay) {
        Completable completable;
        String expression;
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        if (!mower.isCapableWith(MowerFeature.RAIN_DELAY)) {
            completable = Completable.error(new UnsupportedOperationException("Rain Delay not available"));
            expression = "Completable.error(Unsupp\u2026in Delay not available\"))";
        } else {
            completable = command().flatMap(new MowerHeightUpdater(mower, delay)).map(new Function<StatusResponse, MowerStatus>() {
                @Override
                public final MowerStatus apply(StatusResponse it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    return MowerRepository.access$awaitStatus(MowerRepository.this, mower, it, status -> {
                        Intrinsics.checkParameterIsNotNull(status, "status");
                        return status.getInfo().getDelay() == delay;
                    });
                }
            }).ignoreElement();
            expression = "this.command()\n         \u2026         .ignoreElement()";
        }
        Intrinsics.checkExpressionValueIsNotNull(completable, expression);
        return completable;
    }

    /**
     * When online, api.getDispatcher() supplies the server call; when offline, the Completable
     * completes at once. Errors accepted by ServerErrorFilter count as success, so reset() still
     * runs. Any other error propagates and skips reset(), so the local session stays as it was.
     */
    public final Completable logout() {
        Completable afterLogout;
        if (this.api.isOnline()) {
            afterLogout = this.api.getDispatcher();
        } else {
            afterLogout = Completable.complete();
            Intrinsics.checkExpressionValueIsNotNull(afterLogout, "Completable.complete()");
        }
        Completable afterLogout2 = afterLogout.onErrorComplete(ServerErrorFilter.instance);
        // Stands for this::reset. InvokeRunnable wraps it so that doOnComplete can call reset().
        final class ResetReference extends FunctionReference implements Function0 {
            ResetReference(MowerRepository mowerRepository) {
                super(0, mowerRepository);
            }

            @Override
            public final String getName() {
                return "reset";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(MowerRepository.class);
            }

            @Override
            public final String getSignature() {
                return "reset()V";
            }

            @Override
            public Unit invoke() {
                ((MowerRepository) receiver).reset();
                return Unit.INSTANCE;
            }
        }
        ResetReference resetReference = new ResetReference(this);
        Completable result = afterLogout2.doOnComplete(new InvokeRunnable(resetReference));
        Intrinsics.checkExpressionValueIsNotNull(result, "(\n            if (api.ha\u2026doOnComplete(this::reset)");
        return result;
    }

    /**
     * A view on mowers(): each emitted list is mapped through FindByNameMapper with serialNumber.
     * refresh is handled by a RefreshReference built around the same shared mowers stream.
     */
    public final RefreshableFlowable<Mower> findMower(String serialNumber) {
        Intrinsics.checkParameterIsNotNull(serialNumber, "serialNumber");
        RefreshableFlowable<List<Mower>> mowers = mowers();
        RefreshableFlowable.Companion companion = RefreshableFlowable.Companion;
        Flowable mapped = mowers.map(new FindByNameMapper<>(serialNumber));
        Intrinsics.checkExpressionValueIsNotNull(mapped, "mowers.map {\n           \u2026          }\n            }");
        return companion.create(mapped, new RefreshReference(mowers));
    }

    /**
     * location is not null-checked and is passed on as given. The serial and the MAC address go on
     * the same MowerMacRegistration request.
     */
    public final Completable setMowerLocation(String serialNumber, String macAddress, Location location) {
        Intrinsics.checkParameterIsNotNull(serialNumber, "serialNumber");
        Intrinsics.checkParameterIsNotNull(macAddress, "macAddress");
        MowerMacRegistration action = this.api.getTokenStore();
        action.setSerialNumber(serialNumber);
        action.setMacAddress(macAddress);
        action.setLocation(location);
        return action.send();
    }

    /**
     * Same shape as setMowerLocation, but uses a SimCardRegistration from api.getLocale() and
     * sends the ICCID instead of a MAC address.
     */
    public final Completable setMowerSim(String serialNumber, String iccid, Location location) {
        Intrinsics.checkParameterIsNotNull(serialNumber, "serialNumber");
        Intrinsics.checkParameterIsNotNull(iccid, "iccid");
        SimCardRegistration action = this.api.getLocale();
        action.setSerialNumber(serialNumber);
        action.setIccid(iccid);
        action.setLocation(location);
        return action.send();
    }

    /**
     * Default-argument entry. Bit 4 of mask sets location to null and bit 8 sets radius to null;
     * mower and enabled are always passed through.
     */
    public static Completable setStatusAndWait$default(MowerRepository mowerRepository, Mower mower, boolean enabled, Location location, Integer radius, int mask, Object marker) {
        return mowerRepository.setStatusAndWait(mower, enabled, (mask & 4) != 0 ? null : location, (mask & 8) != 0 ? null : radius);
    }

    /**
     * Default-argument entry. Bits 2 through 512 each null out one optional argument, in parameter
     * order from name to pushNotificationsLevel. For example, mask 6 nulls name and location and
     * keeps the rest.
     */
    public static Completable updateMowerSettings$default(MowerRepository mowerRepository, Mower mower, String name, Location location, Double lawnSize, Double lawnPerimeter, Boolean accessoriesEnabled, Boolean autoSchedule, AutoScheduleSettings autoScheduleSettings, Boolean pushNotifications, app.mower.api.Mower.PushNotificationsLevel pushNotificationsLevel, int mask, Object marker) {
        return mowerRepository.updateMowerSettings(mower, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : location, (mask & 8) != 0 ? null : lawnSize, (mask & 16) != 0 ? null : lawnPerimeter, (mask & 32) != 0 ? null : accessoriesEnabled, (mask & 64) != 0 ? null : autoSchedule, (mask & 128) != 0 ? null : autoScheduleSettings, (mask & 256) != 0 ? null : pushNotifications, (mask & 512) == 0 ? pushNotificationsLevel : null);
    }

    /**
     * LoadSettingsMapper sends enabled, location and radius, and the check reads the reply's
     * cellular module. A reply with no cellular module always fails. When enabled is false, only
     * the enabled flag must match. When it is true, the geofence center must equal the truncated
     * location and the geofence radius must equal radius, and a missing geofence counts as null
     * for both.
     */
    public final Completable setStatusAndWait(final Mower mower, final boolean enabled, final Location location, final Integer radius) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        Completable completable = command().flatMap(new LoadSettingsMapper<>(mower, enabled, location, radius)).map(new Function<StatusResponse, MowerStatus>() {
            @Override
            public final MowerStatus apply(StatusResponse it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return MowerRepository.access$awaitStatus(MowerRepository.this, mower, it, status -> {
                    Intrinsics.checkParameterIsNotNull(status, "status");
                    // Truncation goes toward zero: 45.1234567 becomes 45.12345 and -7.1234567
                    // becomes -7.12345.
                    Integer currentRadius = null;
                    // The mower reports coordinates truncated to five decimals.
                    Location expected = location == null ? null
                            : new Location(BigDecimal.valueOf(location.getLatitude()).setScale(5, RoundingMode.DOWN).doubleValue(),
                            BigDecimal.valueOf(location.getLongitude()).setScale(5, RoundingMode.DOWN).doubleValue());
                    // getModules() returns a pair whose second part holds the modules config. The
                    // cellular module is read again for each comparison instead of being kept.
                    ModulesConfig.Cellular module = ((ModulesConfig) status.getModules().getSecond()).getCellular();
                    if (module != null) {
                        boolean current = module.getEnabled();
                        if (current == enabled) {
                            if (enabled) {
                                ModulesConfig.Cellular module2 = ((ModulesConfig) status.getModules().getSecond()).getCellular();
                                ModulesConfig.Cellular.GeoFence area;
                                Location center;
                                if (module2 != null && (area = module2.getGeoFence()) != null) {
                                    center = area.getLocation();
                                } else {
                                    center = null;
                                }
                                // Example: location 45.1234567, 9.8765432 with radius 50 passes
                                // only if the reply shows center 45.12345, 9.87654 and radius 50.
                                // A null location passes only when no geofence center is reported.
                                if (!Intrinsics.areEqual(center, expected)) {
                                    return false;
                                }
                                ModulesConfig.Cellular module3 = ((ModulesConfig) status.getModules().getSecond()).getCellular();
                                if (module3 != null) {
                                    ModulesConfig.Cellular.GeoFence area2 = module3.getGeoFence();
                                    if (area2 != null) {
                                        currentRadius = area2.getRadius();
                                    }
                                }
                                if (!Intrinsics.areEqual(currentRadius, radius)) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                    return false;
                });
            }
        }).ignoreElement();
        Intrinsics.checkExpressionValueIsNotNull(completable, "this.command()\n         \u2026         .ignoreElement()");
        return completable;
    }

    /**
     * Sends a RadioLinkUpdate from api.getAuthHeader(). location may be null and is passed on
     * unchanged.
     */
    public final Completable setSerialLocation(String serialNumber, Location location) {
        Intrinsics.checkParameterIsNotNull(serialNumber, "serialNumber");
        RadioLinkUpdate action = this.api.getAuthHeader();
        action.setSerialNumber(serialNumber);
        action.setLocation(location);
        return action.send();
    }

    /**
     * MowerStatusUpdater sends the scheduler. The reply's scheduler must be equal to it by
     * equals(), otherwise the call fails with MowerException.
     */
    public final Completable setScheduler(final Mower mower, final MowerScheduler mowerScheduler) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        Intrinsics.checkParameterIsNotNull(mowerScheduler, "scheduler");
        return command().flatMap(new MowerStatusUpdater(mower, mowerScheduler)).map(new Function<StatusResponse, MowerStatus>() {
            @Override
            public final MowerStatus apply(StatusResponse it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return MowerRepository.access$awaitStatus(MowerRepository.this, mower, it, status -> {
                    Intrinsics.checkParameterIsNotNull(status, "status");
                    return Intrinsics.areEqual(status.getInfo().getScheduler(), mowerScheduler);
                });
            }
        }).ignoreElement();
    }

    /**
     * Reads the mower's current status first; a status stream that completes empty fails with
     * NoSuchElementException. StatusRefreshChain then builds the follow-up Completable from that
     * status and the one-time scheduler.
     */
    public final Completable updateScheduler(Mower mower, OneTimeScheduler oneTimeScheduler) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        Intrinsics.checkParameterIsNotNull(oneTimeScheduler, "scheduler");
        Completable completable = mower.status().firstOrError().flatMapCompletable(new StatusRefreshChain<>(this, mower, oneTimeScheduler));
        Intrinsics.checkExpressionValueIsNotNull(completable, "mower.status()\n         \u2026reElement()\n            }");
        return completable;
    }

    /**
     * Same first step as updateScheduler. RetryRefreshChain receives the current status and builds
     * the Completable that this method returns.
     */
    public final Completable refreshStatus(Mower mower) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        Completable completable = mower.status().firstOrError().flatMapCompletable(new RetryRefreshChain<>(this, mower));
        Intrinsics.checkExpressionValueIsNotNull(completable, "mower.status()\n         \u2026reElement()\n            }");
        return completable;
    }

    /**
     * Closes the device client and each cached stream that exists, and replaces every reference
     * with a new empty one so later calls rebuild lazily. Any Throwable, checked or not, is
     * rethrown through sneakyThrow. A failure stops the sequence, so items after it stay open and
     * keep their old references.
     */
    @Override
    public void close() {
        try {
            Closeable deviceClient = this.command.get();
            if (deviceClient != null) {
                deviceClient.close();
            }
            this.command = new AtomicReference<>();
            CacheFlowable<List<Country>> flowable = this.countries.get();
            if (flowable != null) {
                flowable.close();
            }
            this.countries = new AtomicReference<>();
            CacheFlowable<List<Product>> flowable2 = this.products.get();
            if (flowable2 != null) {
                flowable2.close();
            }
            this.products = new AtomicReference<>();
            CacheFlowable<User> flowable3 = this.user.get();
            if (flowable3 != null) {
                flowable3.close();
            }
            this.user = new AtomicReference<>();
            CacheFlowable<List<Mower>> flowable4 = this.mowers.get();
            if (flowable4 != null) {
                flowable4.close();
            }
            this.mowers = new AtomicReference<>();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends a CounterReset for the named counter, then refreshes iotMowers(). A send error skips
     * the refresh.
     */
    public final Completable setCounter(Mower mower, String counter) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        Intrinsics.checkParameterIsNotNull(counter, "counter");
        CounterReset action = this.api.getTimeouts();
        action.setMower(mower.getValue());
        action.setIdentifier(counter);
        return action.send().andThen(iotMowers().refresh());
    }

    /**
     * SaveAndFlagMapper sends enabled. The reply must carry an ultrasonic module whose enabled
     * flag equals the requested value; a reply with no such module fails with MowerException.
     */
    public final Completable setCounterFlag(final Mower mower, final boolean enabled) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        Completable completable = command().flatMap(new SaveAndFlagMapper<>(mower, enabled)).map(new Function<StatusResponse, MowerStatus>() {
            @Override
            public final MowerStatus apply(StatusResponse it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return MowerRepository.access$awaitStatus(MowerRepository.this, mower, it, status -> {
                    Intrinsics.checkParameterIsNotNull(status, "status");
                    ModulesConfig.Ultrasonic module = ((ModulesConfig) status.getModules().getSecond()).getUltrasonic();
                    return module != null && module.getEnabled() == enabled;
                });
            }
        }).ignoreElement();
        Intrinsics.checkExpressionValueIsNotNull(completable, "this.command()\n         \u2026         .ignoreElement()");
        return completable;
    }

    /**
     * Merges two status sources for one mower: a one-shot API fetch, and the device client's
     * status stream filtered by NonNullVoiceFilter and PassThroughMapper. The merged stream passes
     * through progressive with ExtractTimeMapper and then WrapStatusMapper. It is cached under
     * cache.mowers.<firmwareName>.status, and each item leaving the cache step gets this
     * repository and the mower attached.
     */
    public final Flowable<MowerStatus> getMowerStatus(final Mower mower) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        MowerStatusApi action = this.api.getErrorHandler();
        action.setMower(mower.getValue());
        // toFlowable of the API result yields at most one item; any further statuses come from the
        // device client stream.
        Flowable apiStatus = action.fetchStatus().toFlowable();
        Flowable commandStatus = command().toFlowable().flatMap(new LoadByIdMapper<>(mower));
        Intrinsics.checkExpressionValueIsNotNull(commandStatus, "this.command()\n         \u2026tMap { it.status(mower) }");
        Flowable filtered = commandStatus.filter(NonNullVoiceFilter.instance).map(PassThroughMapper.instance);
        Intrinsics.checkExpressionValueIsNotNull(filtered, "this.filter { it is R }\n        .map { it as R }");
        Flowable merged = apiStatus.mergeWith(filtered);
        Intrinsics.checkExpressionValueIsNotNull(merged, "this.api\n            .mo\u2026nstanceOf()\n            )");
        Flowable statuses = ProgressiveKt.progressive(merged, ExtractTimeMapper.instance).map(WrapStatusMapper.instance);
        Intrinsics.checkExpressionValueIsNotNull(statuses, "this.api\n            .mo\u2026tus(it, cached = false) }");
        SynchronizedStore cacheStorage = this.cacheStorage;
        // The key is built from the firmware name, so two Mower objects with the same firmware
        // name share one cached status. Demo seeding and handlePushNotifications write to this
        // same key.
        String key = String.format("cache.mowers.%s.status", Arrays.copyOf(new Object[]{mower.getFirmwareName()}, 1));
        Intrinsics.checkExpressionValueIsNotNull(key, "java.lang.String.format(this, *args)");
        k.a.i_2 statusSerializer = MowerStatus.Companion.serializer();
        Flowable cached = CacheFlowableKt.withCache(h.b.h_2.of(statuses), new StorageCache<>(cacheStorage, key, statusSerializer)).map(new Function<MowerStatus, MowerStatus>() {
            @Override
            public final MowerStatus apply(MowerStatus mowerStatus) {
                Intrinsics.checkParameterIsNotNull(mowerStatus, "it");
                mowerStatus.setWeed(MowerRepository.this);
                mowerStatus.setMower(mower);
                return mowerStatus;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(cached, "this.api\n            .mo\u2026          }\n            }");
        return cached;
    }

    /**
     * Same layering as getMowerStatus, for standalone data. It uses NonNullPremiumFilter,
     * ExtractPremiumMapper and WrapPremiumMapper, and caches under
     * cache.mowers.<firmwareName>.standalone.
     */
    public final Flowable<MowerStandalone> getStandaloneMower(final Mower mower) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        GetStatusStandaloneAction action = this.api.getAuthenticator();
        action.withMower(mower.getValue());
        Flowable apiStandalone = action.fetchStatus().toFlowable();
        Flowable commandStandalone = command().toFlowable().flatMap(new LoadItemsMapper<>(mower));
        Intrinsics.checkExpressionValueIsNotNull(commandStandalone, "this.command()\n         \u2026tMap { it.status(mower) }");
        Flowable filtered = commandStandalone.filter(NonNullPremiumFilter.instance).map(PassThroughGenericMapper.instance);
        Intrinsics.checkExpressionValueIsNotNull(filtered, "this.filter { it is R }\n        .map { it as R }");
        Flowable merged = apiStandalone.mergeWith(filtered);
        Intrinsics.checkExpressionValueIsNotNull(merged, "this.api\n            .mo\u2026nstanceOf()\n            )");
        Flowable standalones = ProgressiveKt.progressive(merged, ExtractPremiumMapper.instance).map(WrapPremiumMapper.instance);
        Intrinsics.checkExpressionValueIsNotNull(standalones, "this.api\n            .mo\u2026one(it, cached = false) }");
        SynchronizedStore cacheStorage = this.cacheStorage;
        String key = String.format("cache.mowers.%s.standalone", Arrays.copyOf(new Object[]{mower.getFirmwareName()}, 1));
        Intrinsics.checkExpressionValueIsNotNull(key, "java.lang.String.format(this, *args)");
        k.a.i_2 standaloneSerializer = MowerStandalone.Companion.getSerializer();
        Flowable cached = CacheFlowableKt.withCache(h.b.h_2.of(standalones), new StorageCache<>(cacheStorage, key, standaloneSerializer)).map(new Function<MowerStandalone, MowerStandalone>() {
            @Override
            public final MowerStandalone apply(MowerStandalone mowerStandalone) {
                Intrinsics.checkParameterIsNotNull(mowerStandalone, "it");
                mowerStandalone.setWeed(MowerRepository.this);
                mowerStandalone.setMower(mower);
                return mowerStandalone;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(cached, "this.api\n            .mo\u2026          }\n            }");
        return cached;
    }

    /**
     * LoadDetailsMapper sends the request, and the reply is accepted only if IsNotRefreshingCheckB
     * holds for its MowerStatus.
     */
    public final Completable resetMower(final Mower mower) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        return command().flatMap(new LoadDetailsMapper<>(mower)).map(new Function<StatusResponse, MowerStatus>() {
            @Override
            public final MowerStatus apply(StatusResponse it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return MowerRepository.access$awaitStatus(MowerRepository.this, mower, it, IsNotRefreshingCheckB.instance);
            }
        }).ignoreElement();
    }

    /**
     * Runs checkMower on the MowerItemApi and, only after it completes, refreshes the iot mower
     * list.
     */
    public final Completable updateMowerIot(Mower mower) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        MowerItemApi action = this.api.getSettings();
        action.setMower(mower.getValue());
        return action.checkMower().andThen(iotMowers().refresh());
    }

    /**
     * The request itself never makes this fail. An empty Maybe becomes an empty list, and any
     * request error is also replaced by an empty list, so callers cannot tell an error from no
     * events. since is optional; when it is null, no setSince call is made. Each API entry is
     * wrapped as an ActivityLog tied to the mower and this repository.
     */
    public final Single<List<ActivityLog>> listMowerEvents(final Mower mower, org.joda.time.Instant since) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        ActivityLogRequest action = this.api.getProxy();
        action.setMower(mower.getValue());
        if (since != null) {
            action.setSince(since);
        }
        Single single = action.fetchActivityLog().toSingle(CollectionsKt.emptyList()).onErrorReturnItem(CollectionsKt.emptyList()).map(new Function<List<app.mower.api.ActivityLog>, List<ActivityLog>>() {
            @Override
            public final List<ActivityLog> apply(List<app.mower.api.ActivityLog> list) {
                Intrinsics.checkParameterIsNotNull(list, "it");
                // The initial capacity equals the input size, because the list is a Collection.
                ArrayList<ActivityLog> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (app.mower.api.ActivityLog item : list) {
                    arrayList.add(new ActivityLog(item, mower, MowerRepository.this));
                }
                return arrayList;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "this.api\n            .mo\u2026          }\n            }");
        return single;
    }

    /**
     * Only non-null arguments are set on the action. A location sets both latitude and longitude,
     * and accessoriesEnabled goes to withFirmwareAutoUpgrade. After updateSettings completes,
     * concatWith refreshes the mowers stream; an update error skips the refresh.
     */
    public final Completable updateMowerSettings(Mower mower, String name, Location location, Double lawnSize, Double lawnPerimeter, Boolean accessoriesEnabled, Boolean autoSchedule, AutoScheduleSettings autoScheduleSettings, Boolean pushNotifications, app.mower.api.Mower.PushNotificationsLevel pushNotificationsLevel) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        UpdateMowerSettingsAction action = this.api.getEnvironment();
        action.withMower(mower.getValue());
        if (name != null) {
            action.withName(name);
        }
        if (location != null) {
            action.withLatitude(location.getLatitude());
            action.withLongitude(location.getLongitude());
        }
        if (lawnSize != null) {
            action.withLawnSize(lawnSize);
        }
        if (lawnPerimeter != null) {
            action.withLawnPerimeter(lawnPerimeter);
        }
        if (lawnPerimeter != null) {
            action.withLawnPerimeter(lawnPerimeter);
        }
        if (accessoriesEnabled != null) {
            action.withFirmwareAutoUpgrade(accessoriesEnabled);
        }
        if (autoSchedule != null) {
            action.withAutoSchedule(autoSchedule);
        }
        if (autoScheduleSettings != null) {
            action.withAutoScheduleSettings(autoScheduleSettings);
        }
        if (pushNotifications != null) {
            action.withPushNotifications(pushNotifications);
        }
        if (pushNotificationsLevel != null) {
            action.withPushNotificationsLevel(pushNotificationsLevel);
        }
        Completable update = action.updateSettings();
        // The mowers stream is created here if mowers() was never called or close() emptied it.
        Object mowersCache = mowers();
        if (mowersCache == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // mowers() returns the CacheFlowable held in the reference, and the cast gives access to
        // its refresh().
        Completable completable = update.concatWith(((CacheFlowable) mowersCache).refresh());
        Intrinsics.checkExpressionValueIsNotNull(completable, "api.mowerUpdate()\n      \u2026mowers.get()!!.refresh())");
        return completable;
    }

    /**
     * MowerSettingsApi sends the application settings. After it completes, iotMowers() is
     * refreshed, and that view is built on the shared mowers stream.
     */
    public final Completable updateSettings(Mower mower, app.mower.api.Mower.ApplicationSettings applicationSettings) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        Intrinsics.checkParameterIsNotNull(applicationSettings, "settings");
        MowerSettingsApi action = this.api.getHeaders();
        action.setMower(mower.getValue());
        action.setSettings(applicationSettings);
        return action.updateAppSettings().andThen(iotMowers().refresh());
    }

    /**
     * force is passed on unchanged. Unlike the settings methods, no cached stream is refreshed
     * afterwards.
     */
    public final Completable upgradeFirmware(Mower mower, Firmware firmware, boolean force) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        Intrinsics.checkParameterIsNotNull(firmware, "firmware");
        UpdateFirmwareAction action = this.api.getCredentialsStore();
        action.withMower(mower.getValue());
        action.withFirmware(firmware);
        action.withForce(force);
        return action.upgradeFirmware();
    }

    /**
     * Takes the mower's first current status and hands it to ZoneTrainingChain, whose Single
     * provides the result. An empty status stream fails with NoSuchElementException.
     */
    public final Single<MowerStatus> watchStatus(final Mower mower) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        Single single = mower.status().firstOrError().flatMap(new ZoneTrainingChain<>(this, mower));
        Intrinsics.checkExpressionValueIsNotNull(single, "mower.status()\n         \u2026          }\n            }");
        return single;
    }

    /**
     * A view on mowers() in which each list is mapped by FilterUnlockedMapper. refresh goes to a
     * RefreshReferenceB built on the same mowers stream.
     */
    public final RefreshableFlowable<List<Mower>> iotMowers() {
        RefreshableFlowable<List<Mower>> mowers = mowers();
        RefreshableFlowable.Companion companion = RefreshableFlowable.Companion;
        Flowable mapped = mowers.map(FilterUnlockedMapper.instance);
        Intrinsics.checkExpressionValueIsNotNull(mapped, "mowers.map {\n           \u2026 -> i.iot }\n            }");
        return companion.create(mapped, new RefreshReferenceB(mowers));
    }

    /**
     * LoadHistoryMapper sends the request, and the reply is accepted only if IsNotRefreshingCheckA
     * holds for its MowerStatus.
     */
    public final Completable sendCommand(final Mower mower) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        return command().flatMap(new LoadHistoryMapper<>(mower)).map(new Function<StatusResponse, MowerStatus>() {
            @Override
            public final MowerStatus apply(StatusResponse it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return MowerRepository.access$awaitStatus(MowerRepository.this, mower, it, IsNotRefreshingCheckA.instance);
            }
        }).ignoreElement();
    }

    /**
     * Get-or-create for the mower list stream. Its source is the ListMowersAction from
     * api.getResponseParser(), after withShowAllOrDefault, mapped by MowerListMapper. Results go
     * to a ListCache under cache.mowers, keyed per mower by MowerCacheKey. Demo seeding fills that
     * same top-level key with a list of per-mower keys.
     */
    public final RefreshableFlowable<List<Mower>> mowers() {
        AtomicReference<CacheFlowable<List<Mower>>> reference = this.mowers;
        Object first = reference.get();
        if (first == null) {
            ListMowersAction action = this.api.getResponseParser();
            ListMowersAction.withShowAllOrDefault(action, false, 1, null);
            Single single = action.fetchMowers().map(MowerListMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(single, "api.mowers()\n           \u2026  }\n                    }");
            SynchronizedStore cacheStorage = this.cacheStorage;
            MowerCacheKey keyMapper = MowerCacheKey.INSTANCE;
            k.a.KSerializer mowerSerializer = Mower.Companion.serializer();
            ListCache listCache = new ListCache<>(cacheStorage, "cache.mowers", keyMapper, mowerSerializer);
            CacheFlowable.Config config = new CacheFlowable.Config<>(this, single, false, listCache, 4, null);
            first = new CacheFlowable<>(config);
            if (!((AtomicReference) reference).compareAndSet(null, first)) {
                first = reference.get();
                if (first == null) {
                    ListMowersAction action2 = this.api.getResponseParser();
                    ListMowersAction.withShowAllOrDefault(action2, false, 1, null);
                    Single single2 = action2.fetchMowers().map(MowerListMapper.INSTANCE);
                    Intrinsics.checkExpressionValueIsNotNull(single2, "api.mowers()\n           \u2026  }\n                    }");
                    SynchronizedStore cacheStorage2 = this.cacheStorage;
                    MowerCacheKey keyMapper2 = MowerCacheKey.INSTANCE;
                    k.a.KSerializer mowerSerializer2 = Mower.Companion.serializer();
                    ListCache listCache2 = new ListCache<>(cacheStorage2, "cache.mowers", keyMapper2, mowerSerializer2);
                    CacheFlowable.Config config2 = new CacheFlowable.Config<>(this, single2, false, listCache2, 4, null);
                    first = new CacheFlowable<>(config2);
                }
            }
        }
        return (RefreshableFlowable) first;
    }

    /**
     * Turns raw push maps into Notifications. A message is dropped while the user is logged out or
     * when MqttTimestampFilter rejects it. Otherwise its mqtt entry is read as a StatusResponse
     * stamped with its timestamp, matched to a mower by serial number, wrapped as a MowerStatus
     * and checked by RecentStatusFilter. Any thrown error ends the whole stream, and BUFFER keeps
     * every notification for a slow subscriber.
     */
    public final Flowable<Notification> handlePushNotifications(Observable<Map<String, String>> rawData) {
        Intrinsics.checkParameterIsNotNull(rawData, "rawData");
        Flowable<Notification> flowable = rawData.filter(new Predicate<Map<String, String>>() {
            @Override
            public final boolean test(Map<String, String> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // loggedIn is read for each message, so a login or reset affects the very next
                // push.
                return MowerRepository.this.isLoggedIn();
            }
        }).filter(MqttTimestampFilter.INSTANCE).flatMap(new Function<Map<String, String>, Observable<Triple<Map<String, String>, StatusResponse, Mower>>>() {
            @Override
            public final Observable<Triple<Map<String, String>, StatusResponse, Mower>> apply(Map<String, String> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                k.a.e0.a json = MowerRepository.access$getSerializer$p(MowerRepository.this);
                k.a.i_2<StatusResponse> responseSerializer = StatusResponse.Companion.serializer();
                // A missing mqtt entry is passed to the serializer as an empty string, not as
                // null.
                String payload = it.get("mqtt");
                StatusResponse response = json.c(responseSerializer, payload == null ? "" : payload);
                // A missing timestamp counts as 0 milliseconds since the epoch. A value that is
                // not numeric throws NumberFormatException, which ends the stream.
                String timestamp = it.get("timestamp");
                response.handle(org.joda.time.Instant.ofEpochMilli(Long.parseLong(timestamp == null ? "0" : timestamp)));
                // With no serial number the mower cannot be looked up, so NoSuchElementException
                // is thrown and ends the stream.
                if (response.getConfig().getSerialNumber() == null) {
                    throw new NoSuchElementException();
                }
                // firstOrError fails if findMower emits nothing, and that error also ends the
                // stream. MowerPairMapper combines the raw map, the response and the mower into a
                // Triple.
                return MowerRepository.this.findMower(response.getConfig().getSerialNumber()).firstOrError().map(new MowerPairMapper(it, response)).toObservable();
            }
        }).map(new Function<Triple<Map<String, String>, StatusResponse, Mower>, Pair<Map<String, String>, MowerStatus>>() {
            @Override
            public final Pair<Map<String, String>, MowerStatus> apply(Triple<Map<String, String>, StatusResponse, Mower> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                MowerStatus status = new MowerStatus(it.getSecond(), false);
                status.setWeed(MowerRepository.this);
                Mower mower = it.getThird();
                Intrinsics.checkExpressionValueIsNotNull(mower, "it.third");
                status.setMower(mower);
                return new Pair<>(it.getFirst(), status);
            }
        }).filter(RecentStatusFilter.instance).map(new Function<Pair<Map<String, String>, MowerStatus>, Pair<Map<String, String>, MowerStatus>>() {
            @Override
            public final Pair<Map<String, String>, MowerStatus> apply(Pair<Map<String, String>, MowerStatus> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                SynchronizedStore store = MowerRepository.access$getCacheStorage$p(MowerRepository.this);
                String key = String.format("cache.mowers.%s.status",
                        Arrays.copyOf(new Object[]{it.getSecond().getMower().getFirmwareName()}, 1));
                Intrinsics.checkExpressionValueIsNotNull(key, "java.lang.String.format(this, *args)");
                k.a.i_2 statusSerializer = MowerStatus.Companion.serializer();
                StorageCache storageCache = new StorageCache<>(store, key, statusSerializer);
                MowerStatus cached = (MowerStatus) storageCache.get();
                // Only a status newer than the cached one replaces it.
                if (cached == null || cached.getLastUpdateTime().isBefore(it.getSecond().getLastUpdateTime())) {
                    // Example: a cached status from time 100 is replaced by a push from time 150.
                    // A push from time 100 leaves it, because isBefore is strict.
                    storageCache.set(it.getSecond());
                }
                return it;
            }
        }).filter(CompleteFormFilter.instance).map(new Function<Pair<Map<String, String>, MowerStatus>, Notification>() {
            // The cache write above runs before CompleteFormFilter, so a status can update the
            // cache even when it produces no notification.
            @Override
            public final Notification apply(Pair<Map<String, String>, MowerStatus> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // A missing title or body becomes an empty string. The notification carries the
                // MowerStatus and is linked to this repository.
                String title = it.getFirst().get("title");
                String body = it.getFirst().get("body");
                Notification notification = new Notification(title == null ? "" : title,
                        body != null ? body : "", it.getSecond());
                notification.setWeed(MowerRepository.this);
                return notification;
            }
        }).toFlowable(BackpressureStrategy.BUFFER);
        Intrinsics.checkExpressionValueIsNotNull(flowable, "rawData\n            .fil\u2026kpressureStrategy.BUFFER)");
        return flowable;
    }

    /**
     * The Maybe from fetchLatestFirmware is returned as is, so no result leaves it empty.
     */
    public final Maybe<Firmware> getFirmware(Mower mower) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        FetchLatestFirmwareAction action = this.api.getSession();
        action.withMower(mower.getValue());
        return action.fetchLatestFirmware();
    }

    /**
     * The order matters. The callable applies the token with api.withOptions, marks the session
     * logged in and runs closeAndClear, dropping every stream and all cached data of any earlier
     * session. Completable.defer creates the countries, products and user streams only after that
     * reset, so they are new ones with refresh=true. Built eagerly, they would sit in the
     * references that closeAndClear replaces. The three loads run in parallel, and any failure
     * fails the login.
     */
    public final Completable onLogin(final Token token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Completable completable = Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                MowerRepository.access$getApi$p(MowerRepository.this).withOptions(token);
                MowerRepository.access$setLoggedIn$p(MowerRepository.this, true);
                MowerRepository.this.closeAndClear();
                return Unit.INSTANCE;
            }
        }).andThen(Completable.defer(() -> countries(true).ignoreElement().mergeWith(products(true).ignoreElement()).mergeWith(user().firstOrError().ignoreElement())));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromCallable\u2026gnoreElement())\n        )");
        return completable;
    }

    /**
     * PairingSession.Builder receives this repository, the pairing config and the serial number.
     * The session arrives through the Single from build().
     */
    public final Single<PairingSession> loadMowerSession(String serialNumber) {
        Intrinsics.checkParameterIsNotNull(serialNumber, "serialNumber");
        PairingSession.Builder builder = new PairingSession.Builder();
        builder.setWeed(this);
        builder.setConfig(this.config);
        builder.setSerialNumber(serialNumber);
        return builder.build();
    }

    /**
     * Uses the products list without a refresh and picks the entry with FindByIdMapper for id.
     */
    public final Single<Product> findProductById(int id) {
        Single single = products$default(this, false, 1, null).map(new FindByIdMapper<>(id));
        Intrinsics.checkExpressionValueIsNotNull(single, "this.products()\n        \u2026.id == id }\n            }");
        return single;
    }

    /**
     * Same get-or-create pattern as countries(). The data comes from api.getPendingUploads(),
     * mapped by WrapItemsMapper and cached under cache.products, and refresh counts only when the
     * stream is created.
     */
    public final Single<List<Product>> products(boolean refresh) {
        AtomicReference<CacheFlowable<List<Product>>> reference = this.products;
        Object first = reference.get();
        if (first == null) {
            Single single = this.api.getPendingUploads().map(WrapItemsMapper.instance);
            Intrinsics.checkExpressionValueIsNotNull(single, "api.products()\n         \u2026                        }");
            SynchronizedStore cacheStorage = this.cacheStorage;
            k.a.i_2 productsSerializer = k.a.c0.d_2.d(Product.serializer.getSerializer());
            StorageCache storageCache = new StorageCache<>(cacheStorage, "cache.products", productsSerializer);
            CacheFlowable.Config config = new CacheFlowable.Config<>(this, single, refresh, storageCache);
            first = new CacheFlowable<>(config);
            if (!((AtomicReference) reference).compareAndSet(null, first)) {
                first = reference.get();
                if (first == null) {
                    Single single2 = this.api.getPendingUploads().map(WrapItemsMapper.instance);
                    Intrinsics.checkExpressionValueIsNotNull(single2, "api.products()\n         \u2026                        }");
                    SynchronizedStore cacheStorage2 = this.cacheStorage;
                    k.a.i_2 productsSerializer2 = k.a.c0.d_2.d(Product.serializer.getSerializer());
                    StorageCache storageCache2 = new StorageCache<>(cacheStorage2, "cache.products", productsSerializer2);
                    CacheFlowable.Config config2 = new CacheFlowable.Config<>(this, single2, refresh, storageCache2);
                    first = new CacheFlowable<>(config2);
                }
            }
        }
        Single firstOrError = ((CacheFlowable) first).firstOrError();
        Intrinsics.checkExpressionValueIsNotNull(firstOrError, "products.getOrInit {\n   \u2026          .firstOrError()");
        return firstOrError;
    }

    /**
     * setMap receives the value produced from lawnMap by the serializer field with LawnMap's
     * serializer; uploadMap then sends it. No cached stream is refreshed.
     */
    public final Completable setMowerMap(Mower mower, LawnMap lawnMap) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        Intrinsics.checkParameterIsNotNull(lawnMap, "map");
        MowerUpdate action = this.api.getSslConfig();
        action.setMower(mower.getValue());
        action.setMap(this.serializer.d(LawnMap.Companion.serializer(), lawnMap));
        return action.uploadMap();
    }

    /**
     * Sends a PushNotificationRemoveRequest for this device's system and uuid, the same pair that
     * setPushToken registers.
     */
    public final Completable setClientInfo() {
        PushNotificationRemoveRequest action = this.api.getCache();
        action.setSystem(this.deviceInfo.getSystem());
        action.setUuid(this.deviceInfo.getUuid());
        return action.removePushNotifications();
    }

    /**
     * If isLockAllowed() is false, an error Completable is returned without contacting the mower.
     * Otherwise SaveSettingsMapper sends locked, and the reply's isMqttEnabled() must equal
     * locked, or MowerException fails the call.
     */
    public final Completable lockMower(final Mower mower, MowerSettings mowerFeatures, final boolean locked) {
        Completable completable;
        String expression;
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        Intrinsics.checkParameterIsNotNull(mowerFeatures, "config");
        if (!mowerFeatures.isLockAllowed()) {
            completable = Completable.error(new UnsupportedOperationException("Locking not available"));
            expression = "Completable.error(Unsupp\u2026\"Locking not available\"))";
        } else {
            completable = command().flatMap(new SaveSettingsMapper<>(mower, locked)).map(new Function<StatusResponse, MowerStatus>() {
                @Override
                public final MowerStatus apply(StatusResponse it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    return MowerRepository.access$awaitStatus(MowerRepository.this, mower, it, status -> {
                        Intrinsics.checkParameterIsNotNull(status, "status");
                        return status.getInfo().isMqttEnabled() == locked;
                    });
                }
            }).ignoreElement();
            expression = "this.command()\n         \u2026         .ignoreElement()";
        }
        Intrinsics.checkExpressionValueIsNotNull(completable, expression);
        return completable;
    }

    /**
     * Registers the push token together with this device's system and uuid from deviceInfo.
     */
    public final Completable setPushToken(String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        PushNotificationRegisterRequest action = this.api.getMetrics();
        action.setSystem(this.deviceInfo.getSystem());
        action.setUuid(this.deviceInfo.getUuid());
        action.setNotificationsToken(token);
        return action.registerPushNotifications();
    }

    /**
     * login(email, password) is called while this chain is being assembled. Its isOnline check and
     * copyForRetry therefore run right away, before registration is sent, and its Completable is
     * subscribed only after register() succeeds. The email serves as the username, and a
     * registration error skips the login.
     */
    public final Completable registerAccount(String name, String surname, String email, int countryId, String password, String locale) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(surname, "surname");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(locale, "locale");
        if (this.api.isOnline()) {
            this.api.copyForRetry();
        }
        RegisterAction action = this.api.getRequestHeaders();
        action.setName(name);
        action.setSurname(surname);
        action.setEmail(email);
        action.setCountryId(countryId);
        action.setPassword(password);
        action.setLocale(locale);
        Completable completable = action.register().ignoreElement().andThen(login(email, password));
        Intrinsics.checkExpressionValueIsNotNull(completable, "api.register()\n         \u2026, password)\n            )");
        return completable;
    }

    /**
     * Full local sign-out: copyForRetry on the API, then the logged-out flag, then the config
     * store is cleared (token and demo flag), then closeAndClear for streams and cache. logout()
     * calls it only after a successful or filtered server logout.
     */
    public final void reset() {
        this.api.copyForRetry();
        this.loggedIn = false;
        this.configStorage.clear();
        closeAndClear();
    }

    /**
     * A missing token throws ApiErrorException. A found token is applied with withOptions, and the
     * chain then waits for the first user that passes NotDismissedFilter, with errors accepted by
     * IoErrorFilter counting as success. Success sets loggedIn true. Any remaining error is
     * swallowed by onErrorComplete, so initialize() goes on to setupTokenStorage either way.
     */
    private final Completable restoreSession() {
        Completable completable = Completable.fromCallable(new Callable<Object>() {
            @Override
            public final ApiClient call() {
                // The token is read with Token's serializer from config.token. setupTokenStorage's
                // hook or the demo seeding writes that key.
                Token token = (Token) MowerRepository.access$getConfigStorage$p(MowerRepository.this).get("config.token", Token.Companion.serializer());
                if (token == null) {
                    throw new ApiErrorException(null, null, null, 7, null);
                }
                return MowerRepository.access$getApi$p(MowerRepository.this).withOptions(token);
            }
        }).andThen(user().filter(NotDismissedFilter.instance).firstOrError().ignoreElement().onErrorComplete(IoErrorFilter.instance)).doOnComplete(new Action() {
            @Override
            public final void run() {
                MowerRepository.access$setLoggedIn$p(MowerRepository.this, true);
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                // Only ApiErrorException, whether from a missing token or from the user load, logs
                // out and deletes the stored token. Other errors keep the token for the next
                // start.
                if (error instanceof ApiErrorException) {
                    MowerRepository.access$setLoggedIn$p(MowerRepository.this, false);
                    MowerRepository.access$getConfigStorage$p(MowerRepository.this).remove("config.token");
                }
            }
        }).onErrorComplete();
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromCallable\u2026       .onErrorComplete()");
        return completable;
    }

    // Rethrows checked exceptions from close() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets this throw compile without a throws clause. At run time the
        // original Throwable is thrown unchanged, so the RuntimeException return type is never
        // actually produced.
        throw (T) thrown;
    }
}
