/*
 * Builds a DELETE request for one mower's product item and sorts the reply by status. setMower
 * stores the target, and checkMower returns a Completable that runs a presence check and then,
 * through RxUtilsKt.andThenFlat, the request that MowerRequest builds at product-items/ plus the
 * URL-encoded serial number. One status lets the response through and every other status becomes
 * an exception. ignoreElement then drops the response, so the caller sees only completion or an
 * error.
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
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.net.URLEncoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MowerItemApi extends ApiRequest {
    /**
     * Null until setMower runs, and MowerRequest reads it again each time it is invoked, so the
     * value last set before the request is built is the one used.
     */
    private Mower mower;

    public MowerItemApi(DefaultApiClient client, k.a.e0.a json) {
        super(client, json);
        Intrinsics.checkParameterIsNotNull(client, "client");
        Intrinsics.checkParameterIsNotNull(json, "json");
    }

    public final MowerItemApi setMower(Mower mower) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        this.mower = mower;
        return this;
    }

    public final Completable checkMower() {
        // MowerPresent tests mower for null at the moment it is invoked, not when checkMower is
        // called; MissingMowerText supplies the message paired with that check.
        h.b.b_2 mowerCheck = requireCompletable(new MowerPresent(), MissingMowerText.INSTANCE);
        Completable result = RxUtilsKt.andThenFlat(mowerCheck, new MowerRequest()).map(new Function() {
            public final h.a.a.h.c_2 checkResponse(h.a.a.h.c_2 it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                h.a.b.v status = it.f();
                // Only the status from h.a.b.v.d0.A() counts as success; the response is returned
                // unchanged and its body is not read.
                if (Intrinsics.areEqual(status, h.a.b.v.d0.A())) {
                    return it;
                }
                if (Intrinsics.areEqual(status, h.a.b.v.d0.x())) {
                    // For this status the body text is parsed by ServerException.Companion.parse
                    // with the same json instance the class was built with, and the result is
                    // thrown.
                    throw ServerException.Companion.parse(HttpExtensionsKt.readText(it, null, 1, null), MowerItemApi.this.getJson());
                }
                // The statuses from d0.i() and d0.T() both end in an ApiErrorException built with
                // default arguments, and the body is not read.
                if (Intrinsics.areEqual(status, h.a.b.v.d0.i())) {
                    throw new ApiErrorException(null, null, null, 7, null);
                }
                if (Intrinsics.areEqual(status, h.a.b.v.d0.T())) {
                    throw new ApiErrorException(null, null, null, 7, null);
                }
                // For any other status the body is read and cut to 200 by TextUtilsKt.truncate,
                // then thrown with the status inside an ApiException.
                throw new ApiException(it.f(), TextUtilsKt.truncate(HttpExtensionsKt.readText(it, null, 1, null), 200), null, null, 12, null);
            }

            @Override
            public Object apply(Object obj) {
                h.a.a.h.c_2 response = (h.a.a.h.c_2) obj;
                // apply hands back the same response it checked, so checkResponse affects the
                // stream only by throwing.
                checkResponse(response);
                return response;
            }
        }).ignoreElement();
        Intrinsics.checkExpressionValueIsNotNull(result, "this.check({ mower != nu…         .ignoreElement()");
        return result;
    }

    private final class MowerPresent extends Lambda<Boolean> implements Function0<Boolean> {
        MowerPresent() {
            super(0);
        }

        public final boolean isPresent() {
            return MowerItemApi.this.mower != null;
        }

        @Override
        public Boolean invoke() {
            return Boolean.valueOf(isPresent());
        }
    }

    private final class MowerRequest extends Lambda<h.b.w<h.a.a.h.c_2>> implements kotlin.jvm.functions.Function0<h.b.w<h.a.a.h.c_2>> {
        MowerRequest() {
            super(0);
        }

        @Override
        public final h.b.w<h.a.a.h.c_2> invoke() {
            try {
                // Each invocation takes a new session builder and turns auth on before the path is
                // built.
                HttpRequest request = MowerItemApi.this.getClient().newSessionBuilder();
                request.setAuthEnabled(true);
                StringBuilder sb = new StringBuilder();
                sb.append("product-items/");
                Mower mower = MowerItemApi.this.mower;
                if (mower != null) {
                    // The serial is URL-encoded as UTF-8, so a serial "AB 12/3" gives the path
                    // product-items/AB+12%2F3.
                    sb.append(URLEncoder.encode(mower.getSerialNumber(), "UTF-8"));
                    String path = sb.toString();
                    h.a.a.g.c_2 builder = new h.a.a.g.c_2();
                    h.a.a.g.i_2.a(builder, h.a.b.c_2.a.b.a());
                    return request.delete(path, builder);
                }
                // Reached only when mower is null at this point; Intrinsics.throwNpe throws, so
                // the throw null after it never runs.
                Intrinsics.throwNpe();
                throw null;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows checked exceptions (such as the encoder's) unchanged.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
