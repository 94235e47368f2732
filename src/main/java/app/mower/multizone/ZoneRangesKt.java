/*
 * Helpers over a list of ZoneTrainer.Zone: one works out, for each zone, the range its start may
 * take between its neighbours; one formats the zones and those ranges as text; one reports whether
 * two zones share a start. humanReadable calls startRanges, and startRanges reads neighbours by
 * list position, so both results depend on the list being ordered by start.
 */
package app.mower.multizone;

import app.mower.ZoneTrainer;
import j.e0.p;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ZoneRangesKt {

    /**
     * Builds two blocks of text: one line per zone giving its index, start and percentage, joined
     * by newlines, and then one line per pair from startRanges giving its min and max, appended
     * straight after the zone block.
     */
    public static final String humanReadable(List<ZoneTrainer.Zone> $this$humanReadable) {
        Intrinsics.checkParameterIsNotNull($this$humanReadable, "$this$humanReadable");
        StringBuilder sb = new StringBuilder();
        Iterable $this$mapIndexed$iv = $this$humanReadable;
        int index$iv = 0;
        Collection destination$iv$iv = new ArrayList(p.n($this$mapIndexed$iv, 10));
        for (Object item$iv : $this$mapIndexed$iv) {
            int index$iv2 = index$iv + 1;
            // The running index is checked for going negative, which can happen only after int
            // overflow.
            if (index$iv < 0) {
                p.m();
            }
            ZoneTrainer.Zone zone = (ZoneTrainer.Zone) item$iv;
            destination$iv$iv.add("index: " + index$iv + " - start: " + zone.getStart() + " - percentage: " + zone.getPercentage());
            index$iv = index$iv2;
        }
        StringBuilder append2 = sb.append(p.V(destination$iv$iv, "\n", null, null, 0, null, null, 62, null));
        Iterable $this$mapIndexed$iv2 = startRanges($this$humanReadable);
        int index$iv3 = 0;
        Collection destination$iv$iv2 = new ArrayList(p.n($this$mapIndexed$iv2, 10));
        for (Object item$iv2 : $this$mapIndexed$iv2) {
            int index$iv4 = index$iv3 + 1;
            if (index$iv3 < 0) {
                p.m();
            }
            kotlin.Pair range = (kotlin.Pair) item$iv2;
            destination$iv$iv2.add("index " + index$iv3 + " - min: " + ((Number) range.component1()).intValue() + " - max: " + ((Number) range.component2()).intValue());
            index$iv3 = index$iv4;
        }
        return append2.append(p.V(destination$iv$iv2, "\n", null, null, 0, null, null, 62, null)).toString();
    }

    /**
     * Example: starts 50, 120, 200 give (1,119), (51,199), (121,350); a single zone gives (1,350),
     * and an empty list gives an empty list. Ranges follow list order, so unsorted starts can
     * yield a min above its max.
     */
    public static final List<kotlin.Pair<Integer, Integer>> startRanges(List<ZoneTrainer.Zone> $this$startRanges) {
        Intrinsics.checkParameterIsNotNull($this$startRanges, "$this$startRanges");
        Iterable $this$mapIndexed$iv = $this$startRanges;
        int index$iv = 0;
        Collection destination$iv$iv = new ArrayList(p.n($this$mapIndexed$iv, 10));
        for (Object item$iv : $this$mapIndexed$iv) {
            int index$iv2 = index$iv + 1;
            if (index$iv < 0) {
                p.m();
            }
            ZoneTrainer.Zone zone = (ZoneTrainer.Zone) item$iv;
            // a start must lie between the neighbouring zones' starts; the last zone is capped at 350
            int start = index$iv != 0 ? ($this$startRanges.get(index$iv - 1).getStart() + 1) : 1;
            int end = index$iv == ($this$startRanges.size() - 1) ? 350 : ($this$startRanges.get(index$iv + 1).getStart() - 1);
            destination$iv$iv.add(new kotlin.Pair(Integer.valueOf(start), Integer.valueOf(end)));
            index$iv = index$iv2;
        }
        return (List) destination$iv$iv;
    }

    public static final boolean hasDuplicates(List<ZoneTrainer.Zone> $this$hasDuplicates) {
        Intrinsics.checkParameterIsNotNull($this$hasDuplicates, "$this$hasDuplicates");
        Iterable $this$map$iv = $this$hasDuplicates;
        Collection destination$iv$iv = new ArrayList(p.n($this$map$iv, 10));
        Iterator it = $this$map$iv.iterator();
        while (it.hasNext()) {
            // Collects the start of every zone so that duplicates can be counted by value.
            destination$iv$iv.add(((ZoneTrainer.Zone) it.next()).getStart());
        }
        // two zones share a start when the distinct starts are fewer than the zones
        return p.H((Iterable<Object>) destination$iv$iv).size() != $this$hasDuplicates.size();
    }
}
