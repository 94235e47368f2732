/*
 * Sends a partial settings update for one mower as a PUT to product-items/<serial>. Each withX
 * setter stores a value in a nullable field and returns this. buildBody later copies only the
 * non-null fields into an insertion-ordered map under snake_case keys, turning Boolean flags into
 * 1 or 0 and serializing each value with the client's json. updateSettings checks that a mower was
 * set, then builds and sends the request inside the lambda passed to andThenFlat, and maps the
 * response status to success or an exception. The protected getters let subclasses read the
 * pending values.
 */
package app.mower.api;

import app.api.ApiException;
import app.api.ApiRequest;
import app.api.DefaultApiClient;
import app.api.HttpExtensionsKt;
import app.api.HttpRequest;
import app.api.ServerException;
import api.auth.refresh.ApiErrorException;
import app.config.enums.RxUtilsKt;
import app.config.enums.TextUtilsKt;
import kotlin.jvm.internal.StringCompanionObject;
import j.k0.d.q;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateMowerSettingsAction extends ApiRequest {
    /**
     * A setting field stays null until its setter runs, and nothing sets it back to null, so once
     * set it goes into every body this instance builds.
     */
    private String name;
    private Double latitude;
    private Double longitude;
    private Double lawnSize;
    private Double lawnPerimeter;
    private Boolean firmwareAutoUpgrade;
    private Boolean autoSchedule;
    private AutoScheduleSettings autoScheduleSettings;
    private Boolean pushNotifications;
    private Mower.PushNotificationsLevel pushNotificationsLevel;
    /**
     * The target mower; its serial number forms the path, and the check in updateSettings fails
     * with "Missing Mower" while it is null.
     */
    private Mower mower;

    public UpdateMowerSettingsAction(DefaultApiClient client, k.a.e0.a json) {
        super(client, json);
        q.c(client, "client");
        q.c(json, "json");
    }

    /**
     * Any of these getters can return null when the matching setter was never called.
     */
    protected final Boolean getAutoSchedule() {
        return this.autoSchedule;
    }

    protected final AutoScheduleSettings getAutoScheduleSettings() {
        return this.autoScheduleSettings;
    }

    protected final Boolean getFirmwareAutoUpgrade() {
        return this.firmwareAutoUpgrade;
    }

    protected final Double getLatitude() {
        return this.latitude;
    }

    protected final Double getLawnPerimeter() {
        return this.lawnPerimeter;
    }

    protected final Double getLawnSize() {
        return this.lawnSize;
    }

    protected final Double getLongitude() {
        return this.longitude;
    }

    protected final Mower getMower() {
        return this.mower;
    }

    protected final String getName() {
        return this.name;
    }

    protected final Boolean getPushNotifications() {
        return this.pushNotifications;
    }

    protected final Mower.PushNotificationsLevel getPushNotificationsLevel() {
        return this.pushNotificationsLevel;
    }

    // Only the settings that were set end up in the request body
    private final k.a.e0.s buildBody() {
        // LinkedHashMap keeps insertion order, so keys follow the order of the checks below rather
        // than the order of the setter calls; withAutoSchedule(false) followed by
        // withName("Front") still puts name before auto_schedule 0.
        final Map map = new LinkedHashMap();
        if (this.name != null) {
            k.a.e0.a json = getJson();
            // Each value goes through json.e with a serializer matching how it is sent: the string
            // one for name, the double one for the four measurements, and the int one for the
            // three flags.
            k.a.i_2 serializer = k.a.c0.e_2.r(StringCompanionObject.INSTANCE);
            String value = this.name;
            if (value == null) {
                q.i();
                throw null;
            }
            map.put("name", json.e(serializer, value));
        }
        if (this.latitude != null) {
            k.a.e0.a json2 = getJson();
            // Latitude, longitude, lawn size and perimeter are sent exactly as passed; no rounding
            // or range check happens here.
            k.a.i_2 serializer2 = k.a.c0.e_2.m(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE);
            Double d = this.latitude;
            if (d != null) {
                map.put("latitude", json2.e(serializer2, d));
            } else {
                q.i();
                throw null;
            }
        }
        if (this.longitude != null) {
            k.a.e0.a json3 = getJson();
            k.a.i_2 serializer3 = k.a.c0.e_2.m(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE);
            Double d2 = this.longitude;
            if (d2 != null) {
                map.put("longitude", json3.e(serializer3, d2));
            } else {
                q.i();
                throw null;
            }
        }
        if (this.lawnSize != null) {
            k.a.e0.a json4 = getJson();
            k.a.i_2 serializer4 = k.a.c0.e_2.m(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE);
            Double d3 = this.lawnSize;
            if (d3 != null) {
                map.put("lawn_size", json4.e(serializer4, d3));
            } else {
                q.i();
                throw null;
            }
        }
        if (this.lawnPerimeter != null) {
            k.a.e0.a json5 = getJson();
            k.a.i_2 serializer5 = k.a.c0.e_2.m(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE);
            Double d4 = this.lawnPerimeter;
            if (d4 != null) {
                map.put("lawn_perimeter", json5.e(serializer5, d4));
            } else {
                q.i();
                throw null;
            }
        }
        if (this.firmwareAutoUpgrade != null) {
            k.a.e0.a json6 = getJson();
            k.a.i_2 serializer6 = k.a.c0.e_2.o(kotlin.jvm.internal.IntCompanionObject.INSTANCE);
            Boolean bool = this.firmwareAutoUpgrade;
            if (bool != null) {
                // The Boolean is sent as an int, true becoming 1 and false 0, like the force flag
                // in the firmware request.
                map.put("firmware_auto_upgrade", json6.e(serializer6, bool.booleanValue() ? 1 : 0));
            } else {
                q.i();
                throw null;
            }
        }
        if (this.autoSchedule != null) {
            k.a.e0.a json7 = getJson();
            k.a.i_2 serializer7 = k.a.c0.e_2.o(kotlin.jvm.internal.IntCompanionObject.INSTANCE);
            Boolean bool2 = this.autoSchedule;
            if (bool2 != null) {
                map.put("auto_schedule", json7.e(serializer7, bool2.booleanValue() ? 1 : 0));
            } else {
                q.i();
                throw null;
            }
        }
        if (this.autoScheduleSettings != null) {
            k.a.e0.a json8 = getJson();
            // The nested settings use AutoScheduleSettings' own serializer, so their inner layout
            // is decided there and not in this method.
            kotlinx.serialization.KSerializer serializer8 = AutoScheduleSettings.Companion.serializer();
            AutoScheduleSettings autoScheduleSettings = this.autoScheduleSettings;
            if (autoScheduleSettings != null) {
                map.put("auto_schedule_settings", json8.e(serializer8, autoScheduleSettings));
            } else {
                q.i();
                throw null;
            }
        }
        if (this.pushNotifications != null) {
            k.a.e0.a json9 = getJson();
            k.a.i_2 serializer9 = k.a.c0.e_2.o(kotlin.jvm.internal.IntCompanionObject.INSTANCE);
            Boolean bool3 = this.pushNotifications;
            if (bool3 != null) {
                map.put("push_notifications", json9.e(serializer9, bool3.booleanValue() ? 1 : 0));
            } else {
                q.i();
                throw null;
            }
        }
        if (this.pushNotificationsLevel != null) {
            k.a.e0.a json10 = getJson();
            Mower.PushNotificationsLevel.PushNotificationsLevelSerializer serializer10 = Mower.PushNotificationsLevel.PushNotificationsLevelSerializer.INSTANCE;
            Mower.PushNotificationsLevel pushNotificationsLevel = this.pushNotificationsLevel;
            if (pushNotificationsLevel != null) {
                // How a level is written is decided by PushNotificationsLevelSerializer, not by
                // this map.
                map.put("push_notifications_level", json10.e(serializer10, pushNotificationsLevel));
            } else {
                q.i();
                throw null;
            }
        }
        // With no setting set, the body is still built, from an empty map.
        return new k.a.e0.s(map);
    }

    /**
     * Object setters store their argument as given; the numeric and boolean setters box a
     * primitive, so their fields become non-null once called.
     */
    public final UpdateMowerSettingsAction withName(String name) {
        q.c(name, "name");
        this.name = name;
        return this;
    }

    public final UpdateMowerSettingsAction withLatitude(double latitude) {
        this.latitude = Double.valueOf(latitude);
        return this;
    }

    public final UpdateMowerSettingsAction withLongitude(double longitude) {
        this.longitude = Double.valueOf(longitude);
        return this;
    }

    public final UpdateMowerSettingsAction withLawnSize(double lawnSize) {
        this.lawnSize = Double.valueOf(lawnSize);
        return this;
    }

    public final UpdateMowerSettingsAction withLawnPerimeter(double lawnPerimeter) {
        this.lawnPerimeter = Double.valueOf(lawnPerimeter);
        return this;
    }

    public final UpdateMowerSettingsAction withFirmwareAutoUpgrade(boolean firmwareAutoUpgrade) {
        this.firmwareAutoUpgrade = Boolean.valueOf(firmwareAutoUpgrade);
        return this;
    }

    public final UpdateMowerSettingsAction withAutoSchedule(boolean autoSchedule) {
        this.autoSchedule = Boolean.valueOf(autoSchedule);
        return this;
    }

    public final UpdateMowerSettingsAction withAutoScheduleSettings(AutoScheduleSettings settings) {
        q.c(settings, "settings");
        this.autoScheduleSettings = settings;
        return this;
    }

    public final UpdateMowerSettingsAction withPushNotifications(boolean pushNotifications) {
        this.pushNotifications = Boolean.valueOf(pushNotifications);
        return this;
    }

    public final UpdateMowerSettingsAction withPushNotificationsLevel(Mower.PushNotificationsLevel level) {
        q.c(level, "level");
        this.pushNotificationsLevel = level;
        return this;
    }

    public final UpdateMowerSettingsAction withMower(Mower mower) {
        q.c(mower, "mower");
        this.mower = mower;
        return this;
    }

    /**
     * Only the mower is checked; with no setting set, the request lambda still builds a PUT whose
     * body comes from an empty map.
     */
    public h.b.b_2 updateSettings() {
        h.b.b_2 check = RxUtilsKt.andThenFlat(requireCompletable(new kotlin.jvm.functions.Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                return UpdateMowerSettingsAction.this.getMower() != null;
            }
        }, SettingsMissingMowerMessage.INSTANCE), new kotlin.jvm.functions.Function0<h.b.w<h.a.a.h.c_2>>() {
            @Override
            public final h.b.w<h.a.a.h.c_2> invoke() {
                HttpRequest request = UpdateMowerSettingsAction.this.getClient().newSessionBuilder();
                request.setAuthEnabled(true);
                Mower target = UpdateMowerSettingsAction.this.getMower();
                if (target == null) {
                    q.i();
                    throw null;
                }
                String path;
                try {
                    // The serial number is URL-encoded so that a slash cannot add a path segment;
                    // for example, "AB/1" becomes product-items/AB%2F1.
                    path = "product-items/" + URLEncoder.encode(target.getSerialNumber(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always available on Java platforms, so this wrapping only satisfies
                    // the checked signature.
                    throw new IllegalStateException(e);
                }
                h.a.a.g.c_2 requestBuilder = new h.a.a.g.c_2();
                // buildBody runs inside the request lambda, so the body reflects the setting
                // fields as they are when this lambda runs.
                requestBuilder.h(new h.a.b.p0.b_2(
                        UpdateMowerSettingsAction.this.buildBody().toString(), h.a.b.c_2.a.b.a(), null, 4, null));
                // Settings go by PUT to the item path itself, without the send-firmware-upgrade
                // suffix that upgrades use.
                return request.put(path, requestBuilder);
            }
        }).s(new io.reactivex.functions.Function<h.a.a.h.c_2, Boolean>() {
            @Override
            public Boolean apply(h.a.a.h.c_2 it) {
                q.c(it, "it");
                // Uses the same status mapping as UpdateFirmwareAction, except that the passing
                // status gives true instead of the response.
                h.a.b.v status = it.f();
                if (q.a(status, h.a.b.v.d0.A())) {
                    return true;
                } else if (q.a(status, h.a.b.v.d0.T())) {
                    throw new ApiErrorException(null, null, null, 7, null);
                } else if (q.a(status, h.a.b.v.d0.U())) {
                    throw ServerException.Companion.parse(HttpExtensionsKt.readText(it, null, 1, null), UpdateMowerSettingsAction.this.getJson());
                } else {
                    throw new ApiException(it.f(), TextUtilsKt.truncate(HttpExtensionsKt.readText(it, null, 1, null), 200), null, null, 12, null);
                }
            }
        }).q();
        q.b(check, "this.check({ mower != nu\u2026         .ignoreElement()");
        return check;
    }
}
