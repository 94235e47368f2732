/*
 * Wraps one app.mower.api.Mower model with getters read from its fields, and with actions that
 * pass this mower to the MowerRepository stored by setWeed and return the result as an RxJava
 * Completable, Single or Maybe. The repository must be set before any action, status stream or
 * editor is used, and before the first read of getProfile, or of getSchedule when a SIM is
 * present. All of these go through getApi, which throws while the repository is unset. Status
 * streams are built once per instance and kept in atomic references, while the profile, radio link
 * and provisioning objects are built on first use and then reused. Module checks create an
 * InstallableChecker by reflection, run it against this mower and read its installable and
 * available answers. Serialization writes the model inside a one-field MowerStorage record and
 * rebuilds a cached Mower that has no repository.
 */
package app.mower;

import app.mower.api.AutoScheduleSettings;
import app.mower.api.MowerFeatures;
import app.mower.api.Topics;
import app.mower.time.CacheWriter;
import app.mower.time.TransientValue;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import j.k0.d.DefaultConstructorMarker;
import j.k0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import k.a.CompositeDecoder;
import k.a.CompositeEncoder;
import k.a.Decoder;
import k.a.Encoder;
import k.a.KSerializer;
import k.a.MissingFieldException;
import k.a.SerialDescriptor;
import kotlinx.serialization.SerializationConstructorMarker;
import k.a.UnknownFieldException;
import k.a.d0.GeneratedSerializer;
import org.joda.time.DateTimeZone;

/**
 * Wraps one app.mower.api.Mower and forwards actions to the MowerRepository set through write. Equality,
 * hashing and serialization use only the data; the cached flag and the repository are in none of
 * them.
 */
public final class Mower extends TransientValue implements CacheWriter {
    /**
     * Shared serializer singleton; its serializer() method returns this same object.
     */
    public static final MowerSerializer Companion = new MowerSerializer(null);
    private static final SerialDescriptor descriptor = k.a.p.a("weed.Mower", kotlinx.serialization.PrimitiveKind.STRING.INSTANCE);
    /**
     * Set through setWeed and read through getApi, which throws while this is still null; every
     * action and two of the lazy factories depend on it.
     */
    public MowerRepository api;
    /**
     * Both references start empty; the first status() or statusStandalone() call that wins
     * compareAndSet fills its reference for the life of the instance.
     */
    private final AtomicReference<h.b.h_2<MowerStatus>> statusCache;
    private final AtomicReference<h.b.h_2<MowerStandalone>> standaloneStatusCache;
    /**
     * Each lazy value is computed at most once from value and returned again on every later call,
     * including when the factory returned null.
     */
    private final Lazy<RadioLink> lazyConfig;
    private final Lazy<Lawn> lazyProfile;
    private final Lazy<DeviceProvisioning> lazySchedule;
    private final app.mower.api.Mower value;

    /**
     * value must be non-null, and cached goes to TransientValue. No repository is set here, so
     * setWeed has to follow before any getter that reaches getApi.
     */
    public Mower(app.mower.api.Mower value, boolean cached) {
        super(cached);
        Intrinsics.c(value, "value");
        this.value = value;
        this.statusCache = new AtomicReference<>();
        this.standaloneStatusCache = new AtomicReference<>();

        class LawnFactory extends Lambda<Lawn> implements Function0<Lawn> {
            LawnFactory() {
                super(0);
            }

            @Override
            public final Lawn invoke() {
                // Built from the model's setup location, lawn size and perimeter, then linked back
                // to the repository and to this mower; this runs on the first getProfile call, so
                // getApi must already succeed then.
                Lawn lawn = new Lawn(Mower.this.getValue().getSetupLocation(), Mower.this.getValue().getLawnSize(), Mower.this.getValue().getLawnPerimeter());
                lawn.setWeed(Mower.this.getApi());
                lawn.setMower(Mower.this);
                return lawn;
            }
        }
        this.lazyProfile = LazyKt.lazy(new LawnFactory());

        class RadioLinkFactory extends Lambda<RadioLink> implements Function0<RadioLink> {
            RadioLinkFactory() {
                super(0);
            }

            @Override
            public final RadioLink invoke() {
                // When the model has no pending radio-link validation flag, the config is null,
                // and the lazy keeps that null for this instance.
                if (Mower.this.getValue().getPendingRadioLinkValidation() == null) {
                    return null;
                }
                return new RadioLink(Mower.this.getValue().getPendingRadioLinkValidation().booleanValue());
            }
        }
        this.lazyConfig = LazyKt.lazy(new RadioLinkFactory());

        class ProvisioningFactory extends Lambda<DeviceProvisioning> implements Function0<DeviceProvisioning> {
            ProvisioningFactory() {
                super(0);
            }

            @Override
            public final DeviceProvisioning invoke() {
                // Without a SIM no provisioning object is made and getApi is not called; with a
                // SIM the repository is attached as the object is built.
                if (Mower.this.getValue().getSim() == null) {
                    return null;
                }
                DeviceProvisioning deviceProvisioning = new DeviceProvisioning(Mower.this.getValue().getSim());
                deviceProvisioning.setWeed(Mower.this.getApi());
                return deviceProvisioning;
            }
        }
        this.lazySchedule = LazyKt.lazy(new ProvisioningFactory());
    }

