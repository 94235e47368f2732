/*
 * Signals that two slots overlap; it carries the pair of slots and their union slot, and its
 * message is always "Slots overlapping".
 */
package app.mower;

import j.k0.d.q;

public final class OverlappingSlotsException extends IllegalStateException {

    private final kotlin.Pair<Slot, Slot> slots;
    private final Slot union;

    public OverlappingSlotsException(kotlin.Pair<? extends Slot, ? extends Slot> slots, Slot union) {
        super("Slots overlapping");
        q.c(slots, "slots");
        q.c(union, "union");
        this.slots = (kotlin.Pair<Slot, Slot>) slots;
        this.union = union;
    }

    public final kotlin.Pair<Slot, Slot> getSlots() {
        return this.slots;
    }

    public final Slot getUnion() {
        return this.union;
    }
}
