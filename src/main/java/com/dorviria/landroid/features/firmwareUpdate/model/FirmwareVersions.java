/*
 * Immutable holder for the firmware version the mower reports, the latest available version, and a
 * flag saying whether an update is required. The flag is stored as it is passed in and is not
 * worked out from the two version strings.
 */
package com.dorviria.landroid.features.firmwareUpdate.model;

public final class FirmwareVersions {
    private final String mowerFirmwareVersion;
    private final String latestFirmwareVersion;
    private final boolean updateRequired;

    public FirmwareVersions(String mowerFirmwareVersion, String latestFirmwareVersion, boolean updateRequired) {
        this.mowerFirmwareVersion = mowerFirmwareVersion;
        this.latestFirmwareVersion = latestFirmwareVersion;
        this.updateRequired = updateRequired;
    }

    public final String getLatestVersion() {
        return latestFirmwareVersion;
    }

    public final String getMowerVersion() {
        return mowerFirmwareVersion;
    }

    public final boolean isUpdateRequired() {
        return updateRequired;
    }
}
