/*
 * The three states a firmware update can be in: running, finished, or failed.
 */
package com.dorviria.landroid.features.firmwareUpdate.model;

public enum UpdateState {
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
