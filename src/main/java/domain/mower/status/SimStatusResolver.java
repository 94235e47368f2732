/*
 * Derives a SimStatus from the DeviceProvisioning a mower returns from getSchedule, through
 * resolve on the static companion factory.
 */
package domain.mower.status;

import app.mower.DeviceProvisioning;
import app.mower.Mower;

public final class SimStatusResolver {
    public static final SimStatusFactory companion = new SimStatusFactory(null);

    public static final class SimStatusFactory {
        private SimStatusFactory() {
        }

        public SimStatusFactory(j.k0.d.j_2 marker) {
            this();
        }

        public final SimStatus resolve(Mower mower) {
            j.k0.d.q.c(mower, "mower");
            DeviceProvisioning provisioning = mower.getSchedule();
            SimStatus result;
            // With no provisioning object the result is null rather than a SimStatus constant, so
            // callers must handle null.
            if (provisioning != null) {
                DeviceProvisioning.ProvisionState state = provisioning.getState();
                // A null state would make this switch throw NullPointerException.
                switch (state) {
                    case PROVISIONED:
                    case PENDING_PROVISION:
                        // Example: PENDING_PROVISION with isActive true gives
                        // SIM_ACTIVATION_IN_PROGRESS. The same state with isActive false breaks
                        // out and ends as OK, as does any state not listed.
                        if (provisioning.isActive()) {
                            return SimStatus.SIM_ACTIVATION_IN_PROGRESS;
                        }
                        break;
                    case UNPROVISIONED:
                        return SimStatus.SIM_ACTIVATION_NEEDED;
                    default:
                        break;
                }
                result = SimStatus.OK;
            } else {
                result = null;
            }
            return result;
        }
    }
}
