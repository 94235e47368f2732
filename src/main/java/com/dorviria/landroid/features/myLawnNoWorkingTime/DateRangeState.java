package com.dorviria.landroid.features.myLawnNoWorkingTime;

/**
 * The outcome of the no-working-time range editor: whether the range passed the check, and its
 * start and end as "HH:mm" texts.
 */
public final class DateRangeState {
    private final boolean valid;
    private final String startTime;
    private final String endTime;

    public DateRangeState(boolean valid, String startTime, String endTime) {
        this.valid = valid;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public boolean isValid() {
        return valid;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
