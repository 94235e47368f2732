package com.dorviria.landroid.features.settings.model;

import androidx.annotation.StringRes;

import domain.mower.status.MowerInfo;

/**
 * What the settings screen shows for the current mower: its name, whether push notifications are
 * on and at which level (a string resource, common_notices or common_warnings, or null when the
 * mower reports none), and the mower itself with its serial number.
 */
public final class MowerSettings {
    private final boolean notificationsEnabled;
    @StringRes
    private final Integer notificationLevel;
    private final MowerInfo mower;

    public MowerSettings(boolean notificationsEnabled, @StringRes Integer notificationLevel, MowerInfo mower) {
        this.notificationsEnabled = notificationsEnabled;
        this.notificationLevel = notificationLevel;
        this.mower = mower;
    }

    public String getName() {
        return mower.getName();
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    @StringRes
    public Integer getNotificationLevel() {
        return notificationLevel;
    }

    public MowerInfo getMower() {
        return mower;
    }

    public String getSerialNumber() {
        return mower.getSerialNumber();
    }
}
