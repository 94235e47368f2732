/*
 * Concrete BaseState with no added data, created with its active flag false.
 */
package domain.mower.status;

public final class ErrorState extends BaseState {
    public ErrorState() {
        super(null);
    }
}
