/*
 * Signals a slot whose start time is not before its end time; the message embeds both times as
 * given, and getSlot returns the slot.
 */
package app.mower;

import j.k0.d.q;

public final class ReversedSlotException extends IllegalStateException {

    private final Slot slot;

    public ReversedSlotException(Slot slot) {
        super("Start time must be before end time, " + slot.getStartTime() + " - " + slot.getEndTime() + " given");
        q.c(slot, "slot");
        this.slot = slot;
    }

    public final Slot getSlot() {
        return this.slot;
    }
}
