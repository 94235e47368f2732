/*
 * Entry point for talking to mowers over a single optional Transport. Command methods either
 * return a request object bound to this client, the json object and the mower, or build one and
 * call fetch at once (health, clear, rawRequest, measure). topics opens the mower's connection and
 * turns each incoming topic string into a Response. It stamps each one with the current instant
 * and keeps only responses that belong to that mower. A mower without the MQTT feature or topics
 * gets an UnsupportedOperationException instead of a connection.
 */
package app.device;

import app.mower.Mower;
import app.mower.MowerFeature;
import app.command.payloads.Response;
import app.command.payloads.ResponseSerializer;
import app.command.payloads.StandaloneResponse;
import app.command.payloads.StatusResponse;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import h.b.h_2;
import h.b.w;
import j.k0.d.Intrinsics;
import java.io.IOException;
import k.a.e0.a;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeviceApi implements DeviceClient {
    /**
     * Null when DeviceClient.Builder found no certificate on the user; then every mower falls into
     * the no-transport case in transportFor.
     */
    private final Transport transport;
    /**
     * Handed to every request object this client creates, and used here to decode topic strings.
     */
    private final a json;

    public DeviceApi(@Nullable Transport transport, @NotNull a json) {
        Intrinsics.c(json, "json");
        this.transport = transport;
        this.json = json;
    }

    /**
     * Static bridge so the anonymous Predicate in topics can call the private matchesMower.
     */
    public static final boolean filterForMower(DeviceApi $this, Mower mower, Response it) {
        return $this.matchesMower(mower, it);
    }

    // Status responses without a name and standalone responses without an address are kept for every mower
    private final boolean matchesMower(Mower mower, Response it) {
        if (it instanceof StatusResponse) {
            // A status response matches when its serial number is null or equals the mower's
            // firmware name, e.g. serial null is kept for any mower.
            return ((StatusResponse)it).getConfig().getSerialNumber() == null || Intrinsics.a(
                    ((StatusResponse)it).getConfig().getSerialNumber(),
                    mower.getFirmwareName());
        }
        if (it instanceof StandaloneResponse) {
            // Standalone responses match on MAC address. If reading the data throws
            // UnsupportedOperationException, the response is kept rather than dropped.
            try {
                return Intrinsics.a(((StandaloneResponse)it).getData().getMacAddress(),
                        mower.getMacAddress());
            } catch (UnsupportedOperationException ignored) {
                return true;
            }
        }
        // Any other Response subtype is dropped for every mower.
        return false;
    }

    @NotNull
    public SchedulerRequest scheduler(@NotNull Mower mower) {
        Intrinsics.c(mower, "mower");
        return new SchedulerRequest(this, json, mower);
    }

    @NotNull
    public StatusRequest events(@NotNull Mower mower) {
        Intrinsics.c(mower, "mower");
        return new StatusRequest(this, json, mower);
    }

    @NotNull
    public w<StatusResponse> health(@NotNull Mower mower) {
        Intrinsics.c(mower, "mower");
        return new HealthRequest(this, json, mower).fetch();
    }

    @NotNull
    public GeofenceRequest geofence(@NotNull Mower mower) {
        Intrinsics.c(mower, "mower");
        return new GeofenceRequest(this, json, mower);
    }

    @NotNull
    public h_2<Response> topics(@NotNull Mower mower) {
        Intrinsics.c(mower, "mower");
        // Each Connection is mapped to its topic stream by TopicMapper. The LATEST backpressure
        // strategy keeps only the newest string when the consumer falls behind.
        h_2<Response> flow = transportFor(mower).o(TopicMapper.INSTANCE).A(io.reactivex.BackpressureStrategy.LATEST)
                .x0(new Function() {
                    public final Response apply(@NotNull String it) {
                        Intrinsics.c(it, "it");
                        // Every string is parsed with ResponseSerializer, so the json object's
                        // settings govern decoding.
                        Response response = (Response) DeviceApi.this.getJson().c(
                                ResponseSerializer.INSTANCE, it);
                        // handle runs before the mower filter, so responses later dropped for
                        // another mower have still been stamped.
                        response.handle(org.joda.time.Instant.now());
                        return response;
                    }

                    @Override
                    public Object apply(Object value) {
                        return apply((String) value);
                    }
                }).a0(new Predicate<Response>() {
                    @Override
                    public final boolean test(@NotNull Response it) {
                        Intrinsics.c(it, "it");
                        // Keeps only responses that matchesMower assigns to this mower.
                        return filterForMower(DeviceApi.this, mower, it);
                    }
                });
        Intrinsics.b(flow, "this.transportFor(mower)…lterForMower(mower, it) }");
        return flow;
    }

    @NotNull
    public w<StatusResponse> clear(@NotNull Mower mower) {
        Intrinsics.c(mower, "mower");
        return new ClearRequest(this, json, mower).fetch();
    }

    @NotNull
    public w<StatusResponse> rawRequest(@NotNull Mower mower) {
        Intrinsics.c(mower, "mower");
        return new RawRequest(this, json, mower).fetch();
    }

    @NotNull
    public ScheduleRequest schedule(@NotNull Mower mower) {
        Intrinsics.c(mower, "mower");
        return new ScheduleRequest(this, json, mower);
    }

    /**
     * Closes the shared transport only if one exists. Every Connection obtained from it goes
     * through this one Transport.
     */
    public void close() throws IOException {
        if (transport != null) {
            transport.close();
        }
    }

    @NotNull
    public EnabledRequest enabledRequest(@NotNull Mower mower) {
        Intrinsics.c(mower, "mower");
        return new EnabledRequest(this, json, mower);
    }

    @NotNull
    public PointsRequest queue(@NotNull Mower mower) {
        Intrinsics.c(mower, "mower");
        return new PointsRequest(this, json, mower);
    }

    @NotNull
    public final a getJson() {
        return this.json;
    }

    @NotNull
    public final w<Connection> transportFor(@NotNull Mower mower) {
        Intrinsics.c(mower, "mower");
        // A mower that lacks the MQTT feature or MQTT topics gets no transport, even when one exists.
        Transport transport = (!mower.isCapableWith(MowerFeature.MQTT) || mower.getMqttTopics() == null)
                ? null
                : this.transport;
        if (transport != null) {
            return transport.connect(mower);
        }
        // The exception is passed to w.i rather than thrown here, so the caller receives it
        // through the returned value.
        w<Connection> error = w.i(new UnsupportedOperationException("User does not have a transport layer"));
        Intrinsics.b(error, "Single.error(Unsupported…have a transport layer\"))");
        return error;
    }

    @NotNull
    public TimeoutRequest timeout(@NotNull Mower mower) {
        Intrinsics.c(mower, "mower");
        return new TimeoutRequest(this, json, mower);
    }

    @NotNull
    public w<StatusResponse> measure(@NotNull Mower mower) {
        Intrinsics.c(mower, "mower");
        return new MeasureRequest(this, json, mower).fetch();
    }

    @NotNull
    public SettingRequest settings(@NotNull Mower mower) {
        Intrinsics.c(mower, "mower");
        return new SettingRequest(this, json, mower);
    }
}
