/*
 * Builds a User from a pair of an API user and a certificate holder of type f.f.a.a.a.a.a, passing
 * false as the third constructor argument.
 */
package app.mower;

import app.api.model.Certificate;
import io.reactivex.functions.Function;
import kotlin.Pair;

final class PairToStateMapper<T, R> implements Function<Pair<? extends app.api.model.User, ? extends f.f.a.a.a.a.a<? extends Certificate>>, User> {
    public static final PairToStateMapper instance = new PairToStateMapper();

    @Override
    public final User apply(Pair<? extends app.api.model.User, ? extends f.f.a.a.a.a.a<? extends Certificate>> it) {
        app.api.model.User apiUser = it.getFirst();
        f.f.a.a.a.a.a certificateOptional = it.getSecond();
        Certificate certificate = null;
        // b() is read and cast to Certificate only when c() returns true; otherwise the User gets
        // a null certificate.
        if (certificateOptional.c()) {
            certificate = (Certificate) certificateOptional.b();
        }
        return new User(apiUser, certificate, false);
    }
}
