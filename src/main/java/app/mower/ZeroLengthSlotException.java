/*
 * Signals a slot whose start and end times are equal; it keeps that slot for getSlot alongside a
 * fixed message.
 */
package app.mower;

import j.k0.d.q;

public final class ZeroLengthSlotException extends IllegalStateException {

    private final Slot slot;

    public ZeroLengthSlotException(Slot slot) {
        super("Start time equals to end time");
        q.c(slot, "slot");
        this.slot = slot;
    }

    public final Slot getSlot() {
        return this.slot;
    }
}
