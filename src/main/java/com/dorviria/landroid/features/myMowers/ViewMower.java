/*
 * Immutable row model for the mower list, holding a name, a serial number and whether the mower is
 * the current one. Equality and hashing use all three fields, so the same mower selected and
 * unselected are different values.
 */
package com.dorviria.landroid.features.myMowers;

public final class ViewMower {
    private final String name;
    private final String serialNumber;
    private final boolean isSelected;

    public ViewMower(String name, String serialNumber, boolean isSelected) {
        this.name = name;
        this.serialNumber = serialNumber;
        this.isSelected = isSelected;
    }

    public final String getName() {
        return name;
    }

    public final String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once; otherwise a ViewMower matches only when both strings are
        // equal, nulls included, and the selected flags agree.
        if (this != o) {
            if (o instanceof ViewMower) {
                ViewMower other = (ViewMower) o;
                if (java.util.Objects.equals(name, other.name)
                        && java.util.Objects.equals(serialNumber, other.serialNumber)
                        && isSelected == other.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Combines the fields as (h(name)*31 + h(serial))*31 + (selected ? 1 : 0), with null
        // strings hashing to 0; for example, a null name, a null serial and selected gives 1.
        int result = (name != null ? name.hashCode() : 0) * 31;
        String serialNumber = this.serialNumber;
        int combined = (result + (serialNumber != null ? serialNumber.hashCode() : 0)) * 31;
        int selected = this.isSelected ? 1 : 0;
        return combined + (selected != 0 ? 1 : selected);
    }

    @Override
    public String toString() {
        return "ViewMower(name=" + name + ", serialNumber=" + serialNumber + ", isSelected=" + isSelected + ")";
    }
}
