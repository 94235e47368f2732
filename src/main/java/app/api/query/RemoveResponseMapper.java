/*
 * Turns the remove call's HTTP response into either the same response or a thrown exception, based
 * on its status. The two statuses v.d0.A() and v.d0.x() pass, and v.d0.T() throws
 * ApiErrorException. Every other status, v.d0.U() included, throws ApiException carrying the
 * status and the body truncated to 200.
 */
package app.api.query;

import app.api.ApiException;
import app.api.HttpExtensionsKt;
import api.auth.refresh.ApiErrorException;
import app.config.enums.TextUtilsKt;

import h.a.a.h.c_2;
import h.a.b.v;
import io.reactivex.functions.Function;

final class RemoveResponseMapper<T, R> implements Function<T, R> {
    public static final RemoveResponseMapper INSTANCE = new RemoveResponseMapper();

    public final c_2 mapResponse(c_2 httpResponse) {
        j.k0.d.q.c(httpResponse, "it");
        v status = httpResponse.f();
        if (j.k0.d.q.a(status, v.d0.A()) || j.k0.d.q.a(status, v.d0.x())) {
            return httpResponse;
        }
        if (j.k0.d.q.a(status, v.d0.T())) {
            throw new ApiErrorException(null, null, null, 7, null);
        }
        throw new ApiException(httpResponse.f(), TextUtilsKt.truncate(HttpExtensionsKt.readBody(httpResponse, null, 1, null), 200), null, null, 12, null);
    }

    @Override 
    public Object apply(Object obj) {
        c_2 response = (c_2) obj;
        mapResponse(response);
        return response;
    }
}
