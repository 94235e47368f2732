/*
 * Updates the radio link of a product item by posting a body that holds an optional location to
 * product-items/<serial>/radio-link. Callers set the serial number and optionally a location, then
 * call send. send runs a single presence check on the serial and chains the post after it with
 * RxUtilsKt.andThenFlat. It then passes the response through an inline checker that either returns
 * the response or throws.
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

public final class RadioLinkUpdate extends ApiRequest {
    private Location location;
    private String serialNumber;

    public RadioLinkUpdate(DefaultApiClient client, k.a.e0.a json) {
        super(client, json);
    }

    /**
     * Adds latitude and longitude as a pair only when a location is set; otherwise the map stays
     * empty, and the request still goes out with the text built from it.
     */
    private k.a.e0.s buildBody() {
        Map map = new LinkedHashMap<>();

        if (location != null) {
            map.put("latitude", getJson().e(k.a.c0.e_2.m(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE), location.getLatitude()));
            map.put("longitude", getJson().e(k.a.c0.e_2.m(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE), location.getLongitude()));
        }

        return new k.a.e0.s(map);
    }

    /**
     * Null is accepted and leaves both coordinates out of the body.
     */
    public final RadioLinkUpdate setLocation(Location location) {
        this.location = location;
        return this;
    }

    public final RadioLinkUpdate setSerialNumber(String serialNumber) {
        j.k0.d.q.c(serialNumber, "serialNumber");
        this.serialNumber = serialNumber;
        return this;
    }

    public final h.b.b_2 send() {

        // Only the serial number is checked, because buildBody has no required field; the
        // anonymous class reads serialNumber when it is invoked.
        h.b.b_2 assertions = requireCompletable(new kotlin.jvm.functions.Function0<Boolean>() {

            public final boolean hasValue() {
                return serialNumber != null;
            }

            @Override
            public Boolean invoke() {
                return this.hasValue();
            }

        }, RadioLinkSerialNumberMessage.INSTANCE);

        h.b.w request = RxUtilsKt.andThenFlat(assertions, new kotlin.jvm.functions.Function0<h.b.w<h.a.a.h.c_2>>() {
            @Override
            public h.b.w<h.a.a.h.c_2> invoke() {
                try {
                    HttpRequest httpRequest = getClient().newSessionBuilder();
                    httpRequest.setAuthEnabled(true);
                    StringBuilder sb = new StringBuilder();
                    sb.append("product-items/");
                    // The serial is read again, and a null still stops here with a
                    // NullPointerException instead of producing a bad path.
                    String urlEncode = serialNumber;
                    if (urlEncode == null) {

                        j.k0.d.q.i();
                        throw null;
                    }

                    // The encoded serial forms one segment before /radio-link: serial "R 9/4"
                    // yields product-items/R+9%2F4/radio-link.
                    sb.append(URLEncoder.encode(urlEncode, "UTF-8"));
                    sb.append("/radio-link");
                    String path = sb.toString();
                    h.a.a.g.c_2 requestBuilder = new h.a.a.g.c_2();
                    // buildBody runs here, so the coordinates are the ones set at the time the
                    // request is built.
                    String body = buildBody().toString();
                    requestBuilder.h(new h.a.b.p0.b_2(body, h.a.b.c_2.a.b.a(), null, 4, null));
                    return httpRequest.post(path, requestBuilder);
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }

            // Rethrows the checked exception as is, without declaring it
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // Uses the same mapping as MowerMacRegistration and SimCardRegistration. v.d0.A() returns
        // the response, x() and U() throw a parsed ClientException, and d() throws a parsed
        // ServerException. i() and T() throw an ApiErrorException, and any other value throws an
        // ApiException with at most 200 characters of body.
        io.reactivex.functions.Function checkResponse = new io.reactivex.functions.Function() {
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
                // checkResponse is called for its throws only; the received response goes on
                // unchanged.
                h.a.a.h.c_2 checked = (h.a.a.h.c_2) o;
                checkResponse(checked);
                return checked;
            }
        };

        h.b.b_2 result = request.s(checkResponse).q();
        j.k0.d.q.b(result, "this.check({ serialNumbe…         .ignoreElement()");
        return result;
    }

}
