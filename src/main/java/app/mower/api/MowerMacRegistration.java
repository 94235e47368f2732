/*
 * Registers a mower's MAC address, with an optional location, by posting a body built from a
 * LinkedHashMap to product-items/<serial>. Callers set the serial number, the MAC address and
 * optionally a location through the chaining setters, then call send. send builds presence checks
 * for the serial and the MAC address and chains the request after them with RxUtilsKt.andThenFlat.
 * It then runs the response through an inline checker that maps each rejected status to an
 * exception type.
 */
package app.mower.api;

import app.mower.Location;
import app.api.ApiException;
import app.api.ApiRequest;
import app.api.ClientException;
import app.api.DefaultApiClient;
import app.api.HttpExtensionsKt;
import app.api.HttpRequest;
import app.api.ServerException;
import api.auth.refresh.ApiErrorException;
import app.config.enums.RxUtilsKt;
import app.config.enums.TextUtilsKt;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MowerMacRegistration extends ApiRequest {
    private Location location;
    private String macAddress;
    private String serialNumber;

    public MowerMacRegistration(DefaultApiClient client, k.a.e0.a json) {
        super(client, json);
    }

    /**
     * Builds the body fields in insertion order: mac_address first, then latitude and longitude
     * together when a location is set. With no location the map holds only the mac_address entry.
     */
    private final k.a.e0.s buildBody() {
        Map map = new LinkedHashMap<>();

        String macAddress = this.macAddress;
        // Only the request lambda in send calls this; a null still stops the build here, since
        // throw null raises a NullPointerException if the call above returns.
        if (macAddress == null) {
            j.k0.d.q.i();
            throw null;
        }
        map.put("mac_address", getJson().e(k.a.c0.e_2.r(kotlin.jvm.internal.StringCompanionObject.INSTANCE), macAddress));
        if (location != null) {
            map.put("latitude", getJson().e(k.a.c0.e_2.m(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE), location.getLatitude()));
            map.put("longitude", getJson().e(k.a.c0.e_2.m(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE), location.getLongitude()));
        }

        return new k.a.e0.s(map);
    }

    /**
     * Takes null, which leaves both coordinates out of the body.
     */
    public final MowerMacRegistration setLocation(Location location) {
        this.location = location;
        return this;
    }

    public final MowerMacRegistration setMacAddress(String macAddress) {
        j.k0.d.q.c(macAddress, "macAddress");
        this.macAddress = macAddress;
        return this;
    }

    public final h.b.b_2 send() {

        // Two presence checks, serial number then MAC address, are joined with b, each paired with
        // the message object naming the missing value; the anonymous classes read the fields only
        // when invoked.
        h.b.b_2 check = requireCompletable(new kotlin.jvm.functions.Function0<Boolean>() {
            public final boolean hasValue() {
                return serialNumber != null;
            }

            @Override
            public Boolean invoke() {
                return this.hasValue();
            }
        }, MowerSerialNumberMessage.INSTANCE).b(requireCompletable(new kotlin.jvm.functions.Function0<Boolean>() {
            public final boolean hasValue() {
                return macAddress != null;
            }

            @Override
            public Boolean invoke() {
                return this.hasValue();
            }
        }, MacAddressMessage.INSTANCE));
        j.k0.d.q.b(check, "this.check({ serialNumbe…ng Mower MAC address\" }))");
        h.b.w call = RxUtilsKt.andThenFlat(check, new kotlin.jvm.functions.Function0<h.b.w<h.a.a.h.c_2>>() {
            @Override
            public h.b.w<h.a.a.h.c_2> invoke() {
                try {
                    HttpRequest request = getClient().newSessionBuilder();
                    request.setAuthEnabled(true);
                    StringBuilder sb = new StringBuilder();
                    sb.append("product-items/");
                    // The serial is read again; a null still ends the build with a
                    // NullPointerException rather than a malformed path.
                    String urlEncode = serialNumber;
                    if (urlEncode == null) {
                        j.k0.d.q.i();
                        throw null;
                    }
                    // Encoding keeps the serial a single path segment: serial "SN 7/1" gives
                    // product-items/SN+7%2F1, with nothing after it.
                    sb.append(URLEncoder.encode(urlEncode, "UTF-8"));
                    String path = sb.toString();
                    h.a.a.g.c_2 requestBuilder = new h.a.a.g.c_2();
                    // The body text comes from buildBody here, so the MAC address and the optional
                    // coordinates are read when the request is built.
                    String body = buildBody().toString();
                    requestBuilder.h(
                            new h.a.b.p0.b_2(body, h.a.b.c_2.a.b.a(), null, 4, null)
                    );
                    return request.post(path, requestBuilder);
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }

            // Rethrows the checked exception as is, without declaring it
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Maps the response's f() value to an outcome: v.d0.A() passes the response on, x() and
        // U() throw a ClientException parsed from the body, and d() throws a parsed
        // ServerException. i() and T() throw ApiErrorException, and anything else throws
        // ApiException with the body cut to 200 characters.
        io.reactivex.functions.Function response = new io.reactivex.functions.Function() {
            public final h.a.a.h.c_2 checkResponse(h.a.a.h.c_2 it) {
                j.k0.d.q.c(it, "it");
                h.a.b.v status = it.f();
                if (j.k0.d.q.a(status, h.a.b.v.d0.A())) {
                    return it;
                } else if (j.k0.d.q.a(status, h.a.b.v.d0.x())) {
                    throw ClientException.Companion.parse(HttpExtensionsKt.bodyText(it, null, 1, null), getJson());
                } else if (j.k0.d.q.a(status, h.a.b.v.d0.U())) {
                    throw ClientException.Companion.parse(HttpExtensionsKt.bodyText(it, null, 1, null), getJson());
                } else if (j.k0.d.q.a(status, h.a.b.v.d0.d())) {
                    throw ServerException.Companion.parse(HttpExtensionsKt.bodyText(it, null, 1, null), getJson());
                } else if (j.k0.d.q.a(status, h.a.b.v.d0.i())) {
                    throw new ApiErrorException(null, null, null, 7, null);
                } else if (j.k0.d.q.a(status, h.a.b.v.d0.T())) {
                    throw new ApiErrorException(null, null, null, 7, null);
                } else {
                    throw new ApiException(it.f(), TextUtilsKt.truncate(HttpExtensionsKt.bodyText(it, null, 1, null), 200), null, null, 12, null);
                }
            }

            @Override
            public Object apply(Object o) {
                // checkResponse is called only for its throws; apply returns the same response it
                // received.
                h.a.a.h.c_2 checked = (h.a.a.h.c_2) o;
                checkResponse(checked);
                return checked;
            }
        };
        h.b.b_2 result = call.s(response).q();
        j.k0.d.q.b(result, "this.check({ serialNumbe…         .ignoreElement()");
        return result;
    }

    /**
     * Sets the value that send's first check tests and that forms the path segment.
     */
    public final MowerMacRegistration setSerialNumber(String serialNumber) {
        j.k0.d.q.c(serialNumber, "serialNumber");
        this.serialNumber = serialNumber;
        return this;
    }

}
