/*
 * Immutable settings record holding enabled, muted, online and active flags plus a Joda Duration
 * named timestamp. All of them are fixed at construction and read through getters.
 */
package domain.mower.status;

public final class ScheduleSettings {
    private final boolean active;
    private final boolean enabled;
    private final boolean muted;
    private final boolean online;
    /**
     * A Joda Duration is a length of time, not a point in time, so it carries no date information.
     */
    private final org.joda.time.Duration timestamp;

    public ScheduleSettings(boolean enabled, org.joda.time.Duration timestamp, Boolean invertAbove, boolean muted, boolean inverted, boolean active) {
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.online = muted;
        this.muted = inverted;
        this.active = active;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isMuted() {
        return this.muted;
    }

    public final org.joda.time.Duration getTimestamp() {
        return this.timestamp;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isOnline() {
        return this.online;
    }
}
