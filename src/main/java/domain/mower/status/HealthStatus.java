/*
 * The three health outcomes a HealthReport can hold: OK, ERROR, UNKNOWN.
 */
package domain.mower.status;

public enum HealthStatus {
    OK,
    ERROR,
    UNKNOWN;
}
