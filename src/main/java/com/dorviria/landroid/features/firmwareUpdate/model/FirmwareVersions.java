package com.dorviria.landroid.features.firmwareUpdate.model;

/**
 * Immutable holder for the mower's installed firmware version, the latest version, and whether an
 * update is required. Values are stored as passed, including nulls.
 */
public final class FirmwareVersions {
    private final String mowerFirmwareVersion;
    private final String latestFirmwareVersion;
    private final boolean updateRequired;

    public FirmwareVersions(String mowerFirmwareVersion, String latestFirmwareVersion, boolean updateRequired) {
        this.mowerFirmwareVersion = mowerFirmwareVersion;
        this.latestFirmwareVersion = latestFirmwareVersion;
        this.updateRequired = updateRequired;
    }

    public final String getLatestFirmwareVersion() {
        return latestFirmwareVersion;
    }

    public final String getMowerFirmwareVersion() {
        return mowerFirmwareVersion;
    }

    public final boolean getUpdateRequired() {
        return updateRequired;
    }
}
