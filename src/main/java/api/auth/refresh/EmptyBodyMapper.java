/*
 * Maps an HTTP response to an empty string when its status equals v.d0.A() and otherwise turns it
 * into an exception; Logout applies the shared INSTANCE after its delete request.
 */
package api.auth.refresh;

import app.api.ApiException;
import app.api.HttpExtensionsKt;
import app.config.enums.TextUtilsKt;
import h.a.b.v;

import j.k0.d.q;

final class EmptyBodyMapper<T, R> implements io.reactivex.functions.Function {
    public static final EmptyBodyMapper INSTANCE = new EmptyBodyMapper<>();

    EmptyBodyMapper() {
    }

    public final String apply(h.a.a.h.c_2 it) {
        q.c(it, "it");
        v status = it.f();
        if (q.a(status, v.d0.A())) {
            return "";
        } else if (q.a(status, v.d0.T())) {
            throw new ApiErrorException(null, null, null, 7, null);
        } else {
            // Any other status keeps the response status plus the response text passed through
            // truncate with a limit of 200.
            throw new ApiException(it.f(), TextUtilsKt.truncate(HttpExtensionsKt.readText(it, null, 1, null), 200), null, null, 12, null);
        }
    }

    @Override
    public Object apply(Object o) {
        return apply((h.a.a.h.c_2) o);
    }
}
