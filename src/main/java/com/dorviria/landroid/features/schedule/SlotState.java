/*
 * Describes how a schedule slot is shown: whether it is active, locked and editable, plus an
 * optional label and subtitle. All values are fixed at construction and there are no setters.
 */
package com.dorviria.landroid.features.schedule;

public final class SlotState {
    private final boolean isActive;
    private final boolean isLocked;
    private final boolean isEditable;
    private final String label;
    private final String subtitle;

    /**
     * The label and subtitle may be null, and the three-argument constructor always sets them to
     * null.
     */
    public SlotState(boolean isActive, boolean isLocked, boolean isEditable, String label, String subtitle) {
        this.isActive = isActive;
        this.isLocked = isLocked;
        this.isEditable = isEditable;
        this.label = label;
        this.subtitle = subtitle;
    }

    /** A state without times, as for a disabled slot. */
    public SlotState(boolean isActive, boolean isLocked, boolean isEditable) {
        this(isActive, isLocked, isEditable, null, null);
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean isEditable() {
        return isEditable;
    }

    public final boolean isLocked() {
        return isLocked;
    }

    public final boolean isActive() {
        return isActive;
    }
}
