/*
 * Models a multizone setup for a ZoneTrainer: an enabled flag plus a list of zones, each holding a
 * ZoneTrainer.Zone with its own start and percentage. The mask constructors fill any skipped
 * argument from the trainer. The flag comes from its built zones checked by q.a against an empty
 * ZoneValue. The zone list copies every configured zone's start and percentage. After construction
 * only isEnabled and each zone's start and percentage change, and equals, hashCode and toString
 * cover all fields.
 */
package app.mower.multizone;

import app.mower.ZoneTrainer;

import j.e0.p;
import j.k0.d.j_2;
import j.k0.d.q;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MultiZone {

    /**
     * Trainer the zones are read from; defaultZones and the mask constructor query it through
     * buildZones().
     */
    private final ZoneTrainer instance;

    private boolean isEnabled;

    /**
     * Stored and returned as the same reference the caller passed; no setter replaces it.
     */
    private List<Zone> zones;

    public MultiZone(final ZoneTrainer instance, final boolean isEnabled, final List<Zone> zones) {
        this.instance = instance;
        this.isEnabled = isEnabled;
        this.zones = zones;
    }

    // Bit 2 of mask takes the default isEnabled, bit 4 the default zones
    public MultiZone(final ZoneTrainer instance, final boolean isEnabled, final List<Zone> zones, int mask, j_2 o) {
        // The flag default is the negation of q.a over the trainer's built zones and an empty
        // ZoneValue; with mask 0 both given arguments pass through unchanged.
        this(instance,
                ((mask & 2) != 0) ? !q.a(instance.buildZones(), ZoneTrainer.ZoneValue.Companion.createEmpty()) : isEnabled,
                ((mask & 4) != 0) ? defaultZones(instance) : zones);
    }

    public ZoneTrainer getInstance() {
        return instance;
    }

    public List<Zone> getZones() {
        return zones;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    // One zone per configured zone, with start and percentage taken from it
    private static List<Zone> defaultZones(final ZoneTrainer instance) {
        // Exclusive range, so a trainer reporting 3 zones yields indices 0, 1 and 2, and a count
        // of 0 gives an empty list.
        Iterable<Integer> range = RangesKt.until(0, instance.buildZones().getZoneCount());
        ArrayList<ZoneTrainer.Zone> values = new ArrayList<>(p.n(range, 10));
        for (int index : range) {
            values.add(instance.buildZones().getZone(index));
        }
        Collection<Zone> result = new ArrayList<>(p.n(values, 10));
        for (ZoneTrainer.Zone value : values) {
            // Mask 6 sets both bits 2 and 4 (6 & 2 = 2, 6 & 4 = 4), so the zero start and
            // percentage are replaced by the trainer zone's own values.
            result.add(new Zone(value, 0, 0, 6, null));
        }
        return p.A0(result);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiZone)) {
            return false;
        }
        MultiZone that = (MultiZone) other;
        return q.a(instance, that.instance) && isEnabled == that.isEnabled && q.a(zones, that.zones);
    }

    @Override
    public int hashCode() {
        // Combines the three fields with multiplier 31 as (h(instance) * 31 + flag) * 31 +
        // h(zones), treating null as 0 and true as 1, over the same fields equals compares.
        int result = (instance != null ? instance.hashCode() : 0) * 31;
        result = (result + (isEnabled ? 1 : 0)) * 31;
        return result + (zones != null ? zones.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MultiZone(instance=" + instance + ", isEnabled=" + isEnabled + ", zones=" + zones + ")";
    }


    public static final class Zone {

        private final ZoneTrainer.Zone value;

        private int start;

        private int percentage;

        public Zone(final ZoneTrainer.Zone value, final int start, final int percentage) {
            this.value = value;
            this.start = start;
            this.percentage = percentage;
        }

        // Bit 2 of mask takes the start of value, bit 4 its percentage
        public Zone(ZoneTrainer.Zone value, int start, int percentage, final int mask, j_2 o) {
            this(value,
                    ((mask & 2) != 0) ? value.getStart() : start,
                    ((mask & 4) != 0) ? value.getPercentage() : percentage);
        }

        public int getStart() {
            return start;
        }

        public int getPercentage() {
            return percentage;
        }

        public void setPercentage(int percentage) {
            this.percentage = percentage;
        }

        public void setStart(int start) {
            this.start = start;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Zone)) {
                return false;
            }
            Zone that = (Zone) other;
            return q.a(value, that.value) && start == that.start && percentage == that.percentage;
        }

        @Override
        public int hashCode() {
            // Same scheme as the outer hashCode: a null value, start 2 and percentage 5 give (0 *
            // 31 + 2) * 31 + 5 = 67.
            return ((value != null ? value.hashCode() : 0) * 31 + start) * 31 + percentage;
        }

        @Override
        public String toString() {
            return "Zone(value=" + value + ", start=" + start + ", percentage=" + percentage + ")";
        }
    }

}
