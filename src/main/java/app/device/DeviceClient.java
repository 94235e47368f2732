/*
 * Declares every per-mower operation a device client offers and holds the Builder that assembles
 * one. build requires device info and a user. It creates an MqttClientManager only when the user
 * has a certificate, and wraps it, or null, in a DeviceApi with the chosen json object.
 * buildWithStorage skips all of that and returns a CachedMowerGateway backed by a storage and the
 * same json object. The builder's json defaults to one made from EnumArraysKt.getDefaultOptions.
 */
package app.device;

import app.mower.DeviceInfo;
import app.mower.Mower;
import app.mower.User;
import app.api.model.Certificate;
import app.demo.CachedMowerGateway;
import app.mower.command.mqtt.MqttClientManager;
import app.command.payloads.Response;
import app.command.payloads.StatusResponse;
import app.mower.storage.SynchronizedStore;
import app.config.enums.EnumArraysKt;
import h.b.w;
import j.k0.d.Intrinsics;
import java.io.Closeable;
import k.a.e0.a;
import org.jetbrains.annotations.NotNull;

public interface DeviceClient extends Closeable {
    StatusRequest events(@NotNull Mower mower);

    w<StatusResponse> health(@NotNull Mower mower);

    w<StatusResponse> clear(@NotNull Mower mower);

    w<StatusResponse> rawRequest(@NotNull Mower mower);

    ScheduleRequest schedule(@NotNull Mower mower);

    SchedulerRequest scheduler(@NotNull Mower mower);

    EnabledRequest enabledRequest(@NotNull Mower mower);

    PointsRequest queue(@NotNull Mower mower);

    TimeoutRequest timeout(@NotNull Mower mower);

    w<StatusResponse> measure(@NotNull Mower mower);

    SettingRequest settings(@NotNull Mower mower);

    GeofenceRequest geofence(@NotNull Mower mower);

    h.b.h_2<Response> topics(@NotNull Mower mower);

    final class Builder {
        /**
         * No setter exists. build fills this in and reuses it on later calls once it is non-null.
         */
        private MqttClientManager mqttClient;
        private User user;
        private DeviceInfo deviceInfo;
        /**
         * Default json object built from EnumArraysKt.getDefaultOptions; setJson replaces it for
         * both build methods.
         */
        private a json = new a(EnumArraysKt.getDefaultOptions(), null, 2, null);

        @NotNull
        public final Builder setJson(@NotNull a json) {
            Intrinsics.c(json, "json");
            this.json = json;
            return this;
        }


        @NotNull
        public final Builder setDeviceInfo(@NotNull DeviceInfo info) {
            Intrinsics.c(info, "info");
            deviceInfo = info;
            return this;
        }

        @NotNull
        public final Builder setUser(@NotNull User user) {
            Intrinsics.c(user, "user");
            this.user = user;
            return this;
        }

        @NotNull
        public final DeviceClient build() {
            // Once an earlier build stored a manager, later builds skip the checks and reuse it.
            // After a certificate user has been built, setUser has no effect on the transport. A
            // user without a certificate leaves this null, so the next build checks again.
            if (mqttClient == null) {
                if (deviceInfo == null) {
                    // Device info is checked before the user, so with both missing the message is
                    // "Missing Device Info".
                    String message = "Missing Device Info".toString();
                    throw new IllegalStateException(message);
                }
                if (user == null) {
                    String message = "Missing User".toString();
                    throw new IllegalStateException(message);
                }
                // Only users holding a certificate get an MQTT transport
                MqttClientManager session = null;
                // The MQTT session needs the device info, the user's MQTT endpoint and the
                // certificate together.
                if ((user != null ? user.getCertificate() : null) != null) {
                    DeviceInfo deviceInfo = this.deviceInfo;
                    if (deviceInfo == null) {
                        Intrinsics.i();
                        throw null;
                    }
                    User user = this.user;
                    if (user == null) {
                        Intrinsics.i();
                        throw null;
                    }
                    String mqttEndpoint = user.getMqttEndpoint();
                    User user2 = this.user;
                    if (user2 == null) {
                        Intrinsics.i();
                        throw null;
                    }
                    Certificate certificate = user2.getCertificate();
                    if (certificate == null) {
                        Intrinsics.i();
                        throw null;
                    }
                    session = new MqttClientManager(deviceInfo, mqttEndpoint, certificate);
                }
                mqttClient = session;
            }
            // With no certificate the DeviceApi gets a null transport; its request objects can
            // still be built, but connecting reports an error.
            return new DeviceApi(mqttClient, json);
        }

        @NotNull
        public final DeviceClient buildWithStorage(@NotNull SynchronizedStore storage, boolean cached) {
            Intrinsics.c(storage, "storage");
            return new CachedMowerGateway(json, storage, cached);
        }

    }



}
