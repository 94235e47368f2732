/*
 * Lists the two connection kinds, SIM and WIFI.
 */
package domain.mower.status;

public enum ConnectionType {
    SIM,
    WIFI;
}
