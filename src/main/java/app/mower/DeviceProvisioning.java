/*
 * Exposes a wrapped SIM's state as device provisioning data. The serial number is the SIM's ICCID,
 * isActive returns the SIM's pending-activation flag, and getState maps each SIM status one-to-one
 * onto ProvisionState. The repository is stored through setWeed from CacheWriter.
 */
package app.mower;

import app.mower.api.Sim;
import app.mower.time.CacheWriter;

public final class DeviceProvisioning implements CacheWriter {
    public MowerRepository weed;
    private final Sim state;

    public DeviceProvisioning(Sim value) {
        j.k0.d.q.c(value, "value");
        state = value;
    }

    @Override
    public void setWeed(MowerRepository weed) {
        j.k0.d.q.c(weed, "<set-?>");
        this.weed = weed;
    }

    public final String getSerialNumber() {
        return state.getIccid();
    }

    public final boolean isActive() {
        return state.isPendingActivation();
    }

    /**
     * Maps the SIM state to the provisioning state of the device.
     */
    public final ProvisionState getState() {
        Sim.Status simState = state.getStatus();
        ProvisionState result;
        // The five cases cover every ProvisionState. Any other status throws
        // NoWhenBranchMatchedException, and a null status throws NullPointerException from the
        // switch.
        switch (simState) {
            case PROVISIONED:
                result = ProvisionState.PROVISIONED;
                break;
            case SUSPENDED:
                result = ProvisionState.SUSPENDED;
                break;
            case UNPROVISIONED:
                result = ProvisionState.UNPROVISIONED;
                break;
            case PENDING_PROVISION:
                result = ProvisionState.PENDING_PROVISION;
                break;
            case PENDING_DEPROVISION:
                result = ProvisionState.PENDING_DEPROVISION;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return result;
    }

    /**
     * The provisioning state of the device.
     */
    public enum ProvisionState {
        PROVISIONED,
        SUSPENDED,
        UNPROVISIONED,
        PENDING_PROVISION,
        PENDING_DEPROVISION
    }
}
