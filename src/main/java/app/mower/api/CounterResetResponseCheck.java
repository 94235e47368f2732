/*
 * Screens the response of CounterReset's post. apply hands the response to checkResponse, which
 * returns it only when its f() value equals v.d0.A() and throws otherwise, so what follows gets
 * either the unchanged response or an error.
 */
package app.mower.api;

import app.api.ApiException;
import app.api.HttpExtensionsKt;
import api.auth.refresh.ApiErrorException;
import app.config.enums.TextUtilsKt;

final class CounterResetResponseCheck<T, R> implements io.reactivex.functions.Function<T, R> {
    public static final CounterResetResponseCheck INSTANCE = new CounterResetResponseCheck<>();

    public final h.a.a.h.c_2 checkResponse(h.a.a.h.c_2 it) {
        j.k0.d.q.c(it, "it");
        h.a.b.v status = it.f();
        if (j.k0.d.q.a(status, h.a.b.v.d0.A())) {
            return it;
        } else if (j.k0.d.q.a(status, h.a.b.v.d0.T())) {
            throw new ApiErrorException(null, null, null, 7, null);
        } else if (j.k0.d.q.a(status, h.a.b.v.d0.x())) {
            throw new IllegalArgumentException();
        } else {
            // Any value not matched above ends here, with the body text cut to at most 200
            // characters by truncate.
            throw new ApiException(it.f(), TextUtilsKt.truncate(HttpExtensionsKt.bodyText(it, null, 1, null), 200), null, null, 12, null);
        }
    }

    @Override
    public Object apply(Object o) {
        h.a.a.h.c_2 checked = (h.a.a.h.c_2) o;
        checkResponse(checked);
        return checked;
    }
}
