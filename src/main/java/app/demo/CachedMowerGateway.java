/*
 * Serves mower commands from a stored status rather than a device: each request reads the status
 * cached under the mower's firmware name, applies a transform, stamps the current time and date in
 * the mower's time zone and pushes the result to the topics stream. The request objects made by
 * the factory methods hold this gateway and call updateCachedMower from their fetch or send. Zone
 * training keeps its start distance and time in storage, set by events and read by clear. A status
 * is pushed only once topics has been subscribed for that firmware name.
 */
package app.demo;

import app.mower.Mower;
import app.mower.Product;
import app.mower.MowerStatus;
import app.device.DeviceApi;
import app.device.DeviceClient;
import app.device.EnabledRequest;
import app.device.GeofenceRequest;
import app.device.PointsRequest;
import app.device.ScheduleRequest;
import app.device.SchedulerRequest;
import app.device.SettingRequest;
import app.device.StatusRequest;
import app.device.TimeoutRequest;
import app.command.payloads.Response;
import app.command.payloads.Statistics;
import app.command.payloads.StatusConfig;
import app.command.payloads.StatusData;
import app.command.payloads.StatusResponse;
import app.mower.storage.SynchronizedStore;
import app.mower.time.InstantIsoSerializer;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import h.b.w;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.Lambda;

import k.a.c0.e_2;
import k.a.e0.a;

