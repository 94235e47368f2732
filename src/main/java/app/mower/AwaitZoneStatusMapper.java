/*
 * Last step of ZoneTrainingChain: ignores the status it receives and builds its result from a
 * fresh getMowerStatus for the chain's mower, filtered by IsZoneTrainingFilter.
 */
package app.mower;

import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;

final class AwaitZoneStatusMapper<T, R> implements Function<MowerStatus, h.b.w<? extends MowerStatus>> {
    final ZoneTrainingChain chain;

    AwaitZoneStatusMapper(ZoneTrainingChain zoneTrainingChain) {
        this.chain = zoneTrainingChain;
    }

    @Override
    public final h.b.w<MowerStatus> apply(MowerStatus it) {
        ZoneTrainingChain outer = this.chain;
        // r1 is given 20000 milliseconds, that is 20 seconds.
        return h.b.h_2.of(outer.repository.getMowerStatus(outer.mower)).a0(IsZoneTrainingFilter.instance).r1(20000L, TimeUnit.MILLISECONDS).e0();
    }
}
