/*
 * RxJava function that bundles a map and a status response, both captured at construction, with
 * each incoming Mower into a Triple.
 */
package app.mower;

import app.command.payloads.StatusResponse;
import io.reactivex.functions.Function;
import java.util.Map;
import kotlin.Triple;
import j.k0.d.Intrinsics;

final class MowerPairMapper implements Function {
    final Map values;
    final StatusResponse status;

    MowerPairMapper(Map values, StatusResponse status) {
        this.values = values;
        this.status = status;
    }

    public final Triple<Map<String, String>, StatusResponse, Mower> apply(Mower mower) {
        Intrinsics.c(mower, "mower");
        // Every Triple shares the same map and status references, so a change to the map shows in
        // every Triple this mapper has built.
        return new Triple<>(this.values, this.status, mower);
    }

    @Override
    public Object apply(Object o) {
        return apply((Mower) o);
    }
}
