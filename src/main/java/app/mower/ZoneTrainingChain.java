/*
 * Given a mower status, fails on low battery or runs the events request: LoadZoneMapper executes
 * it, ApplyZoneMapper awaits a status under IsNotRefreshingZoneCheck, and AwaitZoneStatusMapper
 * then watches fresh statuses with IsZoneTrainingFilter.
 */
package app.mower;

import io.reactivex.functions.Function;

final class ZoneTrainingChain<T, R> implements Function<MowerStatus, h.b.w<? extends MowerStatus>> {
    final MowerRepository repository;
    final Mower mower;

    ZoneTrainingChain(MowerRepository mowerRepository, Mower mower) {
        this.repository = mowerRepository;
        this.mower = mower;
    }

    @Override
    public final h.b.w<MowerStatus> apply(MowerStatus it) {
        // a level below 30 fails the chain with a status error
        if (it.getSettings().getBattery().getCharge() < 30) {
            // For example a charge of 29 returns this error before getCommand is called, while 30
            // continues.
            return h.b.w.i(new MowerStatusException(it, null, null, 6, null));
        }
        return MowerRepository.getCommand(this.repository).l(new LoadZoneMapper<>(this)).s(new ApplyZoneMapper<>(this)).l(new AwaitZoneStatusMapper<>(this));
    }
}
