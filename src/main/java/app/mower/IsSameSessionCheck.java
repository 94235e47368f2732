/*
 * Check used by ApplySessionMapper: throws on low battery, otherwise reports whether the status
 * carries the one-time scheduler that StatusRefreshChain sent.
 */
package app.mower;

import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IsSameSessionCheck extends Lambda<Boolean> implements Function1<MowerStatus, Boolean> {
    final ApplySessionMapper mapper;

    IsSameSessionCheck(ApplySessionMapper applySessionMapper) {
        super(1);
        this.mapper = applySessionMapper;
    }

    public final boolean checkStatus(MowerStatus status) {
        // A charge of 29 throws MowerStatusException; 30 or more goes on to the scheduler
        // comparison.
        if (status.getSettings().getBattery().getCharge() < 30) {
            throw new MowerStatusException(status, null, null, 6, null);
        }
        // Objects.equals lets a null on either side compare without throwing.
        return Objects.equals(status.getInfo().getOneTimeScheduler(), this.mapper.chain.scheduler);
    }

    @Override
    public Boolean invoke(MowerStatus status) {
        return checkStatus(status);
    }
}
