/*
 * Gives a mower's settings view, built from a StatusResponse snapshot and the repository that
 * sends commands. Getters read the snapshot. isLockAllowed, getMultiZone and getOneTimeScheduler
 * first check mower capabilities, and the last two throw UnsupportedOperationException when the
 * check fails. Helper objects are built fresh on each call and get the current repository and
 * mower. sendState and sendLevel return repository Completables.
 */
package app.mower;

import app.command.payloads.StatusData;
import app.command.payloads.StatusResponse;
import app.mower.time.CacheWriter;
import io.reactivex.Completable;
import j.k0.d.Intrinsics;

public final class MowerSettings implements CacheWriter {
    /**
     * Not final, because setWeed can replace it. Helpers already built keep the repository they
     * were given.
     */
    private MowerRepository api;
    private final Mower mower;
    private final StatusResponse settings;

    public final boolean isLockAllowed() {
        // Locking needs the LOCK capability and a connectivity that is either absent or WIFI; any
        // other connectivity value disables it.
        return this.mower.hasCapability(MowerFeature.LOCK) && (this.settings.getData().getConnectivity() == null || this.settings.getData().getConnectivity() == StatusData.MowerConnectivity.WIFI);
    }

    public final boolean isMqttEnabled() {
        return this.settings.getData().getLocked();
    }

    public final ZoneTrainer getMultiZone() {
        // Besides the capability, both the multi-zone config and its sequence must be present, or
        // this throws.
        if (!this.mower.hasCapability(MowerFeature.MULTI_ZONE) || this.settings.getConfig().getMultiZone() == null || this.settings.getConfig().getMultiZoneSequence() == null) {
            throw new UnsupportedOperationException("Multi Zone not supported");
        } else {
            return new ZoneTrainer(this.getApi(), this.mower, this.settings);
        }
    }

    public final OneTimeScheduler getOneTimeScheduler() {
        if (!this.mower.hasCapability(MowerFeature.SCHEDULER_ONE_TIME)) {
            throw new UnsupportedOperationException("One Time Scheduler not supported");
        } else {
            // The repository and mower are set after construction, so every call returns a
            // separate, fully wired scheduler.
            OneTimeScheduler scheduler = new OneTimeScheduler(this.settings.getConfig().getScheduler().getOneTimeScheduler());
            scheduler.setWeed(this.getApi());
            scheduler.setMower(this.mower);
            return scheduler;
        }
    }

    public final int getDelay() {
        return this.settings.getConfig().getRainDelay();
    }

    public final MowerScheduler getScheduler() {
        MowerScheduler scheduler = new MowerScheduler(this.settings.getConfig().getScheduler());
        scheduler.setWeed(this.getApi());
        scheduler.setMower(this.mower);
        return scheduler;
    }

    public MowerRepository getApi() {
        return this.api;
    }

    @Override
    public void setWeed(MowerRepository api) {
        Intrinsics.c(api, "<set-?>");
        this.api = api;
    }

    public final Completable sendState(boolean lock) {
        // Passes this settings object along with the mower and the requested lock state.
        return this.getApi().lockMower(this.mower, this, lock);
    }

    public final Completable sendLevel(int delay) {
        return this.getApi().setRainDelay(this.mower, delay);
    }

    public MowerSettings(MowerRepository weed, Mower mower, StatusResponse value) {
        Intrinsics.c(weed, "weed");
        Intrinsics.c(mower, "mower");
        Intrinsics.c(value, "value");
        this.api = weed;
        this.mower = mower;
        this.settings = value;
    }
}