    /**
     * Default-argument entry: each set bit of i nulls one argument, in order 1 str, 2 location2, 4
     * d, 8 d2, 16 bool, 32 bool2, 64 pushNotificationsLevel. For example, i = 5 nulls str and d.
     * obj is ignored.
     */
    public static Completable updateSettingsDefaults(Mower mower, String str, Location location2, Double d, Double d2, Boolean bool, Boolean bool2, app.mower.api.Mower.PushNotificationsLevel pushNotificationsLevel, int i, Object obj) {
        return mower.updateSettings((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : location2, (i & 4) != 0 ? null : d, (i & 8) != 0 ? null : d2, (i & 16) != 0 ? null : bool, (i & 32) != 0 ? null : bool2, (i & 64) != 0 ? null : pushNotificationsLevel);
    }

    /**
     * i & 1 drops firmware to null and i & 2 resets force to false. So i = 3 becomes
     * updateFirmware(null, false), which then looks up the pending update itself.
     */
    public static Completable updateFirmwareDefaults(Mower mower, Firmware firmware, boolean force, int i, Object obj) {
        if ((i & 1) != 0) {
            firmware = null;
        }
        if ((i & 2) != 0) {
            force = false;
        }
        return mower.updateFirmware(firmware, force);
    }

    public static final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final Completable goHome() {
        Completable triggerStatus = h.b.b_2.of(getApi().sendCommand(this));
        Intrinsics.b(triggerStatus, "weed.mowerHome(this)");
        return triggerStatus;
    }

    /**
     * Creates the checker by reflection and calls observeInstallable directly, without the start
     * step that checkModuleInstallable uses. The reflection runs at call time on the caller's
     * thread, not on subscription.
     */
    public final <T extends InstallableChecker> Single<Boolean> checkModuleBlocking(KClass<T> moduleClass) {
        try {
            Intrinsics.c(moduleClass, "moduleClass");
            return ((InstallableChecker) JvmClassMappingKt.getJavaClass(moduleClass).getConstructor().newInstance()).observeInstallable(this);
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged instead of being wrapped. This includes the
            // checked reflection exceptions and a ClassCastException when the class is not an
            // InstallableChecker.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gives true only when the module reports itself installable and is not yet available. The
     * checker is created on subscription, run through start(this) and then asked
     * observeInstallable; a reflection failure ends the Single with an error.
     */
    public final <T extends InstallableChecker> Single<Boolean> checkModuleInstallable(KClass<T> moduleClass) {
        Intrinsics.c(moduleClass, "moduleClass");
        Single installable = Single.fromCallable(new ModuleConstructor(moduleClass)).flatMap(new Function() {
            public final Single apply(InstallableChecker it) {
                Intrinsics.c(it, "it");
                // start(this) is chained with the checker itself, so the next flatMap receives the
                // same instance.
                return h.b.b_2.of(it.start(Mower.this)).z(it);
            }

            @Override
            public Object apply(Object o) {
                return apply((InstallableChecker) o);
            }
        }).flatMap(new Function() {
            public final Single apply(InstallableChecker it) {
                Intrinsics.c(it, "it");
                // Pairs the installable answer with isAvailable() through PairMapper; PairFilter
                // then turns (installable, available) into installable && !available, so (true,
                // true) gives false.
                return it.observeInstallable(Mower.this).s(new PairMapper(it));
            }

            @Override
            public Object apply(Object o) {
                return apply((InstallableChecker) o);
            }
        }).map(PairFilter.INSTANCE);
        Intrinsics.b(installable, "Single.fromCallable {\n  \u2026 it.first && !it.second }");
        return installable;
    }

    /**
     * Emits the checker only when its isAvailable() is true after start(this); otherwise the Maybe
     * completes empty. A failure to construct the checker ends the Maybe with an error.
     */
    public final <T extends InstallableChecker> Maybe<T> getAvailableModule(KClass<T> moduleClass) {
        Intrinsics.c(moduleClass, "moduleClass");
        Maybe filtered = Single.fromCallable(new ModuleSupplier(moduleClass)).flatMap(new Function<InstallableChecker, Single<InstallableChecker>>() {
            @Override
            public final Single<InstallableChecker> apply(InstallableChecker statistics) {
                Intrinsics.c(statistics, "it");
                return h.b.b_2.of(statistics.start(Mower.this)).z(statistics);
            }
        }).filter(AvailableFilter.INSTANCE);
        Intrinsics.b(filtered, "Single.fromCallable {\n  … .filter { it.available }");
        return filtered;
    }

    public final Completable ping() {
        Completable ping = h.b.w.of(getApi().pingMower(this)).q();
        Intrinsics.b(ping, "weed.mowerPing(this).ignoreElement()");
        return ping;
    }

    public final Single<List<ActivityLog>> getSchedules(org.joda.time.Instant message) {
        return h.b.w.of(getApi().listMowerEvents(this, message));
    }

    /**
     * Tests the feature against the model's feature set alone; isCapableWith also takes the
     * firmware version into account.
     */
    public final boolean hasCapability(MowerFeature mowerFeature) {
        Intrinsics.c(mowerFeature, "capability");
        return mowerFeature.matchesFeature(getCapabilities());
    }

    /**
     * Looks up the product by the model's product id, which is the value getBatteryLevel returns.
     */
    public final Single<Product> getStatusSummary() {
        return h.b.w.of(getApi().findProductById(getBatteryLevel()));
    }

    public final Completable applySettings(ApplicationSettings applicationSettings) {
        Intrinsics.c(applicationSettings, "settings");
        Completable updateSettings = h.b.b_2.of(getApi().updateSettings(this, applicationSettings.toModel()));
        Intrinsics.b(updateSettings, "weed.mowerApplicationSet…e(this, settings.toApi())");
        return updateSettings;
    }

    public final Maybe<Firmware> firmwareUpdates() {
        return h.b.l_2.of(getApi().getFirmware(this));
    }

    // The replayed stream is created once and shared; a lost race falls back to the stored one.
    public final h.b.h_2<MowerStatus> status() {
        AtomicReference<h.b.h_2<MowerStatus>> atomicReference = this.statusCache;
        h.b.h_2<MowerStatus> stream = atomicReference.get();
        // Fast path: once a stream is stored, every later call returns that same instance.
        if (stream == null) {
            stream = h.b.h_2.of(getApi().getMowerStatus(this)).j1().i1(1).u1();
            Intrinsics.b(stream, "weed.mowerStatus(this)\n …           .autoConnect()");
            // Only the first builder stores its stream; a thread that loses the race drops the
            // stream it built and takes the stored one.
            if (!atomicReference.compareAndSet(null, stream)) {
                stream = atomicReference.get();
                // Only reached when the reference reads back as null; in that case a fresh stream
                // is returned without being stored.
                if (stream == null) {
                    stream = h.b.h_2.of(getApi().getMowerStatus(this)).j1().i1(1).u1();
                    Intrinsics.b(stream, "weed.mowerStatus(this)\n …           .autoConnect()");
                }
            }
        }
        return stream;
    }

    /**
     * Same once-only build as status(), but it uses the standalone status call and its own
     * reference, so the two streams never share state.
     */
    public final h.b.h_2<MowerStandalone> statusStandalone() {
        AtomicReference<h.b.h_2<MowerStandalone>> atomicReference = this.standaloneStatusCache;
        h.b.h_2<MowerStandalone> stream = atomicReference.get();
        if (stream == null) {
            stream = h.b.h_2.of(getApi().getStandaloneMower(this)).j1().i1(1).u1();
            Intrinsics.b(stream, "weed.mowerStatusStandalo…           .autoConnect()");
            if (!atomicReference.compareAndSet(null, stream)) {
                stream = atomicReference.get();
                if (stream == null) {
                    stream = h.b.h_2.of(getApi().getStandaloneMower(this)).j1().i1(1).u1();
                    Intrinsics.b(stream, "weed.mowerStatusStandalo…           .autoConnect()");
                }
            }
        }
        return stream;
    }

    public final Completable activate() {
        return h.b.b_2.of(getApi().refreshStatus(this));
    }

    public final Completable stop() {
        Completable resetMower = h.b.b_2.of(getApi().resetMower(this));
        Intrinsics.b(resetMower, "weed.mowerStop(this)");
        return resetMower;
    }

    public final Completable unpair() {
        Completable updateMowerIot = h.b.b_2.of(getApi().updateMowerIot(this));
        Intrinsics.b(updateMowerIot, "weed.mowerUnpair(this)");
        return updateMowerIot;
    }

    public final Completable updateSettings(String str, Location location2, Double d, Double d2, Boolean bool, Boolean bool2, app.mower.api.Mower.PushNotificationsLevel pushNotificationsLevel) {
        // Forwards through the repository's default-argument entry. The two nulls after bool fill
        // parameters this method does not take, and mask 192 (64 + 128) sets two bits of the
        // callee's default mask.
        return h.b.b_2.of(MowerRepository.updateMowerSettings$default(getApi(), this, str, location2, d, d2, bool, null, null, bool2, pushNotificationsLevel, 192, null));
    }

    /**
     * A null firmware means the pending update from firmwareUpdates() is used; a given firmware is
     * upgraded as it is. force is captured by the callback below and passed on unchanged.
     */
    public final Completable updateFirmware(Firmware firmware, boolean force) {
        Maybe<Firmware> maybe;
        if (firmware == null) {
            maybe = firmwareUpdates();
        } else {
            maybe = Maybe.just(firmware);
            Intrinsics.b(maybe, "Maybe.just(firmware)");
        }
        Completable completable = h.b.l_2.of(maybe).l().m(new Function<Firmware, CompletableSource>() {
            @Override
            public final Completable apply(Firmware firmware) {
                Intrinsics.c(firmware, "it");
                // The repository receives this mower, the firmware chosen above and the force
                // flag.
                return h.b.b_2.of(Mower.this.getApi().upgradeFirmware(Mower.this, firmware, force));
            }
        });
        Intrinsics.b(completable, "(if (firmware == null) l… it, force)\n            }");
        return completable;
    }

    /**
     * Rejects null. Call this before any method that reaches getApi, including on a Mower rebuilt
     * by deserialization, which has no repository.
     */
    @Override
    public void setWeed(MowerRepository mowerRepository) {
        Intrinsics.c(mowerRepository, "<set-?>");
        this.api = mowerRepository;
    }

    public boolean equals(Object obj) {
        return (obj instanceof Mower) && Intrinsics.a(this.value, ((Mower) obj).value);
    }

    public final ApplicationSettings getSettings() {
        return new ApplicationSettings(this.value.getAppSettings());
    }

    /**
     * Builds a new MowerSchedule on each call. A model without auto-schedule settings gets an
     * empty AutoScheduleSettings, paired with the model's enabled flag.
     */
    public final MowerSchedule getEditor() {
        AutoScheduleSettings autoScheduleSettings = this.value.getAutoScheduleSettings();
        if (autoScheduleSettings == null) {
            autoScheduleSettings = new AutoScheduleSettings();
        }
        MowerSchedule mowerSchedule = new MowerSchedule(autoScheduleSettings, this.value.getAutoScheduleEnabled());
        mowerSchedule.setWeed(getApi());
        mowerSchedule.setMower(this);
        return mowerSchedule;
    }

    public final MowerFeatures getCapabilities() {
        return this.value.getFeatures();
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Null when the model has no firmware version; otherwise a new Firmware that carries only the
     * version number, with its six other fields null.
     */
    public final Firmware getFirmware() {
        if (this.value.getFirmwareVersion() == null) {
            return null;
        }
        return new Firmware(this.value.getFirmwareVersion().doubleValue(), null, null, null, null, null, null);
    }

    /**
     * Returns the model's firmware auto-upgrade flag.
     */
    public final boolean isConnected() {
        return this.value.getFirmwareAutoUpgrade();
    }

    /**
     * Returns the model's id.
     */
    public final int getSignal() {
        return this.value.getId();
    }

    public final boolean isIoT() {
        return this.value.getIotRegistered();
    }

    public final Lawn getProfile() {
        return (Lawn) this.lazyProfile.getValue();
    }

    /**
     * A mower that is not IoT-registered throws UnsupportedOperationException; an IoT-registered
     * mower with no stored MAC address throws IllegalStateException.
     */
    public final String getMacAddress() {
        if (this.value.getIotRegistered()) {
            String macAddress = this.value.getMacAddress();
            if (macAddress != null) {
                return macAddress;
            }
            throw new IllegalStateException("Required value was null.");
        }
        throw new UnsupportedOperationException("Not-IoT mowers do not have a Mac Address");
    }

    public final String getNickname() {
        return this.value.getName();
    }

    /**
     * Returns the model's product id.
     */
    public final int getBatteryLevel() {
        return this.value.getProductId();
    }

    /**
     * Returns the model's push-notifications flag.
     */
    public final boolean isAutoMode() {
        return this.value.getPushNotifications();
    }

    public final app.mower.api.Mower.PushNotificationsLevel getPermissions() {
        return this.value.getPushNotificationsLevel();
    }

    public final RadioLink getConfig() {
        return (RadioLink) this.lazyConfig.getValue();
    }

    /**
     * Returns the model's serial number.
     */
    public final String getFirmwareName() {
        return this.value.getSerialNumber();
    }

    public final DeviceProvisioning getSchedule() {
        return (DeviceProvisioning) this.lazySchedule.getValue();
    }

    /**
     * A null zone id falls back to Joda's default zone, and so does an id that DateTimeZone.forID
     * rejects with IllegalArgumentException.
     */
    public final DateTimeZone getTimeZone() {
        try {
            if (this.value.getTimeZone() != null) {
                DateTimeZone zone = DateTimeZone.forID(this.value.getTimeZone());
                Intrinsics.b(zone, "DateTimeZone.forID(value.timezone)");
                return zone;
            }
            DateTimeZone defaultZone = DateTimeZone.getDefault();
            Intrinsics.b(defaultZone, "DateTimeZone.getDefault()");
            return defaultZone;
        } catch (IllegalArgumentException ignored) {
            DateTimeZone fallbackZone = DateTimeZone.getDefault();
            Intrinsics.b(fallbackZone, "DateTimeZone.getDefault()");
            return fallbackZone;
        }
    }

    public final Topics getMqttTopics() {
        return this.value.getMqttTopics();
    }

    public final app.mower.api.Mower getValue() {
        return this.value;
    }

    /**
     * Throws while no repository has been set through setWeed.
     */
    public MowerRepository getApi() {
        MowerRepository mowerRepository = this.api;
        if (mowerRepository != null) {
            return mowerRepository;
        }
        Intrinsics.n("weed");
        throw null;
    }

    /**
     * Passes the result of getFirmware, which is null when the model has no firmware version.
     */
    public final boolean isCapableWith(MowerFeature mowerFeature) {
        Intrinsics.c(mowerFeature, "capability");
        return mowerFeature.matches(getCapabilities(), getFirmware());
    }

    public String toString() {
        return "Mower(value=" + this.value + ",cached=" + isSkipCache() + ")";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); no value is
        // ever returned.
        throw (T) thrown;
    }

    /**
     * Serialized form of a Mower: a record with a single required element, m, that holds the
     * model.
     */
    private static final class MowerStorage {
        public static final Companion Companion = new Companion(null);
        private final app.mower.api.Mower mower;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<MowerStorage> serializer() {
                return MowerStorageSerializer.INSTANCE;
            }
        }

        public MowerStorage(int seen, app.mower.api.Mower mower, SerializationConstructorMarker marker) {
            // seen is a bitmask of the decoded elements; a clear bit 0 means m was absent, and the
            // decode fails.
            if ((seen & 1) == 0) {
                throw new MissingFieldException("m");
            }
            this.mower = mower;
        }

        public MowerStorage(app.mower.api.Mower mower) {
            Intrinsics.c(mower, "m");
            this.mower = mower;
        }

        /**
         * Writes element 0 with the model's serializer; serialize opens the composite before this
         * call and finishes it afterwards.
         */
        public static final void writeSelf(MowerStorage mowerStorage, CompositeEncoder output, SerialDescriptor serialDesc) {
            Intrinsics.c(mowerStorage, "self");
            Intrinsics.c(output, "output");
            Intrinsics.c(serialDesc, "serialDesc");
            output.g(serialDesc, 0, app.mower.api.Mower.MowerSerializer.INSTANCE, mowerStorage.mower);
        }

        public final app.mower.api.Mower getMower() {
            return this.mower;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof MowerStorage) && Intrinsics.a(this.mower, ((MowerStorage) obj).mower);
            }
            return true;
        }

        public int hashCode() {
            app.mower.api.Mower mower = this.mower;
            if (mower != null) {
                return mower.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "MowerStorage(m=" + this.mower + ")";
        }

        public static final class MowerStorageSerializer implements GeneratedSerializer {
            public static final MowerStorageSerializer INSTANCE = new MowerStorageSerializer();
            private static final SerialDescriptor descriptor;

            static {
                k.a.d0.w0 generatedDescriptor = new k.a.d0.c1("com.positecgroup.weed.Mower.MowerStorage", INSTANCE, 1);
                generatedDescriptor.i("m", false);
                descriptor = generatedDescriptor;
            }

            private MowerStorageSerializer() {
            }

            @Override
            public MowerStorage deserialize(Decoder decoder) {
                app.mower.api.Mower mower;
                int seen;
                Intrinsics.c(decoder, "decoder");
                SerialDescriptor desc = descriptor;
                CompositeDecoder composite = decoder.a(desc);
                // In this branch, element 0 is decoded once without the index loop, and seen is
                // set to Integer.MAX_VALUE, so bit 0 passes the constructor check.
                if (composite.l()) {
                    mower = composite.f(desc, 0, app.mower.api.Mower.MowerSerializer.INSTANCE);
                    seen = Integer.MAX_VALUE;
                } else {
                    mower = null;
                    int seenElements = 0;
                    while (true) {
                        // Reads element indexes until -1. Index 0 decodes the model and sets bit
                        // 0; any other index is rejected with UnknownFieldException.
                        int index = composite.h(desc);
                        if (index == -1) {
                            break;
                        } else if (index == 0) {
                            // A repeated m goes through B with the earlier value passed in; the
                            // first occurrence goes through f.
                            mower = (app.mower.api.Mower) (((seenElements & 1) != 0 ? composite.B(desc, 0, app.mower.api.Mower.MowerSerializer.INSTANCE, mower) : composite.f(desc, 0, app.mower.api.Mower.MowerSerializer.INSTANCE)));
                            seenElements |= 1;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                    seen = seenElements;
                }
                composite.c(desc);
                // If no m was read, seen is 0 here and the constructor throws
                // MissingFieldException.
                return new MowerStorage(seen, mower, null);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (MowerStorage) value);
            }

            public void serialize(Encoder encoder, MowerStorage value) {
                Intrinsics.c(encoder, "encoder");
                Intrinsics.c(value, "value");
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.a(desc);
                MowerStorage.writeSelf(value, output, desc);
                output.c(desc);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{app.mower.api.Mower.MowerSerializer.INSTANCE};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public Object patch(Decoder decoder, Object old) {
                patch(decoder, (MowerStorage) old);
                throw null;
            }

            public MowerStorage patch(Decoder decoder, MowerStorage mowerStorage) {
                Intrinsics.c(decoder, "decoder");
                Intrinsics.c(mowerStorage, "old");
                GeneratedSerializer.DefaultImpls.patch(this, decoder, mowerStorage);
                throw null;
            }
        }
    }

    /**
     * Serializes a Mower through MowerStorage: serialize wraps the model, and deserialize unwraps
     * it into a new cached Mower that has no repository.
     */
    public static final class MowerSerializer implements KSerializer {
        private MowerSerializer() {
        }

        public MowerSerializer(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return Mower.getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Mower) value);
        }

        @Override
        public Object patch(Decoder decoder, Object old) {
            patch(decoder, (Mower) old);
            throw null;
        }

        @Override
        public Mower deserialize(Decoder decoder) {
            Intrinsics.c(decoder, "decoder");
            MowerStorage storage = kotlinx.serialization.DecodingKt.decode(decoder.real, MowerStorage.Companion.serializer());
            // true marks the rebuilt Mower as cached; setWeed must be called before it is used for
            // any action.
            return new Mower(storage.getMower(), true);
        }

        public Mower patch(Decoder decoder, Mower old) {
            Intrinsics.c(decoder, "decoder");
            Intrinsics.c(old, "old");
            KSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
        }

        public void serialize(Encoder encoder, Mower value) {
            Intrinsics.c(encoder, "encoder");
            Intrinsics.c(value, "value");
            kotlinx.serialization.EncodingKt.encode(encoder.real, MowerStorage.Companion.serializer(), new MowerStorage(value.getValue()));
        }

        /**
         * Returns Mower.Companion, the shared instance of this serializer class.
         */
        public final KSerializer<Mower> serializer() {
            return Mower.Companion;
        }
    }
}