import org.joda.time.Instant;
import org.joda.time.format.DateTimeFormat;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CachedMowerGateway implements DeviceClient {

    /**
     * Single DeviceApi handed, with its json encoder, to every request built here.
     */
    private final DeviceApi session;
    /**
     * Holds the cached statuses read by updateCachedMower and the zone training start values
     * written by events and read or removed by clear.
     */
    private final SynchronizedStore storage;

    /**
     * When true, every result of updateCachedMower, failures included, arrives one second late.
     */
    private final boolean timeoutEnabled;
    /**
     * One shared stream per firmware name, made on the first topics call and reused after.
     */
    private final ConcurrentMap<String, Flowable<Response>> mowerFlowables;
    /**
     * Current emitter per firmware name; a name with no entry gets no push from updateCachedMower.
     */
    private final ConcurrentMap<String, ObservableEmitter<Response>> subscribers;

    public CachedMowerGateway(a json, SynchronizedStore storage, boolean timeoutEnabled) {
        this.session = new DeviceApi(null, json);
        this.storage = storage;
        this.timeoutEnabled = timeoutEnabled;
        this.mowerFlowables = new ConcurrentHashMap<>();
        this.subscribers = new ConcurrentHashMap<>();
    }

    // Applies the transform to the cached status, stamps the current time and date
    // and pushes the result to the mower's subscriber; fails when nothing is cached.
    w<StatusResponse> updateCachedMower(Mower mower, Function1<? super StatusResponse, StatusResponse> transform) {
        // fromCallable runs the body anew on each subscription, so nothing happens until someone
        // subscribes, and the transform, with any storage writes it makes, repeats for every
        // subscriber.
        final Single<StatusResponse> single = Single.fromCallable(new Callable<StatusResponse>() {
            @Override
            public final StatusResponse call() throws TimeoutException {
                MowerStatus status = storage.get(
                        String.format("cache.mowers.%s.status", mower.getFirmwareName()),
                        MowerStatus.Companion.serializer());

                if (status != null) {
                    StatusResponse statusResponse = status.getRawStatus();
                    if (statusResponse != null) {
                        // The transform sees the cached status; the time, date and stamp are
                        // applied to its output afterwards.
                        StatusResponse transformed = transform.invoke(statusResponse);
                        // Time and date are formatted as HH:mm:ss and dd/MM/yyyy in the mower's
                        // own time zone, and only those two config fields are replaced.
                        StatusConfig updatedConfigWithNewDate = StatusConfig.copy$default(
                                transformed.getConfig(),
                                null, null, 0, null,
                                Instant.now().toString(DateTimeFormat.forPattern("HH:mm:ss").withZone(mower.getTimeZone())),
                                Instant.now().toString(DateTimeFormat.forPattern("dd/MM/yyyy").withZone(mower.getTimeZone())),
                                null, null, null, 0, null, 1999, null);
                        // Keeps the transformed data and sets the response's time stamp to now.
                        StatusResponse updatedResponse = StatusResponse.copy$default(transformed, updatedConfigWithNewDate, null, Instant.now(), 2, null);

                        // The status is returned whether or not anyone is listening.
                        ObservableEmitter<Response> publisher = subscribers.get(mower.getFirmwareName());
                        if (publisher != null) {
                            publisher.onNext(updatedResponse);
                        }

                        return updatedResponse;
                    }
                }

                // Reached when no status is stored or the stored one has no raw status; the Single
                // then fails with TimeoutException.
                throw new TimeoutException();
            }
        });

        // The delay's error flag is true, so a TimeoutException is delayed by one second as well.
        return w.of(timeoutEnabled ? single.delay(1L, TimeUnit.SECONDS, true) : single);
    }

    @Override
    public void close() {
    }

    @Override
    public StatusRequest events(Mower mower) {
        return new StatusRequest(this.session, this.session.getJson(), mower) {

            @Override
            public w<StatusResponse> execute() {
                class ZoneTrainingStartUpdater extends Lambda<StatusResponse> implements Function1<StatusResponse, StatusResponse> {
                    ZoneTrainingStartUpdater() {
                        super(1);
                    }

                    @Override
                    public StatusResponse invoke(StatusResponse response) {
                        // Records the distance at the start of training; clear later adds the
                        // covered distance to this value.
                        storage.put(
                                String.format("cache.demo.mowers.%s.zone_training.start_distance", mower.getFirmwareName()),
                                response.getData().getStatistics().getDistance(),
                                e_2.o(IntCompanionObject.INSTANCE));
                        // clear uses this start time to work out how many seconds of training have
                        // passed.
                        storage.put(
                                String.format("cache.demo.mowers.%s.zone_training.start_time", mower.getFirmwareName()),
                                Instant.now(),
                                InstantIsoSerializer.INSTANCE
                        );

                        // Both keys are written before the status switches to
                        // FOLLOW_WIRE_AREA_TRAINING with NO_ERROR, so a clear that sees this
                        // status set by this path finds them.
                        return StatusResponse.copy$default(response, null,
                                StatusData.copy$default(response.getData(), null, 0.0, null, null, null,
                                        StatusData.MowerStatus.FOLLOW_WIRE_AREA_TRAINING,
                                        StatusData.MowerError.NO_ERROR, null, 0, false, null, null, null, null, 16287, null),
                                null, 5, null);
                    }
                }

                return updateCachedMower(mower, new ZoneTrainingStartUpdater());
            }
        };
    }

    /**
     * Each factory wraps this gateway and the mower in a request whose fetch or send forwards to
     * updateCachedMower with an updater that reads that request's fields.
     */
    @Override
    public SchedulerRequest scheduler(Mower mower) {
        return new GrassCuttingOperationImpl(
                this,
                mower,
                this.session,
                this.session.getJson(),
                mower
        );
    }

    @Override
    public EnabledRequest enabledRequest(Mower mower) {
        return new ToggleOperationImpl(
                this,
                mower,
                this.session,
                this.session.getJson(),
                mower
        );
    }

    @Override
    public PointsRequest queue(Mower mower) {
        return new ListOperationImpl(
                this,
                mower,
                this.session,
                this.session.getJson(),
                mower
        );
    }

    @Override
    public GeofenceRequest geofence(Mower mower) {
        return new ScheduleOperationImpl(
                this,
                mower,
                this.session,
                this.session.getJson(),
                mower
        );
    }

    @Override
    public ScheduleRequest schedule(Mower mower) {
        return new SettingsOperationImpl(
                this,
                mower,
                this.session,
                this.session.getJson(),
                mower
        );
    }

    @Override
    public TimeoutRequest timeout(Mower mower) {
        return new IntOperationImpl(
                this,
                mower,
                this.session,
                this.session.getJson(),
                mower
        );
    }

    @Override
    public SettingRequest settings(Mower mower) {
        return new BooleanOperationImpl(
                this,
                mower,
                this.session,
                this.session.getJson(),
                mower
        );
    }

    @Override
    public h.b.h_2<Response> topics(final Mower mower) {
        // computeIfAbsent builds the stream only once per firmware name, so later callers share
        // it.
        Flowable<Response> flowable = this.mowerFlowables.computeIfAbsent(mower.getFirmwareName(), new java.util.function.Function<String, Flowable<Response>>() {
            @Override
            public final Flowable<Response> apply(String it) {
                // LATEST keeps only the newest status when a consumer falls behind.
                return Observable.create(new ObservableOnSubscribe<Response>() {

                    @Override
                    public final void subscribe(ObservableEmitter<Response> it) {
                        // Because of share, this runs when the first subscriber connects. It runs
                        // again when a new one arrives after all have left, replacing the stored
                        // emitter each time.
                        subscribers.put(mower.getFirmwareName(), it);
                    }
                }).share().toFlowable(BackpressureStrategy.LATEST);
            }
        });
        return h.b.h_2.of(flowable);
    }

    @Override
    public w<StatusResponse> measure(Mower mower) {
        return updateCachedMower(mower, PauseStateUpdater.INSTANCE);
    }

    @Override
    public w<StatusResponse> clear(final Mower mower) {
        // The product comes first because its price sets how far training advances per second.
        Single<StatusResponse> result = mower.getStatusSummary().flatMap(new Function<Product, Single<StatusResponse>>() {
            public Single<StatusResponse> apply(Product product) {
                class ZoneTrainingFinishUpdater extends Lambda<StatusResponse> implements Function1<StatusResponse, StatusResponse> {
                    ZoneTrainingFinishUpdater() {
                        super(1);
                    }

                    @Override
                    public StatusResponse invoke(StatusResponse response) {
                        // These defaults keep the last status, error and distance, so outside
                        // training, or with no start time stored, only the time stamping changes
                        // the status.
                        StatusData.MowerStatus updatedStatus = response.getData().getLastStatus();
                        StatusData.MowerError updatedError = response.getData().getLastError();
                        int updatedDistance = response.getData().getStatistics().getDistance();

                        if (response.getData().getLastStatus() == StatusData.MowerStatus.FOLLOW_WIRE_AREA_TRAINING) {
                            org.joda.time.Instant startTime = (org.joda.time.Instant) storage.get(
                                    String.format("cache.demo.mowers.%s.zone_training.start_time", mower.getFirmwareName()),
                                    InstantIsoSerializer.INSTANCE
                            );

                            if (startTime != null) {
                                Integer storedDistance = storage.get(
                                        String.format("cache.demo.mowers.%s.zone_training.start_distance", mower.getFirmwareName()),
                                        e_2.o(IntCompanionObject.INSTANCE)
                                );
                                // A start time stored without a start distance fails the Single
                                // with IllegalStateException.
                                if (storedDistance == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                int startDistance = storedDistance;

                                // Elapsed milliseconds are divided by 1000 in integer arithmetic,
                                // dropping the remainder. A start time later than now counts as
                                // zero seconds, and rint rounds halves to the even neighbour.
                                Instant now = Instant.now();

                                // distance covered since the training started
                                int cost = (int) Math.rint(
                                        Math.max(0L, (now.getMillis() - startTime.getMillis()) / 1000) * product.getPrice());

                                // Example: with start distance 40, 30 elapsed seconds and price
                                // 0.5, cost is 15; under boundary length 100 the distance becomes
                                // 55 and training goes on. After 300 seconds the cost is 150,
                                // which exceeds 100, so the distance becomes 140 and the mower is
                                // HOME.
                                if (cost > response.getData().getStatistics().getBoundaryLength()) {
                                    updatedDistance = startDistance + response.getData().getStatistics().getBoundaryLength();
                                    updatedStatus = StatusData.MowerStatus.HOME;
                                    updatedError = StatusData.MowerError.NO_ERROR;

                                    // Both keys are removed once the boundary length is passed, so
                                    // the next training starts from values freshly written by
                                    // events.
                                    storage.remove(String.format("cache.demo.mowers.%s.zone_training.start_distance", mower.getFirmwareName()));
                                    storage.remove(String.format("cache.demo.mowers.%s.zone_training.start_time", mower.getFirmwareName()));
                                } else {
                                    // When the cost is at or below the boundary length, the status
                                    // stays in training and the keys stay for the next clear.
                                    updatedDistance = startDistance + cost;
                                }
                            }
                        }

                        // Only the statistics distance and the data's status and error are
                        // replaced.
                        return StatusResponse.copy$default(
                                response,
                                null,
                                StatusData.copy$default(response.getData(), null, 0.0, null, null,
                                        Statistics.copy$default(response.getData().getStatistics(), 0, updatedDistance, 0, null, 13, null),
                                        updatedStatus, updatedError, null, 0, false, null, null, null, null, 16271, null),
                                null,
                                5,
                                null);
                    }
                }

                // Runs inside flatMap, so the cached update waits for the product and is skipped
                // if fetching it fails.
                return updateCachedMower(mower, new ZoneTrainingFinishUpdater());
            }
        });
        return w.of(result);
    }

    @Override
    public w<StatusResponse> health(Mower mower) {
        return updateCachedMower(mower, HomeStateUpdater.INSTANCE);
    }

    @Override
    public w<StatusResponse> rawRequest(Mower mower) {
        return updateCachedMower(mower, GrassCuttingStateUpdater.INSTANCE);
    }
}
