/*
 * Abstract base for the mower state types, holding one active flag that starts false and is
 * changed through a setter that returns the same object for chaining.
 */
package domain.mower.status;

public abstract class BaseState {
    private boolean active;

    private BaseState() {
    }

    public BaseState(j.k0.d.j_2 marker) {
        this();
    }

    public final boolean isActive() {
        return this.active;
    }

    public final BaseState setActive(boolean active) {
        this.active = active;
        return this;
    }
}
