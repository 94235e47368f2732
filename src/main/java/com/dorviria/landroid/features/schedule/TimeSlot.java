/*
 * Holds one day slot's enabled flag, start and end times, and an increment flag with its own end
 * time. Enabled, start and end can be changed after construction, while both increment fields stay
 * as constructed. It is Serializable, so it can travel with a serialized Day.
 */
package com.dorviria.landroid.features.schedule;

import java.io.Serializable;

public final class TimeSlot implements Serializable {
    private boolean enabled;
    private String startTime;
    private String endTime;
    private boolean incremented;
    private String endTimeWithIncrement;

    // The name is accepted but not kept.
    public TimeSlot(String name, boolean enabled, String startTime, String endTime, boolean incremented,
            String endTimeWithIncrement) {
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
        this.incremented = incremented;
        this.endTimeWithIncrement = endTimeWithIncrement;
    }

    // Kotlin's defaults constructor: each set bit in mask gives the matching argument its default
    // (no name, not enabled, empty times, not incremented).
    public TimeSlot(String name, boolean enabled, String startTime, String endTime, boolean incremented,
            String endTimeWithIncrement, int mask, Object marker) {
        // For example, a mask of 6 (2 | 4) turns off enabled and clears the start time, and all
        // other arguments are used as given. A mask of 0 changes nothing.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? false : enabled, (mask & 4) != 0 ? "" : startTime,
                (mask & 8) != 0 ? "" : endTime, (mask & 16) != 0 ? false : incremented,
                (mask & 32) != 0 ? "" : endTimeWithIncrement);
    }

    public final String getEndTime() {
        return endTime;
    }

    /**
     * This value does not follow later setEndTime calls; it keeps the value from construction.
     */
    public final String getEndTimeWithIncrement() {
        return endTimeWithIncrement;
    }

    public final boolean getIncremented() {
        return incremented;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    /**
     * Only enabled, startTime and endTime have setters.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
