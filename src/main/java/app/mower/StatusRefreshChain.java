/*
 * Given a mower status, fails on low battery or sends the chain's one-time scheduler:
 * LoadSessionMapper fills and fetches the scheduler request, and ApplySessionMapper awaits a
 * status through IsSameSessionCheck.
 */
package app.mower;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

final class StatusRefreshChain<T, R> implements Function<MowerStatus, CompletableSource> {
    final MowerRepository repository;
    final Mower mower;
    /**
     * Read by LoadSessionMapper to build the payload and by IsSameSessionCheck to compare the
     * returned status.
     */
    final OneTimeScheduler scheduler;

    StatusRefreshChain(MowerRepository mowerRepository, Mower mower, OneTimeScheduler oneTimeScheduler) {
        this.repository = mowerRepository;
        this.mower = mower;
        this.scheduler = oneTimeScheduler;
    }

    @Override
    public final Completable apply(MowerStatus it) {
        // a level below 30 fails the chain with a status error
        if (it.getSettings().getBattery().getCharge() < 30) {
            // For example a charge of 29 returns this error without calling getCommand.
            return Completable.error(new MowerStatusException(it, null, null, 6, null));
        }
        return MowerRepository.getCommand(this.repository).l(new LoadSessionMapper<>(this)).s(new ApplySessionMapper<>(this)).q();
    }
}
