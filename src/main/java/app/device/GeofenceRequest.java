/*
 * Sends one mower a ModulesRequest that turns its cellular geofence on or off. The caller sets
 * enabled, and when enabling also a location and a radius. fetch combines three checks in order
 * (enabled set, location present if enabled, radius present if enabled), each with its own
 * message. andThenFlat then runs Fetch, which builds the Cellular config and publishes it.
 */
package app.device;

import app.mower.Location;
import app.mower.Mower;
import app.command.payloads.ModulesConfig;
import app.command.payloads.ModulesRequest;
import app.command.payloads.StatusResponse;
import app.config.enums.RxUtilsKt;
import h.b.w;
import kotlin.jvm.functions.Function0;
import j.k0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GeofenceRequest extends MowerTransport {
    /**
     * Null until setEnabled is called. The location and radius rules below only apply when this
     * matches Boolean.TRUE.
     */
    private Boolean enabled;
    private Location location;
    /**
     * Stored as given; no range check is made on the value passed to setRadius.
     */
    private Integer radius;

    public GeofenceRequest(@NotNull DeviceApi client, @NotNull k.a.e0.a json, @NotNull Mower mower) {
        super(client, json, mower);
        Intrinsics.c(client, "client");
        Intrinsics.c(json, "json");
        Intrinsics.c(mower, "mower");
    }

    @NotNull
    public final GeofenceRequest setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Nullable
    public final Boolean getEnabled() {
        return this.enabled;
    }

    @Nullable
    public final Location getLocation() {
        return this.location;
    }

    @Nullable
    public final Integer getRadius() {
        return this.radius;
    }

    @NotNull
    public final GeofenceRequest setLocation(@NotNull Location location) {
        Intrinsics.c(location, "location");
        this.location = location;
        return this;
    }

    @NotNull
    public final GeofenceRequest setRadius(int radius) {
        this.radius = Integer.valueOf(radius);
        return this;
    }

    @NotNull
    public w<StatusResponse> fetch() {
        final class EnabledSet extends Lambda implements Function0 {
            EnabledSet() {
                super(0);
            }

            public final boolean check() {
                return getEnabled() != null;
            }

            @Override
            public Boolean invoke() {
                return Boolean.valueOf(check());
            }
        }

        // Passes unless enabled matches TRUE with no location. For example, enabled false with
        // location null passes, while enabled true with location null fails.
        final class LocationSet extends Lambda implements Function0 {
            LocationSet() {
                super(0);
            }

            public final boolean check() {
                return !Intrinsics.a(getEnabled(), Boolean.TRUE) || getLocation() != null;
            }

            @Override
            public Boolean invoke() {
                return Boolean.valueOf(check());
            }
        }

        // Same rule as LocationSet, applied to the radius: enabled true with radius null fails.
        final class RadiusSet extends Lambda implements Function0 {
            RadiusSet() {
                super(0);
            }

            public final boolean check() {
                return !Intrinsics.a(getEnabled(), Boolean.TRUE) || getRadius() != null;
            }

            @Override
            public Boolean invoke() {
                return Boolean.valueOf(check());
            }
        }

        // Checks run in the order enabled, location, radius, each paired with its matching message
        // object.
        h.b.b_2 check = require(new EnabledSet(), MissingEnabledMessage.INSTANCE).b(require(new LocationSet(), MissingLocationMessage.INSTANCE))
                .b(require(new RadiusSet(), MissingRadiusMessage.INSTANCE));
        Intrinsics.b(check, "this.check({ enabled != …g Radius for enabled\" }))");
        return RxUtilsKt.andThenFlat(check, new Fetch());
    }


    final class Fetch extends Lambda<w<StatusResponse>> implements Function0<w<StatusResponse>> {
        Fetch() {
            super(0);
        }

        public final w<StatusResponse> invoke() {
            GeofenceRequest self = GeofenceRequest.this;
            Boolean enabledValue = getEnabled();
            if (enabledValue != null) {
                boolean booleanValue = enabledValue.booleanValue();
                ModulesConfig.Cellular.GeoFence geoFence;
                // A GeoFence is built only for enabled TRUE.
                // setEnabled(true).setLocation(l).setRadius(50) sends Cellular(true, GeoFence(l,
                // 50)). setEnabled(false).setRadius(50) sends Cellular(false, null), so a stored
                // location or radius is ignored.
                if (Intrinsics.a(getEnabled(), Boolean.TRUE)) {
                    Location location = getLocation();
                    Integer radius = getRadius();
                    geoFence = new ModulesConfig.Cellular.GeoFence(location, radius);
                } else {
                    geoFence = null;
                }
                // Only the cellular part is filled; the Ultrasonic position of ModulesConfig is
                // left null.
                ModulesRequest request = new ModulesRequest(new ModulesConfig(new ModulesConfig.Cellular(booleanValue, geoFence), null, 2, null));
                return MowerTransport.publishAndReceive(self, request, ModulesRequest.Companion.serializer(), 0L, null, 12, null);
            }
            // Reached only if enabled is null when Fetch runs, a case the EnabledSet check is
            // there to prevent.
            Intrinsics.i();
            throw null;
        }
    }
}
