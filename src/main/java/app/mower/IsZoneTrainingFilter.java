/*
 * Accepts a status that is ZONE_TRAINING, or STARTING when the raw data's last status is
 * LEAVE_HOME; AwaitZoneStatusMapper applies it to fresh mower statuses.
 */
package app.mower;

import app.command.payloads.StatusData;
import io.reactivex.functions.Predicate;

final class IsZoneTrainingFilter<T> implements Predicate<MowerStatus> {
    public static final IsZoneTrainingFilter instance = new IsZoneTrainingFilter();

    @Override
    public final boolean test(MowerStatus status) {
        return status.getStatus() == MowerStatus.MowerState.ZONE_TRAINING || (status.getStatus() == MowerStatus.MowerState.STARTING && status.getRawStatus().getData().getLastStatus() == StatusData.MowerStatus.LEAVE_HOME);
    }
}
