/*
 * Converts a Task.Status into the domain HealthStatus once, at construction, and keeps the result
 * for getHealthStatus.
 */
package domain.mower.status;

import app.mower.Task;

public class HealthReport {
    private final HealthStatus status;

    public HealthReport(Task.Status status) {
        HealthStatus resolved;
        j.k0.d.q.c(status, "status");
        // OK, ERROR and UNKNOWN map to the HealthStatus constants of the same name. Any other
        // Task.Status constant ends in NoWhenBranchMatchedException, so a new status there needs a
        // new case here.
        switch(status) {
            case OK: {
                resolved = HealthStatus.OK;
                break;
            }
            case ERROR: {
                resolved = HealthStatus.ERROR;
                break;
            }
            case UNKNOWN: {
                resolved = HealthStatus.UNKNOWN;
                break;
            }
            default: {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        this.status = resolved;
    }

    public final HealthStatus getHealthStatus() {
        return this.status;
    }
}
