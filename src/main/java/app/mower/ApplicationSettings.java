/*
 * Immutable holder for whether cellular setup is completed. It is converted from and to the
 * Mower.ApplicationSettings model and compared by that one flag.
 */
package app.mower;

import app.mower.api.Mower;

public final class ApplicationSettings {
    private final boolean cellularSetupCompleted;

    public ApplicationSettings(Mower.ApplicationSettings model) {
        // A null model is treated as setup not completed.
        this(model != null ? model.getCellularSetupCompleted() : false);
    }

    public ApplicationSettings(boolean cellularSetupCompleted) {
        this.cellularSetupCompleted = cellularSetupCompleted;
    }

    /**
     * Returns a new instance, so the receiver is never changed.
     */
    public final ApplicationSettings copy(boolean cellularSetupCompleted) {
        return new ApplicationSettings(cellularSetupCompleted);
    }

    public final Mower.ApplicationSettings toModel() {
        return new Mower.ApplicationSettings(cellularSetupCompleted);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ApplicationSettings) {
                ApplicationSettings other = (ApplicationSettings) o;
                if (cellularSetupCompleted == other.cellularSetupCompleted) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 1 when setup is completed and 0 otherwise, which agrees with equals because
        // equals compares only the flag.
        int completed = this.cellularSetupCompleted ? 1 : 0;
        return completed != 0 ? 1 : completed;
    }

    @Override
    public String toString() {
        return "ApplicationSettings(cellularSetupCompleted=" + cellularSetupCompleted + ")";
    }
}
