/*
 * Six SIM provisioning outcomes; SimStatusResolver produces only three of them.
 */
package domain.mower.status;

public enum SimStatus {
    NOT_INSTALLED,
    OK,
    SIM_ACTIVATION_NEEDED,
    SIM_ACTIVATION_IN_PROGRESS,
    SIM_ACTIVATION_ERROR,
    UNKNOWN;
}
