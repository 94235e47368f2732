/*
 * BaseState subtype adding nothing beyond the inherited active flag, which begins false.
 */
package domain.mower.status;

public final class RunningState extends BaseState {
    public RunningState() {
        super(null);
    }
}
