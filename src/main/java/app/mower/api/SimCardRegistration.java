/*
 * Registers a SIM card's ICCID for a product item, with an optional location, by posting to
 * product-items/<serial>/sim. Callers set the serial number, the ICCID and optionally a location
 * through the chaining setters, then call send. send joins presence checks for the serial and the
 * ICCID and chains the post after them with RxUtilsKt.andThenFlat. It then runs the response
 * through an inline checker that returns it or throws an exception chosen by its f() value.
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

public final class SimCardRegistration extends ApiRequest {
    private Location location;
    private String iccid;
    private String serialNumber;

    public SimCardRegistration(DefaultApiClient client, k.a.e0.a json) {
        super(client, json);
    }

    /**
     * The map starts with iccid, then adds latitude and longitude as a pair when a location is
     * set; LinkedHashMap keeps that order.
     */
    private k.a.e0.s buildBody() {
        Map map = new LinkedHashMap<>();

        String iccid = this.iccid;
        // Only send's request lambda calls this; a null ICCID still stops here, since throw null
        // raises a NullPointerException if the call above returns.
        if (iccid == null) {
            j.k0.d.q.i();
            throw null;
        }
        map.put("iccid", getJson().e(k.a.c0.e_2.r(kotlin.jvm.internal.StringCompanionObject.INSTANCE), iccid));

        if (location != null) {
            map.put("latitude", getJson().e(k.a.c0.e_2.m(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE), location.getLatitude()));
            map.put("longitude", getJson().e(k.a.c0.e_2.m(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE), location.getLongitude()));
        }

        return new k.a.e0.s(map);
    }

    public final SimCardRegistration setIccid(String iccid) {
        j.k0.d.q.c(iccid, "iccid");
        this.iccid = iccid;
        return this;
    }

    /**
     * Null is accepted and drops both coordinates from the body.
     */
    public final SimCardRegistration setLocation(Location location) {
        this.location = location;
        return this;
    }

    public final h.b.b_2 send() {

        // The serial number check comes first and the ICCID check is joined to it with b, each
        // with its own message object; the anonymous classes read the fields when invoked.
        h.b.b_2 check = requireCompletable(new kotlin.jvm.functions.Function0<Boolean>() {
            public final boolean hasValue() {
                return serialNumber != null;
            }

            @Override
            public Boolean invoke() {
                return this.hasValue();
            }
        }, SerialNumberMessage.INSTANCE).b(this.requireCompletable(new kotlin.jvm.functions.Function0<Boolean>() {
            public final boolean hasValue() {
                return iccid != null;
            }

            @Override
            public Boolean invoke() {
                return this.hasValue();
            }
        }, IccidMessage.INSTANCE));
        j.k0.d.q.b(check, "this.check({ serialNumbe…{ \"Missing SIM ICCID\" }))");
        h.b.w call = RxUtilsKt.andThenFlat(check, new kotlin.jvm.functions.Function0<h.b.w<h.a.a.h.c_2>>() {
            @Override
            public h.b.w<h.a.a.h.c_2> invoke() {
                try {
                    HttpRequest request = getClient().newSessionBuilder();
                    request.setAuthEnabled(true);
                    StringBuilder sb = new StringBuilder();
                    sb.append("product-items/");
                    // The serial is read again; a null still ends the build with a
                    // NullPointerException, not a malformed path.
                    String urlEncode = serialNumber;
                    if (urlEncode == null) {
                        j.k0.d.q.i();
                        throw null;
                    }
                    // Encoding keeps the serial as one segment before /sim: serial "SC 3/8" gives
                    // product-items/SC+3%2F8/sim.
                    sb.append(URLEncoder.encode(urlEncode, "UTF-8"));
                    sb.append("/sim");
                    String path = sb.toString();
                    h.a.a.g.c_2 requestBuilder = new h.a.a.g.c_2();
                    // The body is built here, so the ICCID and the location are read at request
                    // time.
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
        // v.d0.A() returns the response, x() and U() throw a ClientException parsed from the body,
        // and d() throws a parsed ServerException. i() and T() throw ApiErrorException, and any
        // other value throws ApiException with the body cut to 200 characters.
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
                // checkResponse is called only for its throws; the same response object is
                // returned.
                h.a.a.h.c_2 checked = (h.a.a.h.c_2) o;
                checkResponse(checked);
                return checked;
            }
        };
        h.b.b_2 result = call.s(response).q();
        j.k0.d.q.b(result, "this.check({ serialNumbe…         .ignoreElement()");
        return result;
    }

    public final SimCardRegistration setSerialNumber(String serialNumber) {
        j.k0.d.q.c(serialNumber, "serialNumber");
        this.serialNumber = serialNumber;
        return this;
    }

}
