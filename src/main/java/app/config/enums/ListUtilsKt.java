/*
 * Builds a list of a given length from an existing list, putting a default in place of null
 * entries.
 */
package app.config.enums;

import j.e0.p;
import j.k0.d.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListUtilsKt {
    /**
     * Returns a new list and only reads the input. Elements come from the indices given by
     * kotlin.ranges.RangesKt.until(0, size).
     */
    public static final <T> List<T> fill(List<? extends T> $this$fill, int size, T defaultValue) {
        Intrinsics.c($this$fill, "$this$fill");
        // until(0, size) is empty for a size of 0 or below, so the result is then empty; otherwise
        // the result holds exactly size elements, one per index.
        Iterable $this$mapTo$iv$iv = kotlin.ranges.RangesKt.until(0, size);
        Collection destination$iv$iv = new ArrayList(p.n($this$mapTo$iv$iv, 10));
        Iterator it = $this$mapTo$iv$iv.iterator();
        while (it.hasNext()) {
            T t = p.P($this$fill, ((kotlin.collections.IntIterator) it).nextInt());
            // Wherever p.P gives null, defaultValue is stored at that index.
            if (t == null) {
                t = defaultValue;
            }
            destination$iv$iv.add(t);
        }
        return (List) destination$iv$iv;
    }
}
