/*
 * Holds the one-time mowing settings, a duration and a border-cut flag, and converts them between
 * the command payload and this model. A payload becomes a Duration in whole minutes, and toPayload
 * turns the settings back into minutes. schedule sends the object through the commands repository
 * for the stored mower, so mower and commands must both be assigned first. isParked judges from a
 * status whether the mower counts as parked.
 */
package app.mower;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.command.payloads.StatusData;
import app.mower.time.CacheWriter;
import io.reactivex.Completable;
import j.k0.d.Intrinsics;
import org.joda.time.Duration;

/**
 * Mower's settings about the one time scheduling feature
 */
public final class OneTimeScheduler implements CacheWriter {
    /**
     * Needed by schedule; assigned through setMower or directly, since the field is public.
     */
    @NonNull public Mower mower;
    /**
     * Assigned through setWeed from CacheWriter; schedule sends the settings through this
     * repository.
     */
    @NonNull public MowerRepository commands;
    private boolean borderCut;
    @NonNull private Duration duration;

    public OneTimeScheduler(@Nullable app.command.payloads.OneTimeScheduler value) {
        // A null payload gives zero duration and no border cut; otherwise payload minutes become a
        // Duration, e.g. 45 gives 45 minutes.
        this(value != null ? Duration.standardMinutes(value.getDuration()) : Duration.ZERO,
                value != null ? value.getBorderCut() : false);
    }

    public OneTimeScheduler(@NonNull Duration duration, boolean borderCut) {
        super();
        Intrinsics.c(duration, "duration");

        this.duration = duration;
        this.borderCut = borderCut;
    }

    public final boolean getBorderCut() {
        return borderCut;
    }

    @NonNull
    public final Duration getDuration() {
        return duration;
    }

    @NonNull
    public MowerRepository getCommands() {
        return commands;
    }

    @Override
    public void setWeed(@NonNull MowerRepository commands) {
        Intrinsics.c(commands, "<set-?>");

        this.commands = commands;
    }
    public final boolean isParked(@NonNull MowerStatus status) {
        Intrinsics.c(status, "status");

        // Parked means at home, charging with no recorded error, or in the rain-delay dry state;
        // charging with any error counts as not parked.
        return status.getStatus() == MowerStatus.MowerState.HOME ||
                (status.getStatus() == MowerStatus.MowerState.CHARGING &&
                        status.getRawStatus().getData().getLastError() == StatusData.MowerError.NO_ERROR) ||
                status.isRainDelayDry();
    }

    /**
     * Commit the scheduler
     */
    public final Completable schedule() {
        MowerRepository repository = this.getCommands();
        Mower targetMower = this.mower;

        // Passes this object itself, so the repository sees the current duration and border-cut
        // values.
        return repository.updateScheduler(targetMower, this);
    }

    public final void setBorderCut(boolean borderCut) {
        this.borderCut = borderCut;
    }

    public final void setDuration(@NonNull Duration duration) {
        this.duration = duration;
    }

    public final void setMower(@NonNull Mower mower) {
        this.mower = mower;
    }

    /**
     * Convert the settings to the payload sent to the mower
     */
    @NonNull
    public final app.command.payloads.OneTimeScheduler toPayload() {
        // Keeps whole minutes only, truncating, so 90 seconds becomes 1; the long minute count is
        // cast to int.
        return new app.command.payloads.OneTimeScheduler((int) duration.toDuration().getStandardMinutes(), borderCut);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OneTimeScheduler) {
                OneTimeScheduler other = (OneTimeScheduler) o;
                // Only the two settings take part; mower and commands are ignored, matching
                // hashCode.
                if (Intrinsics.a(duration, other.duration) && borderCut == other.borderCut) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Duration hash times 31 plus 1 for border cut or 0 without it.
        int result = (duration != null ? duration.hashCode() : 0) * 31;
        return result + (borderCut ? 1 : 0);
    }

    @Override
    public String toString() {
        return "OneTimeScheduler(duration=" + duration + ", borderCut=" + borderCut + ")";
    }
}
