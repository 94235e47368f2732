/*
 * Given a mower status, fails at once on low battery or sends a raw request through the
 * repository's command source: LoadRefreshMapper issues it and ApplyRefreshMapper turns the reply
 * into a MowerStatus.
 */
package app.mower;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

final class RetryRefreshChain<T, R> implements Function<MowerStatus, CompletableSource> {
    final MowerRepository repository;
    final Mower mower;

    RetryRefreshChain(MowerRepository mowerRepository, Mower mower) {
        this.repository = mowerRepository;
        this.mower = mower;
    }

    @Override
    public final Completable apply(MowerStatus it) {
        // a level below 30 fails the chain with a status error
        if (it.getSettings().getBattery().getCharge() < 30) {
            // For example a charge of 29 returns this error without calling getCommand, while 30
            // sends the request.
            return Completable.error(new MowerStatusException(it, null, null, 6, null));
        }
        return MowerRepository.getCommand(this.repository).l(new LoadRefreshMapper<>(this)).s(new ApplyRefreshMapper<>(this)).q();
    }
}
