// Stands for kotlin.ranges.RangesKt.
package j.o0;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public class i_2 {
    protected i_2() {
    }

    /** until */
    public static IntRange i(int from, int to) {
        return RangesKt.until(from, to);
    }
}
