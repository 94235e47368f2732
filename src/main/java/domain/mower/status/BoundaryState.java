/*
 * Lists the seven boundary states, among them OK, INSIDE, OUTSIDE and UNSTABLE.
 */
package domain.mower.status;

public enum BoundaryState {
    NOT_INSTALLED,
    OK,
    NOT_SET,
    OUTSIDE,
    UNKNOWN,
    INSIDE,
    UNSTABLE;
}
