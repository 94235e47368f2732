/*
 * BaseState subtype carrying nothing beyond the inherited active flag, which starts false.
 */
package domain.mower.status;

public final class IdleState extends BaseState {
    public IdleState() {
        super(null);
    }
}
