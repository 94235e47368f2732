/*
 * Holds a named day and its list of time slots. The list is stored as given, so the caller and
 * this day share the same list.
 */
package com.dorviria.landroid.features.schedule;

import java.io.Serializable;
import java.util.List;

public final class Day implements Serializable {
    private final String name;
    private final List<TimeSlot> slots;

    public Day(String name, List<TimeSlot> slots) {
        this.name = name;
        this.slots = slots;
    }

    public final String getName() {
        return name;
    }

    public final List<TimeSlot> getSlots() {
        return slots;
    }
}
