/*
 * Stores the default name passed to its constructor and returns it through getDefaultName.
 */
package domain.mower.status;

public final class DeviceName {
    private final String defaultName;

    public DeviceName(String defaultName, String serialNumber) {
        j.k0.d.q.c(defaultName, "defaultName");
        j.k0.d.q.c(serialNumber, "serialNumber");
        this.defaultName = defaultName;
    }

    public final String getDefaultName() {
        return this.defaultName;
    }
}
