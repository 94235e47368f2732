// Stands for kotlin.collections.SetsKt.
package j.e0;

import java.util.Set;
import kotlin.collections.SetsKt;

public class q0 {
    protected q0() {
    }

    /** emptySet */
    public static <T> Set<T> b() {
        return SetsKt.emptySet();
    }
}
